/*
 * Flat JSON-mapped record for a reply in a comment thread, linking the replying user to the
 * comment and user it answers, with timestamps, status and delete flags, and site, tenant and
 * document ids.
 */
package com.calbedor.nmip.common.data.bean.comments;

public class CommentReply {
    public int crUserId;
    public int replyCommentId;
    public int replyUserId;
    public int id;
    public long commentTime;
    public String commentUserName;
    public int isDel;
    public int commentStatus;
    public String replyUserName;
    public long auditTime;
    public int siteId;
    public int docId;
    public String commentContent;
    public String crUserName;
    public String headPicUrl;
    public int tenantId;
    public String replyHeadPicUrl;
    public int commentUserId;
}
