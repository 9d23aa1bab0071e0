/*
 * Holds one comment on an article and moves it between components either by Java serialization or
 * by Parcel; the Parcel path writes the five fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order through CREATOR.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 一条文章评论
 */
public class ArticleComment implements Serializable, Parcelable {

	private int aboutid;
	private String username;
	private String userAvatar;
	private String content;
	private String addtime;

	public ArticleComment() {
	}

	public int getAboutid() {
		return aboutid;
	}

	public void setAboutid(int aboutid) {
		this.aboutid = aboutid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order (aboutid, username, userAvatar, content, addtime) is the read order in the
	 * Parcel constructor; adding or moving a field means changing both, or values land in the
	 * wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.aboutid);
		dest.writeString(this.username);
		dest.writeString(this.userAvatar);
		dest.writeString(this.content);
		dest.writeString(this.addtime);
	}

	/**
	 * Used by CREATOR; a null string written by writeString comes back as null.
	 */
	protected ArticleComment(Parcel in) {
		this.aboutid = in.readInt();
		this.username = in.readString();
		this.userAvatar = in.readString();
		this.content = in.readString();
		this.addtime = in.readString();
	}

	/**
	 * Parcel finds this creator by the public static field name CREATOR, so the name and modifiers
	 * must stay as they are.
	 */
	public static final Parcelable.Creator<ArticleComment> CREATOR = new Parcelable.Creator<ArticleComment>() {
		@Override
		public ArticleComment createFromParcel(Parcel source) {
			return new ArticleComment(source);
		}

		@Override
		public ArticleComment[] newArray(int size) {
			return new ArticleComment[size];
		}
	};
}
