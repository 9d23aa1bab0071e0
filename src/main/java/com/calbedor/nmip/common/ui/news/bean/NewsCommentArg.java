package com.calbedor.nmip.common.ui.news.bean;

import java.io.Serializable;

/**
 * What the comment list of an article needs: the doc, its title and the comment count as shown.
 * Serializable so it can go into a fragment's arguments.
 */
public class NewsCommentArg implements Serializable {

    private String docId;
    private String title;
    private String number;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
