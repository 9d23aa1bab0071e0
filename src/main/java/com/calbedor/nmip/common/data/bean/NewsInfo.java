package com.calbedor.nmip.common.data.bean;

/**
 * The detail of one doc (/docs/byIds): the NewsItem fields plus the collect count and the share
 * image.
 */
public class NewsInfo extends NewsItem {

    private int collects;//收藏量
    private String shareImageUrl;//分享图片

    public int getCollects() {
        return collects;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    /**
     * 仅标题样式（无图）
     */
    public boolean isOnlyTextStyle() {
        return getListStyle() == ListStyle.onlyText.getValue();
    }

    /**
     * commentSet 1: the doc takes comments.
     */
    public boolean supportComment() {
        return getCommentSet() == 1;
    }

    /**
     * The comment list opens when the doc takes comments or already has some.
     */
    public boolean supportOpenCommentList() {
        return supportComment() || getComments() > 0;
    }
}
