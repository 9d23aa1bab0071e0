/*
 * Holds the settings of one window record as plain mutable fields with paired getters and setters;
 * none of them validates, converts or derives a value. Most fields are ints with no allowed range,
 * so any integer is accepted and what each value means is left to the code that reads it. The
 * menus list is kept by reference, shared between this object and whoever set it. Unset fields
 * default to zero or null.
 */
package com.calbedor.v6.news.ui.impl.nativelive.bean;

import java.util.List;

public class WindowDTO {
    private long id;
    /**
     * sourceId is kept next to id with nothing linking the two or checking that either is
     * non-zero.
     */
    private long sourceId;
    private int type;
    private String name;
    private long createTime;
    private int publish;
    private int h5Type;
    private String visitUrl;
    /**
     * Stored and returned as the same list object; when never set it stays null, so iterating it
     * without a check would throw NullPointerException.
     */
    private List<MenusDTO> menus;
    /**
     * doCommentAudit and globalCommentAuditFlag are stored separately and never combined here, so
     * whatever rule joins them lives in the code that reads both.
     */
    private int doCommentAudit;
    private int globalCommentAuditFlag;
    private int doSensitive;
    private int doVr;
    private int doSelectMember;
    private int programLive;
    private int hideShare;
    private String guideImg;
    /**
     * guideTimes has no lower bound; a zero or negative count is kept as given.
     */
    private int guideTimes;
    /**
     * countDownTitle is kept even when doCountDown is zero; the two fields are set independently.
     */
    private String countDownTitle;
    private int doCommentMute;
    private int doCountDown;
    /**
     * autoPlay, like the other int fields, has no fixed set of values here; 0 is what a reader
     * sees when it was never set.
     */
    private int autoPlay;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public int getH5Type() {
        return h5Type;
    }

    public void setH5Type(int h5Type) {
        this.h5Type = h5Type;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public List<MenusDTO> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusDTO> menus) {
        this.menus = menus;
    }

    public int getDoCommentAudit() {
        return doCommentAudit;
    }

    public void setDoCommentAudit(int doCommentAudit) {
        this.doCommentAudit = doCommentAudit;
    }

    public int getGlobalCommentAuditFlag() {
        return globalCommentAuditFlag;
    }

    public void setGlobalCommentAuditFlag(int globalCommentAuditFlag) {
        this.globalCommentAuditFlag = globalCommentAuditFlag;
    }

    public int getDoSensitive() {
        return doSensitive;
    }

    public void setDoSensitive(int doSensitive) {
        this.doSensitive = doSensitive;
    }

    public int getDoVr() {
        return doVr;
    }

    public void setDoVr(int doVr) {
        this.doVr = doVr;
    }

    public int getDoSelectMember() {
        return doSelectMember;
    }

    public void setDoSelectMember(int doSelectMember) {
        this.doSelectMember = doSelectMember;
    }

    public int getProgramLive() {
        return programLive;
    }

    public void setProgramLive(int programLive) {
        this.programLive = programLive;
    }

    public int getHideShare() {
        return hideShare;
    }

    public void setHideShare(int hideShare) {
        this.hideShare = hideShare;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public int getGuideTimes() {
        return guideTimes;
    }

    public void setGuideTimes(int guideTimes) {
        this.guideTimes = guideTimes;
    }

    public String getCountDownTitle() {
        return countDownTitle;
    }

    public void setCountDownTitle(String countDownTitle) {
        this.countDownTitle = countDownTitle;
    }

    public int getDoCommentMute() {
        return doCommentMute;
    }

    public void setDoCommentMute(int doCommentMute) {
        this.doCommentMute = doCommentMute;
    }

    public int getDoCountDown() {
        return doCountDown;
    }

    public void setDoCountDown(int doCountDown) {
        this.doCountDown = doCountDown;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }
}
