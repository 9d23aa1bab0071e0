/*
 * Names the business behind a hotspot by a numeric id and a name; the id reads 0 until setId is
 * called.
 */
package com.jallefen.news.app.wifimanager.entity;

import java.io.Serializable;

/**
 * 提供安全免费 WiFi 的商家
 */
public class PotentialSafeFreeItemStore implements Serializable {

	private int id;
	private String store_name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
}
