/*
 * Hosts a MyWebview that opens the "openUrl" extra and reloads the page on every resume. A
 * floating button steps back through the page history and closes the activity once there is no
 * history left. onCreate reads the extras, looks up views, wires the button, configures the
 * settings helper and chrome client, and only then loads the URL. When the
 * "STARTED_BY_NOTIFICATION" extra is true, onDestroy starts IndexActivity unless the first entry
 * in the application's activity list already is one.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.SupportVedioPlayWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;

public class WenZhengIndexActivity extends MyBaseActivity {
    /**
     * Intent extra key; absent means true, which the settings helper receives as bottomAction 1
     * (false gives 0).
     */
    public static final String GET_MORE_WHEN_SCROLL_BOTTOM = "GMWSB";// 滑动到底部是否加载更多

    private MyWebViewSettingHelper myWebViewSettingHelper;// webview 设置项
    private MyWebview webview;

    private String first_open_url = ""; // 主页面打开时需要加载的url
    private String now_load_url = "";

    private ViewGroup rl_wenzheng_forloadurl_outside;
    private ViewGroup ll_wenzheng_forloadurl_content;
    private FloatingActionButton fabtn_wenzheng_finish;//完成
    protected View fullscreen_video_view = null;
    /**
     * Read from the intent and cleared once onDestroy has acted on it.
     */
    private boolean startedByNotification;

    /**
     * Passed to the chrome client with whatever value it holds when initMyWebview runs.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_wenzheng);
            ActivityUtil.initSystemBar(this);
            final Intent intent = getIntent();

            boolean getMoreWhenScrollBottom = intent.getBooleanExtra(
                    GET_MORE_WHEN_SCROLL_BOTTOM, true);
            startedByNotification = intent.getBooleanExtra("STARTED_BY_NOTIFICATION", false);
            // Views are found before addListener and initWebViewSettingHepler, which both use
            // webview and the finish button.
            setupViews();// 初始化控件

            first_open_url = intent.getStringExtra("openUrl");
            // Tracks the page being shown and starts as the first URL.
            now_load_url = first_open_url;
            addListener();
            initWebViewSettingHepler(getMoreWhenScrollBottom);

            initMyWebview();

            // Loads only after the settings helper and chrome client are installed, so the first
            // page uses them.
            webview.loadUrl(first_open_url);// 加载url

        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    // When opened from a notification, start IndexActivity unless it heads the activity list
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

            if (startedByNotification) {
                MyLogUtils.i("views", WenZhengIndexActivity.this + " createdByNotification  is  true");
                boolean indexActivity_exist = false;
                // Only the first element the list's iterator returns is checked; an empty list
                // counts as no IndexActivity.
                if (TApplication.getinstance().activity_list.iterator().hasNext()) {
                    Activity curr_activity = TApplication.getinstance().activity_list.iterator().next();
                    if (curr_activity instanceof IndexActivity) {//发现了 实例 不需要新建
                        indexActivity_exist = true;
                    }
                }
                if (!indexActivity_exist) {
                    Intent i = new Intent(this, IndexActivity.class);
                    // NEW_TASK lets the start happen outside the closing task; CLEAR_TOP removes
                    // activities above an IndexActivity that is already in the task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(i);
                }
                startedByNotification = false;
            }

        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * 初始化控件
     */
    private void setupViews() {

        rl_wenzheng_forloadurl_outside = findViewById(R.id.rl_wenzheng_forloadurl_outside);

        ll_wenzheng_forloadurl_content = findViewById(R.id.ll_wenzheng_forloadurl_content);
        webview = findViewById(R.id.webview_wenzheng_content);
        fabtn_wenzheng_finish = findViewById(R.id.fabtn_wenzheng_finish);
    }

    private void addListener() {

        fabtn_wenzheng_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The button works as "back": it pops one history entry and closes the
                    // activity only when none remain.
                    if (webview.canGoBack())
                        webview.goBack();
                    else
                        finish();
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Reload runs on every resume, including the first one right after onCreate's initial
            // load.
            webview.reload();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * 初始化myWebViewSettingHelper
     */
    private void initWebViewSettingHepler(boolean getMoreWhenScrollBottom) {

        myWebViewSettingHelper = new MyWebViewSettingHelper();
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = webview;
        myWebViewSettingHelper.LoadChromeClient = false;// 是否启用 LoadChromeClient
        // Maps the boolean extra to the helper's integer flag: true gives 1 and false gives 0.
        if (getMoreWhenScrollBottom)
            myWebViewSettingHelper.bottomAction = 1;
        else
            myWebViewSettingHelper.bottomAction = 0;
        myWebViewSettingHelper.webviewInital(true, false);
        // Set after webviewInital, so LOAD_DEFAULT is the cache mode in effect afterwards.
        myWebViewSettingHelper.webview.getSettings().setCacheMode(
                WebSettings.LOAD_DEFAULT);

    }


    private void initMyWebview() {
        // The chrome client gets the webview, the activity and both layout containers.
        SupportVedioPlayWebChromeClient webChromeClient = new SupportVedioPlayWebChromeClient(
                webview, customViewCallback, fullscreen_video_view, this,
                rl_wenzheng_forloadurl_outside, ll_wenzheng_forloadurl_content);
        webview.setWebChromeClient(webChromeClient);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated leaves the options menu empty.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}


}
