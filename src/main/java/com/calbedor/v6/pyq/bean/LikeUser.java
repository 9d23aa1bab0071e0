/*
 * One like on a document; CommentsListDto.isMeLike compares likeUserId, not id, with the logged-in
 * user's id.
 */
package com.calbedor.v6.pyq.bean;

public class LikeUser {


    public int id;
    public int tenantId;
    public int siteId;
    public int docId;
    public int likeStatus;
    public String likeUserName;
    public String headPicUrl;
    public int likeUserId;
    public int crUserId;
    public long updateTime;
    public long crTime;
    public String crUserName;
}
