// Stand-in for MediaPicker (com.dmcbig.mediapicker.utils.ScreenUtils), not served on Maven
// Central: the screen width in pixels.
package com.dmcbig.mediapicker.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
