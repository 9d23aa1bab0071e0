/*
 * Registers one shared MyCallBack for all networks on Android 7.0 and later, so network changes
 * raise a top toast, and onDestroy unregisters it. Every onCreate call registers again, so calls
 * should be paired with onDestroy.
 */
package com.calbedor.nmip.common.util.security.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

/**
 * 网络监听,给用户提示网络变化
 */
public class NetWorkChangeTipUtil {

    /**
     * MyCallBack clears this to skip one onAvailable. onCreate sets it back to true after each
     * registration.
     */
    static boolean firstTip = true;

    static MyCallBack myCallBack;
    static NetworkRequest request;
    static ConnectivityManager connectivityManager;

    public static synchronized void onCreate(Context context) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //android 7.0及以上才支持

            if (myCallBack == null) {
                // The callback, request and manager are built only on the first call and reused.
                // The request uses the builder's defaults with nothing added.
                myCallBack = new MyCallBack();
                request = new NetworkRequest
                        .Builder()
                        .build();
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            // The callback is registered only if the system returned a ConnectivityManager.
            if (connectivityManager != null)
                connectivityManager.registerNetworkCallback(request, myCallBack);
        }


        // This runs even below Android 7.0, where nothing was registered.
        firstTip = true;
    }

    public static synchronized void onDestroy(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Unregistering happens only if onCreate built the callback and obtained a manager.
            if (myCallBack != null && connectivityManager != null)
                connectivityManager.unregisterNetworkCallback(myCallBack);

        }

    }
}
