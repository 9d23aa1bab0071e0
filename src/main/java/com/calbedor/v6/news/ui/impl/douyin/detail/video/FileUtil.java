package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import java.util.Locale;

/**
 * File sizes as the video's mobile-data tip shows them.
 */
class FileUtil {

    /**
     * A size in bytes as megabytes with one decimal, e.g. 5_452_595 bytes gives "5.2".
     */
    static String getFileSizeInMB(long sizeInByte) {
        return String.format(Locale.US, "%.1f", sizeInByte / (1024f * 1024f));
    }
}
