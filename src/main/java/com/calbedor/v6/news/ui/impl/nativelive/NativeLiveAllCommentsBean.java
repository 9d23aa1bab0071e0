/*
 * Holds one comment from a comment list as plain fields with getters and setters and no logic of
 * its own. NativeLiveAllCommentAdapter reads only userName and commentContent, and either of these
 * may be null or empty. Values are kept exactly as they are set, with no validation or conversion.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

public class NativeLiveAllCommentsBean {

    /**
     * When never set, the int fields stay 0, the double fields 0.0 and status false, and the other
     * fields stay null.
     */
    private String id;
    private String createTime;
    private int lid;
    private String commentContent;
    private String userName;
    private String headImg;
    private int wcmid;
    private boolean status;
    /**
     * The field and its getter and setter share this exact spelling, so any name-based mapping
     * must use it too.
     */
    private double cretaeTimePoint;
    private double showTimePoint;
    private String uuid;
    /**
     * commentLongLat and commentRegion are typed as Object, so whatever is stored is returned
     * unchanged with no type conversion.
     */
    private Object commentLongLat;
    private Object commentRegion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getWcmid() {
        return wcmid;
    }

    public void setWcmid(int wcmid) {
        this.wcmid = wcmid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public double getCretaeTimePoint() {
        return cretaeTimePoint;
    }

    public void setCretaeTimePoint(double cretaeTimePoint) {
        this.cretaeTimePoint = cretaeTimePoint;
    }

    public double getShowTimePoint() {
        return showTimePoint;
    }

    public void setShowTimePoint(double showTimePoint) {
        this.showTimePoint = showTimePoint;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getCommentLongLat() {
        return commentLongLat;
    }

    public void setCommentLongLat(Object commentLongLat) {
        this.commentLongLat = commentLongLat;
    }

    public Object getCommentRegion() {
        return commentRegion;
    }

    public void setCommentRegion(Object commentRegion) {
        this.commentRegion = commentRegion;
    }
}
