package com.calbedor.nmip.common.util;

import android.content.Context;

/**
 * Sizes of the system bars.
 */
public class FitSystemUtil {

    /**
     * The status bar height in px, or 0 where the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
