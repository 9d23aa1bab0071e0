/*
 * Shows a masked popup whose title and detail texts are set by the caller, and whose button opens
 * the system WiFi settings and then dismisses the popup.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.popupwindow.AbsPopupWindowWithMask;

/**
 * 提示用户到系统 WiFi 设置中操作的弹出框（本应用无权删除网络时）：标题、说明和“去设置”按钮
 */
public class PopupWindowGoToWifiSetting extends AbsPopupWindowWithMask {

	private final TextView tv_title;
	private final TextView tv_detail;

	public PopupWindowGoToWifiSetting(Activity activity, int layoutResouceId, int w, int h, View locationView) {
		super(activity, layoutResouceId, w, h, locationView);
		View content = getContentView();
		// These views come from the layout id the caller passes, so each may be null; the setters
		// and the button wiring check for that and do nothing when a view is missing.
		tv_title = content.findViewById(R.id.tv_gotowifisetting_title);
		tv_detail = content.findViewById(R.id.tv_gotowifisetting_detail);
		View btn_go = content.findViewById(R.id.btn_gotowifisetting);
		if (btn_go != null) {
			btn_go.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					contextActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
					dismissMySelf();
				}
			});
		}
	}

	public void setTitleText(String title) {
		if (tv_title != null) {
			tv_title.setText(title);
		}
	}

	public void setDetailText(String detail) {
		if (tv_detail != null) {
			tv_detail.setText(detail);
		}
	}

	public void toggleShowMyself() {
		if (isShowing()) {
			dismiss();
		} else {
			// The location view only supplies the window; the popup is centred in that window with
			// no offset.
			showAtLocation(showLocationView, Gravity.CENTER, 0, 0);
		}
	}
}
