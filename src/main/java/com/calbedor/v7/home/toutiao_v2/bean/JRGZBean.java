/*
 * Page wrapper with a shared error placeholder that is created on first use. Only the placeholder
 * overrides isErrorData to return true, which is how callers tell it from real items.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

/**
 * @description 今日关注
 */
public class JRGZBean extends NmipNewsPageWrapper {
    private static JRGZBean errorItem;

    public static JRGZBean getErrorItem() {
        if (errorItem == null) {
            errorItem = new JRGZBean() {
                @Override
                public boolean isErrorData() {
                    return true;
                }
            };
        }
        return errorItem;
    }

    public boolean isErrorData() {
        return false;
    }
}
