/*
 * Inverse of TextUtils.isEmpty: true only for non-null, non-empty strings.
 */
package com.calbedor.v7.common.util;

import android.text.TextUtils;

public class TRSTextUtils {
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
}
