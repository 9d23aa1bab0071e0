/*
 * Keeps every navigation inside the same WebView and holds back image loading until a page has
 * finished, when blockImageOnPageStart is set. When the context is a BaseAShowActivity, each
 * started URL is reported to it. With need_rest_article_id set, any article page load after the
 * first one reads its "id" query parameter and passes it to resetArticle_id. onPageFinished clears
 * the activity's first-load flag, so the initial page never resets the id. Load errors switch the
 * view to a bundled asset page, and each finished page fires the helper's optional callback.
 */
package com.jallefen.news.app.ashowactivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseAShowActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

import java.net.URL;

public class MyWebViewClient extends WebViewClient {
    /**
     * Supplies the WebView whose settings are changed, the context that is checked for
     * BaseAShowActivity, and the page-finished callback.
     */
    private MyWebViewSettingHelper settingHelper;

    //control the final article id are used by ashow activity or not
    private boolean need_rest_article_id = true;

    //used to control whether block image loading on page start or not
    private boolean blockImageOnPageStart = true;

    /**
     * use_in_ashow is stored as need_rest_article_id and turns the article id tracking on or off.
     */
    public MyWebViewClient(MyWebViewSettingHelper settingHelper, boolean blockImageAtPageStart, boolean use_in_ashow) {
        this.settingHelper = settingHelper;
        this.blockImageOnPageStart = blockImageAtPageStart;
        this.need_rest_article_id = use_in_ashow;
    }

    /**
     * If true, the current WebView does not load url
     * If false, WebView sends the url to the system, then it can find the default browser for load url
     *
     * @param view The WebView that is initiating the callback.
     * @param url  The url to be loaded.
     * @return always true, the url is loaded in this WebView
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL here keeps the system from also handling it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {

            MyLogUtils.mySystemOutPrintln("webview_start: "+url);
            //在页面开始加载时设置图片不自动加载 并设置WebView是加载不显示图片
            if (blockImageOnPageStart) {
                // Both switches are set back in onPageFinished; changing one side without the
                // other would leave images blocked.
                settingHelper.webview.getSettings().setLoadsImagesAutomatically(false);
                settingHelper.webview.getSettings().setBlockNetworkImage(true);
            }

            try {
                Context contextActivity = settingHelper.context;
                if (contextActivity instanceof BaseAShowActivity) {
                    BaseAShowActivity baseAShowActivity = (BaseAShowActivity) contextActivity;
                    baseAShowActivity.setNow_load_url(url);
                    // Only later loads qualify because the first-load flag is cleared in
                    // onPageFinished.
                    if (need_rest_article_id && !(baseAShowActivity.isFirstTime_LoadUrl()) && url.startsWith("http://channel.news.example/source/2016app/acticle.aspx")) {
                        URL rawurl = new URL(url);
                        String queryPart = rawurl.getQuery();
                        if (!StringTools.strIsNull(queryPart)) {
                            // For example, the query "a=1&id=42" splits into "a=1" and "id=42",
                            // and the second gives resetArticle_id("42"). A pair without "="
                            // throws when index 1 is read, which the inner catch absorbs and which
                            // ends the scan.
                            String[] query_array = queryPart.split("&");

                            for (String q : query_array) {
                                String[] qq_array = q.split("=");
                                if (("id").equals(qq_array[0]) && qq_array[1]!=null) {
                                    baseAShowActivity.resetArticle_id(qq_array[1]);
                                    // Only the first "id" parameter is used.
                                    break;
                                }

                            }
                        }
                    }
                }
            } catch (Exception e) {
                MyExceptionUtil.exceptionPrintStackTrack(e);
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * 在页面加载完毕后调用
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            MyLogUtils.mySystemOutPrintln("webview_finish: "+url);
            //在页面加载完毕后设置图片自动加载 并设置WebView是加载显示图片
            if (blockImageOnPageStart) {
                settingHelper.webview.getSettings().setLoadsImagesAutomatically(true);
                settingHelper.webview.getSettings().setBlockNetworkImage(false);
            }

            if (need_rest_article_id) {
                try {
                    Context contextActivity = settingHelper.context;
                    if (contextActivity instanceof BaseAShowActivity) {
                        BaseAShowActivity baseAShowActivity = (BaseAShowActivity) contextActivity;

                        if (baseAShowActivity.isFirstTime_LoadUrl()) {
                            // Runs after the first page finishes, so later article loads in
                            // onPageStarted may reset the id.
                            baseAShowActivity.setFirstTime_LoadUrl(false);
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }

            // The callback is optional, and the null check lets the helper run without one.
            if (settingHelper.getmOnPageFinishedCallback() != null) {
                settingHelper.getmOnPageFinishedCallback().onWebviewReady(view);
            }
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            //防止网页出错产生背景色不同的情况
            view.setBackgroundResource(R.color.white);
            view.loadUrl("file:///android_asset/www/400.html");//断网后要显示的页面放在assets的www目录下并命名为400.html
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            super.onLoadResource(view, url);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

}
