/*
 * Start-page advert that adds a display time, state, link and id to the inherited URL and bitmap.
 * The display time is 5000 ms unless set, and the size limits match what the loader passes when
 * downloading.
 */
package com.jallefen.news.app.advert;

import android.graphics.Bitmap;

/**
 * 启动页广告对象封装的类
 */
public class StartPageAd extends AdWithPic {
	private int duration = DEFAULT_AD_DURATION; // 启动页广告展示时间，单位毫秒。默认展示时间为5秒钟。
	private int adstate;
	private String link;
	private int aid;

	public static final int DEFAULT_AD_DURATION = 5000;
	/**
	 * 640 by 960 are the same bounds the loader uses for downloadImage.
	 */
	public static final int MAX_HEIGHT = 960;
	public static final int MAX_WIDTH = 640;

	public StartPageAd() {
		super();
	}

	/**
	 * Leaves the title null and the duration at its default.
	 */
	public StartPageAd(String adurl, Bitmap ad_pic, int adstate, String link, int aid) {
		super(adurl, ad_pic);
		this.adstate = adstate;
		this.link = link;
		this.aid = aid;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getAdstate() {
		return adstate;
	}

	public void setAdstate(int adstate) {
		this.adstate = adstate;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

}
