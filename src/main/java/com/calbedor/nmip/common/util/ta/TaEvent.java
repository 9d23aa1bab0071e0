/*
 * Catalogues the analytics events that TAUtil.recordEvent sends, each with a name, action code,
 * action detail, page type and object type. Several events share an action code, so the code alone
 * does not identify the event. The five share events share one code and differ only in
 * actionDetail. The setters change the single shared constant, so a change affects every later
 * recording of that event.
 */
package com.calbedor.nmip.common.util.ta;

public enum  TaEvent {
    /**
     * Opening a list and reading an article both use the same action code and differ only in
     * pageType.
     */
    TE_OPEN_LIST("打开列表页面","A0010","","文章列表页","C01"),
    TE_REFRESH_LIST("拉取列表的新记录","A0011","","文章列表页","C01"),
    TE_LOAD_MORE_LIST("拉取列表的老记录","A0012","","文章列表页","C01"),
    TE_RED_NEWS("阅读文章","A0010","","文章详情页","C01"),
    /**
     * Share events all use A0022, and actionDetail names the target platform.
     */
    TE_SHARE_TO_WECHAT("分享到微信好友","A0022","微信","文章详情页","C01"),
    TE_SHARE_TO_WX_MOMENT("分享到微信朋友圈","A0022","朋友圈","文章详情页","C01"),
    TE_SHARE_TO_DINGDING("分享到钉钉","A0022","钉钉","文章详情页","C01"),
    TE_SHARE_TO_QQ("分享到QQ","A0022","QQ","文章详情页","C01"),
    TE_SHARE_TO_SINA("分享到新浪微博","A0022","新浪微博","文章详情页","C01"),
    /**
     * Adding and replying to a comment share one code and cannot be told apart in the recorded
     * extras.
     */
    TE_ADD_COMMENT("评论文章","A0023","","文章详情页","C01"),
    TE_COLLECTION("收藏","A0024","","文章详情页","C01"),
    TE_CANCEL_COLLECTION("取消收藏","A0124","","文章详情页","C01"),
    TE_LIKE_COMMENT("为评论点赞","A0021","","文章详情页","C01"),
    TE_REPLY_COMMENT("回复评论","A0023","","文章详情页","C01"),
    TE_DELETE_COMMENT("删除评论","A0032","","文章详情页","C01"),
    TE_SUBSCRIP_CHANNEL("订阅栏目","A0014","","文章详情页","C01"),
    TE_SEARCH_NEWS("搜索文章","A0013","","搜索页","C01");

    private String eventName;
    private String actionCode;
    private String actionDetail;
    private String pageType;
    private String objectType;

    /**
     * The argument order is name, actionCode, actionDetail, pageType, objectType; swapping two
     * strings compiles but records wrong fields.
     */
    TaEvent(String eventName, String actionCode, String actionDetail, String pageType,String objectType) {
        this.eventName = eventName;
        this.actionCode = actionCode;
        this.actionDetail = actionDetail;
        this.pageType = pageType;
        this.objectType = objectType;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Enum constants are singletons, so this and the other setters mutate state shared by all
     * callers.
     */
    public void setEventName( String eventName) {
        this.eventName = eventName;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode( String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionDetail() {
        return actionDetail;
    }

    public void setActionDetail( String actionDetail) {
        this.actionDetail = actionDetail;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType( String pageType) {
        this.pageType = pageType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
