/*
 * Shared lookup from API level to Android release name, filled once in the private constructor for
 * levels 16 through 35.
 */
package com.calbedor.ta.proguard.utils;

import java.util.HashMap;

/** API级别到Android版本号的对照。 */
public class AndroidSDKVersionMap extends HashMap<Integer, String> {

    private static final AndroidSDKVersionMap sInstance = new AndroidSDKVersionMap();

    private AndroidSDKVersionMap() {
        put(16, "4.1");
        put(17, "4.2");
        put(18, "4.3");
        put(19, "4.4");
        put(20, "4.4W");
        put(21, "5.0");
        put(22, "5.1");
        put(23, "6.0");
        put(24, "7.0");
        put(25, "7.1");
        put(26, "8.0");
        put(27, "8.1");
        put(28, "9");
        put(29, "10");
        put(30, "11");
        put(31, "12");
        put(32, "12L");
        put(33, "13");
        put(34, "14");
        put(35, "15");
    }

    /**
     * Levels outside 16 to 35 return null from get, as with any missing key in a HashMap.
     */
    public static AndroidSDKVersionMap getInstance() {
        return sInstance;
    }
}
