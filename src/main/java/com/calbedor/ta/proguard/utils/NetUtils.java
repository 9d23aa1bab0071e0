/*
 * Describes the current network: connection type, first IPv4 address and carrier name.
 * getNetworkType and getIp catch every exception and fall back to NONE or an empty string;
 * getCarrier catches nothing.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtils {

    /** WIFI、MOBILE或NONE。 */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is not connected also counts as NONE.
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            // Any connected type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
        } catch (Exception e) {
            Logger.w("getNetworkType()", e);
            return "NONE";
        }
    }

    /** 本机的第一个非回环IPv4地址，没有时为""。 */
    public static String getIp(Context context) {
        try {
            // Walks interfaces and addresses in the order the system lists them, so the first
            // match may come from any active interface.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("getIp()", e);
        }
        return "";
    }

    /** 运营商名称。 */
    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        // A missing telephony service and a null operator name both give an empty string.
        return name == null ? "" : name;
    }
}
