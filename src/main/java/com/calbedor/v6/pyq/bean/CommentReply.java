/*
 * Plain data holder for a reply under a comment. It holds ids for site, tenant, document and
 * users, the names and avatar urls of both sides, the text, status and delete flags, and audit and
 * comment times as longs.
 */
package com.calbedor.v6.pyq.bean;

public class CommentReply {
    public long auditTime;

    public int id;

    public int siteId;

    public int tenantId;

    public int docId;

    public int commentUserId;

    public String commentUserName;

    public String headPicUrl;

    public int replyUserId;

    public String replyUserName;

    public String replyHeadPicUrl;

    public String commentContent;

    public int commentStatus;

    public int isDel;

    public long commentTime;

    public int crUserId;

    public String crUserName;

    public int replyCommentId;


}
