// Stand-in for iFlytek MSC's com.iflytek.cloud.Setting (SDK-wide switches); kept, nothing reads
// the location switch here.
package com.iflytek.cloud;

public class Setting {
    static boolean locationEnable = true;

    public static void setLocationEnable(boolean enable) {
        locationEnable = enable;
    }
}
