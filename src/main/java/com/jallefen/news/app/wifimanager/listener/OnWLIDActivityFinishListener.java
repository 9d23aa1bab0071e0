/*
 * Callback with no arguments, invoked to signal that an activity has finished.
 */
package com.jallefen.news.app.wifimanager.listener;

public interface OnWLIDActivityFinishListener {
	public abstract void onWLIDActivityFinish();
}
