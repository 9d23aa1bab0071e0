package com.calbedor.app.privacy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small data of the app kept in shared preferences.
 */
public class SpUtil {

    private static final String FILE_NAME = "privacy_sp_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or null when there is none.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
