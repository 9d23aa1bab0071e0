/*
 * Closes as soon as it is created, so a caller that started it for a result always gets
 * RESULT_CANCELED with no data.
 */
package com.jallefen.news.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * 二维码扫描页（网页 JS 的 QrcodeScan 打开）。这个版本里没有相机扫码解码器：
 * 提示后以 RESULT_CANCELED 返回。
 */
public class MipcaActivityCapture extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "暂不支持扫码", Toast.LENGTH_SHORT).show();
		// Set before finish so the caller's onActivityResult sees a cancel.
		setResult(RESULT_CANCELED);
		finish();
	}
}
