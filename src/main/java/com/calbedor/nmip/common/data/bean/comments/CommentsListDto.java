/*
 * One top-level comment entry parsed from JSON, carrying its content, author, plate, status flags,
 * attachments and the users who liked it, plus nested replies as CommentReply records.
 */
package com.calbedor.nmip.common.data.bean.comments;

import java.util.List;

public class CommentsListDto {
    public int crUserId;
    public String appendixIds;

    public List<LikeUser> likeUsers;
    public int id;
    public int isDel;
    public long crTime;
    public String docContent;
    public int plate;
    public int isSensitive;
    public int siteId;
    public String plateName;
    public String crUserName;
    public List<CommentsAppendixListDTO> appendixList;
    public int tenantId;
    public List<CommentReply> commentList;
    public String headPicUrl;
    public int docStatus;
    public int docType;
}
