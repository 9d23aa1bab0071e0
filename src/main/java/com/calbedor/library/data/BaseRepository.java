/*
 * Reads the DOMAIN meta-data once when the class loads and exposes it as the portal address. An
 * empty or missing value throws, both at load time and in getPortal.
 */
package com.calbedor.library.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calbedor.library.Const;

public class BaseRepository {
    protected static String portal="";
    static {
        portal = MetaDataUtils.getMetaDataInApp(Const.META_DATA_DOMAIN);
        if (TextUtils.isEmpty(portal)){
            throw new RuntimeException("No METADATA of DOMAIN in Manifest!!");
        }
    }
    public static String getPortal(){
        if (!TextUtils.isEmpty(portal)){
            return portal;
        }else {
            throw new RuntimeException("No METADATA of DOMAIN in Manifest!!");
        }
    }
}
