/*
 * Describes one news channel as a parcelable value: a class name, a class id, a trscid, new and
 * reserved flags, a channel tag and a display style. Instances pass between Android components
 * through writeToParcel and CREATOR, which must write and read the same seven fields in the same
 * order. Equality and hashing look only at classid, classname and trscid, so items that differ
 * just in flags, tag or style count as the same channel in collections.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelItem implements Parcelable {
	/**
	 * Boxed -1 sentinels for an absent class id or trscid; the fields they describe are plain
	 * ints.
	 */
	public final static Integer EMPTY_CLASSID = -1;
	public final static Integer EMPTY_TRSCID = -1;
	/**
	 * Display-style codes stored in show_style, where -1 means no style chosen yet and is the
	 * field's default. Nothing in this class checks that a stored value is one of these codes.
	 */
	public final static int SHOW_STYLE_NOT_DECIDE = -1;
	public final static int SHOW_STYLE_NORMAL = 0;
	public final static int SHOW_STYLE_LEFT_RIGHT = 1;
	public final static int SHOW_STYLE_NEW_STYLE = 2;
	/**
	 * Sentinel tag and empty class name for a placeholder channel.
	 */
	public final static String EMPTY_CHANNEL_TAG = "com.welrevia.rmedia.EMPTY_CHANNEL_TAG";
	public final static String EMPTY_CLASSNAME = "";
	private String classname;
	private int classid;
	private int trscid;
	private boolean isNew;
	private boolean isReserved;
	private String channel_tag;
	// 定义新闻的显示样式
	private int show_style = SHOW_STYLE_NOT_DECIDE;

	public int getShow_style() {
		return show_style;
	}

	public void setShow_style(int show_style) {
		this.show_style = show_style;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans go out as the ints 1 or 0. This order must mirror createFromParcel exactly, so
		// a new field has to be added at the same position in both methods.
		dest.writeString(classname);
		dest.writeInt(classid);
		dest.writeInt(trscid);
		dest.writeInt(isNew ? 1 : 0);
		dest.writeInt(isReserved ? 1 : 0);
		dest.writeString(channel_tag);
		dest.writeInt(show_style);
	}

	public static final Parcelable.Creator<ChannelItem> CREATOR = new Parcelable.Creator<ChannelItem>() {

		@Override
		public ChannelItem createFromParcel(Parcel source) {
			ChannelItem cItem = new ChannelItem();
			cItem.setClassname(source.readString());
			cItem.setClassid(source.readInt());
			cItem.setTrscid(source.readInt());
			// Only the value 1 reads back as true; any other int gives false.
			cItem.setNew(source.readInt() == 1 ? true : false);
			cItem.setReserved(source.readInt() == 1 ? true : false);
			cItem.setChannel_tag(source.readString());
			cItem.setShow_style(source.readInt());
			return cItem;
		}

		@Override
		public ChannelItem[] newArray(int size) {
			return new ChannelItem[size];
		}
	};

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public int getClassid() {
		return classid;
	}

	public void setClassid(int classid) {
		this.classid = classid;
	}

	public int getTrscid() {
		return trscid;
	}

	public void setTrscid(int trscid) {
		this.trscid = trscid;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isReserved() {
		return isReserved;
	}

	public void setReserved(boolean isReserved) {
		this.isReserved = isReserved;
	}

	public String getChannel_tag() {
		return channel_tag;
	}

	public void setChannel_tag(String channel_tag) {
		this.channel_tag = channel_tag;
	}

	/**
	 * Leaves both strings null, the ids 0, both flags false and show_style at
	 * SHOW_STYLE_NOT_DECIDE.
	 */
	public ChannelItem() {

	}

	/**
	 * show_style comes before channel_tag in this parameter list, unlike the field and parcel
	 * order, so callers must pass them in this order.
	 */
	public ChannelItem(String classname, int classid, int trscid, boolean isNew, boolean isReserved,
			int show_style, String channel_tag) {
		this.classname = classname;
		this.classid = classid;
		this.trscid = trscid;
		this.isNew = isNew;
		this.isReserved = isReserved;
		this.show_style = show_style;
		this.channel_tag = channel_tag;
	}

	@Override
	public int hashCode() {
		// Combines classid, classname (0 when null) and trscid with the multiplier 31, using the
		// same fields equals compares, so equal items always hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + classid;
		result = prime * result + ((classname == null) ? 0 : classname.hashCode());
		result = prime * result + trscid;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Demands the exact same runtime class, so an instance of a subclass never equals a plain
		// ChannelItem.
		if (getClass() != obj.getClass())
			return false;
		ChannelItem other = (ChannelItem) obj;
		if (classid != other.classid)
			return false;
		if (classname == null) {
			if (other.classname != null)
				return false;
		} else if (!classname.equals(other.classname))
			return false;
		if (trscid != other.trscid)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ChannelItem [classname=" + classname + ", classid=" + classid
				+ ", trscid=" + trscid + ", isNew=" + isNew + ", isReserved="
				+ isReserved + ", show_style=" + show_style + ", channel_tag="
				+ channel_tag + "]";
	}

}
