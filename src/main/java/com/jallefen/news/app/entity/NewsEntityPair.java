/*
 * Groups two NewsEntity values as a left and a right entry, passable by Java serialization or as a
 * parcel. writeToParcel stores left then right with writeParcelable, and CREATOR reads them back
 * in that same order.
 */
package com.jallefen.news.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewsEntityPair implements Serializable, Parcelable {

	private static final long serialVersionUID = -433350608027462296L;
	private NewsEntity left_news_entity;
	private NewsEntity right_news_entity;

	public NewsEntity getLeft_news_entity() {
		return left_news_entity;
	}

	public void setLeft_news_entity(NewsEntity left_news_entity) {
		this.left_news_entity = left_news_entity;
	}

	public NewsEntity getRight_news_entity() {
		return right_news_entity;
	}

	public void setRight_news_entity(NewsEntity right_news_entity) {
		this.right_news_entity = right_news_entity;
	}

	public NewsEntityPair(NewsEntity left_news_entity,
			NewsEntity right_news_entity) {
		super();
		this.left_news_entity = left_news_entity;
		this.right_news_entity = right_news_entity;
	}

	public NewsEntityPair() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records each entity's class name before its data and writes a null
		// marker when a side is absent, so either side may be null.
		dest.writeParcelable(this.left_news_entity, flags);
		dest.writeParcelable(this.right_news_entity, flags);
	}

	public static final Parcelable.Creator<NewsEntityPair> CREATOR = new Parcelable.Creator<NewsEntityPair>() {

		@Override
		public NewsEntityPair createFromParcel(Parcel source) {
			NewsEntityPair newsEntityPair = new NewsEntityPair();
			// NewsEntity's class loader lets readParcelable find that class's CREATOR; left must
			// be read before right to match the write order.
			newsEntityPair.setLeft_news_entity((NewsEntity) source
					.readParcelable(NewsEntity.class.getClassLoader()));
			newsEntityPair.setRight_news_entity((NewsEntity) source
					.readParcelable(NewsEntity.class.getClassLoader()));
			return newsEntityPair;
		}

		@Override
		public NewsEntityPair[] newArray(int size) {
			return new NewsEntityPair[size];
		}
	};

}
