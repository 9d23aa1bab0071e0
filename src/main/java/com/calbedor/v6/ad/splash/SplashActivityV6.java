/*
 * Runs the app's start screen: it loads remote config, refreshes the login token and goes
 * fullscreen, then decides where the user goes. Without the guide-shown flag it opens the guide
 * and finishes. When the launch carries a link, it builds an ADItem from it and goes straight to
 * the main screen. Otherwise it shows the ad fragment, whose click listener also ends in showMain.
 * OpenInstall wake-up data from the launch intent, or from later intents, is sent to the server
 * and its bind data saved locally.
 */
package com.calbedor.v6.ad.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.guid.GuideActivity;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.adshow.base.AbstractShowADFragment;
import com.calbedor.v6.ad.ui.adshow.impl.TRSADShowFragment;
import com.calbedor.v6.ad.wenzhou.bean.ADItem;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.main.WenDuMainActivity;

public class SplashActivityV6 extends BaseActivity {
    private ADItem webAd;

    private static final String KEY_URL = SplashActivityV6.class.getName() + "_key_url";
    private static final String KEY_SKIP_AD = SplashActivityV6.class.getName() + "_key_skip_ad";

    public static final String KEY_HAVE_GUIDE = SplashActivityV6.class.getName() + "_key_have_guide";

    public static final String IS_FIRST_IN = "isFirstIn";//是否是第一次进入app

    public static void openUrl(Context context, String url) {
        Intent starter = new Intent(context, SplashActivityV6.class);
        starter.putExtra(KEY_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //优先加载配置文件
        CustomConfigUtil.loadConfigFromNet();
        //强制刷新Token
        LoginHelper.updateToken(this, true);
        // Window features must be requested before the content is set, so this and the fullscreen
        // flags come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).transparentStatusBar().init();
        super.onCreate(savedInstanceState);
        // When the guide has not been shown, the guide activity is already started and this one
        // finished, so nothing else here runs.
        if (!checkHaveShowGuide()) {//没有显示过引导页，就先显示引导页
            return;
        }
        setContentView(R.layout.activity_splash_v6);
        //若从打开新闻过来就拿到新闻跳转地址，构造ADItem直接跳转主页
        if (setUpExtrasForOpenNews()) {
            showMain(null);
            return;
        }
        TRSADShowFragment fragment = new TRSADShowFragment();
        fragment.setADClickListener(getADClickListener());
        getSupportFragmentManager().beginTransaction().replace(R.id.ad_content, fragment).commit();
        //获取openInstall唤醒数据
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, not only on first creation.
        GTUtil.recordEvent(GTEvent.GT_START, null);
    }

    /**
     * 获取广告点击事件
     *
     * @return
     */
    private AbstractShowADFragment.ADClickListener getADClickListener() {
        return new AbstractShowADFragment.ADClickListener() {
            @Override
            public boolean onADClick(IAD adData) {
                ADItem adItem = null;
                // Returns true only when the business object is an ADItem with a non-empty link;
                // any other click, including a null IAD, returns false.
                if (adData != null && adData.getBusinessClass() instanceof ADItem) {
                    adItem = (ADItem) adData.getBusinessClass();
                }
                if (adItem != null && !TextUtils.isEmpty(adItem.getLinkUrl())) {
                    //重新赋值链接类型
                    adItem.setAdLinkType(ADItem.ADLinkType.Other);
                    //执行跳转事件
                    onAdClick(adItem);
                    return true;
                }
                return false;
            }

            @Override
            public void onMainClick() {
                showMain(null);
            }

            @Override
            public long getMinShowTime() {
                return 0;
            }

        };
    }


    /**
     * 点击跳转
     *
     * @param item 被点击得广告item数据
     */
    public void onAdClick(ADItem item) {
        //进行跳转
        showMain(item);
    }

    private void showMain(ADItem item) {
        //然后跳转主页面
        Intent main = new Intent(this, WenDuMainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null item falls back to webAd; when both are null the main screen starts without a
        // LaunchTarget extra.
        if (item == null) {//尝试从intent中获取
            item = webAd;
        }
        if (item != null) {//有数据就传入，没有数据说明就是常规进入，
            main.putExtra("LaunchTarget", item);
        }
        startActivity(main);
        // Finishing removes the splash screen, so going back from the main screen does not return
        // here.
        finish();
    }

    /**
     * 检查是否显示过引导页
     *
     * @return
     */
    private boolean checkHaveShowGuide() {
        // The flag defaults to false, so until KEY_HAVE_GUIDE is stored as true every launch opens
        // the guide and finishes here.
        boolean isShow = SpUtil.getBoolean(this, KEY_HAVE_GUIDE, false);
        if (!isShow) {
            startActivity(new Intent(SplashActivityV6.this, GuideActivity.class));
            finish();
            return false;
        }
        return true;
    }

    /**
     * 从Intent中取得URL
     *
     * @return the url
     */
    private String getUrlFromIntent() {
        String target = null;
        Uri uri = getIntent().getData();
        //看来是网络跳转
        if (uri != null) {
            // A link launch may carry the real address Base64-encoded in its url parameter, which
            // is decoded with default flags. Without that parameter the whole URI is the target,
            // and without intent data the KEY_URL extra set by openUrl is used.
            String encodeStr = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(encodeStr)) {
                //获得被编码的url
                target = new String(Base64.decode(encodeStr, Base64.DEFAULT));
            } else {
                target = uri.toString();
            }
        } else {
            target = getIntent().getStringExtra(KEY_URL);
        }
        return target;
    }

    /**
     * 设置一些打开界面的extra
     */
    private boolean setUpExtrasForOpenNews() {
        // Any exception from reading or parsing the link before webAd is assigned leaves it null,
        // so false is returned and the ad fragment is shown.
        try {//获得链接
            String url = getUrlFromIntent();
            //从Url中提取出docId,wzhId
            Uri uri = Uri.parse(url);
            String docId = uri.getQueryParameter("docId");
            String wzhId = uri.getQueryParameter("wzhId");
            webAd = new ADItem();
            webAd.setAdLinkType(ADItem.ADLinkType.Other);
            // docId wins over wzhId: a link with both becomes News with only docId set, and a link
            // with neither stays Other.
            if (!TextUtils.isEmpty(docId)) {
                webAd.setDocId(docId);
                webAd.setAdLinkType(ADItem.ADLinkType.News);
            } else if (!TextUtils.isEmpty(wzhId)) {
                webAd.setWzhId(wzhId);
                webAd.setAdLinkType(ADItem.ADLinkType.WZH);
            }
            webAd.setLinkUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webAd != null;
    }

    //openInstall  start
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            if (appData == null) return;
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
            Log.d("OpenInstall", "getWakeUp : bindData = " + bindData);
            // Nothing is sent when both channel and bind data are empty; otherwise the whole
            // AppData string is posted, and only a non-empty bind data is kept locally.
            if (TextUtils.isEmpty(bindData) && TextUtils.isEmpty(channelCode)) {
                return;
            }
            //回调成功推送到服务器
            NewsRep.postOpenInstallAppData(appData.toString()).subscribe(result -> Log.d("OpenInstall", "postOpenInstallAppData : 成功"),
                    throwable -> Log.d("OpenInstall", "postOpenInstallAppData : 失败"));
            //本地保存 bindData
            if (!TextUtils.isEmpty(bindData)) {
                SPUtils.getInstance().put("OpenInstall_WakeUp_bindData", bindData);
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance are checked for wake-up data as well.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    //openInstall  end
    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }
}
