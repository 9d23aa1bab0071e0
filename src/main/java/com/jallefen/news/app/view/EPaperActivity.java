/*
 * Shows a single web page in an embedded web view, with the fixed value "wzrb" URL-encoded into
 * the query string as parameter d. The view setup and the settings helper run before the page
 * loads. A floating button moves back through the web history and closes the screen once there is
 * no history left. A result for request code 10 carries a "result" string, which is passed on to
 * OpenurlActivityWithUpload under the key "data" with request code 11.
 */
package com.jallefen.news.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebSettings;

import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.OpenurlActivityWithUpload;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.BaseWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EPaperActivity extends MyBaseActivity {

    protected FloatingActionButton fabtn_epaper_finish;
    protected MyWebview myWebview_epaper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_epaper);
            setupViews();
            addListener();

            // The helper needs myWebview_epaper, so it must run after setupViews and before
            // loadUrl.
            initWebviewSettingHelper();
            String data = "wzrb";
            String parma = "";
            try {
                // If encoding fails, parma stays empty and the page loads with an empty d value.
                parma = URLEncoder.encode(data, "utf-8");
            } catch (UnsupportedEncodingException e) {
                MyExceptionUtil.exceptionPrintStackTrack(e);
            }
            String open_url = "http://channel.example/source/news/app_openurl.aspx?d=" + parma;

            initWebview();
            myWebview_epaper.loadUrl(open_url);

        }  catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


    private void setupViews() {
        fabtn_epaper_finish = findViewById(R.id.fabtn_epaper_finish);
        myWebview_epaper = findViewById(R.id.myWebview_epaper);
    }


    private void addListener() {

        fabtn_epaper_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap goes back one page in the web history; the screen closes only when
                // there is nowhere left to go back to.
                if (myWebview_epaper.canGoBack()) {
                    myWebview_epaper.goBack();
                } else {
                    finish();
                }
            }
        });

    }



    private void initWebviewSettingHelper() {
        MyWebViewSettingHelper settingHelper = new MyWebViewSettingHelper();
        settingHelper.context = this;
        settingHelper.webview = myWebview_epaper;
        settingHelper.webviewInital(false, false);
        // The cache mode is set after webviewInital, so this value is the one in force when the
        // page loads and nothing is served from the cache.
        settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    private void initWebview() {
        myWebview_epaper.setWebChromeClient(new BaseWebChromeClient(this));
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            MyLogUtils.mySystemOutPrintln(this + "onActivityReuslt!");
            switch (requestCode) {
                case 10:
                    if (resultCode == RESULT_OK) {
                        // Create the intent to start another activity
                        String result = data.getExtras().getString("result");
                        Intent intent = new Intent(this, OpenurlActivityWithUpload.class);
                        intent.putExtra("data", result);
                        startActivityForResult(intent,11);

                    }
                    break;
                default:
                    break;
            }
        }  catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

}
