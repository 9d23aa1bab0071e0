/*
 * Holds one upload entry, a form field value or a file path under a key, with an optional file
 * name, and round-trips it through an Android Parcel.
 */
package com.calbedor.library.rx2.http;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadParam implements Parcelable {
    public String key;
    public String value;

    /**
     * 上传时使用的文件名,为空时取value路径中的文件名
     */
    public String fileName;


    public UploadParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public UploadParam(String key, String value,String fileName) {
        this.key = key;
        this.value = value;
        this.fileName=fileName;
    }
    public UploadParam() {
    }

    /**
     * Writes key, value, fileName in this order; createFromParcel reads them back in the same
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeString(this.fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadParam> CREATOR = new Creator<UploadParam>() {
        @Override
        public UploadParam[] newArray(int size) {
            return new UploadParam[size];
        }

        @Override
        public UploadParam createFromParcel(Parcel parcel) {
            // Starts from the empty constructor and fills the fields directly, so a null fileName
            // written earlier is read back as null.
            UploadParam uploadParam = new UploadParam();
            uploadParam.key = parcel.readString();
            uploadParam.value = parcel.readString();
            uploadParam.fileName=parcel.readString();
            return uploadParam;
        }
    };
}
