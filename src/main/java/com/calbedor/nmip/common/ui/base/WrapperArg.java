/*
 * Parcelable bundle of everything TRSWrapperActivity needs to show a fragment: its class name, an
 * optional title, its argument Bundle and a full-screen flag.
 */
package com.calbedor.nmip.common.ui.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 封装参数
 */
public class WrapperArg implements Parcelable {

    public WrapperArg() {
    }

    /**
     * Turned on only by setTitle, so an argument without a title hides the title bar.
     */
    boolean showTitle = false;
    String title;

    public void setTitle(String title) {
        this.title = title;
        showTitle = true;
    }

    public String getTitle() {
        return title;
    }

    String fragmentName;

    /**
     * Stores the fully qualified name so the fragment can be rebuilt by name after passing through
     * the Intent; returns that name.
     */
    public String setFragment(Class fragmentCls) {
        fragmentName = fragmentCls.getName();
        return fragmentName;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    Bundle fragmentArgs;

    public void setFragmentArgs(Bundle fragmentArgs) {
        this.fragmentArgs = fragmentArgs;
    }

    public Bundle getFragmentArgs() {
        return fragmentArgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and the Parcel constructor must read them in the same
        // order; each boolean travels as one byte.
        dest.writeByte(this.showTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.fragmentName);
        dest.writeBundle(this.fragmentArgs);
        dest.writeByte(this.fullScreen ? (byte) 1 : (byte) 0);
    }

    protected WrapperArg(Parcel in) {
        this.showTitle = in.readByte() != 0;
        this.title = in.readString();
        this.fragmentName = in.readString();
        this.fragmentArgs = in.readBundle();
        this.fullScreen = in.readByte() != 0;
    }

    private boolean fullScreen;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean getFullScreen() {
        return fullScreen;
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WrapperArg> CREATOR = new Creator<WrapperArg>() {
        @Override
        public WrapperArg createFromParcel(Parcel source) {
            return new WrapperArg(source);
        }

        @Override
        public WrapperArg[] newArray(int size) {
            return new WrapperArg[size];
        }
    };
}
