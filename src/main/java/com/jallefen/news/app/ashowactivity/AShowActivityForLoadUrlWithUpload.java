/*
 * Shows a web page whose address comes from the "openUrl" intent extra, in a WebView with a chrome
 * client that handles file upload and video. onCreate finds the views and stores the address, then
 * attaches the button listener, configures the helper and sets the chrome client before the page
 * loads. The back key and the floating button both step back through WebView history and close the
 * activity only when there is none left. onActivityResult passes the picked file's Uri, or null,
 * to the upload callback held by the chrome client.
 */
package com.jallefen.news.app.ashowactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.help.PubConfig;

public class AShowActivityForLoadUrlWithUpload extends BaseAShowActivity {
    /**
     * Starting address, also copied into now_load_url before loading.
     */
    private String first_open_url = "";
    /**
     * Intent extra key; when absent it defaults to true, which sets bottomAction to 1 on the
     * helper, while false sets 0.
     */
    public static final String GET_MORE_WHEN_SCROLL_BOTTOM = "GMWSB";
    private FloatingActionButton fabtn_ashow_finish;
    private SupportUploadFileAndVedioPlayWebChromeClient webChromeClient;
    /**
     * Still null when the chrome client is built, so onActivityResult reads the current callback
     * back from the client each time.
     */
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_forloadurl);
            ActivityUtil.initSystemBar(this, R.drawable.linearlayout_activitytopstatusbar_bg);
            Intent intent = getIntent();
            boolean getMoreWhenScrollBottom = intent.getBooleanExtra(GET_MORE_WHEN_SCROLL_BOTTOM, true);
            // Must run first: addListener and both init methods dereference the webview and button
            // found here.
            setupViews();
            first_open_url = intent.getStringExtra("openUrl");
            now_load_url = first_open_url;
            addListener();
            initWebviewSettingHelper(getMoreWhenScrollBottom);
            initMyWebview();
            webview.loadUrl(first_open_url);
            MyLogUtils.mySystemOutPrintln(this + " onCreate!!!!");
        } catch (Exception e) {
            // A failure anywhere in setup is only logged, and the activity stays open.
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void setupViews() {
        layout_outside = findViewById(R.id.rl_forloadurl_outside);
        layout_content = findViewById(R.id.ll_forloadurl_content);
        webview = findViewById(R.id.webview_forloadurl_content);
        fabtn_ashow_finish=findViewById(R.id.fabtn_ashow_finish);
        getIntent();
    }
    private void addListener(){
        fabtn_ashow_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                // Same rule as the back key: go back in page history first, finish only when none
                // is left.
                if(webview.canGoBack()){
                  webview.goBack();
                }
                else{
                    finish();
                }
                }
                catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }

    //初始化helper
    private void initWebviewSettingHelper(boolean getMoreWhenScrollBottom) {
        myWebViewSettingHelper = new MyWebViewSettingHelper();
        myWebViewSettingHelper.context = this;
        myWebViewSettingHelper.webview = webview;
        myWebViewSettingHelper.LoadChromeClient = false;
        if(getMoreWhenScrollBottom){
            myWebViewSettingHelper.bottomAction = 1;
        }
        else{
            myWebViewSettingHelper.bottomAction = 0;
        }
        myWebViewSettingHelper.webviewInital(true, false);
        // Set after webviewInital, so LOAD_DEFAULT replaces any cache mode that call chose.
        myWebViewSettingHelper.webview.getSettings()
                .setCacheMode(WebSettings.LOAD_DEFAULT);
    }
    //初始化WebView
    private void initMyWebview(){
         webChromeClient=new SupportUploadFileAndVedioPlayWebChromeClient(webview,customViewCallback,fullscreen_video_view
                ,this,layout_outside,layout_content,mUploadMessage);
        // Set after the helper is configured, so this client replaces any chrome client already on
        // the WebView before loading begins.
        webview.setWebChromeClient(webChromeClient);
    }

    //处理文件选择的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try{
       if(requestCode==PubConfig.WEBVIEW_FILECHOOSER_RESULTCODE){
           // The chooser was started by the chrome client, which holds the callback for the page's
           // request.
           mUploadMessage=webChromeClient.getmUploadMessage();
           if(mUploadMessage!=null) {
               // A cancelled or empty result still answers the callback with null, so the page's
               // pending chooser is resolved either way.
               if (null != intent && resultCode==Activity.RESULT_OK) {
                   MyLogUtils.mySystemOutPrintln("打开图片的Activity 返回啦！！！！！！");
                   Uri result = intent.getData();
                   mUploadMessage.onReceiveValue(result);
               } else {
                   mUploadMessage.onReceiveValue(null);
               }
               // Clears only this activity's copy; the next result reads it from the client again.
               mUploadMessage = null;
           }
       }
        }catch (Exception e){
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added.
        return true;
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        boolean ans = false;
        try {
            if (keycode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                ans = true;
            } else {
                ans = super.onKeyDown(keycode, event);
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
            // After an error the default key handling still runs, so back can still leave the
            // activity.
            ans = super.onKeyDown(keycode, event);
        }
        return ans;
    }
}
