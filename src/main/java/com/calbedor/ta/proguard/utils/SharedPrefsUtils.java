/*
 * Reads and writes integers in the private preference file ta_prefs.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;

/** TA自己的计数存放在ta_prefs中。 */
public class SharedPrefsUtils {

    private static final String NAME = "ta_prefs";

    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setIntegerPreference(Context context, String key, int value) {
        // apply writes to disk in the background, but the next getInt sees the new value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
