/*
 * Serializable bundle of settings handed to a web page view: the URL or inline HTML to load,
 * titles, document identifiers, and flags for the top bar, comments and operation view. Static
 * factories fill it from a NewsItem, from a title and URL, or for a local page without a top bar.
 * Most setters return this so calls can be chained. WebViewAbility reads it to seed its own title
 * and switches, including the package-visible closeComment field.
 */
package com.calbedor.nmip.common.data.bean.web;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.io.Serializable;

public class ViewOption implements Serializable {
    boolean useRedTitle;
    String url;
    String webTitle;
    String docTitle;
    String docId;
    String shareImageUrl;
    String commentId;
    long publishTime;
    //是否关闭评论, 默认值为true
    boolean closeComment = true;

    /**
     * Switched on only by setCommentId; nothing in this class switches it off again.
     */
    boolean isCommentMode = false;
    boolean autoOpenNewsWindow = true;
    /**
     * Starts true, so the top bar stays hidden unless setHideTopBar(false) is called.
     */
    boolean hideTopBar = true;
    boolean hideTopOption;
    boolean doNotShowOperationView;

    private int wcmId;

    /**
     * Copies URL, id, list title, type and wcmId from the news item, turning the id into a String
     * by concatenating it with an empty string. Every other field keeps its default, so comments
     * stay closed.
     */
    public static ViewOption createFromNews(NewsItem newsItem){
        ViewOption option = new ViewOption();
        option.setUrl(newsItem.getDocUrl());
        option.setDocId(newsItem.getDocId() + "");
        option.setDocTitle(newsItem.getListTitleStr());
        option.setDocType(newsItem.getDocType());
        option.setWcmId(newsItem.getWcmId());
        return option;
    }

    /**
     * Returns the subclass, which has only docTitle and url set; webTitle stays null.
     */
    public static ViewOption createLikeNative(String title, String url){
        return new NativeViewOption(title, url);
    }

    /**
     * Sets webTitle rather than docTitle, so getTitle falls back to it. Also hides the top bar,
     * the top option and the operation view.
     */
    public static ViewOption createLocalNoTopBar(String webTitle, String url){
        ViewOption option = new ViewOption();
        option.setWebTitle(webTitle);
        option.setHideTopBar(true);
        option.setHideTopOption(true);
        option.setDoNotShowOperationView(true);
        option.setUrl(url);
        return option;
    }

    int docType;
    String htmlContent;

    public String getUrl() {
        return url;
    }

    public ViewOption setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained.
     */
    public void setCloseComment(boolean closeComment) {
        this.closeComment = closeComment;
    }

    public boolean getCloseComment() {
        return closeComment;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public ViewOption setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        return this;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getDocId() {
        return docId;
    }

    public ViewOption setDocId(String docId) {
        this.docId = docId;
        return this;
    }

    public int getWcmId() {
        return wcmId;
    }

    public void setWcmId(int wcmId) {
        this.wcmId = wcmId;
    }

    public int getDocType() {
        return docType;
    }

    public ViewOption setDocType(int docType) {
        this.docType = docType;
        return this;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public ViewOption setDocTitle(String docTitle) {
        this.docTitle = docTitle;
        return this;
    }

    public ViewOption setWebTitle(String webTitle) {
        this.webTitle = webTitle;
        return this;
    }



    /**
     * Prefers docTitle and falls back to webTitle when docTitle is null or empty, e.g. docTitle ""
     * with webTitle "Help" gives "Help".
     */
    public String getTitle(){
        if(!TextUtils.isEmpty(docTitle)){
            return docTitle;
        }
        return webTitle;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public ViewOption setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
        return this;
    }

    public boolean isAutoOpenNewsWindow() {
        return autoOpenNewsWindow;
    }

    public ViewOption setAutoOpenNewsWindow(boolean autoOpenNewsWindow) {
        this.autoOpenNewsWindow = autoOpenNewsWindow;
        return this;
    }

    public boolean isHideTopBar() {
        return hideTopBar;
    }

    public ViewOption setHideTopBar(boolean hideTopBar) {
        this.hideTopBar = hideTopBar;
        return this;
    }

    public boolean isHideTopOption() {
        return hideTopOption;
    }

    public ViewOption setHideTopOption(boolean hideTopOption) {
        this.hideTopOption = hideTopOption;
        return this;
    }

    public boolean isUseRedTitle() {
        return useRedTitle;
    }

    public ViewOption setUseRedTitle(boolean useRedTitle) {
        this.useRedTitle = useRedTitle;
        return this;
    }

    /**
     * Also switches isCommentMode on for any id passed, including null.
     */
    public void setCommentId(String commentId) {
        isCommentMode = true;
        this.commentId = commentId;
    }

    public void setDoNotShowOperationView(boolean doNotShowOperationView) {
        this.doNotShowOperationView = doNotShowOperationView;
    }

    public boolean isDoNotShowOperationView() {
        return doNotShowOperationView;
    }
}
