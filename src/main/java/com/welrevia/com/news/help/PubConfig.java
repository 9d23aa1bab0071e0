/*
 * Central holder of constants and a few mutable shared values for the app. It keeps server URLs,
 * most of them built by joining paths onto one domain, plus result codes, cache subdirectory
 * names, preference keys and layout ratios. It also keeps index-aligned arrays that describe news
 * channels and districts, where one index in each group of arrays describes the same item. The
 * class is a singleton created when the class loads. Everything it offers is static, so any class
 * can read it directly, and callers share the non-final fields as global state.
 */
package com.welrevia.com.news.help;

import com.jallefen.news.app.entity.ChannelItem;

import java.util.ArrayList;

/**
 * @ClassName PubConfig
 * @Description 配置文件
 */
public class PubConfig {
    /**
     * Created eagerly when the class loads and returned by getInstance. The private constructor
     * below stops any other code from making a second instance.
     */
    public static PubConfig pubConfig = new PubConfig();
    public static final String BASE_DOMAIN = "http://channel.dailypaper.example";

    /**
     * The data endpoints under /ashx/ build on BASE_URL. The page URLs build on BASE_DOMAIN
     * directly. Changing the domain therefore moves both groups, but not the two constants that
     * name a different host.
     */
    public static final String BASE_URL = BASE_DOMAIN + "/ashx/";
    public static final String GET_ARTICLECOMMENTS_URL = BASE_URL
            + "app.ashx?t=15";// 获取文章点赞数，评论数
    public static final String DRAWER_MENU_BAOLIAO = BASE_DOMAIN
            + "/source/jallefen/app_brokenews.aspx";// 报料
    public static final String LISTMIDHEAD_SHIPIN = BASE_DOMAIN
            + "/source/jallefen/app_index.aspx?cid=189";// 视频
    public static final String LISTMIDHEAD_BIANMIN = BASE_DOMAIN
            + "/source/jallefen/app_link.aspx";// 便民
    public static final String MENUACTIVITY_HUODONG = BASE_DOMAIN
            + "/source/2016app/acticle.aspx?tpl=activities";// 活动
    public static final String MENUACTIVITY_SUBJECT = BASE_DOMAIN
            + "/source/2016app/acticle.aspx?tpl=subject";// 专题
    public static final String MENUACTIVITY_USERCENTER = BASE_DOMAIN
            + "/source/2016app/user.aspx?tpl=center";// 用户中心
    public static final String MENUACTIVITY_ENTERPRISE = "http://subscription.dailypaper.example"
            + "/source/mobile/subscription_list.aspx";// 企业号
    public static final String MENUACTIVITY_WENZHENG = "http://inquiry.cityhall.example"
            + "/source/wznewsapp/list.aspx?tpl=home";// 问政
    /**
     * {AID} is literal text inside the URL. Nothing in this class replaces it, so a caller must
     * substitute the article id before sending the request.
     */
    public static final String GET_COMMENTNUM_PRAISENUM_URL = BASE_DOMAIN
            + "/ashx/2016app/action.ashx?action=article_good&aid={AID}&goodnum=1";// 获取评论数，点赞数
    public static final String DOMAIN_COOKIE_URL = BASE_DOMAIN
            + "/ashx/userapi.ashx?t=23";// 获取域的cookie
    public static final String ARTICLE_ASHOW_BASE_URL = BASE_DOMAIN
            + "/source/2016app/acticle.aspx";// 获取文章
    public static final String SEND_LOGIN_JPUSHREGISRATIONID_URL = BASE_URL
            + "userapi.ashx?t=96&d=android";// 如果用户登录了，需要把极光推送的registrationID发送给服务器，让它知道是这个用户登录了，要主动推送
    public static final String USER_JPUSH_TAGS_URL = BASE_URL
            + "app.ashx?t=21";// 用户极光推送的标签
    public static final String GET_USER_ENTERPRISE_INFO_URL = BASE_URL
            + "app.ashx?t=20";// 获取当前用户的类型，如果不是企业用户，则t=2，否则，则是用户的一些企业信息
    /**
     * {MID} is also a literal placeholder, and the caller must fill it in before use.
     */
    public static final String USER_ENTERPRISE_FIRSTPAGE_URL = "http://subscription.dailypaper.example"
            + "/source/mobile/Subscription.aspx?mid={MID}&fromtype=2"; // 企业用户点击菜单里的企业号打开的登录首页面,MID为企业用户的唯一值
    /**
     * This is the same string as IndexActivity_AD_URL below. The other two appSetting URLs spell
     * the path segment with a capital S.
     */
    public static final String HEADLINE_FRAGMENT_TOP_AD_URL = BASE_URL
            + "appsetting.ashx?t=4"; // 头条界面顶部广告

    public static final String START_PAGE_AD_URL = BASE_URL
            + "appSetting.ashx?t=3"; // 启动页的广告

    public static final String IndexActivity_AD_URL = BASE_URL
            + "appsetting.ashx?t=4"; // 新闻界面中间广告

    public static final String DEFAULT_START_PAGE_AD_URL = BASE_URL
            + "appSetting.ashx?t=1"; // 默认背景的获取地址

    public static final String DEFAUTL_START_UP_ADVERT_TITLE = "敬请关注"; // 启动广告的默认title
    public static final String DEFAULT_NEWS_TITLE = "温州新闻"; // 默认新闻标题

    /**
     * This code and WEBVIEW_FILECHOOSER_RESULTCODE have different values, so results from the two
     * kinds of request can be told apart.
     */
    public static final int START_LOGIN_ACTIVITY_RESULTCODE = 6660;

    public static final int WEBVIEW_FILECHOOSER_RESULTCODE = 6666;

    /**
     * These are bare subdirectory names with no parent path. Callers join them onto a base
     * directory of their own.
     */
    public static final String AD_PIC_SUBDIR = "advertismentpic"; // 广告图片的子目录
    public static final String FILE_USER_PHOTO_DIR = "userphoto";
    public static final String FILE_USER_SMALL_PHOTO_DIR = "usersmallphoto";
    public static final String FILE_EXCEPTION_DIR = "exception";
    public static final String FILE_WENZHENG_AUDIO_DIR = "wenzhengaudio";


    public static final String GET_COMMENT_URL = BASE_URL + "app.ashx?t=5"; // 获取评论列表
    public static final String MORE_CHANNEL_URL = BASE_URL + "app.ashx?t=13"; // 获取更多频道

    public static final String SUBMIT_FAVOR_URL = BASE_URL + "2016app/action.ashx?action=article_fav"; // 提交文章收藏
    public static final String SUBMIT_PRAISE_URL = BASE_URL + "2016app/action.ashx?action=article_good"; // 提交文章点赞
    public static final String SUBMIT_COMMENT_URL = BASE_URL
            + "2016app/action.ashx?action=article_comment"; // 提交文章评论
    public static final String SUBMIT_USERLOGIN_URL = BASE_URL
            + "2016app/user.ashx?action=GetUserInfoByCookies"; // 提交用户登录信息
    public static final String USER_BASE_URL = BASE_URL + "2016app/user.ashx";
    public static final String USER_LOGIN_URL = BASE_DOMAIN
            + "/source/2016app/user.aspx?tpl=login"; // 用户新浪微信QQ登录

    /**
     * These query fragments have no leading ? or &. The caller must add the right separator when
     * appending one to a URL.
     */
    public static final String QUERY_HEADLINETOPIC = "headlineToTopic=true"; // 查询头条话题所有新闻

    public static final String QUERY_READWZXWBYWEIXIN = "readWzxwByWeixin=1"; // 查询今日微信精选所有新闻

    /**
     * This array and the three that follow run in parallel, seven entries each. For example, index
     * 5 gives the title 视界, class id 168, trscid 123 and show style 1. The last entry, 最新, has
     * trscid 0, and no other entry does.
     */
    public static final String[] default_classtitleArray = {"头条", "政经", "社会",
            "人文", "趣闻", "视界", "最新"};
    public static final int[] default_classidArray = {161, 162, 164, 166, 270,
            168, 272};
    public static final int[] default_trscidArray = {116, 117, 119, 121, 148,
            123, 0};
    public static final int[] default_class_show_styleArray = {0, 0, 0, 0, 0, 1, 0};

    // 视频频道默认只显示在更多界面，不显示在首页栏目中
    public static String[] classtitleArray = {"头条", "政经", "社会", "人文", "趣闻",
            "视界"};
    /**
     * These non-final arrays are the current home channel set. They are the first six default
     * entries with the same index alignment. Code that adds, removes or reorders a channel must
     * change all four arrays in the same way.
     */
    public static int[] classidArray = {161, 162, 164, 166, 270, 168};
    public static int[] trscidArray = {116, 117, 119, 121, 148, 123};
    public static int[] class_show_styleArray = {0, 0, 0, 0, 0, 1};

    /**
     * The video channel is kept apart from the arrays above. Its class id, 189, is the same as the
     * cid in LISTMIDHEAD_SHIPIN.
     */
    public static String vedio_classname = "视频";
    public static int vedio_classid = 189;
    public static int vedio_trscid = 149;

    /**
     * This field starts out null. It is a static hand-off slot that stays shared until someone
     * sets it or clears it again.
     */
    public static ArrayList<ChannelItem> more_channel_item_list = null; // 在更多频道界面点击其中的选项后，放置在此处，然后等发送消息通知更新首页界面所有栏目

    /**
     * The first constant names the shared preference file, and the second names the key inside it
     * that holds the text size.
     */
    public static final String SP_USER_FAVOR_TEXTSIZE = "SP_USER_FAVOR_TEXTSIZE";
    public static final String SP_USER_FAVOR_TEXTSIZE_KEY = "SP_USER_FAVOR_TEXTSIZE_KEY";

    public static final int UMENG_SOCIAL_FAILED_USER_CANCEL = 40000;

    /**
     * ELV
     */
    public static final String[] ELV_LEVEL1_ARRAY = {"积分商城", "数字报", "专题", "爆料", "WIFI管家", "地区"};
    /**
     * This array lines up with ELV_DISTRICTION_AREAID, eleven entries each. For example, index 1
     * (瓯海区) maps to 171 and index 2 (龙湾区) maps to 170, so the two arrays must be edited together.
     */
    public static final String[] ELV_DISTRICTION_ARRAY = {"鹿城区", "瓯海区", "龙湾区",
            "洞头区", "乐清市", "瑞安市", "永嘉县", "文成县", "泰顺县", "平阳县", "苍南县"};
    public static final Integer[] ELV_DISTRICTION_AREAID = {169, 171, 170, 175,
            173, 172, 174, 178, 179, 176, 177};

    /********************************************* 列表图片按照比例压缩 ******************************************/


    /**
     * 轮播图片的大小比例
     */
    public static double FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH = 0.8;

    /**
     * Like the other ratios here, this value is public and not final, so it is shared and can be
     * changed at runtime.
     */
    public static double ITEM_NEWS_LARGE_IMG_HEIGHT_DIVIDE_WIDTH = 4.0;

    public static double HEADLINE_TOP_AD_HEIGHT_DIVIDE_WIDTH = 1.6; // 160/100

    /***************************************** 列表图片按照比例压缩 end **********************************************/


    public static PubConfig getInstance() {
        return pubConfig;
    }

    private PubConfig() {

    }
}
