/*
 * Counts an exception as a network error when its own class name contains java.net; causes are not
 * examined, and null returns false.
 */
package com.calbedor.v6.common.transform;

public class NetUtil {
    public static boolean isNetError(Throwable throwable) {
        if(throwable == null) return false;
        String name = throwable.getClass().getName();
        return name.contains("java.net");
    }
}
