/*
 * Holds one comment as mutable fields with getters and setters, plus one derived check, isAdmin,
 * that reads the stored user type. A comment can point at another QKCommentBean through
 * referComment, forming a chain this class never walks or bounds.
 */
package com.calbedor.v6.news.ui.impl.nativelive.bean;

import java.util.List;

public class QKCommentBean {
    private long id;
    private String msg;
    private String h5UserName;
    private String h5UserLogo;
    private String h5UserType;
    private int msgType;
    private int replyFlag;
    private long createTime;
    private List<MediaListDTO> mediaList;
    /**
     * Left null unless set; the setter stores the reference as given, so a change made through
     * either holder is visible to both.
     */
    private QKCommentBean referComment;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getH5UserName() {
        return h5UserName;
    }

    public void setH5UserName(String h5UserName) {
        this.h5UserName = h5UserName;
    }

    public String getH5UserLogo() {
        return h5UserLogo;
    }

    public void setH5UserLogo(String h5UserLogo) {
        this.h5UserLogo = h5UserLogo;
    }

    public String getH5UserType() {
        return h5UserType;
    }

    public void setH5UserType(String h5UserType) {
        this.h5UserType = h5UserType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getReplyFlag() {
        return replyFlag;
    }

    public void setReplyFlag(int replyFlag) {
        this.replyFlag = replyFlag;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public QKCommentBean getReferComment() {
        return referComment;
    }

    public void setReferComment(QKCommentBean referComment) {
        this.referComment = referComment;
    }

    /**
     * Calling equals on the literal means a null h5UserType yields false instead of throwing; the
     * match is case-sensitive, so "Admin" also yields false.
     */
    public boolean isAdmin() {
        return "admin".equals(h5UserType);
    }

    public List<MediaListDTO> getMediaList() {
        return mediaList;
    }

    /**
     * The list is stored and later returned as the same object, so edits a caller makes after
     * setting it show up in getMediaList.
     */
    public void setMediaList(List<MediaListDTO> mediaList) {
        this.mediaList = mediaList;
    }
}
