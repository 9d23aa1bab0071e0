/*
 * Holds the identifiers a comment list is fetched for; the data source copies them into request
 * parameters, and addComment reuses content_id and docType.
 */
package com.calbedor.v7.wzh.comment;

public class WZHCommentArg {
    final String title;
    final String content_id;
    final String docType;
    final String site_id;

    public WZHCommentArg(String title, String content_id, String docType, String site_id) {
        this.title = title;
        this.content_id = content_id;
        this.docType = docType;
        this.site_id = site_id;
    }
}
