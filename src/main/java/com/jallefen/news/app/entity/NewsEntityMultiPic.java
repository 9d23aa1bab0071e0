/*
 * Holds one news entry with small, big and larger picture references, a title and several integer
 * codes, and can be passed either by Java serialization or as an Android parcel. The parcel path
 * writes nine fields in a fixed order in writeToParcel and reads them back in that same order
 * through the setters in CREATOR, so the two lists must change together.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewsEntityMultiPic implements Serializable, Parcelable {

	/**
	 * Pins the serialization version instead of letting the runtime derive one from the class
	 * shape.
	 */
	private static final long serialVersionUID = -5758076539881624525L;

	private int id;
	private String smallpic;
	private String bigpic;
	private String title;
	private int type;
	private int classid;
	private int state;
	private String larger;
	/**
	 * Capitalized field name; its setter assigns it without "this." because the parameter is named
	 * entityState.
	 */
	private int EntityState;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		// String fields may be null; Parcel writes a null string and reads it back as null.
		dest.writeString(this.smallpic);
		dest.writeString(this.bigpic);
		dest.writeString(this.title);
		dest.writeInt(this.type);
		dest.writeInt(this.classid);
		dest.writeInt(this.state);
		dest.writeString(this.larger);
		dest.writeInt(this.EntityState);
	}

	public static final Parcelable.Creator<NewsEntityMultiPic> CREATOR = new Parcelable.Creator<NewsEntityMultiPic>() {

		@Override
		public NewsEntityMultiPic createFromParcel(Parcel source) {
			// Built with the no-argument constructor and filled through setters in exactly the
			// order writeToParcel used; reading out of order would shift every later field.
			NewsEntityMultiPic newsEMP = new NewsEntityMultiPic();
			newsEMP.setId(source.readInt());
			newsEMP.setSmallpic(source.readString());
			newsEMP.setBigpic(source.readString());
			newsEMP.setTitle(source.readString());
			newsEMP.setType(source.readInt());
			newsEMP.setClassid(source.readInt());
			newsEMP.setState(source.readInt());
			newsEMP.setLarger(source.readString());
			newsEMP.setEntityState(source.readInt());
			return newsEMP;
		}

		@Override
		public NewsEntityMultiPic[] newArray(int size) {
			return new NewsEntityMultiPic[size];
		}
	};

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSmallpic() {
		return smallpic;
	}

	public void setSmallpic(String smallpic) {
		this.smallpic = smallpic;
	}

	public String getBigpic() {
		return bigpic;
	}

	public void setBigpic(String bigpic) {
		this.bigpic = bigpic;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getClassid() {
		return classid;
	}

	public void setClassid(int classid) {
		this.classid = classid;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getLarger() {
		return larger;
	}

	public void setLarger(String larger) {
		this.larger = larger;
	}

	public int getEntityState() {
		return EntityState;
	}

	public void setEntityState(int entityState) {
		EntityState = entityState;
	}

	/**
	 * Sets all nine fields at once, taking them in the same order the parcel uses.
	 */
	public NewsEntityMultiPic(int id, String smallpic, String bigpic, String title, int type, int classid, int state,
			String larger, int EntityState) {
		super();
		this.id = id;
		this.smallpic = smallpic;
		this.bigpic = bigpic;
		this.title = title;
		this.type = type;
		this.classid = classid;
		this.state = state;
		this.larger = larger;
		this.EntityState = EntityState;
	}

	public NewsEntityMultiPic() {
		super();
	}

}
