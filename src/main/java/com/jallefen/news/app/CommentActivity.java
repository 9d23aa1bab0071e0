/*
 * Comment list screen for one article. onCreate takes article_id from the Intent, injects the
 * WebView, configures it through MyWebViewSettingHelper and loads the list page for that id. The
 * cbnt4 button loads the comment form into the same WebView when TApplication holds a logged-in
 * user, and otherwise opens LoginActivity. The cbnt button simply closes the screen.
 */
package com.jallefen.news.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.service.TApplication;

//webview控件寻找注释，代码布局采用另一种声明模式
public class CommentActivity extends MyBaseActivity {

	@ViewInject(R.id.myWebview3) MyWebview webview;
	/**
	 * "0" lasts only until onCreate overwrites it with the extra, which is null if the Intent has
	 * no article_id.
	 */
	public String article_id = "0";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_comment);
            
            article_id = getIntent().getStringExtra("article_id");
            //控件寻找注释
            ViewUtils.inject(this);
            // Injection must come before initWzrbClass, because that method reads the webview
            // field.
            initWzrbClass();
        	webview.loadUrl("http://channel.news.example/source/app/app_comment_list.aspx?aid="+article_id);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }
    private void initWzrbClass(){
		//启动第一个WebView
		MyWebViewSettingHelper settingHelper = new MyWebViewSettingHelper();
			//给第一个WebView设置
		settingHelper.context=CommentActivity.this;
		settingHelper.webview=webview;//原有控件
		settingHelper.bottomAction=1;//不耦合
		// The same settings and cache mode as the list screen are applied, and bottomAction is set
		// to 1 before webviewInital reads the helper.
		settingHelper.webviewInital(true, false);//设置第一个WebView，子WebView会继承。
		//设定缓存模式
		settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    //我要评论，初步整合登陆，并耦合WebView
	@OnClick(R.id.cbnt4) public void commentAdd(View v){
		/* 判断用户是否登陆，判断是否有用户实体 */
		if( TApplication.getinstance().loginUser == null ){
			/* 没有，转登陆页面 */
			Intent in = new Intent(this, LoginActivity.class);
			// The login screen is started for a result under PubConfig's request code; this press
			// does not load the form.
			startActivityForResult(in, PubConfig.START_LOGIN_ACTIVITY_RESULTCODE);
		}else{
			// The logged-in branch replaces the list page in the same WebView with the comment
			// form for the same article id.
			webview.loadUrl("http://channel.news.example/source/app/app_comment.aspx?aid="+article_id);//可以调用loadUrl函数来加载
		}

	}
	@OnClick(R.id.cbnt) public void cbntClick(View v){
		this.finish();
	}
	
}
