/*
 * Holds string constants: one key for stored comment topics, a delete_comment tag, and three
 * list-type values for normal, topic and own lists.
 */
package com.calbedor.v6.pyq.bean;

public class CommentConstant {

    public static final String SP_KEY_COMMENT_TOPICS = "SP_KEY_COMMENT_TOPICS";

    public static final String DELETE_COMMENT = "delete_comment";

    public static final String LIST_TYPE_NORMAL = "LIST_TYPE_NORMAL";

    public static final String LIST_TYPE_TOPIC = "LIST_TYPE_TOPIC";

    public static final String LIST_TYPE_MYSELF = "LIST_TYPE_MYSELF";

}
