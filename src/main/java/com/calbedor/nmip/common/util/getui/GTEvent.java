/*
 * Catalogue of analytics events. Each one carries a code, a name, an action, a page type, an
 * object type and a timing mark. The constants are singletons, so the setters and the start, end
 * and reset calls change the event for every later user in the process. Callers mark a timed event
 * with start() or end() and pass it to GTUtil.recordEvent, which reads the mark and resets it to
 * DEFAULT.
 */
package com.calbedor.nmip.common.util.getui;

/**
 *
 * 事件定义
 */
public enum GTEvent {
    GT_START("AS0000", "客户端启动", "", "", ""),
    GT_MENU("10001", "导航栏点击", "", "首页", ""),
    GT_SEARCH_NEWS("A0013", "点击搜索", "", "首页", ""),
    GT_CHANNEL_SWITCH("20001", "频道切换", "", "首页", ""),
    GT_NEWS_LIST("20002", "新闻列表点击", "", "首页", "C01"),
    GT_CHANNEL_TIME("APS0021", "频道停留时长", "", "首页", "C90"),
    GT_SHARE("A0022", "分享成功", "", "新闻详情页", "C01"),
    GT_ADD_COMMENT("A0023", "文章评论成功", "", "新闻详情页", "C01"),
    GT_LIKE("A0021", "点击点赞", "", "新闻详情页", "C01"),
    GT_COLLECTION("A0024", "点击收藏", "", "新闻详情页", "C01"),
    GT_CANCEL_COLLECTION("A0124", "取消收藏", "", "新闻详情页", "C01"),
    GT_COPY_URL("A0030", "复制链接", "", "新闻详情页", "C01"),
    GT_ARTICLE("APS0010", "页面停留时长", "", "新闻详情页", "C01"),
    /**
     * Shares code A0023 with GT_ADD_COMMENT. The A0021 and 20002 pairs also share codes and differ
     * in name and page type.
     */
    GT_REPLY_COMMENT("A0023", "发表评论成功", "", "评论页", ""),
    GT_LIKE_COMMENT("A0021", "评论点赞", "", "评论页", ""),
    GT_DELETE_COMMENT("A0123", "删除评论", "", "评论页", ""),
    GT_SERVICE("30001", "点击服务", "", "服务", ""),
    GT_SERVICE_TIME("APS0007", "服务页停留时长", "", "服务", ""),
    GT_PUSH("40001", "推送消息打开", "推送打开", "通知栏", ""),

    GT_DIFANG_HOME("20002", "稿件列表点击", "", "地方号主页", "C01"),

    GT_DIFANG_HOME_TIME("APS0003", "地方号主页停留时长", "", "地方号主页", "C01");


    private String eventCode;
    private String eventName;
    private String eventAction;
    private String pageType;
    private String eventObjectType;
    /**
     * Every constant starts at DEFAULT and keeps its mark until reset. A start() that is never
     * followed by recordEvent carries over to the next recording of that event.
     */
    private EventTime eventTime = EventTime.DEFAULT;


    GTEvent(String eventCode, String eventName, String eventAction, String pageType,
            String eventObjectType) {
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.eventAction = eventAction;
        this.pageType = pageType;
        this.eventObjectType = eventObjectType;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * Changes the code for every use of this constant.
     */
    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventAction() {
        return eventAction;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getEventObjectType() {
        return eventObjectType;
    }

    public void setEventObjectType(String eventObjectType) {
        this.eventObjectType = eventObjectType;
    }


    /**
     * Returns this, so a call such as GTUtil.recordEvent(GTEvent.GT_ARTICLE.start(), params) sends
     * a begin event.
     */
    public GTEvent start() {
        this.eventTime = EventTime.START;
        return this;
    }

    public GTEvent end() {
        this.eventTime = EventTime.END;
        return this;
    }

    public GTEvent reset() {
        this.eventTime = EventTime.DEFAULT;
        return this;
    }


    public EventTime getEventTime() {
        return eventTime;
    }
}
