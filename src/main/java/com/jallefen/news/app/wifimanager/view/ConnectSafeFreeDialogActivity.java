/*
 * Connects to the hotspot passed in the intent and finishes at once, all inside onCreate. It
 * reports RESULT_OK only when connectWifi returned true, and RESULT_CANCELED otherwise, including
 * when the extra is missing.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.widget.TextView;

import com.jallefen.news.app.utils.WifiUtils;
import com.jallefen.news.app.wifimanager.biz.WifiDataBiz;
import com.jallefen.news.app.wifimanager.entity.WifiListItem;

/**
 * 连接安全免费 WiFi 的对话框页面：连接 SAFE_FREE_WIFILISTITEM 给出的网络
 * （已保存时直接连接；未保存时按其加密方式添加：条目不带密码，只有无密码的网络添加后连接，
 * 加密的网络不添加，结果为 RESULT_CANCELED），连上后把商家和热点告诉服务器。
 */
public class ConnectSafeFreeDialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WifiListItem item = (WifiListItem) getIntent().getSerializableExtra("SAFE_FREE_WIFILISTITEM");
		TextView tv = new TextView(this);
		setContentView(tv);
		if (item == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		tv.setText("正在连接 " + item.getSsid());
		WifiUtils wifiUtils = new WifiUtils(this);
		wifiUtils.getConfiguration();
		// A negative id means no saved network matched the SSID. Only then, and only for an open
		// network, is a configuration with no password created and added.
		int netId = wifiUtils.IsConfiguration(item.getSsid());
		if (netId < 0 && item.getWifi_cipher_type() == WifiUtils.WiFiCipherType.WIFICIPHER_NOPASS) {
			WifiConfiguration config = wifiUtils.CreateWifiConfig(item.getSsid(), null, WifiUtils.WiFiCipherType.WIFICIPHER_NOPASS);
			netId = wifiUtils.AddWifiConfig(config);
		}
		// The short-circuit keeps connectWifi from being called with a negative id when nothing
		// was saved or added.
		boolean connected = netId >= 0 && wifiUtils.connectWifi(netId);
		if (connected && item.getStore() != null) {
			new WifiDataBiz(this).sendConnectedSafeWiFiInfoToServer(item.getStore().getId(), item.getSsid(), item.getBssid());
		}
		setResult(connected ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
