/*
 * Serializable model of one nearby Wi-Fi network as shown in a list: identity, signal level,
 * connection state, a tag string, a safe-free flag, and the same store and candidate list that
 * WiFiSafeFreeItem carries. The constructor assumes a password-protected WPA network with netId
 * -1. setCapabilities then replaces those security defaults using the scan's capabilities text.
 */
package com.jallefen.news.app.wifimanager.entity;

import com.jallefen.news.app.utils.WifiUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class WifiListItem implements Serializable{

	private static final long serialVersionUID = 5844457394882702752L;
	
	/**
	 * Shared by all instances and not final; no method of this class reads it or checks
	 * signal_level against it.
	 */
	public static int  MAX_SIGNAL_LEVEL = 4;
	
	private String ssid;
	private String bssid;
	private String capabilities;
	private int signal_level;
	private boolean need_pwd;
	private boolean isNowConnected;
	private WifiUtils.WiFiCipherType wifi_cipher_type;
	private int netId;
	private String tag_string;
	private PotentialSafeFreeItemStore store;
	private boolean safe_free = false;
	private ArrayList<PotentialSafeFreeItem> potentialItemList;
	
	public ArrayList<PotentialSafeFreeItem> getPotentialItemList() {
		return potentialItemList;
	}
	public void setPotentialItemList(ArrayList<PotentialSafeFreeItem> potentialItemList) {
		this.potentialItemList = potentialItemList;
	}
	public PotentialSafeFreeItemStore getStore() {
		return store;
	}
	public void setStore(PotentialSafeFreeItemStore store) {
		this.store = store;
	}
	public WifiListItem(){
		this.safe_free = false;
		this.need_pwd = true;
		this.wifi_cipher_type = WifiUtils.WiFiCipherType.WIFICIPHER_WPA;
		this.netId = -1;
	}
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public String getBssid() {
		return bssid;
	}
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public String getCapabilities() {
		return capabilities;
	}
	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
		// Matching is by substring and WPA is tested first, so "[WPA2-PSK-CCMP][ESS]" maps to WPA,
		// "[WEP]" maps to WEP, a string naming both maps to WPA, and "[ESS]" maps to no password.
		try{
			if(capabilities.contains("WPA")){
				this.need_pwd = true;
				this.setWifi_cipher_type(WifiUtils.WiFiCipherType.WIFICIPHER_WPA);
			}
			else if(capabilities.contains("WEP")){
				this.need_pwd = true;
				this.setWifi_cipher_type(WifiUtils.WiFiCipherType.WIFICIPHER_WEP);
			}
			else {
				this.need_pwd = false;
				this.setWifi_cipher_type(WifiUtils.WiFiCipherType.WIFICIPHER_NOPASS);
			}
		}catch(Exception e){
			e.printStackTrace();
			this.need_pwd = true;
			this.setWifi_cipher_type(WifiUtils.WiFiCipherType.WIFICIPHER_WPA);
		}
	}
	public boolean isNeed_pwd() {
		return need_pwd;
	}
	public void setNeed_pwd(boolean need_pwd) {
		this.need_pwd = need_pwd;
	}
	public int getSignal_level() {
		return signal_level;
	}
	public void setSignal_level(int signal_level) {
		this.signal_level = signal_level;
	}
	public int getNetId() {
		return netId;
	}
	public void setNetId(int netId) {
		this.netId = netId;
	}
	public WifiUtils.WiFiCipherType getWifi_cipher_type() {
		return wifi_cipher_type;
	}
	/**
	 * Setting the cipher type directly does not update need_pwd, so the two can disagree if they
	 * are set separately.
	 */
	public void setWifi_cipher_type(WifiUtils.WiFiCipherType wifi_cipher_type) {
		this.wifi_cipher_type = wifi_cipher_type;
	}
	public boolean isNowConnected() {
		return isNowConnected;
	}
	public void setNowConnected(boolean isNowConnected) {
		this.isNowConnected = isNowConnected;
	}
	
	public String getTag_string() {
		return tag_string;
	}
	public void setTag_string(String tag_string) {
		this.tag_string = tag_string;
	}
	public boolean isSafe_free() {
		return safe_free;
	}
	public void setSafe_free(boolean safe_free) {
		this.safe_free = safe_free;
	}
}
