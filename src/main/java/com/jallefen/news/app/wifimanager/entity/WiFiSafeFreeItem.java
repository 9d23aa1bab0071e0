/*
 * Serializable holder that groups a network SSID with one PotentialSafeFreeItemStore and a list of
 * PotentialSafeFreeItem entries; each setter keeps the reference it is given, so a list passed in
 * stays shared with the caller.
 */
package com.jallefen.news.app.wifimanager.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WiFiSafeFreeItem implements Serializable{

	private static final long serialVersionUID = 8269546232998219254L;
	
	private PotentialSafeFreeItemStore store;
	private ArrayList<PotentialSafeFreeItem> potentialItemList;
	private String ssid;
	
	public PotentialSafeFreeItemStore getStore() {
		return store;
	}
	public void setStore(PotentialSafeFreeItemStore store) {
		this.store = store;
	}
	public ArrayList<PotentialSafeFreeItem> getPotentialItemList() {
		return potentialItemList;
	}
	public void setPotentialItemList(ArrayList<PotentialSafeFreeItem> potentialItemList) {
		this.potentialItemList = potentialItemList;
	}
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	
}
