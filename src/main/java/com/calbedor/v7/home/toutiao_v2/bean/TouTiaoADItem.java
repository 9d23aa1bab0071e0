/*
 * Holds one advert as delivered for the head page: ids, placement, status, image and link fields,
 * plus two time values kept as strings. Countdown support combines those server times with
 * getDataTime, the local clock reading taken when the data arrived, so the remaining time shrinks
 * as the item ages on the device.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

/**
 * 头条广告数据实体
 */
public class TouTiaoADItem {

    private int advertId;
    private int advertLocation;
    private int advertOrder;
    private int advertStatus;
    private int advertType;
    private long crTime;
    private String crUser;
    private String crUserName;
    private String operUser;
    private String picUrl;
    private int siteId;
    private int tenantId;
    private String title;
    private String url;
    private String dateNow;
    private String endTime;
    //获取数据时的本地时间，用于计算倒计时
    private long getDataTime;

    private int isCountDown;//这个广告是否是倒计时开屏
    private int linkType;
    private int linkChnlId;

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public int getAdvertLocation() {
        return advertLocation;
    }

    public void setAdvertLocation(int advertLocation) {
        this.advertLocation = advertLocation;
    }

    public int getAdvertOrder() {
        return advertOrder;
    }

    public void setAdvertOrder(int advertOrder) {
        this.advertOrder = advertOrder;
    }

    public int getAdvertStatus() {
        return advertStatus;
    }

    public void setAdvertStatus(int advertStatus) {
        this.advertStatus = advertStatus;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public long getCrTime() {
        return crTime;
    }

    public void setCrTime(long crTime) {
        this.crTime = crTime;
    }

    public String getCrUser() {
        return crUser;
    }

    public void setCrUser(String crUser) {
        this.crUser = crUser;
    }

    public String getCrUserName() {
        return crUserName;
    }

    public void setCrUserName(String crUserName) {
        this.crUserName = crUserName;
    }

    public String getOperUser() {
        return operUser;
    }

    public void setOperUser(String operUser) {
        this.operUser = operUser;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public long getDateNow() {
        // Parsed on every call; a null or non-numeric string throws NumberFormatException.
        return Long.parseLong(dateNow);
    }

    public void setDateNow(String dateNow) {
        this.dateNow = dateNow;
    }

    public long getEndTime() {
        // Follows the same parsing rule as getDateNow.
        return Long.parseLong(endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getCountdownTime() {
        // Milliseconds of device time that have passed since the item was fetched.
        long interval = System.currentTimeMillis() - getDataTime;
        // Remaining time is the server-side gap minus the local elapsed time. For example, endTime
        // 10000 and dateNow 4000, fetched 1000 ms ago, give 5000; the result turns negative once
        // the gap has passed.
        return Long.parseLong(endTime) - Long.parseLong(dateNow) - interval;
    }

    public int getIsCountDown() {
        return isCountDown;
    }

    public boolean isCountDown() {
        // Only the value 1 counts as a countdown ad; 0 and every other value return false.
        return isCountDown == 1;
    }

    public void setIsCountDown(int isCountDown) {
        this.isCountDown = isCountDown;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getLinkChnnlId() {
        return linkChnlId;
    }

    public void setLinkChnnlId(int linkChnlId) {
        this.linkChnlId = linkChnlId;
    }

    public long getGetDataTime() {
        return getDataTime;
    }

    public void setGetDataTime(long getDataTime) {
        this.getDataTime = getDataTime;
    }
}
