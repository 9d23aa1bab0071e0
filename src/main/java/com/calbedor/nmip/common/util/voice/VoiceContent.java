/*
 * Splits text into consecutive chunks of maxWordNumber characters and hands them out in order.
 * index holds the last chunk read, starting at -1.
 */
package com.calbedor.nmip.common.util.voice;

import android.text.TextUtils;

public class VoiceContent{
    String content;
    int maxWordNumber = 2000;
    int size = 0;
    int index = -1;
    public VoiceContent(String news) {
        this.content = news;
        if (news != null && news.length() > 0) {
            // This is ceiling division: 4500 characters give 2 full chunks plus 500 left over, so
            // size is 3. Null or empty text gives 0.
            size = news.length() / maxWordNumber;
            if (news.length() % maxWordNumber != 0) {
                size++;
            }
        }
    }

    public boolean haveNext(){
        return index+1<size;
    }

    public String readNext(){
        try {
            index++;
            if(index>=size){
                return null;
            }
            // The end is clamped to the text length, so the last chunk can be shorter.
            String current = content.substring(index*maxWordNumber,(index+1)*maxWordNumber>content.length()?content.length():(index+1)*maxWordNumber);
            // Empty chunks are skipped by reading further ahead.
            while(haveNext()&&TextUtils.isEmpty(current)){
                current = readNext();
            }
            return current;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public void onComplete(){
        // Rewinds the content so it can be read again from the first chunk.
        index=-1;
    }

}
