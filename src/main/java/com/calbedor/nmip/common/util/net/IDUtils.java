package com.calbedor.nmip.common.util.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id sent to the server (X-DEVICE-ID, push binding, PC login) and to the analytics.
 * It is made once, from ANDROID_ID or else a random UUID, and kept in SharedPreferences so it
 * stays the same for the life of the install.
 */
public class IDUtils {

    private static final String SP_NAME = "ta_device";
    private static final String KEY_DEVICE_ID = "ta_device_id";
    /**
     * The ANDROID_ID that many old devices share.
     */
    private static final String BAD_ANDROID_ID = "9774d56d682e549c";

    private static volatile String sDeviceId;

    @SuppressLint("HardwareIds")
    public static String getTADeviceId(Context context) {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        synchronized (IDUtils.class) {
            if (!TextUtils.isEmpty(sDeviceId)) {
                return sDeviceId;
            }
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            String id = sp.getString(KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (TextUtils.isEmpty(androidId) || BAD_ANDROID_ID.equals(androidId)) {
                    id = UUID.randomUUID().toString().replace("-", "");
                } else {
                    id = UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
                }
                sp.edit().putString(KEY_DEVICE_ID, id).apply();
            }
            sDeviceId = id;
            return id;
        }
    }
}
