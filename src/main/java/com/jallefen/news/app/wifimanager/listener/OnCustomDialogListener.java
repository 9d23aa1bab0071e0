/*
 * Callback that passes a single string back to its registered implementer.
 */
package com.jallefen.news.app.wifimanager.listener;

public interface OnCustomDialogListener {
	public void back(String name);
}
