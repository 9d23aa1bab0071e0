/*
 * Serializable record of one like on a document, naming the liking user and the creator, with
 * timestamps, a like status, and site and tenant ids.
 */
package com.calbedor.nmip.common.data.bean.comments;

import java.io.Serializable;

public class LikeUser implements Serializable {
    public int crUserId;
    public long updateTime;
    public int likeUserId;
    public String headPicUrl;
    public long crTime;
    public String likeUserName;
    public int id;
    public int likeStatus;
    public int siteId;
    public String crUserName;
    public int docId;
    public int tenantId;
}
