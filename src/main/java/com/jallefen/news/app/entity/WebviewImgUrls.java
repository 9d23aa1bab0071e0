/*
 * Wraps the list of image addresses carried in imgURLS; the list is null until setImgURLS is
 * called.
 */
package com.jallefen.news.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 网页中全部图片的地址（由网页的 JS 传入的 JSON）
 */
public class WebviewImgUrls implements Serializable {

	private ArrayList<String> imgURLS;

	public ArrayList<String> getImgURLS() {
		return imgURLS;
	}

	public void setImgURLS(ArrayList<String> imgURLS) {
		this.imgURLS = imgURLS;
	}

}
