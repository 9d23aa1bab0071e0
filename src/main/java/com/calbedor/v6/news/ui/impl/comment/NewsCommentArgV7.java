/*
 * Serializable argument carrying a document id and whether the comment list may refresh. It is
 * stored in fragment bundles under its class name, so it survives saved instance state.
 */
package com.calbedor.v6.news.ui.impl.comment;

import java.io.Serializable;

public class NewsCommentArgV7 implements Serializable {
    private final String docId;
    private final boolean refreshEnable;

    public NewsCommentArgV7(String docId, boolean refreshEnable) {
        this.docId = docId;
        this.refreshEnable = refreshEnable;
    }

    public String getDocId() {
        return docId;
    }

    public boolean isRefreshEnable() {
        return refreshEnable;
    }


}
