/*
 * Reads and writes typed values in one private shared-preferences file, and each call gets that
 * file again through sp(). Every getter takes a default that it returns when the key is absent,
 * and every setter saves at once with apply().
 */
package com.calbedor.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and small data of the app, kept in its shared preferences.
 */
public class SpUtil {

    private static final String FILE_NAME = "sp_data";

    /**
     * Going through the application context means every caller reaches the same file, whichever
     * Context it passes.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() returns at once and reports no failure; a read right after it in the process
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when there is none.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, or false when there is none.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * A key stored earlier with another type makes SharedPreferences throw ClassCastException here
     * instead of returning defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }
}
