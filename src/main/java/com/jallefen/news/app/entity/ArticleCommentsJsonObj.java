/*
 * Holds one page of article comments: the total count, a title and the ArticleComment rows of that
 * page. Parcelling nests each row through ArticleComment's own writeToParcel and CREATOR.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文章评论分页结果：总数、标题和本页评论
 */
public class ArticleCommentsJsonObj implements Serializable, Parcelable {

	private int total;
	private String title;
	private ArrayList<ArticleComment> rows;

	public ArticleCommentsJsonObj() {
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<ArticleComment> getRows() {
		return rows;
	}

	public void setRows(ArrayList<ArticleComment> rows) {
		this.rows = rows;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.total);
		dest.writeString(this.title);
		// writeTypedList records the list size before the items (-1 for a null list), so
		// createTypedArrayList below gets back null for null and an empty list for empty.
		dest.writeTypedList(this.rows);
	}

	protected ArticleCommentsJsonObj(Parcel in) {
		this.total = in.readInt();
		this.title = in.readString();
		// Needs ArticleComment.CREATOR to rebuild each row; must stay after total and title to
		// match the write order.
		this.rows = in.createTypedArrayList(ArticleComment.CREATOR);
	}

	public static final Parcelable.Creator<ArticleCommentsJsonObj> CREATOR = new Parcelable.Creator<ArticleCommentsJsonObj>() {
		@Override
		public ArticleCommentsJsonObj createFromParcel(Parcel source) {
			return new ArticleCommentsJsonObj(source);
		}

		@Override
		public ArticleCommentsJsonObj[] newArray(int size) {
			return new ArticleCommentsJsonObj[size];
		}
	};
}
