/*
 * String keys naming the comment list kinds: normal, topic and myself.
 */
package com.calbedor.nmip.common.data.bean.comments;

public class CommentConstant {
    public static final String LIST_TYPE_NORMAL = "LIST_TYPE_NORMAL";
    public static final String LIST_TYPE_TOPIC = "LIST_TYPE_TOPIC";
    public static final String LIST_TYPE_MYSELF = "LIST_TYPE_MYSELF";
}
