/*
 * Carries one record's fields as plain mutable state, each read and written through a matching
 * getter and setter with no validation, conversion or derived value. Nested URL data sits in a
 * separate UrlGroupDTO held by reference, so a caller that fetches it and changes it also changes
 * what this object reports. Fields left unset keep Java defaults: zero for numbers, false for
 * flags, and null for the strings and the group.
 */
package com.calbedor.v6.news.ui.impl.nativelive.bean;

public class MainVideo {

    private long id;
    private String capture;
    private String playUrl;
    private long startTime;
    /**
     * No setter compares startTime with endTime, so an end before the start, or both left at zero,
     * is stored exactly as given.
     */
    private long endTime;
    private boolean live;
    /**
     * The boolean live and the ints liveType and existLive are stored independently; setting one
     * never updates the others, and nothing here keeps them in step.
     */
    private int liveType;
    private int existLive;
    private boolean rtsFlag;
    private boolean timeMoveFlag;
    private boolean openTranscode;
    private String prepareUrl;
    private String recordReplaceUrl;
    private UrlGroupDTO urlGroup;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCapture() {
        return capture;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getExistLive() {
        return existLive;
    }

    public void setExistLive(int existLive) {
        this.existLive = existLive;
    }

    public boolean isRtsFlag() {
        return rtsFlag;
    }

    public void setRtsFlag(boolean rtsFlag) {
        this.rtsFlag = rtsFlag;
    }

    public boolean isTimeMoveFlag() {
        return timeMoveFlag;
    }

    public void setTimeMoveFlag(boolean timeMoveFlag) {
        this.timeMoveFlag = timeMoveFlag;
    }

    public boolean isOpenTranscode() {
        return openTranscode;
    }

    public void setOpenTranscode(boolean openTranscode) {
        this.openTranscode = openTranscode;
    }

    public String getPrepareUrl() {
        return prepareUrl;
    }

    public void setPrepareUrl(String prepareUrl) {
        this.prepareUrl = prepareUrl;
    }

    public String getRecordReplaceUrl() {
        return recordReplaceUrl;
    }

    public void setRecordReplaceUrl(String recordReplaceUrl) {
        this.recordReplaceUrl = recordReplaceUrl;
    }

    public UrlGroupDTO getUrlGroup() {
        return urlGroup;
    }

    public void setUrlGroup(UrlGroupDTO urlGroup) {
        this.urlGroup = urlGroup;
    }

}
