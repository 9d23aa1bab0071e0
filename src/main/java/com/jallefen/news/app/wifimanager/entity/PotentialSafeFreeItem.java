/*
 * Holds one hotspot as plain properties with getters and setters. It is Serializable, so any store
 * or cipher type value set on it must be serializable too, or writing the item fails with
 * NotSerializableException.
 */
package com.jallefen.news.app.wifimanager.entity;

import com.jallefen.news.app.utils.WifiUtils;

import java.io.Serializable;

/**
 * 服务器登记的一个安全免费 WiFi 热点：SSID、MAC（BSSID）和所属商家
 */
public class PotentialSafeFreeItem implements Serializable {

	private String ssid;
	private String mac;
	/**
	 * May stay null; nothing in this class requires a store.
	 */
	private PotentialSafeFreeItemStore store;
	private WifiUtils.WiFiCipherType wifi_cipher_type;

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public PotentialSafeFreeItemStore getStore() {
		return store;
	}

	public void setStore(PotentialSafeFreeItemStore store) {
		this.store = store;
	}

	public WifiUtils.WiFiCipherType getWifi_cipher_type() {
		return wifi_cipher_type;
	}

	public void setWifi_cipher_type(WifiUtils.WiFiCipherType wifi_cipher_type) {
		this.wifi_cipher_type = wifi_cipher_type;
	}
}
