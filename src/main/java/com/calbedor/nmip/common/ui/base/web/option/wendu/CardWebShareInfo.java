/*
 * A WebShareInfo variant whose title and summary read as empty and whose link reads as null; it
 * ignores title and image URL updates.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import cn.sharesdk.dingding.friends.Dingding;

import com.calbedor.nmip.common.util.share.WebShareInfo;

class CardWebShareInfo extends WebShareInfo {
    /**
     * Holds the value passed to setLink.
     */
    String ddUrl;
    private boolean isDingDing;

    @Override
    public String getTitle() {
        return "";
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void setTitle(String title) {
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void setImgUrl(String imgUrl) {
    }

    @Override
    public void setLink(String ddUrl) {
        this.ddUrl = ddUrl;
    }

    @Override
    public String getLink() {
        return null;
    }

    @Override
    public void setSharePlatform(String platform) {
        super.setSharePlatform(platform);
        // Set after the superclass stores the platform, recording whether that platform is
        // DingTalk.
        isDingDing = Dingding.NAME.equals(platform);
    }

    @Override
    public String getShareSummary() {
        return "";
    }
}
