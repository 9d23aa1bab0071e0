// Stand-in for Weex's com.taobao.weex.common.WXException (a module that cannot be registered).
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
