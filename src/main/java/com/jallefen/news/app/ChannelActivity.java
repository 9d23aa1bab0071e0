/*
 * Home channel screen. onCreate injects the WebView, configures it through MyWebViewSettingHelper
 * and loads the channel page, while onKeyDown turns the back key into a double-press exit.
 * exitTime holds the time of the last prompting back press and is the only state shared between
 * presses.
 */
package com.jallefen.news.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;
import com.welrevia.com.news.service.TApplication;

public class ChannelActivity extends MyBaseActivity{
	/**
	 * Starting at 0 makes the first back press land outside the two-second window, so it shows the
	 * prompt.
	 */
	private long exitTime = 0;
	@ViewInject(R.id.myWebviewChannel) MyWebview webview;
	 /* 通用控制类，webview设置存储在此 */
	MyWebViewSettingHelper settingHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_channel);
			ViewUtils.inject(this);
			//启动第一个WebView
			settingHelper = new MyWebViewSettingHelper();
			//给第一个WebView设置
			settingHelper.context=ChannelActivity.this;
			settingHelper.webview=webview;//原有控件
			//初始化第一个WebView，子WebView会继承
			settingHelper.webviewInital(true, false);//设置第一个WebView，后面WebView采用耦合跳转。
			//设定缓存模式
			settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			
			webview.loadUrl("http://channel.news.example/source/app/app_channel.aspx");//可以调用loadUrl函数来加载
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	//两秒内连按两次返回键退出程序
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// Example: a press 10,000 ms after the last recorded one gives t = 10000, shows the
			// prompt and restarts the window; a second press 1,500 ms later gives t = 1500 and
			// exits.
			long t = System.currentTimeMillis() - exitTime;
			if (t > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				TApplication.getinstance().exit();
			}
			// A back ACTION_DOWN is always consumed here, so the framework does not finish the
			// activity on its own; other keys and actions go to the default handler.
			flag =  true;
		}else{
		flag =  super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
