/*
 * Serializable description of a comment plate with name, description, logo and background images,
 * channel URL, and online and recommend flags.
 */
package com.calbedor.nmip.common.data.bean.comments;

import java.io.Serializable;

public class CommentsPlate implements Serializable {

    public long crTime;

    public int id;

    public String logoUrl;

    public String userName;

    public int bgPic;

    public String name;

    public String channelUrl;

    public int siteId;

    public int online;

    public int recommend;

    public String bgPicUrl;

    public String desc;

    public int tenantId;
}
