/*
 * Registers a Weex module class under a name as non-global, printing any WXException and returning
 * false, so callers only see a boolean result.
 */
package com.zenbefen.hoosdk.framework;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

public class HooSDKEngine {

    public static boolean registerModule(String moduleName, Class<? extends WXModule> clazz) {
        try {
            return WXSDKEngine.registerModule(moduleName, clazz, false);
        } catch (WXException e) {
            e.printStackTrace();
            return false;
        }
    }
}
