/*
 * Shows one of several server web pages in a web view, picked by the "action" string extra of the
 * starting intent, and sets the title bar text to match. The xUtils injection fills the view
 * fields. A settings helper then configures the web view before any page is loaded, and the close
 * button finishes the activity.
 */
package com.jallefen.news.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

public class UserActivity extends MyBaseActivity
{
    @ViewInject(R.id.myWebview2)
    MyWebview webview;
    @ViewInject(R.id.title_text)
    TextView txttitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_user);
            Intent intent = getIntent();
            String action = intent.getStringExtra("action");

            // Injection must follow setContentView, because the annotated fields are looked up in
            // the inflated layout; before this call webview and txttitle are null.
            ViewUtils.inject(this);

            MyWebViewSettingHelper settingHelper = new MyWebViewSettingHelper();
            // The helper reads its context and webview fields inside webviewInital, so both must
            // be assigned before that call.
            settingHelper.context = this;
            settingHelper.webview = webview;
            settingHelper.webviewInital(true, false);
            // LOAD_DEFAULT lets the web view use its cache according to the pages' HTTP cache
            // headers, replacing whatever mode the helper may have set.
            settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            // These are separate ifs, but the action strings are distinct, so at most one branch
            // runs. An unknown action leaves the web view empty and the title unchanged. A missing
            // extra makes action null, so equals throws and the catch below handles it.
            if (action.equals("register")) {
                webview.loadUrl("http://channel.newsportal.example/source/jallefen/app_register.aspx");
                txttitle.setText("用户注册");
            }
            if (action.equals("fav")) {
                webview.loadUrl("http://channel.newsportal.example/source/jallefen/app_afav_list.aspx?atype=1");
                txttitle.setText("我的收藏");
            }
            if (action.equals("good")) {
                webview.loadUrl("http://channel.newsportal.example/source/jallefen/app_afav_list.aspx?atype=2");
                txttitle.setText("我的点赞");
            }
            if (action.equals("topic")) {
                MyLogUtils.mySystemOutPrintln("UserActivity onCreate for topic ");
                webview.loadUrl("http://channel.newsportal.example/source/jallefen/app_topic_list.aspx?cid=191");
                txttitle.setText("专题");
            }
            if (action.equals("mobile")) {
                webview.loadUrl("http://channel.newsportal.example/source/jallefen/app_mobile_bind.aspx");
                txttitle.setText("手机绑定");
            }
        } catch (Exception ex) {
            // Any failure during setup, including in super.onCreate, is only logged; the activity
            // stays open with whatever was set up so far.
            MyExceptionUtil.exceptionPrintStackTrack(ex);
        }
    }

    /**
     * Bound by xUtils to the title bar close button; finishing simply returns to the previous
     * screen.
     */
    @OnClick({R.id.title_close})
    public void cbntClick(View view) {
        finish();
    }


}
