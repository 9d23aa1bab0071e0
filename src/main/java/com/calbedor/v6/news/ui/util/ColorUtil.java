/*
 * Converts colour ints to "#aarrggbb" text and parses such text back into ints.
 */
package com.calbedor.v6.news.ui.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {

    public static String color2HexARGB(int color) {
        String a = Integer.toHexString(Color.alpha(color));
        String r = Integer.toHexString(Color.red(color));
        String g = Integer.toHexString(Color.green(color));
        String b = Integer.toHexString(Color.blue(color));
        // Each channel is 0 to 255, and toHexString may give it as one digit. Padding keeps two
        // digits per channel, so 0xFF0A0B0C becomes "#ff0a0b0c".
        if (a.length() == 1) a="0"+a;
        if (r.length() == 1) r="0"+r;
        if (g.length() == 1) g="0"+g;
        if (b.length() == 1) b="0"+b;
        return new StringBuffer().append("#")
                .append(a)
                .append(r)
                .append(g)
                .append(b)
                .toString();

    }

    /**
     * 转换#f1f2f3这样的颜色为真正的颜色整形
     */
    public static int hexARGB2Color(String hexColor) {
        // Null or empty text yields 0. Other text that Color.parseColor cannot read makes it throw
        // IllegalArgumentException.
        if (TextUtils.isEmpty(hexColor)) return 0;

        return Color.parseColor(hexColor);
    }

}
