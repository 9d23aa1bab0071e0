/*
 * Holds one news entry as the app receives it from the server, plus the getters that turn its raw
 * fields into display values. Gson fills the fields by name, and the annotated ones also accept
 * other JSON keys. Several getters derive a value from more than one field: the publish time falls
 * back from docRelTime to a parsed pubTime, the list title from listTitle to docTitle, the image
 * list from originalImages to imgUrls, and the source from an explicit value to the app name. The
 * extension attribute is kept as raw JSON and decoded on each read, and WZH data is decoded from
 * sourceJson once and cached. Nested beans carry the live, video, audio and activity details, and
 * equals and hashCode compare most fields directly.
 */
package com.calbedor.nmip.common.data.bean;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.gson.bean.RawJsonString;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NewsItem implements Serializable {
    private static final long serialVersionUID = -8438778194450942512L;

    /**
     * Only docId, not wcmId, takes part in equals, hashCode and toString.
     */
    private int wcmId;//稿件ID
    private int docId;//稿件ID
    private String docTitle;//稿件标题
    /**
     * A value of 0 means "not sent", and getDocRelTime then falls back to the time parsed from
     * pubTime.
     */
    private long docRelTime;//稿件发布时间戳
    private int listStyle;//列表多图样式(新闻列表种类：1(一张图)，2(三张图)，3(无图新闻)，4(直播稿件)，点播视频也归到直播里，5(复合式样式))
    private int reads;//阅读量
    private int likes;//点赞量
    private int comments;//评论量
    private TRSChannel channel;//栏目对象
    private String h5Url;//详情页连接地址(点击跳转此页面)
    private String linkUrl;//转发分享链接地址(分享到朋友圈)
    private String shareUrl;//转发分享链接地址(分享到朋友圈)
    /**
     * May be null: getImgUrls turns null into an empty list, while getOriginalImages and
     * getSafeImageUrl check it themselves.
     */
    private ArrayList<String> imgUrls;//列表图片url
    private String focusImageUrl;
    private LiveBean live;
    private VideoBean video;
    private String label;
    private ActivityBean activity;//活动
    private String signatureAuthor;
    private String editor;
    private String responsibleEditor;
    private String source;
    private boolean isTop;

    public int getWcmId() {
        return wcmId;
    }

    public void setWcmId(int wcmId) {
        this.wcmId = wcmId;
    }

    /**
     * Returns the raw cache, which stays -1 until getDocRelTime has run or a caller sets it.
     */
    public long getPubTimeLong() {
        return pubTimeLong;
    }

    public void setPubTimeLong(long pubTimeLong) {
        this.pubTimeLong = pubTimeLong;
    }

    /**
     * The value -1 marks "pubTime not parsed yet", and 0 marks "parsed, but no usable time".
     * Because equals and hashCode read this field, calling getDocRelTime changes what they
     * compare.
     */
    private long pubTimeLong = -1;

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * A value of 1 marks the item as WZH, which isWZH checks and getWZHData requires.
     */
    private int ISWZH;

    public int getISWZH() {
        return ISWZH;
    }

    public void setISWZH(int ISWZH) {
        this.ISWZH = ISWZH;
    }

    /**
     * One formatter is shared by every instance to parse pubTime in getDocRelTime. Replacing it
     * through setSdf changes parsing for all items whose cache is still -1.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat getSdf() {
        return sdf;
    }

    public static void setSdf(SimpleDateFormat sdf) {
        NewsItem.sdf = sdf;
    }

    /**
     * 发布时间戳，docRelTime为0时使用pubTime解析出的时间
     */
    public long getDocRelTime() {
        // Parses only on the first call and caches the result, so later calls skip the parse.
        if (pubTimeLong == -1) {
            Date time = null;
            try {
                // A null pubTime yields a null Date without trying to parse.
                time = pubTime == null ? null : sdf.parse(pubTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A null pubTime and a failed parse both store 0, so the cache leaves the -1 state and
            // is not parsed again.
            if (time == null) {
                pubTimeLong = 0;
            } else {
                pubTimeLong = time.getTime();
            }
        }
        // A non-zero docRelTime always wins. For example, docRelTime 0 with an unparseable pubTime
        // returns 0.
        return docRelTime == 0 ? pubTimeLong : docRelTime;
    }

    /**
     * Does not reset pubTimeLong, so the cached fallback stays as it is.
     */
    public void setDocRelTime(long docRelTime) {
        this.docRelTime = docRelTime;
    }

    /**
     * 是否禁止点击
     */
    private boolean isDisableClick = false;

    public boolean isDisableClick() {
        return isDisableClick;
    }

    public void setDisableClick(boolean disableClick) {
        isDisableClick = disableClick;
    }

    private String docAbstract;//稿件摘要

    public String getDocAbstract() {
        return docAbstract;
    }

    public void setDocAbstract(String docAbstract) {
        this.docAbstract = docAbstract;
    }

    private String bgColor;//背景色

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    private int commentSet;//是否允许评论（默认为0，0：不允许，1：允许）

    public int getCommentSet() {
        return commentSet;
    }

    public void setCommentSet(int commentSet) {
        this.commentSet = commentSet;
    }

    private int likeSet;//是否允许点赞（默认为0，0：不允许，1：允许）

    public int getLikeSet() {
        return likeSet;
    }

    public void setLikeSet(int likeSet) {
        this.likeSet = likeSet;
    }

    private int isLiked;//当前是否点赞（默认为0，1：当前点赞）

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    private int isCollected;//当前是否收藏（默认为0，1：当前收藏）

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }


    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    private String abStract;

    public String getAbStract() {
        return abStract;
    }

    public void setAbStract(String abStract) {
        this.abStract = abStract;
    }

    private String hooAppId;

    public String getHooAppId() {
        return hooAppId;
    }

    public void setHooAppId(String hooAppId) {
        this.hooAppId = hooAppId;
    }

    /**
     * Child entries nested under this item, stored as given.
     */
    private List<NewsItem> docs;

    public void setDocs(List<NewsItem> docs) {
        this.docs = docs;
    }

    public List<NewsItem> getDocs() {
        return docs;
    }

    private ArrayList<String> originalImages;

    /**
     * If originalImages is null, this returns the imgUrls field itself, which may also be null,
     * unlike getImgUrls.
     */
    public List<String> getOriginalImages() {
        return originalImages == null ? imgUrls : originalImages;
    }

    public void setOriginalImages(ArrayList<String> originalImages) {
        this.originalImages = originalImages;
    }

    private String docUrl;

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getFocusImageUrl() {
        return focusImageUrl;
    }

    public void setFocusImageUrl(String focusImageUrl) {
        this.focusImageUrl = focusImageUrl;
    }

    /**
     * Transient, so Java serialization drops it. It is the only input for getWZHData.
     */
    private transient String sourceJson;

    public String getSourceJson() {
        return sourceJson;
    }

    public void setSourceJson(String sourceJson) {
        this.sourceJson = sourceJson;
    }

    /**
     * Stored as raw JSON. The two setAttribute overloads either take that raw form or wrap a
     * decoded bean.
     */
    private RawJsonString attribute;//稿件扩展属性

    public void setAttribute(RawJsonString attribute) {
        this.attribute = attribute;
    }

    private boolean likeState;

    public boolean isLikeState() {
        return likeState;
    }

    public void setLikeState(boolean likeState) {
        this.likeState = likeState;
    }

    /**
     * Reads the same flag as isLikeState.
     */
    public boolean getLikeState() {
        return likeState;
    }

    /**
     * Any non-empty hooAppId counts, and both null and "" count as not a hoo app.
     */
    public boolean isHooApp() {
        return !TextUtils.isEmpty(hooAppId);
    }

    /**
     * Returns null unless ISWZH is 1. Otherwise it decodes sourceJson into the cache on first use.
     * If decoding yields null, the cache stays null and the next call decodes again.
     */
    public MediaContentListData getWZHData() {
        if (isWZH()) {
            if (wzhItemData == null) {
                wzhItemData = TRSGsonUtil.get().fromJson(getSourceJson(),
                    MediaContentListData.class);
            }
            return wzhItemData;
        }
        return null;
    }

    /**
     * Transient like sourceJson, so after Java deserialization both are null and getWZHData has
     * nothing to rebuild from.
     */
    private transient MediaContentListData wzhItemData;

    public MediaContentListData getWzhItemData() {
        return wzhItemData;
    }

    public void setWzhItemData(MediaContentListData wzhItemData) {
        this.wzhItemData = wzhItemData;
    }

    /**
     * 是否为文章多分享号类型的item
     */
    public boolean isWZH() {
        return ISWZH == 1;
    }

    /**
     * 是否禁止滑动广告
     */
    private boolean isHomeTag;

    public boolean isHomeTag() {
        return isHomeTag;
    }

    public void setHomeTag(boolean homeTag) {
        isHomeTag = homeTag;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    private int itemStyle;//item样式类型

    public int getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * Gson fills this from the key "listTitle" or, if that is absent, from "focusImageTitle".
     */
    @SerializedName(alternate = "focusImageTitle", value = "listTitle")
    private String listTitle;//列表标题

    /**
     * Prefers listTitle over docTitle and renders the chosen text as HTML. When both are null it
     * returns an empty Spanned, never null.
     */
    public Spanned getListTitle() {
        if (docTitle == null && listTitle == null) {
            return Html.fromHtml("");
        }
        if (listTitle == null) {
            return Html.fromHtml(docTitle);
        }
        return Html.fromHtml(listTitle);
    }

    /**
     * Returns the raw listTitle with no docTitle fallback and no HTML parsing, and "" when it is
     * null.
     */
    public String getListTitleStr() {
        if (listTitle == null) {
            return "";
        }
        return listTitle;
    }


    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public int getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(int docStatus) {
        this.docStatus = docStatus;
    }

    private int docStatus;

    public int getDocType() {
        return docType;
    }

    /**
     * Maps the stored int through DocType.getDocType, and isVideo compares that result with VIDEO.
     */
    public DocType getDocTypeEnum() {
        return DocType.getDocType(docType);
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    private int docType;

    public boolean isVideo() {
        return getDocTypeEnum() == DocType.VIDEO;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    private String pubTime;

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getReads() {
        return reads;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Creates and stores an empty LiveBean when none was set, so this never returns null. A call
     * also makes the live field non-null, which then counts in equals and hashCode.
     */
    public LiveBean getLive() {
        if (live == null) {
            live = new LiveBean();
        }
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Lazily creates an empty VideoBean in the same way as getLive, with the same effect on equals
     * and hashCode.
     */
    public VideoBean getVideo() {
        if (video == null) {
            video = new VideoBean();
        }
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public TRSChannel getChannel() {
        return channel;
    }

    public void setChannel(TRSChannel channel) {
        this.channel = channel;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * The empty fallback is Collections.EMPTY_LIST, which is immutable, so callers must not add to
     * the result when imgUrls was null.
     */
    public List<String> getImgUrls() {
        return imgUrls == null ? Collections.EMPTY_LIST : imgUrls;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * For index 0, a non-empty focusImageUrl wins over imgUrls. Otherwise the index is looked up
     * in imgUrls, or "" is returned when out of range. For example, with an empty focus image and
     * imgUrls [a, b], index 1 gives b and index 2 gives "". The index must not be negative.
     */
    public String getSafeImageUrl(int index) {
        if (index == 0 && !TextUtils.isEmpty(focusImageUrl)) {
            return focusImageUrl;
        }
        if (imgUrls != null && index < imgUrls.size()) {
            return imgUrls.get(index);
        }
        return "";
    }

    /**
     * Counts of 10000 or more are shown in units of 万, cut down to one decimal by changeDouble.
     * For example, 12345 becomes 1.2345, then 1.2, giving "1.2万+", and 10000 gives "1.0万+". Below
     * that, 9999 gives "9999".
     */
    public String getReadCountGeneral() {
        if (reads >= 10000) {
            return changeDouble(Double.valueOf(reads) / 10000) + "万+";
        }
        return reads + "";
    }

    /**
     * Sets the same flag as setRead.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public long getReadTime() {
        return readTime;
    }

    private long readTime;

    private AudioBean audio;

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    private String docOrderPri;

    public String getDocOrderPri() {
        return docOrderPri;
    }

    public void setDocOrderPri(String docOrderPri) {
        this.docOrderPri = docOrderPri;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getSignatureAuthor() {
        return signatureAuthor;
    }

    public void setSignatureAuthor(String signatureAuthor) {
        this.signatureAuthor = signatureAuthor;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getResponsibleEditor() {
        return responsibleEditor;
    }

    public void setResponsibleEditor(String responsibleEditor) {
        this.responsibleEditor = responsibleEditor;
    }

    /**
     * Equality requires both startTime and endTime to be non-null, so two different beans with a
     * null start time never compare equal. status, url and liveDuration must also match. liveType,
     * qukanLive, liveId, liveLinkType and liveUrl are not compared.
     */
    public static class LiveBean implements Serializable {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LiveBean liveBean = (LiveBean) o;
            return startTime != null && startTime.equals(liveBean.startTime) &&
                    endTime != null && endTime.equals(liveBean.endTime) &&
                    Objects.equals(status, liveBean.status) &&
                    Objects.equals(url, liveBean.url) &&
                    Objects.equals(liveDuration, liveBean.liveDuration);
        }

        @Override
        public int hashCode() {
            return Objects.hash(startTime, endTime, url, status, liveDuration);
        }

        private String status;//0:未开始，1：正在直播，2：直播结束（回放），3：直播状态刷新中
        private String startTime;
        private String endTime;
        private String url;
        private LiveBean.LiveDurationBean liveDuration;
        private String liveType;// 0为点播类型，1为直播，2为轮询，3表示视频直播
        private String qukanLive;//取值为1表示趋势直播
        private String liveId;//趋势直播ID
        private String liveLinkType;//取值为0表示无跳转，1表示跳转到h5，2表示跳转到小程序
        private String liveUrl;//h5或者小程序的跳转地址

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

        /**
         * Only the exact string "1" counts.
         */
        public boolean isQukanLive() {
            return "1".equals(qukanLive);
        }

        public String getQukanLive() {
            return qukanLive;
        }

        public void setQukanLive(String qukanLive) {
            this.qukanLive = qukanLive;
        }

        /**
         * A null or empty id gives 0. Any other text goes through Long.parseLong, which throws
         * NumberFormatException when the text is not numeric.
         */
        public long getLiveId() {
            return TextUtils.isEmpty(liveId) ? 0 : Long.parseLong(liveId);
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveLinkType() {
            return liveLinkType;
        }

        public void setLiveLinkType(String liveLinkType) {
            this.liveLinkType = liveLinkType;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        /**
         * Passing 0 makes the overload below use the current time.
         */
        public LiveType getLiveType() {
            return getLiveType(0);
        }

        /**
         * A null or empty value gives 0. Other text is parsed with Integer.valueOf, which throws
         * when it is not numeric.
         */
        public int getQKLiveType() {
            return TextUtils.isEmpty(liveType) ? 0 : Integer.valueOf(liveType);
        }

        /**
         * Classifies the live against time, where any value of 0 or less means now. If parsing a
         * time throws, start and end stay 0. A start at or after the time gives predict, an end
         * after it gives living, and anything else gives review. For example, time 100 with start
         * 50 and end 200 gives living, and unparsed times of 0 and 0 give review.
         */
        public LiveType getLiveType(long time) {
            long start = 0, end = 0;
            if (time <= 0) time = System.currentTimeMillis();
            try {
                start = TimeUtils.string2Millis(getStartTime());
                end = TimeUtils.string2Millis(getEndTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (start >= time) return LiveType.predict;
            if (end > time) return LiveType.living;
            return LiveType.review;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUrl() {
            // Replaces a null url with "" and stores it, so this never returns null.
            // VideoBean.getUrl does the same.
            if (url == null) url = "";
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public LiveBean.LiveDurationBean getLiveDuration() {
            return liveDuration;
        }

        public void setLiveDuration(LiveBean.LiveDurationBean liveDuration) {
            this.liveDuration = liveDuration;
        }

        /**
         * Gson maps the JSON keys startTime and endTime onto the X-suffixed fields, which keeps
         * them apart from LiveBean's own startTime and endTime.
         */
        public static class LiveDurationBean implements Serializable {
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                LiveBean.LiveDurationBean that = (LiveBean.LiveDurationBean) o;
                return Objects.equals(startTimeX, that.startTimeX) &&
                        Objects.equals(endTimeX, that.endTimeX);
            }

            @Override
            public int hashCode() {
                return Objects.hash(startTimeX, endTimeX);
            }

            public String getStartTimeX() {
                return startTimeX;
            }

            public void setStartTimeX(String startTimeX) {
                this.startTimeX = startTimeX;
            }

            public String getEndTimeX() {
                return endTimeX;
            }

            public void setEndTimeX(String endTimeX) {
                this.endTimeX = endTimeX;
            }

            @SerializedName("startTime")
            private String startTimeX;
            @SerializedName("endTime")
            private String endTimeX;
        }
    }

    /**
     * The three states that getLiveType(long) returns.
     */
    public enum LiveType implements Serializable {predict, living, review}//预告，直播中，回看


    /**
     * Equality compares url, duration and fsize. getUrl never returns null, and getDuration
     * narrows the stored long.
     */
    public static class VideoBean implements Serializable {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VideoBean videoBean = (VideoBean) o;
            return duration == videoBean.duration &&
                    fsize == videoBean.fsize &&
                    Objects.equals(url, videoBean.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, duration, fsize);
        }

        private String url;
        private long duration;
        private int fsize;

        public String getUrl() {
            if (url == null) url = "";
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The cast to int keeps only the low 32 bits, so a duration beyond the int range comes
         * back changed.
         */
        public int getDuration() {
            return (int) duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getFsize() {
            return fsize;
        }

        public void setFsize(int fsize) {
            this.fsize = fsize;
        }
    }

    /**
     * Reads the video field directly instead of calling getVideo, so no empty VideoBean is
     * created, and a missing video gives "".
     */
    public String getDouYinUrl() {
        return video == null ? "" : video.getUrl();
    }

    /**
     * The duration is kept as the server's string and converted only when read.
     */
    public static class AudioBean implements Serializable {
        private String url;//音频文件地址
        private String duration;//音频时长 (以秒为单位)

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AudioBean audioBean = (AudioBean) o;
            return Objects.equals(url, audioBean.url) &&
                    Objects.equals(duration, audioBean.duration);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, duration);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Integer.parseInt throws NumberFormatException when duration is null or not numeric.
         */
        public int getDuration() {
            return Integer.parseInt(duration);
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Does not override equals, so NewsItem.equals compares activity by object identity: two
     * separately decoded copies are unequal.
     */
    public static class ActivityBean implements Serializable {
        private long startTime;
        private long endTime;
        private int status;
        private int pubList;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPubList() {
            return pubList;
        }

        public void setPubList(int pubList) {
            this.pubList = pubList;
        }
    }

    /**
     * Reads fields directly rather than through getters, so lazy getters such as getLive, and the
     * pubTimeLong cache, affect the result. wcmId, ISWZH, hooAppId, docs, docAbstract, bgColor,
     * likeState, docOrderPri, isTop, sourceJson and wzhItemData are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsItem newsItem = (NewsItem) o;
        return docId == newsItem.docId &&
                docType == newsItem.docType &&
                listStyle == newsItem.listStyle &&
                pubTimeLong == newsItem.pubTimeLong &&
                reads == newsItem.reads &&
                likes == newsItem.likes &&
                comments == newsItem.comments &&
                isHomeTag == newsItem.isHomeTag &&
                itemStyle == newsItem.itemStyle &&
                docStatus == newsItem.docStatus &&
                isDisableClick == newsItem.isDisableClick &&
                docRelTime == newsItem.docRelTime &&
                isRead == newsItem.isRead &&
                readTime == newsItem.readTime &&
                commentSet == newsItem.commentSet &&
                likeSet == newsItem.likeSet &&
                isLiked == newsItem.isLiked &&
                isCollected == newsItem.isCollected &&
                Objects.equals(docTitle, newsItem.docTitle) &&
                Objects.equals(pubTime, newsItem.pubTime) &&
                Objects.equals(label, newsItem.label) &&
                Objects.equals(activity, newsItem.activity) &&
                Objects.equals(live, newsItem.live) &&
                Objects.equals(video, newsItem.video) &&
                Objects.equals(signatureAuthor, newsItem.signatureAuthor) &&
                Objects.equals(editor, newsItem.editor) &&
                Objects.equals(responsibleEditor, newsItem.responsibleEditor) &&
                Objects.equals(source, newsItem.source) &&
                Objects.equals(channel, newsItem.channel) &&
                Objects.equals(linkUrl, newsItem.linkUrl) &&
                Objects.equals(h5Url, newsItem.h5Url) &&
                Objects.equals(docUrl, newsItem.docUrl) &&
                Objects.equals(shareUrl, newsItem.shareUrl) &&
                Objects.equals(imgUrls, newsItem.imgUrls) &&
                Objects.equals(focusImageUrl, newsItem.focusImageUrl) &&
                Objects.equals(listTitle, newsItem.listTitle) &&
                Objects.equals(originalImages, newsItem.originalImages) &&
                Objects.equals(abStract, newsItem.abStract) &&
                Objects.equals(audio, newsItem.audio) &&
                Objects.equals(attribute, newsItem.attribute);
    }

    /**
     * Hashes a subset of the fields compared in equals, leaving out attribute. Items that are
     * equal therefore always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(docId, docType, docTitle, listStyle, pubTimeLong, pubTime, reads,
                likes, comments, label, activity, live, video, signatureAuthor, editor, responsibleEditor,
                source, channel, linkUrl, h5Url, docUrl, shareUrl, imgUrls, focusImageUrl, isHomeTag,
                itemStyle, listTitle, docStatus, isDisableClick, docRelTime, originalImages, abStract,
                isRead, readTime, commentSet, likeSet, isLiked, isCollected, audio);
    }

    @Override
    public String toString() {
        return "NewsItem{" +
                "docId=" + docId +
                ", docTitle='" + docTitle + '\'' +
                '}';
    }

    public String getSort_number() {
        return "";
    }

    public List<?> getSpecialList() {
        return null;
    }

    /**
     * Wraps a decoded bean into the raw form that getAttribute reads back.
     */
    public void setAttribute(NewsAttributeBean attribute) {
        this.attribute = new RawJsonString().setData(attribute);
    }

    /**
     * Returns null when no attribute is set. Otherwise the callback receives the stored JSON type
     * and text and decodes the text into a NewsAttributeBean.
     */
    public NewsAttributeBean getAttribute() {
        if (null == attribute) return null;
        return (NewsAttributeBean) attribute.getData(pair -> {
            RawJsonString.JsonType type = pair.first;
            String raw = pair.second;
            // 字符串类型的属性需先解出内层json
            if (type == RawJsonString.JsonType.STRING) {
                raw = TRSGsonUtil.get().fromJson(raw, String.class);
            }

            // After the unwrap above, raw holds object JSON whichever form arrived.
            return TRSGsonUtil.get().fromJson(raw, NewsAttributeBean.class);
        });
    }

    /**
     * Shared by all items. It is filled on first need by getSource unless setAppName set it
     * before.
     */
    private static String appName;

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        NewsItem.appName = appName;
    }

    /**
     * An explicit non-empty source wins. Without one, the app's own name is returned only when the
     * decoded attribute marks the item as original, and "" otherwise, so this never returns null.
     */
    public String getSource() {
        if (!TextUtils.isEmpty(source)) {
            return source;
        }
        NewsAttributeBean attribute = getAttribute();
        boolean original = attribute != null && attribute.isOriginal();
        if (original) {
            // Looked up once through the application context, then reused by later calls on every
            // item.
            if (appName == null) appName = AppUtil.getAppName(TRSApp.app());
            return appName;
        }
        return "";
    }

    /**
     * Returns "" when no channel is set, and otherwise the channel's app description.
     */
    public String getChannelName() {
        return channel != null ? channel.getAppChannelDesc() : "";
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Formats to one decimal rounding toward zero, then parses the text back into a double. For
     * example, 1.99 becomes "1.9", which becomes 1.9.
     */
    public double changeDouble(Double f) {
        NumberFormat nf = new DecimalFormat("#0.0");
        nf.setRoundingMode(RoundingMode.DOWN);
        return Double.valueOf(Double.parseDouble(nf.format(f)));
    }

    public String getVideoDurationStr() {
        return "";
    }

}
