/*
 * Holds a count and a list of hotspots exactly as the caller sets them; nothing ties total to
 * rows.size(), and getRows returns null until setRows is called.
 */
package com.jallefen.news.app.wifimanager.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 按 SSID 查询安全免费 WiFi 的结果：总数和各热点
 */
public class PotentialSafeFreeItemResult implements Serializable {

	private int total;
	private ArrayList<PotentialSafeFreeItem> rows;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public ArrayList<PotentialSafeFreeItem> getRows() {
		return rows;
	}

	public void setRows(ArrayList<PotentialSafeFreeItem> rows) {
		this.rows = rows;
	}
}
