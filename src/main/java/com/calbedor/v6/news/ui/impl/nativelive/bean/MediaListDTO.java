package com.calbedor.v6.news.ui.impl.nativelive.bean;

/**
 * A picture or video attached to a live comment: url is the file, capture its cover picture.
 */
public class MediaListDTO {
    private String url;
    private String capture;

    public String getUrl() {
        return url;
    }

    public String getCapture() {
        return capture;
    }
}
