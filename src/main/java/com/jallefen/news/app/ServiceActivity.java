/*
 * Shows a service page in a MyWebview and a dropdown popup of buttons, one per newspaper. Each
 * popup button's tag string is sent as the "data" extra to OpenurlActivityWithUpload, which opens
 * the matching page. Pressing back twice within two seconds finishes the activity and ends the
 * process.
 */
package com.jallefen.news.app;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

/**
 * 服务Activity
 *
 */


public class ServiceActivity extends MyBaseActivity {

	MyWebViewSettingHelper settingHelper;
	@ViewInject(R.id.myWebviewService)
	MyWebview webview;
	PopupWindow pop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_service);
			ViewUtils.inject(this);
			settingHelper = new MyWebViewSettingHelper();
			settingHelper.context = this;
			// The helper needs the injected web view, so ViewUtils.inject must run before this
			// line.
			settingHelper.webview = webview;
			settingHelper.webviewInital(true, false);
			webview.loadUrl("https://channel.news.example/source/app/app_service.aspx");

			//添加popWindow
			View view = LayoutInflater.from(this).inflate(R.layout.epaperlist, null);
			pop = new PopupWindow(view
					, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setOutsideTouchable(true);
			pop.setFocusable(true);
			// Binds the @OnClick handlers to buttons inside the popup's layout, which is not part
			// of the activity's content view.
			ViewUtils.inject(this, view);

		}catch (Exception e){ 
			MyExceptionUtil.exceptionPrintStackTrack(e);
		} 
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) { 
		return true;
	} 
	
	// 监听按钮：退出程序
	private long exitTime = 0;

	@OnClick(R.id.btn_epaper)
	public void epaperClick(View v){
		// The button toggles the popup: a second tap hides it.
		if(pop.isShowing()){
			pop.dismiss();
		}else{
			pop.showAsDropDown(v);
		}
	}
	@OnClick({R.id.btn_epaper_wzdsb_morning,R.id.btn_epaper_wzdsb,R.id.btn_epaper_wzmwb_morning,
		R.id.btn_epaper_wzmwb,R.id.btn_epaper_stwz,R.id.btn_epaper_wzwbb,R.id.btn_epaper_wzsnb})
	public void epaperOnClick(View v){
		// A button without a tag opens nothing, but the popup is still dismissed.
		if (v.getTag() != null) {
			String tag = v.getTag().toString();
			Intent intent = new Intent(this, OpenurlActivityWithUpload.class);
			intent.putExtra("data",tag);
			startActivity(intent);
		}
		pop.dismiss();
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 若检测到按键后“退出”键
		if(keyCode == KeyEvent.KEYCODE_BACK
				&&
			event.getAction()==KeyEvent.ACTION_DOWN)
		{
			// 若退出时间与本次退出时间之间差值
			if(System.currentTimeMillis() - exitTime > 2000){
				// 系统提示
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			}
			else
			{
				finish();
				// Ends the whole process, not only this activity.
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
