package com.calbedor.nmip.common.ui.main;

import java.io.Serializable;

/**
 * A pushed article, handed to the main screen as an Intent extra: the doc, its url and title, and
 * the push message id for the analytics.
 */
public class PushNews implements Serializable {

    private String docId;
    private String docTitle;
    private String docUrl;
    private String pushMsgId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getPushMsgId() {
        return pushMsgId;
    }

    public void setPushMsgId(String pushMsgId) {
        this.pushMsgId = pushMsgId;
    }
}
