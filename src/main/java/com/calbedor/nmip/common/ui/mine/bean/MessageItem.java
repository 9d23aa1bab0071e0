package com.calbedor.nmip.common.ui.mine.bean;

import java.io.Serializable;

/**
 * A system message (/users/messages): title, content and the push time in ms. Messages sort
 * newest first.
 */
public class MessageItem implements Serializable, Comparable<MessageItem> {

    private String title;
    private String content;
    private long pushTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getPushTime() {
        return pushTime;
    }

    @Override
    public int compareTo(MessageItem o) {
        return Long.compare(o.pushTime, pushTime);
    }
}
