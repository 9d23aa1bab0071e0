/*
 * Hosts an enterprise web page whose address is read from the launching intent. It wires two
 * floating buttons: one goes back through the web history or finishes, and one builds and toggles
 * a share popup. The share button starts hidden and is shown or hidden only through showShareFabtn
 * and hideShareFabtn. A share image URL given through setEnterpriseShareImage is kept and applied
 * to every popup built afterwards. Activity results are forwarded to UMShareAPI. On destroy, a
 * screen opened from a notification starts IndexActivity when that activity is not found first in
 * the application's activity list.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.umeng.socialize.UMShareAPI;
import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.BaseWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.popupwindow.PopupWindowForEnterpriseShare;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;

public class EnterpriseActivity extends MyBaseActivity {

    protected FloatingActionButton fabtn_enterprise_finish;
    protected FloatingActionButton fabtn_enterprise_share;
    protected PopupWindowForEnterpriseShare pop_bottom_forshare;
    /**
     * Stays null until setEnterpriseShareImage is called; setupSharePopwindow applies it only when
     * it is non-null.
     */
    private String enterpriseShareImageUrl = null;

    protected MyWebview myWebview_enterprise;
    private CookieManager cookieManager = null;

    /**
     * Read from the STARTED_BY_NOTIFICATION extra, defaulting to false; onDestroy uses it to
     * decide whether to open IndexActivity.
     */
    private boolean startedByNotification;

    private UMShareAPI mShareAPI = null;

    private MyWebViewSettingHelper myWebViewSettingHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_enterprise);
            ActivityUtil.initSystemBar(this, R.drawable.linearlayout_activitytopstatusbar_bg);
            // mShareAPI must exist before any popup is built and before onActivityResult runs,
            // because both pass it on.
            mShareAPI = UMShareAPI.get(this);

            setupViews();
            addListener();

            //get url from intent
            Intent intent = getIntent();
            String enterprise_firstpage_url = intent.getStringExtra("com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL");
            startedByNotification = intent.getBooleanExtra("STARTED_BY_NOTIFICATION", false);

            // Passing true sets the helper's bottomAction to 1; the settings and chrome client are
            // applied before the first loadUrl.
            initWebviewSettingHelper(true);
            initWebview();
            MyLogUtils.i("views", "Enterprise Activity 载入url是：" + enterprise_firstpage_url);
            myWebview_enterprise.loadUrl(enterprise_firstpage_url);
        }  catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

            // The popup is dismissed so that it does not stay on screen after the activity goes
            // away.
            if (pop_bottom_forshare != null) {
                pop_bottom_forshare.dismiss();
            }
            //退出activity前，判断该activity是否从推送点进而启动

            if (startedByNotification) {
                MyLogUtils.i("views",EnterpriseActivity.this + " createdByNotification  is  true");
                boolean indexActivity_exist = false;
                //判断indexactivity是否存在
                if (TApplication.getinstance().activity_list.iterator().hasNext()) {
                    Activity curr_activity = TApplication.getinstance().activity_list.iterator().next();
                    if (curr_activity instanceof IndexActivity) {
                        indexActivity_exist = true;
                    }
                }

                if (!indexActivity_exist)  { //indexactivity不存在
                    Intent i = new Intent(EnterpriseActivity.this, IndexActivity.class);              //显式
                    // CLEAR_TOP brings an existing IndexActivity forward by clearing the
                    // activities above it; NEW_TASK lets it start in a task of its own when
                    // needed.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                startedByNotification= false;  //重设startedByNotification
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Forwarding lets UMShareAPI finish handling the results of screens it opened during a
            // share.
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }  catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


    private void setupViews() {
        fabtn_enterprise_finish = findViewById(R.id.fabtn_enterprise_finish);
        fabtn_enterprise_share = findViewById(R.id.fabtn_enterprise_share);
        fabtn_enterprise_share.setVisibility(View.GONE);
        myWebview_enterprise = findViewById(R.id.myWebview_enterprise);
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // web view in the app.
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }


    private void addListener() {
        fabtn_enterprise_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (myWebview_enterprise.canGoBack()) {
                        myWebview_enterprise.goBack();
                    } else {
                        finish();
                    }
                }  catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });

        fabtn_enterprise_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The old popup is dismissed first because setupSharePopwindow always replaces
                    // pop_bottom_forshare with a new instance, which is then toggled into view.
                    if (pop_bottom_forshare != null) {
                        pop_bottom_forshare.dismiss();
                    }
                    setupSharePopwindow();
                    pop_bottom_forshare.toggleShowMyself();
                }  catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }


    /**
     * Both branches build an identical popup, so each call discards the previous instance. The
     * image remembered by setEnterpriseShareImage is then applied to the new popup.
     */
    protected void setupSharePopwindow() {
        if (pop_bottom_forshare == null) {
            pop_bottom_forshare = new PopupWindowForEnterpriseShare(EnterpriseActivity.this, R.layout.popupwindow_ashow_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    myWebview_enterprise, myWebview_enterprise, "", mShareAPI);
        } else {
            pop_bottom_forshare = new PopupWindowForEnterpriseShare(EnterpriseActivity.this, R.layout.popupwindow_ashow_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    myWebview_enterprise, myWebview_enterprise, "", mShareAPI);
        }
        if (enterpriseShareImageUrl != null) {
            pop_bottom_forshare.setEnterpriseShareImage(enterpriseShareImageUrl);
        }
    }

    public void showShareFabtn() {
        fabtn_enterprise_share.setVisibility(View.VISIBLE);
    }

    /**
     * Remembers the image and passes it to the current popup, and to each popup built later.
     */
    public void setEnterpriseShareImage(String imgUrl) {
        enterpriseShareImageUrl = imgUrl;
        if(pop_bottom_forshare != null) {
            pop_bottom_forshare.setEnterpriseShareImage(imgUrl);
        }
    }

    public void hideShareFabtn() {
        fabtn_enterprise_share.setVisibility(View.GONE);
    }


    /**
     * The flag maps to bottomAction 1 when true and 0 when false; onCreate always passes true.
     */
    private void initWebviewSettingHelper(boolean getMoreWhenScrollBottom) {
        myWebViewSettingHelper = new MyWebViewSettingHelper();
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = myWebview_enterprise;
        if (getMoreWhenScrollBottom) {
            myWebViewSettingHelper.bottomAction = 1;
        } else {
            myWebViewSettingHelper.bottomAction = 0;
        }

        myWebViewSettingHelper.webviewInital(true, false);
        // Applied after webviewInital so that LOAD_DEFAULT wins over any cache mode the helper
        // sets.
        myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }


    private void initWebview() {
        myWebview_enterprise.setWebChromeClient(new BaseWebChromeClient(this));
    }
}
