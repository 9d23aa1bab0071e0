/*
 * Reacts to the Wi-Fi toggle. Checking it opens Wi-Fi, starts a scan and shows a loading state;
 * unchecking it closes Wi-Fi and hides the mask. In both cases the separate thumb image is
 * re-anchored to one side of the toggle, given an on or off drawable, and slid 40dp into place
 * over 200 ms.
 */
package com.jallefen.news.app.wifimanager.listener;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.kanak.emptylayout.EmptyLayout;
import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.DisplayUtils;
import com.jallefen.news.app.utils.WifiUtils;
import com.jallefen.news.app.wifimanager.view.WifiManagerMainActivity;

public class ToggleListener implements OnCheckedChangeListener{
	private Context context;
	private String  settingName;
	private ToggleButton toggle_button;
	private ImageButton toggle_imageButton;
	private EmptyLayout mEmptyLayout;
	private WifiUtils localWifiUtils;
	private FrameLayout fl_wifi_mask;
	/**
	 * The caller supplies all views and the WifiUtils instance; settingName decides whether the
	 * thumb is anchored against the toggle button.
	 */
	public ToggleListener(Context context, String settingName,ToggleButton toggle_button, ImageButton toggle_imageButton, EmptyLayout empty_layout, FrameLayout fl_wifi_mask, WifiUtils localWifiUtils){
		this.context = context;
		this.settingName = settingName;
		this.toggle_button = toggle_button;
		this.toggle_imageButton = toggle_imageButton;
		this.mEmptyLayout = empty_layout;
		this.fl_wifi_mask = fl_wifi_mask;
		this.localWifiUtils = localWifiUtils;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
		Log.i("views","toggle onCheckedChanged!!");
		 // The thumb's existing layout params are changed in place, so rules added by earlier
		 // calls stay on the same object.
		 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toggle_imageButton.getLayoutParams();
		 if(isChecked){
			 if(context instanceof WifiManagerMainActivity){
				 // The first check after the activity starts only clears the flag, while later
				 // checks show the mask.
				 if(((WifiManagerMainActivity) context).is_activity_first_start()){
					 ((WifiManagerMainActivity) context).setIs_activity_first_start(false);
				 }
				 else{
					 fl_wifi_mask.setVisibility(View.VISIBLE);
				 }
			 }
			 mEmptyLayout.setLoadingMessage("正在扫描附近网络...");
			 mEmptyLayout.showLoading();
			 //手动扫描一次
			 localWifiUtils.WifiOpen();
			 localWifiUtils.WifiStartScan();
			 
			 if("wifi开关".equals(settingName)) params.addRule(RelativeLayout.ALIGN_LEFT,R.id.wifi_toggleButton);
			 params.addRule(RelativeLayout.ALIGN_RIGHT, -1);
			 toggle_imageButton.setLayoutParams(params);
			 toggle_imageButton.setImageResource(R.drawable.progress_thumb_selector);
			 
			 // dip2px turns 40dp into pixels; the thumb starts that far right of its new
			 // left-aligned spot and slides left to zero.
			 TranslateAnimation localTranslateAnimation = new TranslateAnimation(DisplayUtils.dip2px(context, 40.0F), 0.0F, 0.0F, 0.0F);
			 localTranslateAnimation.setDuration(200L);
			 toggle_imageButton.startAnimation(localTranslateAnimation);
		 }
		 else{
			 localWifiUtils.WifiClose();
			fl_wifi_mask.setVisibility(View.GONE);//关闭WiFi时,消除遮罩显示
			 
			 if("wifi开关".equals(settingName)) params.addRule(RelativeLayout.ALIGN_RIGHT,R.id.wifi_toggleButton);
			 params.addRule(RelativeLayout.ALIGN_LEFT, -1);
			 toggle_imageButton.setLayoutParams(params);
			 toggle_imageButton.setImageResource(R.drawable.progress_thumb_off_selector);
			 
			 // Mirror of the check path: the thumb starts 40dp to the left and slides right into
			 // its newly right-aligned position.
			 TranslateAnimation localAnim = new TranslateAnimation(DisplayUtils.dip2px(context, -40.0F), 0.0F, 0.0F, 0.0F);
			 localAnim.setDuration(200L);
			 toggle_imageButton.startAnimation(localAnim);
		 }
	}

}
