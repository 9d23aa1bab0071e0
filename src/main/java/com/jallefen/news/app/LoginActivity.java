/*
 * Shows a web-based login screen: onCreate sets the layout and status bar, wires the close button,
 * configures the inherited WebView without caching and with a chrome client, then calls
 * userLogoutAndLoadLoginUrl. finishOnUserLoginSuccess and finishOnUserLoginFailed end the activity
 * with RESULT_OK or RESULT_CANCELED for the caller's onActivityResult.
 */
package com.jallefen.news.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.jallefen.news.app.ashowactivity.BaseWebChromeClient;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

public class LoginActivity extends UserBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{
			MyLogUtils.i("views","LoginActivity onCreate");
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_login);
			ActivityUtil.initSystemBar(this, R.drawable.linearlayout_activitytopstatusbar_bg);
			setupViews();
			addListener();
			initWebViewSettingHepler();
			initWebview();
			userLogoutAndLoadLoginUrl();
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@Override
	protected void setupViews() {
		super.setupViews();
	}
	
	private void addListener(){
		fabtn_for_user_finish.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The button steps back through the web history first and closes the activity only
				// when there is none left.
				if(myWebview_for_user.canGoBack())
					myWebview_for_user.goBack();
				else
					finish();
			}
		});
	 }
	   
	private void initWebViewSettingHepler() {
		myWebViewSettingHelper=new MyWebViewSettingHelper();
		myWebViewSettingHelper.context=this;
		myWebViewSettingHelper.webview=myWebview_for_user;
		myWebViewSettingHelper.webviewInital(true,false);
		// Set after webviewInital, so it replaces any cache mode the helper applied.
		myWebViewSettingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
	}
	
	private void initWebview(){
		myWebview_for_user.setWebChromeClient(new BaseWebChromeClient(this));
	}
	
	public void finishOnUserLoginSuccess(){
		setResult(RESULT_OK);
		finish();
	}
	
	public void finishOnUserLoginFailed(){
		setResult(RESULT_CANCELED);
		finish();
	}
}
