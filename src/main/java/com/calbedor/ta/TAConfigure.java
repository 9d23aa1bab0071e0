/*
 * Holds the settings TAController.init passes to TAService. Each setter returns this so calls can
 * be chained, and each getter has the same name with no argument. A field that is never set keeps
 * its Java default: null, 0 or false.
 */
package com.calbedor.ta;

/**
 * TA的配置：appKey、微领地id、上报地址（host）、渠道，以及没有存活的Activity时是否视为应用已退出。
 */
public class TAConfigure {

    private String appKey;
    private long mpId;
    private String url;
    private String channel;
    /**
     * Starts false, so quitting when the stack is empty stays off unless
     * asQuitWhenStackEmpty(true) is called.
     */
    private boolean quitWhenStackEmpty;

    public String appKey() {
        return appKey;
    }

    public TAConfigure appKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public long mpId() {
        return mpId;
    }

    public TAConfigure mpId(long mpId) {
        this.mpId = mpId;
        return this;
    }

    /** 发送请求时的host。 */
    public String url() {
        return url;
    }

    public TAConfigure url(String url) {
        this.url = url;
        return this;
    }

    public String channel() {
        return channel;
    }

    public TAConfigure channel(String channel) {
        this.channel = channel;
        return this;
    }

    public boolean asQuitWhenStackEmpty() {
        return quitWhenStackEmpty;
    }

    public TAConfigure asQuitWhenStackEmpty(boolean quitWhenStackEmpty) {
        this.quitWhenStackEmpty = quitWhenStackEmpty;
        return this;
    }
}
