package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Which network the video would play over.
 */
class NetWorkUtils {

    /**
     * True when the active network is connected and is a mobile (cellular) one, so playing costs
     * data.
     */
    static boolean isMobileConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
