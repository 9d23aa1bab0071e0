/*
 * Carries a channel's subscription-related state as delivered: ids for the channel, its parent,
 * site and tenant, int flags for interest, recommendation and subscription, a mirror flag, and
 * comment, link and logo text. Two of the int flags are exposed through boolean getters while
 * their setters still take ints.
 */
package com.calbedor.nmip.common.data.bean;

import java.io.Serializable;

//频道的具体订阅等状态
public class ChannelState  implements Serializable {

    private String channelComment;
    /**
     * An int here, while ChannelSubscribeInfo keys records by a String channel id.
     */
    private int channelId;
    private int isInterested;//实际返回0/1
    private int isRecommended;
    private int isSubscribed;//实际返回0/1
    private String linkUrl;
    private String logoNames;
    private boolean mirrorChannel;
    private int parentId;
    private int siteId;
    private int tenantId;
    private int isFixed;

    public String getChannelComment() {
        return channelComment;
    }

    public void setChannelComment(String channelComment) {
        this.channelComment = channelComment;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Only a stored 1 reads true; 0 or any other number reads false.
     */
    public boolean getIsInterested() {
        return isInterested==1;
    }

    public void setIsInterested(int isInterested) {
        this.isInterested = isInterested;
    }

    /**
     * Unlike the interested and subscribed flags, this one is returned as the raw int.
     */
    public int getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    /**
     * Same rule as getIsInterested: true only when the stored value is 1.
     */
    public boolean getIsSubscribed() {
        return isSubscribed==1;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLogoNames() {
        return logoNames;
    }

    public void setLogoNames(String logoNames) {
        this.logoNames = logoNames;
    }

    public boolean isMirrorChannel() {
        return mirrorChannel;
    }

    public void setMirrorChannel(boolean mirrorChannel) {
        this.mirrorChannel = mirrorChannel;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

}
