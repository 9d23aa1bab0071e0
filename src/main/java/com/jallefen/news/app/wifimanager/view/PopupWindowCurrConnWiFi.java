/*
 * Toggles a masked popup: a call while it shows dismisses it; otherwise it opens as a drop-down
 * anchored to the location view that the base class holds.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.view.View;

import com.jallefen.news.app.popupwindow.AbsPopupWindowWithMask;

/**
 * 当前连接的 WiFi 的商家信息弹出框，显示在滑动条下方
 */
public class PopupWindowCurrConnWiFi extends AbsPopupWindowWithMask {

	public PopupWindowCurrConnWiFi(Activity activity, int layoutResouceId, int w, int h, View locationView) {
		super(activity, layoutResouceId, w, h, locationView);
	}

	public void toggleShowMyself() {
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(showLocationView);
		}
	}
}
