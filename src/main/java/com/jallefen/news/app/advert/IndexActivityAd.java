/*
 * Parcelable record for the index screen's advert, holding state, image URL, link, id and title.
 * Its write and read order is int, string, string, int, string. Keeping both sides in step is
 * required, since a parcel carries no field names and a mismatch shifts every later value.
 */
package com.jallefen.news.app.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: IndexActivity 中广告的类
 */
public class IndexActivityAd implements Parcelable {

	private int adstate;
	private String adurl;
	private String link;
	private int aid;
	private String title;

	public int getAdstate() {
		return adstate;
	}

	public void setAdstate(int adstate) {
		this.adstate = adstate;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String imgurl) {
		this.adurl = imgurl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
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

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Same order as the reads in CREATOR below.
		dest.writeInt(adstate);
		dest.writeString(adurl);
		dest.writeString(link);
		dest.writeInt(aid);
		dest.writeString(title);

	}

	public static final Parcelable.Creator<IndexActivityAd> CREATOR = new Creator<IndexActivityAd>() {

		@Override
		public IndexActivityAd createFromParcel(Parcel source) {

			// Uses the no-argument constructor and fills each field back in written order.
			IndexActivityAd cItem = new IndexActivityAd();
			cItem.setAdstate(source.readInt());
			cItem.setAdurl(source.readString());
			cItem.setLink(source.readString());
			cItem.setAid(source.readInt());
			cItem.setTitle(source.readString());
			return cItem;
		}

		@Override
		public IndexActivityAd[] newArray(int size) {
			return new IndexActivityAd[size];
		}
	};

}
