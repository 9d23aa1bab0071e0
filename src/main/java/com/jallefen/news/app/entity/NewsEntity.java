/*
 * Holds one news item of a list: ints for ids, modes and counts, strings for titles, summary, link
 * and one picture, a long publish time, and a list of NewsEntityMultiPic pictures. It implements
 * both Serializable and Parcelable; the Parcel form is fourteen values written by writeToParcel
 * and read back by the protected constructor in the same order, with the picture list nested
 * through NewsEntityMultiPic.CREATOR.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新闻列表中的一条新闻
 */
public class NewsEntity implements Serializable, Parcelable {

	private int id;
	private String title;
	private String title1;
	private int displaymode;
	private int picCount;
	private int commentNum;
	private String summary;
	/**
	 * The only long field; it is written with writeLong and must be read with readLong, or every
	 * later value shifts.
	 */
	private long publishTime;
	private int newsType;
	private String tourl;
	private int click;
	private int good_count;
	private String picOne;
	/**
	 * Null and empty survive a Parcel round trip as different values, because writeTypedList
	 * stores -1 for null and 0 for empty.
	 */
	private ArrayList<NewsEntityMultiPic> picList;

	/**
	 * Leaves ints and publishTime at 0 and every reference field null; the setters fill it.
	 */
	public NewsEntity() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle1() {
		return title1;
	}

	public void setTitle1(String title1) {
		this.title1 = title1;
	}

	public int getDisplaymode() {
		return displaymode;
	}

	public void setDisplaymode(int displaymode) {
		this.displaymode = displaymode;
	}

	public int getPicCount() {
		return picCount;
	}

	public void setPicCount(int picCount) {
		this.picCount = picCount;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public int getNewsType() {
		return newsType;
	}

	public void setNewsType(int newsType) {
		this.newsType = newsType;
	}

	public String getTourl() {
		return tourl;
	}

	public void setTourl(String tourl) {
		this.tourl = tourl;
	}

	public int getClick() {
		return click;
	}

	public void setClick(int click) {
		this.click = click;
	}

	public int getGood_count() {
		return good_count;
	}

	public void setGood_count(int good_count) {
		this.good_count = good_count;
	}

	public String getPicOne() {
		return picOne;
	}

	public void setPicOne(String picOne) {
		this.picOne = picOne;
	}

	public ArrayList<NewsEntityMultiPic> getPicList() {
		return picList;
	}

	public void setPicList(ArrayList<NewsEntityMultiPic> picList) {
		this.picList = picList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order here: id, title, title1, displaymode, picCount, commentNum, summary, publishTime,
	 * newsType, tourl, click, good_count, picOne, picList. The constructor below reads the same
	 * sequence; a field added in only one place breaks every value after it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.title);
		dest.writeString(this.title1);
		dest.writeInt(this.displaymode);
		dest.writeInt(this.picCount);
		dest.writeInt(this.commentNum);
		dest.writeString(this.summary);
		dest.writeLong(this.publishTime);
		dest.writeInt(this.newsType);
		dest.writeString(this.tourl);
		dest.writeInt(this.click);
		dest.writeInt(this.good_count);
		dest.writeString(this.picOne);
		// Writes the size, then each picture with NewsEntityMultiPic's own writeToParcel.
		dest.writeTypedList(this.picList);
	}

	protected NewsEntity(Parcel in) {
		this.id = in.readInt();
		this.title = in.readString();
		this.title1 = in.readString();
		this.displaymode = in.readInt();
		this.picCount = in.readInt();
		this.commentNum = in.readInt();
		this.summary = in.readString();
		this.publishTime = in.readLong();
		this.newsType = in.readInt();
		this.tourl = in.readString();
		this.click = in.readInt();
		this.good_count = in.readInt();
		this.picOne = in.readString();
		// Rebuilds the list with NewsEntityMultiPic.CREATOR; a list written as null comes back as
		// null, so callers of getPicList still have to check for null.
		this.picList = in.createTypedArrayList(NewsEntityMultiPic.CREATOR);
	}

	/**
	 * Parcel finds this creator by the public static field name CREATOR.
	 */
	public static final Parcelable.Creator<NewsEntity> CREATOR = new Parcelable.Creator<NewsEntity>() {
		@Override
		public NewsEntity createFromParcel(Parcel source) {
			return new NewsEntity(source);
		}

		@Override
		public NewsEntity[] newArray(int size) {
			return new NewsEntity[size];
		}
	};
}
