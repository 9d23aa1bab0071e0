package com.calbedor.nmip.common.util.web;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calbedor.library.Const;

/**
 * Tells the app's own pages from outside ones, by the DOMAIN meta-data of the manifest.
 */
public class DomainUtil {

    /**
     * True when the url's host is the app's domain or a sub-domain of it.
     */
    public static boolean isMyURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String domain = MetaDataUtils.getMetaDataInApp(Const.META_DATA_DOMAIN);
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String myHost = domain.contains("://") ? Uri.parse(domain).getHost() : domain;
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(myHost) || TextUtils.isEmpty(host)) {
            return false;
        }
        myHost = myHost.toLowerCase();
        host = host.toLowerCase();
        return host.equals(myHost) || host.endsWith("." + myHost);
    }
}
