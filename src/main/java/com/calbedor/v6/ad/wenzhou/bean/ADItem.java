/*
 * Holds an ad record: a media type code, a resource URL, a play time, link data, a doc id and
 * optional gif and mp4 URLs. getIAD wraps the record in an IAD; that view selects its display URL
 * and ADType from resourceType and returns the ADItem itself as the business object. equals
 * compares content fields, treating null and empty URLs alike.
 */
package com.calbedor.v6.ad.wenzhou.bean;

import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.adView.ADType;

import java.io.Serializable;
import java.util.Objects;

public class ADItem implements Serializable {
    /**
     * The type codes that getIAD matches; any other value gives an empty display URL and a null
     * type.
     */
    public static final int TYPE_IMG = 1;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_VIDEO = 3;
    private String wzhId;
    private int resourceType;
    private String resourceUrl;
    private int playTime;
    private int linkType;
    private String linkUrl;
    private String docId;

    public void setWzhId(String wzhId) {
        this.wzhId = wzhId;
    }

    public String getWzhId() {
        return wzhId;
    }

    public enum ADLinkType {
        News,
        WZH,
        Other;
    }
    /**
     * Kept separately from the int linkType; this class never converts between them.
     */
    ADLinkType adLinkType;


    public ADLinkType getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(ADLinkType adLinkType) {
        this.adLinkType = adLinkType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        // Replaces null with "" and stores it, so equals can call equals on the URLs without null
        // checks.
        if (resourceUrl == null) resourceUrl = "";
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

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        if (linkUrl == null) linkUrl = "";
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Compares docId (null-safe), linkUrl, linkType, playTime, resourceType and resourceUrl;
     * wzhId, adLinkType and the gif and mp4 URLs are ignored.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;

        if (!(obj instanceof ADItem)) return false;
        ADItem anotherADItem = (ADItem) obj;

        if (!Objects.equals(anotherADItem.getDocId(), this.getDocId())) return false;
        if (!anotherADItem.getLinkUrl().equals(this.getLinkUrl())) return false;
        if (anotherADItem.getLinkType() != this.getLinkType()) return false;
        if (anotherADItem.getPlayTime() != this.getPlayTime()) return false;
        if (anotherADItem.getResourceType() != this.getResourceType()) return false;
        if (!anotherADItem.getResourceUrl().equals(this.getResourceUrl())) return false;

        return true;
    }

    private String gifUrl;
    private String mp4Url;

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public IAD getIAD() {
        return new IAD() {
            @Override
            public String getDisplayUrl() {
                // Example: resourceType 2 returns gifUrl, which may be null, unlike resourceUrl,
                // which is normalised to "".
                if (ADItem.this.getResourceType() == ADItem.TYPE_IMG) {
                    return ADItem.this.getResourceUrl();
                } else if (ADItem.this.getResourceType() == ADItem.TYPE_GIF) {
                    return ADItem.this.getGifUrl();
                } else if (ADItem.this.getResourceType() == ADItem.TYPE_VIDEO) {
                    return ADItem.this.getMp4Url();
                }
                return "";

            }

            @Override
            public long getDisplayTime() {
                return ADItem.this.getPlayTime();
            }

            @Override
            public ADType getType() {
                if (ADItem.this.getResourceType() == ADItem.TYPE_IMG) {
                    return ADType.IMG;
                } else if (ADItem.this.getResourceType() == ADItem.TYPE_GIF) {
                    return ADType.GIF;
                } else if (ADItem.this.getResourceType() == ADItem.TYPE_VIDEO) {
                    return ADType.VIDEO;
                }
                return null;
            }

            @Override
            public Object getBusinessClass() {
                // Returns the enclosing ADItem so that callers holding only the IAD can reach the
                // full record.
                return ADItem.this;
            }

            @Override
            public boolean equals(Object new_ad) {
                return equalsAD(new_ad);
            }
        };
    }
}
