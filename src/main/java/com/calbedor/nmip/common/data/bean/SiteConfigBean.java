package com.calbedor.nmip.common.data.bean;

/**
 * The site's display flags (/sites/getExt).
 */
public class SiteConfigBean {

    private String listDisplayStyle;//列表显示 "1,2,3"  1:点赞数量 2:阅读量 3:评论数量
    private int canComment;//是否允许评论 1:允许
    private int canLike;//是否允许点赞 1:允许

    public String getListDisplayStyle() {
        return listDisplayStyle;
    }

    public int getCanComment() {
        return canComment;
    }

    public int getCanLike() {
        return canLike;
    }
}
