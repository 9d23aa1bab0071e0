/*
 * Describes one comment post with its text, plate, author, attachments, replies and likes. The
 * list getters replace a null list with Collections.emptyList, so callers can iterate without null
 * checks, but adding to the returned list throws until a real list is set. isMeLike prefers the
 * likeUsers list and checks it for the logged-in user's id. It falls back to the meLike flag only
 * when that list is null or empty.
 */
package com.calbedor.v6.pyq.bean;

import com.calbedor.nmip.common.util.login.LoginHelper;

import java.util.Collections;
import java.util.List;

public class CommentsListDto {


    /**
     * These are docType values; only TYPE_TEXT is tested in this class, by isText.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE_TEXT = 2;
    public static final int TYPE_VIDEO = 3;
    public int id;
    public int tenantId;
    public int siteId;
    public String docContent;
    public int docStatus;
    public int plate;
    public int crUserId;
    public int isDel;
    public String plateName;
    public String headPicUrl;
    public String appendixIds;
    public String shareUrl;
    public int isSensitive;
    public int docType;
    public String crTime;
    public String crUserName;
    public boolean showAllReply = false;
    private boolean meLike;
    private List<LikeUser> likeUsers;
    private List<CommentsAppendixListDTO> appendixList;
    private List<CommentReply> commentList;

    public void setShowAllReply(boolean showAllReply) {
        this.showAllReply = showAllReply;
    }

    public List<CommentsAppendixListDTO> getAppendixList() {
        if (appendixList == null) {
            appendixList = Collections.emptyList();
        }
        return appendixList;
    }

    public void setAppendixList(List<CommentsAppendixListDTO> appendixList) {
        this.appendixList = appendixList;
    }

    public boolean isText() {
        return docType == TYPE_TEXT;
    }

    public List<CommentReply> getCommentList() {
        if (commentList == null) {
            commentList = Collections.emptyList();
        }
        return commentList;
    }


    public List<LikeUser> getLikeUsers() {
        if (likeUsers == null) {
            likeUsers = Collections.emptyList();
        }
        return likeUsers;
    }

    public boolean isMeLike() {
        if (likeUsers != null && likeUsers.size() > 0) {
            // Reads the current user from saved login info on each call. While likeUsers is
            // non-empty, setMeLike has no effect on the result. Example: likeUsers with likeUserId
            // 5 and 9 and current user 9 gives true even if meLike is false.
            return containUser(likeUsers, LoginHelper.getUserInfoFromSP().getId());
        } else {
            return meLike;
        }
    }

    public void setMeLike(boolean meLike) {

        this.meLike = meLike;
    }

    private boolean containUser(List<LikeUser> likeUsers, int id) {
        for (LikeUser likeUser : likeUsers) {
            if (likeUser.likeUserId == id) {
                return true;
            }
        }
        return false;
    }
}
