/*
 * Serializable advertisement model read from JSON with Gson. resourceType takes one of the image,
 * GIF or video codes. Two getters turn a null URL into an empty string and store it, so equals can
 * call equals on both URLs without null checks. Equality covers docId, linkUrl, linkType,
 * playTime, resourceType and resourceUrl, but not docIdStr.
 */
package com.calbedor.news.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Advertisement implements Serializable {
    public static final int TYPE_IMG = 1;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_VIDEO = 3;

    public enum LinkType {
        News,
        Other
    }

    private int resourceType;

    /**
     * Gson fills this from whichever of resourceUrl, gifUrl or mp4Url appears in the JSON; if
     * several appear, the last one read wins.
     */
    @SerializedName(value = "resourceUrl", alternate = {"gifUrl", "mp4Url"})
    private String resourceUrl;

    private int playTime;
    LinkType linkType;
    private String linkUrl;

    private String docIdStr;
    private int docId;

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        // Replacing null with "" here also writes it back to the field, so a later read never sees
        // null.
        if (resourceUrl == null) {
            resourceUrl = "";
        }
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        if (linkUrl == null) {
            linkUrl = "";
        }
        return linkUrl;
    }

    public String getDocIdStr() {
        return docIdStr;
    }

    public void setDocIdStr(String docIdStr) {
        this.docIdStr = docIdStr;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof also rejects null. The URL getters never return null, so the equals calls on
        // them cannot throw; two ads differing only in docIdStr compare equal.
        if (obj instanceof Advertisement) {
            Advertisement advertisement = (Advertisement) obj;
            return advertisement.getDocId() == getDocId() &&
                    advertisement.getLinkUrl().equals(getLinkUrl()) &&
                    advertisement.getLinkType() == getLinkType() &&
                    advertisement.getPlayTime() == getPlayTime() &&
                    advertisement.getResourceType() == getResourceType() &&
                    advertisement.getResourceUrl().equals(getResourceUrl());
        }

        return false;
    }
}
