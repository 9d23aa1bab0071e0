/*
 * Shows a top toast each time a network becomes available. The toast says Wi-Fi when the network
 * has the Wi-Fi transport and mobile otherwise. The callback skips one call by reading and
 * clearing the shared firstTip flag in NetWorkChangeTipUtil, and it queries that class's
 * ConnectivityManager.
 */
package com.calbedor.nmip.common.util.security.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.calbedor.news.ui.TRSApp;

class MyCallBack extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);

        //注册后的第一次回调不提示
        if (NetWorkChangeTipUtil.firstTip) {
            NetWorkChangeTipUtil.firstTip = false;
            return;
        }

        NetworkCapabilities networkCapabilities = NetWorkChangeTipUtil.connectivityManager.getNetworkCapabilities(network);
        // Capabilities are null when the network is no longer known to the manager, and then no
        // toast is shown.
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI)) {
                TopToastUtil.show(TRSApp.app(), "wifi网络已连接");
            } else {
                TopToastUtil.show(TRSApp.app(), "移动网络已连接");
            }
        }

    }
}
