package com.calbedor.news.ui;

import android.util.DisplayMetrics;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calbedor.hoosdk.HooSDKInitUtil;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HeaderInterceptor;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.db.TRSDBUtil;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.dev.DevModeManager;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.JHHeaderBuilder;
import com.calbedor.nmip.common.util.net.MockServersInterceptor;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.ta.TAUtil;

import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The application: screen size and network time for the screens, and the start of the app's
 * parts, the safe ones at once, the rest (analytics, mini-apps) after privacy consent.
 */
public class TRSApp extends BaseApplication {

    public static float widthPixels;

    public static float heightPixels;

    /** Server time in seconds, as the last /date/now answer gave it. */
    public static String netDataNow;

    /** elapsedRealtime at which netDataNow was read. */
    public static long elapsedRealtimeToNet;

    /** Umeng analytics: off, its SDK is not started. */
    public static boolean UMEnable;

    @Override
    protected void initSafeSDK() {
        super.initSafeSDK();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
        HeaderInterceptor.addHeaderBuilder(new JHHeaderBuilder());
        HttpUtil.setExtraInterceptors(getExtraInterceptors());
        HttpUtil.getInstance(this).setGson(TRSGsonUtil.get());
        BaseActivity.setLoginState(new BaseActivity.LoginState() {
            @Override
            public boolean haveLogin() {
                return LoginHelper.haveLogin();
            }

            @Override
            public boolean isBindingPhone() {
                return LoginHelper.isBindingPhone();
            }
        });
        TRSDBUtil.init(this);
        TRSViewFactory.initialize(this);
        MockServersInterceptor.init(this);
        DevModeManager.init();
        RecordManager.init(this);
    }

    @Override
    protected void initSDK() {
        super.initSDK();
        TAUtil.init(this);
        HooSDKInitUtil.getInstance().hooSDKInit(this, MetaDataUtils.getMetaDataInApp("HOO_APPID"),
                MetaDataUtils.getMetaDataInApp("HOO_APPKEY"));
    }

    @Override
    protected List<Interceptor> getExtraInterceptors() {
        return Collections.singletonList(new HeaderInterceptor());
    }
}
