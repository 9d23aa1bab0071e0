/*
 * Carries an article's comment count, praise count and title as one value that can be serialized
 * or parceled; writeToParcel and the protected Parcel constructor handle comment, good and title
 * in the same order.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 文章的评论数、点赞数和标题（服务器 parma 字段）
 */
public class ArticleCommentNumPraiseNum implements Serializable, Parcelable {

	private int comment;
	private int good;
	private String title;

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public int getGood() {
		return good;
	}

	public void setGood(int good) {
		this.good = good;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Two ints then a string; the constructor below must read in exactly this order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.comment);
		dest.writeInt(this.good);
		dest.writeString(this.title);
	}

	protected ArticleCommentNumPraiseNum(Parcel in) {
		this.comment = in.readInt();
		this.good = in.readInt();
		this.title = in.readString();
	}

	/**
	 * Leaves both counts at 0 and title null until the setters fill them.
	 */
	public ArticleCommentNumPraiseNum() {
	}

	public static final Parcelable.Creator<ArticleCommentNumPraiseNum> CREATOR = new Parcelable.Creator<ArticleCommentNumPraiseNum>() {
		@Override
		public ArticleCommentNumPraiseNum createFromParcel(Parcel source) {
			return new ArticleCommentNumPraiseNum(source);
		}

		@Override
		public ArticleCommentNumPraiseNum[] newArray(int size) {
			return new ArticleCommentNumPraiseNum[size];
		}
	};
}
