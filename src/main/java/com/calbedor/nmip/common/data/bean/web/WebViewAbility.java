/*
 * Holds which actions a web page screen offers (comment, like, collect, share, feedback, voice,
 * font size, night mode), together with counts, liked and collected status, a title and share
 * info. It can be seeded from a ViewOption and then adjusted through setters. showBottom and
 * showOptionLayout fold groups of these switches into one yes or no answer for a whole area of the
 * layout. Counts start at NO_SET until a setter supplies a value.
 */
package com.calbedor.nmip.common.data.bean.web;

import com.calbedor.nmip.common.util.share.WebShareInfo;

public class WebViewAbility {

    /**
     * Marks a count that has not been supplied; -1 stays apart from any count of zero or more.
     */
    public static final int NO_SET = -1;

    boolean collectEnable;
    WebShareInfo shareInfo;
    String title;
    boolean commentEnable = false;
    boolean openCommentListEnable = false;
    boolean likeEnable = false;
    /**
     * All four counts start at NO_SET. The String getters do not check for it, so an unset count
     * is shown as "-1".
     */
    long commentNumber = NO_SET,
        readNumber = NO_SET,
        likeNumber = NO_SET,
        collectNumber = NO_SET;
    boolean shareEnable = false;
    boolean feedBackEnable = false;
    boolean showCommentNumber = false;
    boolean showLikeNumber = false;
    boolean voiceEnable = false;
    boolean adjustFontSizeEnable = false;
    boolean nightModeEnable = false;
    boolean autoOpenNewsWindow = false;
    boolean isLiked = false;
    boolean isCollected = false;
    /**
     * Unlike the other switches, this one and showTopOption default to true.
     */
    boolean shareByNewsCardEnable = true;
    boolean showTopOption = true;

    /**
     * Leaves every field at its declared default.
     */
    public WebViewAbility(){
    }

    /**
     * A null option leaves the defaults. Only webTitle is copied, not docTitle, so an option from
     * createLikeNative yields a null title. showTopOption is the inverse of hideTopOption and
     * commentEnable the inverse of closeComment, so a default ViewOption (closeComment true) gives
     * commentEnable false.
     */
    public WebViewAbility(ViewOption viewOption){
        if(viewOption == null){
            return;
        }
        title = viewOption.getWebTitle();
        autoOpenNewsWindow = viewOption.isAutoOpenNewsWindow();
        showTopOption = !viewOption.isHideTopOption();
        commentEnable = !viewOption.closeComment;
    }


    public WebShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(WebShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAutoOpenNewsWindow() {
        return autoOpenNewsWindow;
    }

    public void setAutoOpenNewsWindow(boolean autoOpenNewsWindow) {
        this.autoOpenNewsWindow = autoOpenNewsWindow;
    }

    /**
     * True if any of collect, night mode or feedback is enabled; e.g. only nightModeEnable set
     * gives true.
     */
    public boolean showOptionLayout(){
        return collectEnable | nightModeEnable | feedBackEnable;
    }

    public boolean isShareByNewsCardEnable() {
        return shareByNewsCardEnable;
    }

    public void setShareByNewsCardEnable(boolean shareByNewsCardEnable) {
        this.shareByNewsCardEnable = shareByNewsCardEnable;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    /**
     * True if any of comment, like, collect or share is enabled; the literal false operand never
     * changes the result. Voice, font size and the counts play no part.
     */
    public boolean showBottom(){
        return commentEnable | false | likeEnable | collectEnable | shareEnable;
    }

    public boolean showTopOption() {
        return showTopOption;
    }

    public void setShowTopOption(boolean showTopOption) {
        this.showTopOption = showTopOption;
    }

    public boolean isCommentEnable() {
        return commentEnable;
    }

    public void setCommentEnable(boolean commentEnable) {
        this.commentEnable = commentEnable;
    }

    public void setOpenCommentListEnable(boolean openCommentListEnable) {
        this.openCommentListEnable = openCommentListEnable;
    }

    public boolean isOpenCommentListEnable() {
        return openCommentListEnable;
    }

    public boolean isLikeEnable() {
        return likeEnable;
    }

    public void setLikeEnable(boolean likeEnable) {
        this.likeEnable = likeEnable;
    }

    public long getCommentNumber() {
        return commentNumber;
    }

    /**
     * Plain concatenation with no NO_SET check: 12 gives "12", an unset count gives "-1".
     */
    public String getCommentNumberString(){
        return commentNumber+"";
    }

    public String getLikeNumberString() {
        return likeNumber+"";
    }

    public String getCollectNumberString(){
        return collectNumber+"";
    }

    public long getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(long collectNumber) {
        this.collectNumber = collectNumber;
    }

    public void setCommentNumber(long commentNumber) {
        this.commentNumber = commentNumber;
    }

    public long getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(long readNumber) {
        this.readNumber = readNumber;
    }

    public long getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(long likeNumber) {
        this.likeNumber = likeNumber;
    }

    public boolean isShareEnable() {
        return shareEnable;
    }

    public void setShareEnable(boolean shareEnable) {
        this.shareEnable = shareEnable;
    }

    public boolean isFeedBackEnable() {
        return feedBackEnable;
    }

    public void setFeedBackEnable(boolean feedBackEnable) {
        this.feedBackEnable = feedBackEnable;
    }

    public boolean isCollectEnable() {
        return collectEnable;
    }

    public void setCollectEnable(boolean collectEnable) {
        this.collectEnable = collectEnable;
    }

    public boolean isShowCommentNumber() {
        return showCommentNumber;
    }

    public void setShowCommentNumber(boolean showCommentNumber) {
        this.showCommentNumber = showCommentNumber;
    }

    public boolean isShowLikeNumber() {
        return showLikeNumber;
    }

    public void setShowLikeNumber(boolean showLikeNumber) {
        this.showLikeNumber = showLikeNumber;
    }

    public boolean isVoiceEnable() {
        return voiceEnable;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        this.voiceEnable = voiceEnable;
    }

    public boolean isAdjustFontSizeEnable() {
        return adjustFontSizeEnable;
    }

    public void setAdjustFontSizeEnable(boolean adjustFontSizeEnable) {
        this.adjustFontSizeEnable = adjustFontSizeEnable;
    }

    public boolean isNightModeEnable() {
        return nightModeEnable;
    }

    public void setNightModeEnable(boolean nightModeEnable) {
        this.nightModeEnable = nightModeEnable;
    }

    /**
     * Static accessor returning the same value as NO_SET.
     */
    public static int getNoSet() {
        return NO_SET;
    }
}
