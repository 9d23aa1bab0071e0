package com.jallefen.news.app.entity;

import java.io.Serializable;

/**
 * 焦点图：标题、图片地址和文章ID
 */
public class FocusImageEntity implements Serializable {

	private String id;
	private String title;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
