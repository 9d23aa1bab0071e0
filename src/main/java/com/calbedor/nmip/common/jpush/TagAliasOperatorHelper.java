package com.calbedor.nmip.common.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag operations. The app starts no tag operation of its own, so a
 * result is only logged.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    private static volatile TagAliasOperatorHelper sInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (sInstance == null) {
                    sInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return sInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "tag operator result: " + jPushMessage);
    }
}
