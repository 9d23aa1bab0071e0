/*
 * Carries one track's data and lets it pass between Android components as a Parcelable. Equality
 * and hashing rest on musicId alone, so two instances with the same id match in list lookups and
 * hash sets even when their other fields differ.
 */
package com.music.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Music implements Parcelable {
    public String musicId;
    public String pathUrl;
    public String iamgePath;

    public int duration;
    public String title;
    public String singer;

    public long endTime;

    public Music() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; duration and
        // endTime are written after the strings, not in declaration order.
        dest.writeString(this.musicId);
        dest.writeString(this.pathUrl);
        dest.writeString(this.iamgePath);
        dest.writeString(this.title);
        dest.writeString(this.singer);
        dest.writeInt(this.duration);
        dest.writeLong(this.endTime);
    }

    //Override equals( ) and hashcode( ) methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Music music = (Music) o;
        // Only musicId is compared, and Objects.equals lets two tracks whose ids are both null
        // count as equal.
        return Objects.equals(musicId, music.musicId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(musicId);
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel source) {
            return new Music(source);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel wrote them; changing one side without the
     * other shifts every later value into the wrong field.
     */
    protected Music(Parcel in) {
        this.musicId = in.readString();
        this.pathUrl = in.readString();
        this.iamgePath = in.readString();
        this.title = in.readString();
        this.singer = in.readString();
        this.duration = in.readInt();
        this.endTime = in.readLong();
    }

}
