/*
 * Describes one focus image by an id, a title and an image url, all strings, and can travel as
 * Serializable or Parcelable; the three strings are written and read in the order id, title, url.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 焦点图：标题、图片地址和文章ID
 */
public class FocusImageEntity implements Serializable, Parcelable {

	private String id;
	private String title;
	private String url;

	public FocusImageEntity() {
	}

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

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * writeString keeps null, so unset fields stay null after a round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.title);
		dest.writeString(this.url);
	}

	protected FocusImageEntity(Parcel in) {
		this.id = in.readString();
		this.title = in.readString();
		this.url = in.readString();
	}

	/**
	 * Parcel looks up this exact field name when the object is read back from a Bundle or Intent.
	 */
	public static final Parcelable.Creator<FocusImageEntity> CREATOR = new Parcelable.Creator<FocusImageEntity>() {
		@Override
		public FocusImageEntity createFromParcel(Parcel source) {
			return new FocusImageEntity(source);
		}

		@Override
		public FocusImageEntity[] newArray(int size) {
			return new FocusImageEntity[size];
		}
	};
}
