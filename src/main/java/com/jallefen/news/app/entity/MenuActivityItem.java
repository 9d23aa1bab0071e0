/*
 * Holds an activity class, a drawable resource id and a title as one serializable value, set by
 * the constructor and exposed through plain getters and setters.
 */
package com.jallefen.news.app.entity;

import java.io.Serializable;

/**
 * 将Activity的信息封装类
 * 
 */
public class MenuActivityItem implements Serializable {

	/**
	 * Raw Class type, so any class can be stored here; nothing in this class checks what kind it
	 * is.
	 */
	private Class activity_class;
	private int drawable_resource;
	private String title;

	public Class getActivity_class() {
		return activity_class;
	}

	public void setActivity_class(Class activity_class) {
		this.activity_class = activity_class;
	}

	public int getDrawable_resource() {
		return drawable_resource;
	}

	public void setDrawable_resource(int drawable_resource) {
		this.drawable_resource = drawable_resource;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 构造方法
	 */
	public MenuActivityItem(Class activity_class, int drawable_resource, String title) {
		this.activity_class = activity_class;
		this.drawable_resource = drawable_resource;
		this.title = title;
	}

}
