package com.calbedor.news.ui;

import android.util.DisplayMetrics;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;

/**
 * The application: screen size and network time for the screens, and the start of the app's
 * parts, safe ones at once, the rest after privacy consent.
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
    }

    @Override
    protected void initSDK() {
        super.initSDK();
    }
}
