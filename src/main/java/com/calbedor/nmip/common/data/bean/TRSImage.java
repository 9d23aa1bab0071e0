/*
 * Image record with id, title, URL and description, readable from JSON under either the plain or
 * the pic-prefixed keys and passable between Android components as a Parcelable or through Java
 * serialization.
 */
package com.calbedor.nmip.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TRSImage implements Parcelable, Serializable{

    public int id;
    @SerializedName(value = "title", alternate = "pictitle")
    public String title;
    @SerializedName(value = "url", alternate = "picurl")
    public String url;
    @SerializedName(value = "description", alternate = "des")
    public String des;



    /**
     * Field order here must match the read order in createFromParcel: id, title, url, des.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.des);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TRSImage> CREATOR = new Creator<TRSImage>() {
        @Override
        public TRSImage[] newArray(int size) {
            return new TRSImage[size];
        }

        @Override
        public TRSImage createFromParcel(Parcel source) {
            // Reads fields in the same order they were written; any mismatch would shift values
            // into the wrong fields.
            TRSImage trsImageChild = new TRSImage();
            trsImageChild.id = source.readInt();
            trsImageChild.title = source.readString();
            trsImageChild.url = source.readString();
            trsImageChild.des = source.readString();
            return trsImageChild;
        }
    };
}
