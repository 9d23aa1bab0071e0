/*
 * Cuts text into chunks of at most 2000 characters and hands them out in order; index is the last
 * chunk read, -1 before the first.
 */
package com.calbedor.nmip.common.voice;

import android.text.TextUtils;

/**
 *  播放内容类
 * */

public class VoiceContent {
    String content;
    int maxWordNumber = 2000;
    int size = 0;
    int index = -1;

    public VoiceContent(String str) {
        this.content = str;
        if (content != null && content.length() > 0) {
            // Chunk count rounds up: 4500 characters give 2 full chunks plus 1 for the last 500,
            // so 3. Null or empty text gives 0.
            size = content.length() / maxWordNumber;
            if ((content.length() % maxWordNumber) != 0) size++;
        }
    }

    public boolean haveNext() {
        return (index + 1) < size;
    }

    public String readNext() {
        String subStr = null;
        try {
            index++;
            if (index >= size) return null;
            int start = index * maxWordNumber;
            int end = (index + 1) * maxWordNumber;
            // The last chunk stops at the text length, e.g. 4000 to 4500.
            if (end > content.length()) end = content.length();
            subStr = content.substring(start, end);
            while (haveNext() && TextUtils.isEmpty(subStr))
                subStr = readNext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return subStr;
    }

    public void onComplete() {
        index = -1;
    }
}
