/*
 * Describes one news channel parsed from JSON, with type, URLs, logo, subscription flags and links
 * to parent channels by code and label. Integer flags arrive as 0/1 and are read through boolean
 * getters that treat only 1 as true, while hasChildren is kept as the text "true" or "false". The
 * logo field may hold a single string or a list and is normalized lazily by getChannelLogo, which
 * getShowLogo builds on. Parent codes and labels are sets queried by isSubCode and isSubLabel.
 */
package com.calbedor.nmip.common.data.bean;

import android.graphics.drawable.BitmapDrawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class TRSChannel implements Serializable {
    /**
     * Pinned so serialized instances are matched by this value rather than a computed one;
     * changing it makes previously serialized channels fail to deserialize.
     */
    private static final long serialVersionUID = 4857474478239091142L;
    private String channelCode;//栏目Code
    /**
     * Gson accepts "appChannelDesc", "channelName" or "channelTitle" for this field, so several
     * payload shapes supply the same name.
     */
    @SerializedName(alternate = {"channelName", "channelTitle"}, value = "appChannelDesc")
    private String appChannelDesc;//栏目名称
    private String channelType;//栏目类型
    private String channelUrl;
    private String channelId;
    private String channelComment;
    private String channelNav;
    private int firstScreen;//0.可以过滤掉的频道和焦点图频道；1.默认频道
    private int isFixed;//0.默认频道；1.不可删除
    private int isInterested;//0.不感兴趣；1.感兴趣
    private int isSubscribed;//0.未订阅；1.已订阅

    //下方为自定义界面展示使用的字段

    @SerializedName(alternate = "channelLogo", value = "channelLogos")
    private Object channelLogo;//频道图标
    /**
     * Cache of the normalized logo list built by getChannelLogo; once set it is returned as is.
     */
    private List<String> channelLogoWrapper;//频道图标
    private String linkUrl;//外部链接时的链接地址
    private String rowline;
    /**
     * Transient, so Java serialization and Gson's default settings both skip it; after
     * deserialization it is null until setIconDrawables is called.
     */
    private transient List<BitmapDrawable> iconDrawables;

    //放置一些其他项目留出来的参数
    private Serializable appInnerArg;
    // 父栏目的类型或者父栏目的code
    private Set<String> parentCodes = new HashSet<>();
    private Set<String> parentLabels = new HashSet<>();
    private String parentId;
    //判断是否有子栏目
    private String hasChildren;
    //判断是否允许添加到我的频道
    private int subscribable;

    public String getParentId() {
        return parentId;
    }

    public String getRowline() {
        return rowline;
    }

    public void setRowline(String rowline) {
        this.rowline = rowline;
    }

    public void setSubscribable(int subscribable) {
        this.subscribable = subscribable;
    }

    public int getSubscribable() {
        return subscribable;
    }

    /**
     * Unlike setParentLabels this stores null as given; addParentCode then recreates the set and
     * isSubCode returns false.
     */
    public void setParentCodes(Set<String> parentCodes) {
        this.parentCodes = parentCodes;
    }

    public java.io.Serializable getAppArg() {
        return appInnerArg;
    }

    public void setAppArg(java.io.Serializable obj) {
        this.appInnerArg = obj;
    }

    /**
     * 设置父栏目的label
     */
    public void setParentLabels(Set<String> parentLabels) {
        // A null argument is ignored, so parentLabels keeps its current set.
        if (null == parentLabels) {
            return;
        }
        this.parentLabels = parentLabels;
    }

    /**
     * 获取父栏目的CODE
     */
    public Set<String> getParentCodes() {
        return parentCodes;
    }

    public void addParentCode(String code) {
        if (null == parentCodes) {
            // Recreated with room for one entry when a caller stored null through setParentCodes.
            parentCodes = new HashSet<>(1);
        }
        parentCodes.add(code);
    }

    public void addParentLabel(String label) {
        if (null == parentLabels) {
            parentLabels = new HashSet<>(1);
        }
        parentLabels.add(label);
    }

    /**
     * 判断是否是父栏目
     */
    public boolean isSubLabel(String parentLabel) {
        if (null == parentLabels) {
            return false;
        }

        return parentLabels.contains(parentLabel);
    }

    /**
     * 判断是否是父栏目的code
     */
    public boolean isSubCode(String parentCode) {
        if (null == parentCodes) {
            return false;
        }

        return parentCodes.contains(parentCode);
    }

    /**
     * 获取父栏目
     */
    public Set<String> getParentLabels() {
        return parentLabels;
    }

    public boolean hasChildren() {
        // Only the exact text "true" counts; null or any other text, such as "TRUE", gives false.
        return "true".equals(hasChildren);
    }

    public String getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        // Writes the same "true"/"false" text that hasChildren() compares against.
        this.hasChildren = hasChildren ? "true" : "false";
    }

    public TRSChannel() {
    }

    /**
     * Leaves every integer flag at 0 and both parent sets empty.
     */
    public TRSChannel(String channelCode, String appChannelDesc, String channelType) {
        this.channelCode = channelCode;
        this.appChannelDesc = appChannelDesc;
        this.channelType = channelType;
    }

    public TRSChannel(String channelCode, String appChannelDesc, String channelType, String channelUrl) {
        this.channelCode = channelCode;
        this.appChannelDesc = appChannelDesc;
        this.channelType = channelType;
        this.channelUrl = channelUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getAppChannelDesc() {
        return appChannelDesc;
    }

    public void setAppChannelDesc(String appChannelDesc) {
        this.appChannelDesc = appChannelDesc;
    }

    public String getChannelComment() {
        return channelComment;
    }

    public void setChannelComment(String channelComment) {
        this.channelComment = channelComment;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getFirstScreen() {
        return firstScreen;
    }

    public boolean isFirstScreen() {
        // Only 1 counts; 0 or any other value gives false.
        return firstScreen == 1;
    }

    public void setFirstScreen(int firstScreen) {
        this.firstScreen = firstScreen;
    }

    public boolean getIsFixed() {
        // True only when isFixed is exactly 1.
        return isFixed == 1;
    }


    /**
     * Compares the four integer flags, hasChildren, the string fields and the raw logo value;
     * parent codes and labels, parentId, rowline, subscribable, appInnerArg, doclist, icons and
     * the cached logo list are ignored, so channels differing only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TRSChannel that = (TRSChannel) o;
        return firstScreen == that.firstScreen &&
                isFixed == that.isFixed &&
                isInterested == that.isInterested &&
                isSubscribed == that.isSubscribed &&
                Objects.equals(hasChildren, that.hasChildren) &&
                Objects.equals(channelUrl, that.channelUrl) &&
                Objects.equals(channelId, that.channelId) &&
                Objects.equals(channelType, that.channelType) &&
                Objects.equals(appChannelDesc, that.appChannelDesc) &&
                Objects.equals(channelComment, that.channelComment) &&
                Objects.equals(channelCode, that.channelCode) &&
                Objects.equals(channelNav, that.channelNav) &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(channelLogo, that.channelLogo);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent for use in sets
        // and maps.
        return Objects.hash(channelUrl, channelId, channelType, appChannelDesc, channelComment, channelCode, channelNav, firstScreen, isFixed, isInterested, isSubscribed, linkUrl, channelLogo, hasChildren);
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public boolean getIsInterested() {
        return isInterested == 1;
    }

    public void setIsInterested(boolean isInterested) {
        // Stored as 1 or 0 so getIsInterested and equals see the same integer form as parsed JSON.
        this.isInterested = isInterested ? 1 : 0;
    }

    public boolean getIsSubscribed() {
        return isSubscribed == 1;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed ? 1 : 0;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the first normalized logo, or an empty string when there is none; a logo field
     * holding ["a.png","b.png"] gives "a.png", and a missing logo gives "".
     */
    public String getShowLogo() {
        List<String> logos = getChannelLogo();
        if (logos != null && logos.size() > 0) {
            return logos.get(0);
        } else {
            return "";
        }
    }

    public List<String> getChannelLogo() {
        // Once a list has been cached it is returned directly without re-reading channelLogo.
        if (this.channelLogoWrapper != null) {
            return this.channelLogoWrapper;
        }
        List<String> logo;
        // A single URL string from JSON is wrapped as a one-element immutable list.
        if (channelLogo instanceof String) {
            logo = Collections.singletonList((String) channelLogo);
        } else if (channelLogo instanceof List) {
            // A JSON array is used as the list directly, without copying or checking element
            // types.
            logo = (List<String>) channelLogo;
        } else {
            // Null or any other shape becomes an empty immutable list, so callers never receive
            // null from here.
            logo = Collections.emptyList();
        }
        channelLogoWrapper = logo;
        return logo;
    }

    /**
     * Stores the list in the raw field that Gson fills from "channelLogos" or "channelLogo".
     */
    public void setChannelLogo(List<String> channelLogos) {
        this.channelLogo = channelLogos;
    }

    public String getChannelNav() {
        return channelNav;
    }

    public void setChannelNav(String channelNav) {
        this.channelNav = channelNav;
    }

    /**
     * Public, mutable list of news items attached to this channel, initialized empty and left out
     * of equals and hashCode.
     */
    public List<NewsItem> doclist = new ArrayList<>();

    public TRSChannel setIconDrawables(List<BitmapDrawable> drawables) {
        // Returns this so the call can be chained.
        this.iconDrawables = drawables;
        return this;
    }

    public List<BitmapDrawable> getIconDrawables() {
        return this.iconDrawables;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public boolean isSubscribed() {
        return isSubscribed == 1;
    }

    public String getGroupName() {
        // Every channel reports the same fixed group name.
        return "新闻";
    }
}
