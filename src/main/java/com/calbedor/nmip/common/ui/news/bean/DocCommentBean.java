/*
 * Holds one document comment as a Serializable record. Through reply and replies it can hold the
 * comment it answers and a list of answers to it. Liked and own-comment flags are ints where 1
 * means true and are also exposed as booleans. The creation time is stored as a String but read
 * and written as a long.
 */
package com.calbedor.nmip.common.ui.news.bean;

import java.io.Serializable;
import java.util.List;

public class DocCommentBean implements Serializable {
    private int id;
    private String content;
    private String crTime;
    private int userId;
    private String userNickName;
    private String userHeadPic;
    private int isUserSelf;
    private String registerRegion;
    private String lastLoginRegion;
    private long commentLikeCount;
    private String commentLongLa;
    private String commentRegion;
    private String replyUser;
    /**
     * The comment this one replies to. It has the same type, so replies can nest.
     */
    private DocCommentBean reply;
    private String upperId;
    private String docId;
    /**
     * Child comments under this one. The list is stored and returned as given.
     */
    private List<DocCommentBean> replies;
    /**
     * 1 means the current user liked the comment. isLike and setLike read and write it.
     */
    private int isLiked;

    public boolean isLike() {
        // Only exactly 1 counts as liked, and 0 or any other value reads as not liked.
        return 1 == isLiked;
    }

    public void setLike(boolean like) {
        // Stores true as 1 and false as 0, matching the rule in isLike.
        this.isLiked = like ? 1 : 0;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public long getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(long commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public String getUpperId() {
        return upperId;
    }

    public void setUpperId(String upperId) {
        this.upperId = upperId;
    }


    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public List<DocCommentBean> getReplies() {
        return replies;
    }

    public void setReplies(List<DocCommentBean> replies) {
        this.replies = replies;
    }

    public String getCommentRegion() {
        return commentRegion;
    }

    public void setCommentRegion(String commentRegion) {
        this.commentRegion = commentRegion;
    }

    public String getCommentLongLa() {
        return commentLongLa;
    }

    public void setCommentLongLa(String commentLongLa) {
        this.commentLongLa = commentLongLa;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCrTime() {
        // Parses the stored text each time it is read: setCrTime(42) stores "42" and this returns
        // 42. Text that is not a whole number, or null, throws NumberFormatException.
        return Long.parseLong(crTime);
    }

    public void setCrTime(long time) {
        // Stores the long as decimal text so that getCrTime can parse it back.
        this.crTime = String.valueOf(time);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public int getIsUserSelf() {
        return isUserSelf;
    }

    public boolean isMyComment() {
        // True only when isUserSelf is exactly 1. getIsUserSelf returns the raw int.
        return isUserSelf == 1;
    }

    public void setIsUserSelf(int isUserSelf) {
        this.isUserSelf = isUserSelf;
    }

    public String getRegisterRegion() {
        return registerRegion;
    }

    public void setRegisterRegion(String registerRegion) {
        this.registerRegion = registerRegion;
    }

    public String getLastLoginRegion() {
        return lastLoginRegion;
    }

    public void setLastLoginRegion(String lastLoginRegion) {
        this.lastLoginRegion = lastLoginRegion;
    }

    public DocCommentBean getReply() {
        return reply;
    }

    public void setReply(DocCommentBean reply) {
        this.reply = reply;
    }
}
