package com.calbedor.nmip.common.ui.mine.bean;

/**
 * One of the user's comments (/users/{userId}/comments): the comment, its author's nick name and
 * the article it was made on.
 */
public class MyCommentItem {

    private String content;
    private String userNickName;
    private int docId;
    private String docTitle;
    private String h5Url;

    public String getContent() {
        return content;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public int getDocId() {
        return docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getH5Url() {
        return h5Url;
    }
}
