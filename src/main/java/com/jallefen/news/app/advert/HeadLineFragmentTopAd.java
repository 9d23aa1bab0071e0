/*
 * Carries a headline-page top advert's state, image URL, link, id and title as a Parcelable so it
 * can pass between Android components. writeToParcel and CREATOR must handle the fields in the
 * same order: int, string, string, int, string. Changing the order in only one of them misreads
 * every field after the change.
 */
package com.jallefen.news.app.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:  头条页最顶部滚动广告的类
 */
public class HeadLineFragmentTopAd implements Parcelable{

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
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order here must match the reads in createFromParcel.
		dest.writeInt(adstate);
		dest.writeString(adurl);
		dest.writeString(link);
		dest.writeInt(aid);
		dest.writeString(title);
	}
	
	public static final Parcelable.Creator<HeadLineFragmentTopAd> CREATOR = new Creator<HeadLineFragmentTopAd>() {
		
		
		@Override
		public HeadLineFragmentTopAd createFromParcel(Parcel source) {
			// Rebuilds the object through its setters, reading in exactly the order written.
			HeadLineFragmentTopAd cItem = new HeadLineFragmentTopAd();  
            cItem.setAdstate(source.readInt());  
            cItem.setAdurl(source.readString());  
            cItem.setLink(source.readString());  
            cItem.setAid(source.readInt());  
            cItem.setTitle(source.readString());  
            return cItem;  
		}
		
		@Override
		public HeadLineFragmentTopAd[] newArray(int size) {
			// Array slots start as null; the framework fills them.
			return new HeadLineFragmentTopAd[size];  
		}
	};  

}
