/*
 * Wraps WifiManager for switching Wi-Fi, scanning, and managing saved networks. Saved networks are
 * cached in wifiConfigList: getConfiguration refreshes it, AddWifiConfig and removeWifiConfig
 * refresh it after their change, and IsConfiguration searches only that cache. A typical connect
 * is CreateWifiConfig, then AddWifiConfig for a network id, then connectWifi.
 */
package com.jallefen.news.app.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi 操作：开关、扫描、已保存网络的查找/添加/删除、连接
 */
public class WifiUtils {

	/** 网络的加密方式 */
	public enum WiFiCipherType {
		WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
	}

	private final WifiManager localWifiManager;
	/**
	 * Starts empty, so IsConfiguration returns -1 until getConfiguration has run.
	 */
	private List<WifiConfiguration> wifiConfigList = new ArrayList<WifiConfiguration>();

	public WifiUtils(Context context) {
		// Uses the application context so the manager does not hold an activity.
		localWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public boolean isWifiEnabled() {
		return localWifiManager.isWifiEnabled();
	}

	public void WifiOpen() {
		// Checking first makes repeated calls do nothing when Wi-Fi is already on.
		if (!localWifiManager.isWifiEnabled()) {
			localWifiManager.setWifiEnabled(true);
		}
	}

	public void WifiClose() {
		if (localWifiManager.isWifiEnabled()) {
			localWifiManager.setWifiEnabled(false);
		}
	}

	public void WifiStartScan() {
		localWifiManager.startScan();
	}

	public List<ScanResult> getScanResults() {
		List<ScanResult> results = localWifiManager.getScanResults();
		// A null result from the system becomes an empty list so callers can iterate.
		return results == null ? new ArrayList<ScanResult>() : results;
	}

	/** 断开当前连接 */
	public void disconnect() {
		localWifiManager.disconnect();
	}

	/** 重新读取已保存的网络 */
	public void getConfiguration() {
		List<WifiConfiguration> list = localWifiManager.getConfiguredNetworks();
		// Same null-to-empty rule as getScanResults.
		wifiConfigList = list == null ? new ArrayList<WifiConfiguration>() : list;
	}

	/** 已保存网络中 SSID 相同的网络ID，没有时为 -1 */
	public int IsConfiguration(String SSID) {
		for (WifiConfiguration config : wifiConfigList) {
			// Saved SSIDs carry surrounding quotes, so both sides are unquoted before comparing; a
			// saved quoted Home matches the bare name Home, and a null SSID argument matches
			// nothing.
			if (config.SSID != null && trimDoubleQuote(config.SSID).equals(trimDoubleQuote(SSID))) {
				return config.networkId;
			}
		}
		return -1;
	}

	/** 添加网络，返回网络ID（失败为 -1） */
	public int AddWifiConfig(WifiConfiguration config) {
		// Returns -1 when the system rejects the config.
		int netId = localWifiManager.addNetwork(config);
		getConfiguration();
		return netId;
	}

	public boolean removeWifiConfig(int netId) {
		boolean removed = localWifiManager.removeNetwork(netId);
		// Persists the removal before the cache is reloaded.
		localWifiManager.saveConfiguration();
		getConfiguration();
		return removed;
	}

	/** 连接已保存的网络 */
	public boolean connectWifi(int netId) {
		// true also disables the other saved networks, so the device attaches to this one.
		return localWifiManager.enableNetwork(netId, true);
	}

	/** 按 SSID（和 BSSID，为 null 时不比较）在扫描结果中找网络 */
	public ScanResult findScanResultBySSIDandBSSID(List<ScanResult> scanResults, String ssid, String bssid) {
		if (scanResults == null || ssid == null) {
			return null;
		}
		for (ScanResult result : scanResults) {
			// SSID must match exactly, case included, while BSSID is compared ignoring case; the
			// first match wins.
			if (ssid.equals(result.SSID) && (bssid == null || bssid.equalsIgnoreCase(result.BSSID))) {
				return result;
			}
		}
		return null;
	}

	/** 去掉 SSID 两端的双引号 */
	public static String trimDoubleQuote(String ssid) {
		// Strips one pair of quotes, and only when both ends have one; a lone quote character is
		// returned as is.
		if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			return ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}

	/** 按加密方式生成网络配置 */
	public WifiConfiguration CreateWifiConfig(String SSID, String password, WiFiCipherType type) {
		WifiConfiguration config = new WifiConfiguration();
		// WifiConfiguration expects a plain SSID wrapped in quotes; trimDoubleQuote undoes this.
		config.SSID = "\"" + SSID + "\"";
		if (type == WiFiCipherType.WIFICIPHER_NOPASS) {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (type == WiFiCipherType.WIFICIPHER_WEP) {
			// WEP key in slot 0, quoted as text, with shared-key authentication.
			config.wepKeys[0] = "\"" + password + "\"";
			config.wepTxKeyIndex = 0;
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
		} else if (type == WiFiCipherType.WIFICIPHER_WPA) {
			// Quoted passphrase for WPA-PSK; WIFICIPHER_INVALID matches no branch and returns a
			// config with only the SSID.
			config.preSharedKey = "\"" + password + "\"";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		}
		return config;
	}
}
