/*
 * Formats a positive count as a short string in Chinese units, using 万 for ten thousands and 亿 for
 * hundred millions.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import java.text.DecimalFormat;

public class NumUtils {
    public static String numberFilter(long num){
        // Zero and negative counts both give an empty string.
        if (num<=0){
            return "";
        }
        String numString = "";
        if (num>9999 && num<=999999) {
            // 大于 9999 小于 999999 单位是万 保留一位小数
            DecimalFormat df = new DecimalFormat("##.#");
            // 12345 becomes 1.2345f, which the pattern prints as 1.2万.
            numString = df.format(num / 10000f) + "万";
        } else if (num>999999 && num<=99999999) {
            // Integer division truncates: 1234567 gives 123万 with no decimal.
            long tenThousands = num/10000;
            numString = tenThousands+"万";
        }else if (num> 99999999) {
            DecimalFormat df = new DecimalFormat("##.#");
            // 123456789 becomes about 1.23f and prints as 1.2亿.
            numString = df.format(num / 100000000f) + "亿";
        } else {
            numString = num+"";
        }
        return numString;
    }

}
