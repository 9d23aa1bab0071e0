/*
 * Holds the Intent action strings and extra key names that senders and receivers of the app's
 * broadcasts must share. ACTION_ constants name an event and KEY_ constants name the extra that
 * carries its payload, mostly grouped as a RECEIVESD or GET_FAILED action with its data or reason
 * key. Apart from the launcher shortcut action, each value is the app package followed by the
 * constant's own name, and matching is by exact string, so a value edited on one side only stops
 * delivery.
 */
package com.jallefen.news.app.utils;

public class BroadCastConst {
    /**
     * 创建桌面图标
     */
    public static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

	// 清理缓存完毕
	public static final String ACTION_CLEANCACHE_FINISHEED = "com.jallefen.news.app.ACTION_CLEANCACHE_FINISHEED";

	/**
	 * A KEY_ name, so it labels an extra inside an Intent rather than an action of its own.
	 */
	public static final String KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH = "com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH";
	
	
    // 首页广告数据
    public static final String ACTION_IndexActivity_ADVERTISEMENT_RECEIVESD = "com.jallefen.news.app.ACTION_IndexActivity_ADVERTISEMENT_RECEIVESD";
    /**
     * Extra key paired with the advertisement action above; the channel-data action below has no
     * key of its own.
     */
    public static final String KEY_IndexActivity_ADVERTISEMENT = "com.jallefen.news.app.KEY_IndexActivity_ADVERTISEMENT";

    // 首页栏目数据
    public static final String ACTION_IndexActivity_CHANNELDATA_RECEIVESD = "com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD";

	// 收藏/取消收藏文章
	public static final String ACTION_ARTICLE_FAVORED = "com.jallefen.news.app.ACTION_ARTICLE_FAVORED";
	/**
	 * Favor and unfavor are separate actions with no key here, so a receiver tells them apart by
	 * action alone.
	 */
	public static final String ACTION_ARTICLE_UNFAVORED = "com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED";


    // 文章评论数和赞数
    public static final String ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD = "com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD";
    public static final String KEY_ARTICLE_COMMENTNUM_PRAISENUM = "com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM";
    /**
     * A second key beside the counts key, so one Intent can carry both the counts and the article
     * id they belong to.
     */
    public static final String KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID = "com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID";
    /**
     * Failure action for the counts; unlike the list groups it has no reason key.
     */
    public static final String ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED = "com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED";

    // 评论列表数据
    public static final String ACTION_COMMENTSDATA_RECEIVESD = "com.jallefen.news.app.ACTION_COMMENTSDATA_RECEIVESD";
    public static final String KEY_COMMENTSDATA = "com.jallefen.news.app.KEY_COMMENTSDATA";
    public static final String ACTION_COMMENTSDATA_GET_FAILED = "com.jallefen.news.app.ACTION_COMMENTSDATA_GET_FAILED";
    /**
     * Key for the failure payload of the comments-list failure action just above.
     */
    public static final String KEY_COMMENTSDATA_GET_FAILED = "com.jallefen.news.app.KEY_COMMENTSDATA_GET_FAILED";

    // 栏目列表数据
    public static final String ACTION_ItemFragment_LISTDATA_RECEIVESD = "com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD";
    public static final String KEY_ItemFragment_LISTDATA = "com.jallefen.news.app.KEY_ItemFragment_LISTDATA";
    public static final String ACTION_ItemFragment_LISTDATA_GET_FAILED = "com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED";
    /**
     * Each list and focus-image group follows the same four-name shape: data action, data key,
     * failure action, failure reason key.
     */
    public static final String KEY_ItemFragment_LISTDATA_GET_FAILED_REASON = "com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON";

    public static final String KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH = "com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH";


    // 专题列表数据
    public static final String ACTION_SpecialData_LISTDATA_RECEIVESD = "com.jallefen.news.app.ACTION_SpecialData_LISTDATA_RECEIVESD";
    public static final String KEY_SpecialData_LISTDATA = "com.jallefen.news.app.KEY_SpecialData_LISTDATA";
    public static final String ACTION_SpecialData_LISTDATA_GET_FAILED = "com.jallefen.news.app.ACTION_SpecialData_LISTDATA_GET_FAILED";
    public static final String KEY_SpecialData_LISTDATA_GET_FAILED_REASON = "com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON";

    // 专题焦点图数据
    public static final String ACTION_SpecialData_FOCUSDATA_RECEIVESD = "com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_RECEIVESD";
    public static final String KEY_SpecialData_FOCUSDATA = "com.jallefen.news.app.KEY_SpecialData_FOCUSDATA";
    public static final String ACTION_SpecialData_FOCUSDATA_GET_FAILED = "com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_GET_FAILED";
    public static final String KEY_SpecialData_FOCUSDATA_GET_FAILED_REASON = "com.jallefen.news.app.KEY_SpecialData_FOCUSDATA_GET_FAILED_REASON";

    // 栏目焦点图数据
    public static final String ACTION_ItemFragment_FOCUSDATA_RECEIVESD = "com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD";
    public static final String KEY_ItemFragment_FOCUSDATA = "com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA";
    public static final String ACTION_ItemFragment_FOCUSDATA_GET_FAILED = "com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED";
    public static final String KEY_ItemFragment_FOCUSDATA_GET_FAILED_REASON = "com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA_GET_FAILED_REASON";

    // 首页顶部广告
    public static final String ACTION_HEADLINE_Fragment_TopAd_RECEIVESD = "com.jallefen.news.app.ACTION_HEADLINE_Fragment_TopAd_RECEIVESD";
    public static final String KEY_HEADLINE_Fragment_TopAd = "com.jallefen.news.app.KEY_HEADLINE_Fragment_TopAd";

    /**
     * Keys for the send-success actions below; sender and receiver must use these same strings.
     */
    public static final String KEY_SNED_COMMENT_SUCCESS_ARTICLEID="com.jallefen.news.app.KEY_SNED_COMMENT_SUCCESS_ARTICLEID";
    public static final String KEY_SNED_PRAISE_SUCCESS_COUNT="com.jallefen.news.app.KEY_SNED_PRAISE_SUCCESS_COUNT";

    //发表赞/评论成功
    public static final String ACTION_SEND_COMMENT_SUCCESS = "com.jallefen.news.app.ACTION_SEND_COMMENT_SUCCESS";
    public static final String ACTION_SEND_PRAISE_SUCCESS = "com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS";

    public static final String KEY_USER_ENTERPRISE_FIRSTPAGE_URL="com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL";
    /**
     * Action and key for the enterprise first-page url, declared key first.
     */
    public static final String ACTION_USER_ENTERPRISE_FIRSTPAGE_URL_GOT="com.jallefen.news.app.ACTION_USER_ENTERPRISE_FIRSTPAGE_URL_GOT";

    public static final String ACTION_SEND_FAVOR_SUCCESS = "com.jallefen.news.app.ACTION_SEND_FAVOR_SUCCESS";
    /**
     * Article id extra for the favor-success action just above.
     */
    public static final String KEY_SEND_FAVOR_ARTICLEID = "com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID";
    // 异步登录请求结束
    public static final String ACTION_LOGINASYNC_FINISHEED = "com.jallefen.news.app.ACTION_LOGINASYNC_FINISHEED";
    
    /**
     * Key and action for a finished audio recording; the key labels the extra that carries the
     * recorded file.
     */
    public static final String KEY_WENZHENG_RECORD_FILE = "com.jallefen.news.app.KEY_WENZHENG_RECORD_FILE";
    /**
     * 录制好音频文件
     */
    public static final String ACTION_WENZHENG_RECORD_AUDIO_SUCCESS="com.jallefen.news.app.ACTION_WENZHENG_RECORD_AUDIO_SUCCESS";
}
