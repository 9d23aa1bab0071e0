/*
 * Callback for a finished share, reporting one of three result codes with the platform name and
 * the shared data.
 */
package com.calbedor.nmip.common.util.share;

/**
 * 分享完成回调
 */
public interface ShareListener {

	public static final int TYPE_SUCCESS = 0;
	public static final int TYPE_FAIL = 1;
	public static final int TYPE_CANCEL = 2;

	void onShareComplete(int type, String sharePaltform, WebShareInfo webShareInfo);
}
