/*
 * Groups several URL strings and a list of LiveTranscodeUrl entries, each reachable through a
 * plain getter and setter. No method picks among the URLs, checks their format or fills a missing
 * one from another; an unset field stays null.
 */
package com.calbedor.v6.news.ui.impl.nativelive.bean;

import java.util.List;

public class UrlGroupDTO {

    private String hlsUrl;
    private String rtsUrl;
    private String pushUrl;
    private String rtmpUrl;
    private String hdlUrl;
    private String iframeUrl;
    private String recordUrl;
    private List<LiveTranscodeUrl> transcodeList;

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getHdlUrl() {
        return hdlUrl;
    }

    public void setHdlUrl(String hdlUrl) {
        this.hdlUrl = hdlUrl;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getRtsUrl() {
        return rtsUrl;
    }

    public void setRtsUrl(String rtsUrl) {
        this.rtsUrl = rtsUrl;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }

    public List<LiveTranscodeUrl> getTranscodeList() {
        return transcodeList;
    }

    /**
     * Keeps the caller's list reference, so the list is shared rather than copied, and a null list
     * stays null on read.
     */
    public void setTranscodeList(List<LiveTranscodeUrl> transcodeList) {
        this.transcodeList = transcodeList;
    }

}
