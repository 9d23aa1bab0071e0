/*
 * Holds a channel id, a jump URL and a display description as plain mutable fields. EMPTY is a
 * shared instance whose three fields start as empty strings.
 */
package com.calbedor.nmip.common.data.base;

/**
 * 自有栏目
 */
public class OwnerChannel {
    /**
     * EMPTY is neither final nor copied, so reassigning it or calling its setters changes it for
     * every user.
     */
    public static OwnerChannel EMPTY = new OwnerChannel();

    static {
        EMPTY.channelId = "";
        EMPTY.jumpUrl = "";
        EMPTY.appChannelDesc = "";
    }

    private String channelId;
    private String jumpUrl;
    //为了展示
    private String appChannelDesc;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getAppChannelDesc() {
        return appChannelDesc;
    }

    public void setAppChannelDesc(String appChannelDesc) {
        this.appChannelDesc = appChannelDesc;
    }
}
