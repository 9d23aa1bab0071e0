/*
 * Holds the app's network addresses as string constants, grouped by feature into nested
 * interfaces, plus the SystemConfig enum and Config codes for system-configuration pages. Most
 * addresses are full URLs, URLs built by joining BASE_URL or another root, or relative paths with
 * no host that only work once joined to a root address. Templates use either %s slots, which
 * String.format fills in order, or brace slots such as {docId}, which String.format leaves
 * untouched and which must be replaced separately. Every field declared directly in these
 * interfaces is implicitly public, static and final. Because the values are compile-time
 * constants, callers compiled against them keep the old text until they are recompiled.
 */
package com.calbedor.nmip.common.data.base;

/**
 * @desc 接口地址与参数
 */
public interface JHNetAddress {
    //服务端根地址
    final String ROOT_URL = "https://api.newsportal.example";
    /**
     * BASE_URL repeats ROOT_URL's host as its own literal rather than joining ROOT_URL, so editing
     * ROOT_URL moves neither BASE_URL nor the many constants built from it.
     */
    public static final String BASE_URL = "https://api.newsportal.example/hybapp/c";
    //直播根地址
    public static final String LIVE_BASE = "https://live.newsportal.example/transvideo/applives";
    //直播评论根地址
    public static final String QUKAN_LIVE_BASE = "https://api.newsportal.example";
    //签名盐值
    public static final String SIGNATURE_SALT = "YOUR_SIGNATURE_SALT";

    // 请求登录
    public static final int REQUEST_FOR_LOGIN = 2800;

    public static final String URI_APP_NAV = "http://127.0.0.1/moock/second_level.json";
    /**
     * Like the other paths here that start with "/" and name no host, this resolves only after a
     * root address is put in front of it.
     */
    public static final String URI_VERSION_INFO = "/api/app_version/detail";
    public static final String URI_GET_NEWS_DETAIL = "/api/article/detail";
    /**
     * FLOAT_AD_URL is the bare "/advert" path on BASE_URL, and TOUTIAO_AD_URL below extends the
     * same path with "/getAdverts".
     */
    public static final String FLOAT_AD_URL = BASE_URL + "/advert";
    /**
     * Two %s slots are filled in order, so String.format(AD_URL, 1080, 1920) gives
     * "/startPage?width=1080&height=1920", which still has no host.
     */
    public static final String AD_URL = "/startPage?width=%s&height=%s";
    /**
     * Built on BASE_URL, so it is a complete URL, unlike the host-less AD_URL just above.
     */
    public static final String TOUTIAO_AD_URL = BASE_URL + "/advert/getAdverts";
    public static final String URI_COUNTY_LIST = "/api/area/list";
    /**
     * The query string is already part of the constant, so any extra parameter must be added with
     * "&", not "?".
     */
    public static final String URL_UPDATE = BASE_URL + "/appVersions/lastWithForce?systemType=1";
    /**
     * 获取匿名用户sessionID
     */
    public static final String URI_GET_TOURIST_SESSION_ID = "/api/account/init";
    /**
     * 消息中心
     */
    public static final String URI_MEG_CENTER = "/api/account_dynamic/dynamic_notice";
    /**
     * Same text as GET_SITE_CONFIG further down; the two are separate constants, so changing one
     * leaves the other as it is.
     */
    public static final String SITE_CONFIG_URL = BASE_URL + "/sites/getExt";

    /**
     * WD项目基地址
     */
    public static final String WD_BASE_URL = "https://mapi.mediahub.example/";

    // 新闻列表
    public static final String URI_NEWS_LIST = "/api/article/channel_list";
    //分栏新闻列表
    public static final String URI_CHANNEL_LIST_BY_CODE = "/api/article/channel_list_by_code";

    /**
     * 新闻评论
     */
    public final static String URI_NEWS_COMMENT_LIST = "/api/comment/list";
    //保存用户导航
    public final static String URI_SAVE_NAV = "/api/app_nav/update_by_user";
    //用户反馈
    public final static String URI_SUGGEST = "/feedbacks";
    //删除评论
    public final static String URI_DELETE_COMMENT = "/api/comment/delete";
    //修改客户端识别码
    public final static String URI_CHANGE_CLIEN_ID = "/api/zbtxz/toggle_login";
    //版权申明内容
    public final static String URI_COPYRIGHT = "/api/about/copyright_notice";

    //搜索标签
    public final static String URI_NEWS_SEARCH_TYPE = BASE_URL + "/searchFields";
    //热搜标签列表
    public static final String URI_NEWS_HOT_SEARCH = BASE_URL + "/hotWords";
    // 我的订阅
    public static final String URI_ORDER = BASE_URL + "/pgcs/subscriptions?userId=%s&pageIndex=%s&pageSize=%s";
    //我的评论
    public static final String URI_MY_COMMENT_LIST = BASE_URL + "/users/%s/comments?pageIndex=%s&pageSize=%s";
    //  积分信息
    public static final String URI_GET_POINTS = BASE_URL + "/users/%s/points";
    //获取用户信息
    public static final String URL_GET_USER_INFO = "/users/%s";

    //修改用户信息
    public static final String URL_UPDATE_USER_INFO = "/users/%s";
    //修改手机号
    public static final String URL_CHANGE_PHONE = "/users/%s/mobilePhone";
    //第三方解绑
    public static final String URL_UNBINDING_THIRD = "/users/%s/thirdAccount";

    //获取验证码
    public static final String URL_MSG_CODE = "/sms?mobilePhone=%s&captchaType=%s";

    //获取用户头像列表
    public static final String URL_GET_PORTRAIT_LIST = "/users/headPics";

    //登录接口
    public static final String URL_LOGIN_BY_MSG = "/users/login/bySms";
    //绑定手机号
    public static final String URL_LOGIN_BINDING_PHONE = "/users/binding";
    //第三方登录
    public static final String URL_LOGIN_BY_THIRD = "/users/login/byThird";
    //密码登录
    public static final String URL_LOGIN_AUTH_PWD = "/users/login/byPswd";
    //人脸或指纹登录
    public static final String URL_LOGIN_BY_BIOMETRIC_AUTH = "/users/login/faceorfinger";
    //重置密码
    public static final String URL_LOGIN_RESET_PWD = "/users/resetPswd";
    //退出登录
    public static final String URL_LOGIN_OUT = "/users/%s/logout";
    //首页轮播图
    public static final String URL_FOCUS_IMAGE = BASE_URL + "/channels/%s/focusImages";
    //首页推荐新闻列表
    public static final String TOU_TIAO_NEWS_LIST_URL = BASE_URL + "/channels/byCodeTJ/cacheDocs";
    //首页飞卡新闻列表
    public static final String FLY_CARD_NEWS_LIST_URL = BASE_URL + "/channels/byCodeTJ/cacheDocs";
    //首页滚动资讯列表
    public static final String SCROLL_NEWS_URL = BASE_URL + "/slidedocs/list";
    //保存我的频道
    public static final String URL_SAVE_CHANNEL = BASE_URL + "/channels/%s/children";

    // 默认权威直播或者视频
    String URI_NEWS_HOT_VIDEO = "https://app.newsportal.example/app_pub/xw/tj/rmsp/";
    // 问吧地址
    public static final String URL_QUESTION_BAR = "https://ask.dailynews.example:81/dujiaApp/#/ask/askSquare";
    // 我的提问
    public static final String URL_MY_QUESTION_BAR = "https://ask.dailynews.example:81/dujiaApp/#/ask/myAsk/myConcern";

    //最新连载
    public static final String URL_DU_JIA_HAO_LIST = "https://ask.dailynews.example:81/wenba/logo/queryLogo";
    //电子报列表
    public static final String URL_E_PAPER_LIST = "https://ask.dailynews.example:81/wenba/newspaper/queryMath";
    //电子报
    public static final String URL_E_PAPER_JX = "http://epaper.dailynews.example/files/cms_json/phpad/shuzibao/2/";
    //电子报
    public static final String URL_E_PAPER_NH = "http://epaper.dailynews.example/files/cms_json/phpad/shuzibao/3/";
    // 一键登录
    public static final String URL_ONE_KEY_LOGIN = BASE_URL + "/users/login/onekey";
    // 我的关注
    public static final String URI_CONCERN = BASE_URL + "/focuses?userId=%s";
    // 我的关注取消
    public static final String URI_CONCERN_CANCEL = BASE_URL + "/focuses?userId=%s&channelIds=%s";
    // 投诉建议
    public static final String URI_REPORT = BASE_URL + "/infors";
    // 问题类型
    public static final String URI_REPORT_LABELS = BASE_URL + "/labels";
    // 发视频
    public static final String URI_VIDEO_UPLOAD = BASE_URL + "/appendixes/uploadVideo";
    // 发图片
    public static final String URI_FILE_UPLOAD = BASE_URL + "/appendixes/uploadFile";
    // 文章分享
    public static final String URL_DOC_SHARE = BASE_URL + "/share/doc";
    //被邀请列表
    public static final String URL_INVITATION_INVITED = "https://ask.dailynews.example:81/wenba/invitation/invited";
    //已注册列表
    public static final String URL_INVITATION_RIGISTERED = "https://ask.dailynews.example:81/wenba/invitation/registered";
    //邀请绑定
    public static final String URL_INVITATION_ADD = "https://ask.dailynews.example:81/wenba/invitation/add";
    //获取用户的绑定码
    public static final String URL_INVATATION_CODE = BASE_URL + "/users/refInviteCode";
    //系统配置
    public static final String URI_SYSTEM_CONFIG = BASE_URL + "/systemConfigs/byCode/%s";
    //我的收藏
    public static final String URI_COLLECT_LIST = BASE_URL + "/collections?userId=%s";
    //通过邀请码获取“我的邀请”信息，主要包含累积积分
    public static final String URL_INVATATION_INFO = BASE_URL + "/users/%s/inviteCode";
    //删除评论
    public static final String URL_DELETE_COMMENT = BASE_URL + "/comments/%s?userId=%s";
    //行为积分
    public static final String URL_POINTS_BEHAVIOR = BASE_URL + "/points";
    // 刷新token
    public static final String URL_REFRESH_TOKEN = BASE_URL + "/users/refreshToken?accessToken=aaa";
    // 更新token
    public static final String URL_UPDATE_TOKEN = BASE_URL + "/users/refreshToken?accessToken=%s";
    //注销账号
    public static final String URL_LOGOFF_ACCOUNT = BASE_URL + "/users/%s/logoff";
    //注册极光得到得registrationId与当前登录得用户绑定
    public static final String URL_JPUSH_BIND_REGISTRATION = BASE_URL + "/device/bindRegistId";
    //获取系统配置信息
    public static final String GET_SITE_CONFIG = BASE_URL + "/sites/getExt";
    //获取自定义模块
    public static final String GET_CUSTOM_MODEL = BASE_URL + "/customModule/getCustomModules";
    //获取自定义配置
    public static final String URL_GET_CUSTOM_CONFIGS = BASE_URL + "/customConfigs";
    //服务器当前时间
    public static final String NET_DATE_NOW = BASE_URL + "/date/now";
    //记录上报
    public static final String URL_DT_BACK = BASE_URL + "/ru/record?mobile=%s&custom=%s&uuid=%s";

    //获取订阅的信息
    public static final String URL_JIN_BAO_HAO_MY_SUBSCRIPTIONS = BASE_URL + "/pgcs/subscriptions?userId=%s";
    //金宝号订阅文章列表
    public static final String URL_JIN_BAO_HAO_MY_SUBSCRIBED_NEWS = BASE_URL + "/pgcs/subscriptions/docs?userId=%s";
    //查询pgc是否有订阅（本人有订阅的频道或本人有创建的频道）
    public static final String URL_JIN_BAO_HAO_IS_HAVE_SUBSCRIPTIONS = BASE_URL + "/pgcs/count";
    //订阅金宝号
    public static final String URL_JIN_BAO_HAO_SUBSCRIBE = BASE_URL + "/pgcs/subscriptions";
    //取消订阅金宝号
    public static final String URL_JIN_BAO_HAO_UN_SUBSCRIBE = BASE_URL + "/pgcs/subscriptions?userId=%s&channelIds=%s";
    //金宝号精选文章列表
    public static final String URL_JIN_BAO_HAO_SELECTED_ARTICLE_LIST = BASE_URL + "/pgcs/docs/selected?pgcChannelId=%s&minPubTime=%s";
    //金宝号精选文章列表
    public static final String URL_JHB_JX_LIST = BASE_URL + "/pgcs/docs/selected?pgcChannelId=%s&minPubTime=%s";
    //频道详情，包括频道ID信息
    public static final String URL_JIN_BAO_HAO_SUBSCRIPTIONS_DETAIL = BASE_URL + "/pgcs/%s?userId=%s";
    //金宝号分类
    public static final String URL_JIN_BAO_HAO_CAEEGORY = BASE_URL + "/pgcCats";
    //查询订阅详情，用于搜索页
    public static final String URL_JIN_BAO_HAO_QUERY_SUBSCRIPTION = BASE_URL + "/pgcs?userId=%s&keyword=%s&pgcCatId=%s&pageIndex=%s&pageSize=%s";
    //频道内容
    public static final String URL_JIN_BAO_HAO_SUBSCRIPTIONS_NEWS_LIST = BASE_URL + "/pgcs/%s/docs?pageIndex=%s&pageSize=%s&minPubTime=%s";
    //精选频道内容
    public static final String URL_JIN_BAO_HAO_RECOMMEND_SUBSCRIPTIONS = BASE_URL + "/pgcs/hots?pageIndex=%s&pageSize=%s";
    //金宝号文章列表
    public static final String URL_JIN_BAO_HAO_ARTICLE_LIST = "http://127.0.0.1/moock/article_list.json";

    //积分商城首页
    public static final String URL_GET_JFSC = "https://api.newsportal.example/hybapp/c/api/duiba/shopping/homepage";
    /**
     * News mixes %s templates for String.format with brace templates such as {docId}, {id}, {code}
     * and {userId}. For example, URL_CREATE_COMMENT formatted with "42" gives BASE_URL +
     * "/docs/42/comments", while URL_DOC_COMMENT_LIST still holds "{docId}" after String.format
     * and needs that slot replaced by name. The live-comment entries are built on LIVE_BASE and
     * QUKAN_LIVE_BASE rather than BASE_URL, so they follow those roots. URL_HISTORY and
     * URI_ADD_HISTORY hold the same text, and URI_HISTORY is that path with four %s query slots.
     */
    interface News {
        //获取详情
        public static final String URL_GET_DOC_INFO_BY_ID = BASE_URL + "/docs/byIds"; //(doc，isLike，zan数)
        //评论列表
        public static final String URL_DOC_COMMENT_LIST = BASE_URL + "/docs/{docId}/comments/list";
        //添加评论
        public static final String URL_CREATE_COMMENT = BASE_URL + "/docs/%s/comments";
        //创建一条直播消息
        public static final String URL_CREATE_LIVE_COMMENT = JHNetAddress.LIVE_BASE + "/saveComment";
        //添加直播评论
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/add";
        //获取直播评论列表
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_FIRST = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/firstPageList";
        //获取直播评论列表(管理员)
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_FIRST_ADMIN = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/firstAdminPageList";
        //获取直播间最新评论
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_NEWEST = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/listAfter";
        //获取直播间最新评论(管理员)
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_NEWEST_ADMIN = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/listAdminAfter";
        //获取直播间历史评论
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_HISTORY = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/listBefore";
        //获取直播间历史评论(管理员)
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_HISTORY_ADMIN = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/listAdminBefore";
        //直播评论回复
        public static final String URL_CREATE_LIVE_COMMENT_QUKAN_REPLY = JHNetAddress.QUKAN_LIVE_BASE + "/api/cloud/open/h5/comment/nativeapp/reply";
        //订阅文章列表
        public static final String URL_SUBSCRIBE_NEWS_LIST = BASE_URL + "/docs/byChannels";
        //订阅标签下的内容
        public static final String URL_SUBSCRIBE_TAG_NEWS_LIST = BASE_URL + "/docs/byLabels";
        //获取频道下文章列表
        public static final String URL_GET_DOCS_BY_ID = BASE_URL + "/channels/{id}/docs";
        //根据频道code获取文章列表
        public static final String URL_GET_DOCS_BY_CODE = BASE_URL + "/channels/byCode/{code}/docs";
        //我的评论列表
        public static final String URL_MY_COMMENT_LIST = BASE_URL + "/users/{userId}/comments";
        //新闻搜索
        public static final String URL_NEWS_SEARCH = BASE_URL + "/search";
        //点赞
        public static final String URL_LIKE = BASE_URL + "/likes";
        //收藏
        public static final String URL_COLLECT = BASE_URL + "/collections";
        //取消收藏
        public static final String URL_COLLECT_DELETE = BASE_URL + "/collections?docIds=%s&userId=%s";
        //获取频道下文章列表
        public static final String URL_DOC_CHANNEL_LIST_BY_ID = BASE_URL + "/docs/byChannels";
        //二级评论列表
        public static final String URL_SUB_COMMENT_LIS = BASE_URL + "/childComments";
        //评论-点赞
        public static final String URL_COMMENT_LIKE = BASE_URL + "/commentLikes";
        //评论-取消点赞
        public static final String URL_COMMENT_CANCEL_LIKE = BASE_URL + "/cancelCommentLikes";
        //热点精选
        public static final String URL_GET_HOTS = BASE_URL + "/hots";
        //不感兴趣
        public static final String URL_UNINTERESTED = BASE_URL + "/docs/%s/uninterested";
        //获取文章更新信息
        public static final String URL_GET_NEWS_STATE = BASE_URL + "/docs/status";
        //历史记录
        public static final String URL_HISTORY = BASE_URL + "/docs/readHistory";
        //历史记录
        public static final String URI_HISTORY = BASE_URL + "/docs/readHistory?userId=%s&readDate=%s&pageIndex=%s&pageSize=%s";
        //添加到历史记录
        public static final String URI_ADD_HISTORY = BASE_URL + "/docs/readHistory";
        /**
         * 内容采编事件
         */
        public static final String URI_POST_EVENT = BASE_URL + "/docs/cbyd/event";
    }

    /**
     * Comments holds only host-less paths, so each must be joined to a root address before use.
     * PERSONAL_LIST already ends in "?", so its query parameters go straight after it without
     * another "?".
     */
    interface Comments {
        // 图片上传
        public static final String UP_LOAD_PIC = "/appendixes/clapper/uploadFile";
        // 视频上传
        public static final String UP_LOAD_VIDEO = "/appendixes/clapper/uploadVideo";
        // 标签分类
        public static final String TOPIC_LABELS = "/topicLabels";
        // 推荐标签
        public static final String TOPIC_LABELS_RECOMMEND = "/topicLabels/recommend";
        // 举报
        public static final String REPORT_ADD = "/clapper/report/add";
        // 帖子列表
        public static final String CLAPPER_DOC_LIST = "/clapper/doc/list";
        // 点赞
        public static final String LIKE_COMMENT = "/clapper/like/add";
        // 取消点赞
        public static final String UNLIKE_COMMENT = "/clapper/like/cancel";
        // 回复评论
        public static final String REPLY_COMMENT = "/clapper/comment/add";
        // 新增段子
        public static final String ADD_COMMENT = "/clapper/doc/add";
        // 个人主页
        public static final String PERSONAL_LIST = "/personal?";
        // 分享
        public static final String ADD_SHARE = "/clapper/share/add";
        // 删帖
        public static final String DELETE_COMMENT = "/clapper/doc/del";
        // 板块标签
        public static final String PLATE_LABELS = "/plateLabels";
        // 提交实名
        public static final String SAVE_AUTH_IMG = "/users/saveAuthImg";

    }


    interface Service {

    }

    /**
     * Both tag addresses hang off BASE_URL; the subscribed list is the full-list path with
     * "/subscriptions" added.
     */
    interface Tag {
        //获取tag数据列表
        public static final String URL_GAT_ALL_TAG = BASE_URL + "/docLabels";
        //获取订阅的tag数据列表
        public static final String URL_SUBSCRIPT_TAGS = BASE_URL + "/docLabels/subscriptions";
    }

    /**
     * URL_ROOT_CHANNEL is a literal on the app_pub path and is not built from ROOT_URL or
     * BASE_URL. URL_SAVE_CHANNELS has the same text as the outer URL_SAVE_CHANNEL.
     * URL_GET_SUB_CHANNEL_BY_ID needs two steps, replacing {id} and filling %s: id 7 and userId 15
     * give BASE_URL + "/channels/7/children?userId=15".
     */
    interface Channel {
        //根频道
        public static final String URL_ROOT_CHANNEL = "https://api.newsportal.example/app_pub/";
        //订阅标签
        public final static String URL_GET_CHANNEL_BY_LABEL = BASE_URL + "/channels/byLabels?labelId=%s&onlyMy=%s";
        //批量保存频道信息
        public static final String URL_SAVE_CHANNELS = BASE_URL + "/channels/%s/children";
        //获取频道下级频道
        public static final String URL_GET_SUB_CHANNELS_BY_CODE = BASE_URL + "/channels/byCode/{code}/children";
        //根据code获取频道信息
        public static final String URL_GET_CHANNEL_INFO_BY_CODE = BASE_URL + "/channels/byCode/%s";
        //获取频道下级频道
        public static final String URL_GET_SUB_CHANNEL_BY_ID = BASE_URL + "/channels/{id}/children?userId=%s";
        //获取频道更新信息
        public static final String URL_GET_CHANNEL_STATE = BASE_URL + "/channels/status";
    }

    /**
     * Each Pay address is a full literal, so changes to ROOT_URL or BASE_URL do not reach it;
     * URL_CONSUME_INTEGRAL writes out BASE_URL's path by hand. None of them has a %s slot.
     */
    interface Pay {
        //订单详情（根据文章Id）
        public static final String URL_INDENT_DETAIL_BY_DOC_ID = "https://api.newsportal.example/pay/order/checkpay";
        //订单详情（根据订单号）
        public static final String URL_INDENT_DETAIL_BY_TRADE_NO = "https://api.newsportal.example/pay/order/outtradeno";
        //消耗积分购买文章
        public static final String URL_CONSUME_INTEGRAL = "https://api.newsportal.example/hybapp/c/points/deduction";
        //创建订单
        public static final String URL_CREATE_INDENT = "https://api.newsportal.example/pay/order/createad";
    }

    interface Media {
        /**
         * This is the bare "/focuses" path; URI_CONCERN and URI_CONCERN_CANCEL add userId and
         * channelIds query slots to the same path.
         */
        public static final String URL_SUBSCRIBE = BASE_URL + "/focuses";
    }

    /**
     * URL_SIGN_IN_STATE takes one %s inside the path, so String.format(URL_SIGN_IN_STATE, "15")
     * gives BASE_URL + "/users/15/isCheckIn".
     */
    interface User {
        //消息中心
        public static final String URL_MESSAGE_CENTER = BASE_URL + "/users/messages";
        //查询该用户是否允许开启签到 和 已连续签到多少天
        public static final String URL_SIGN_IN_STATE = BASE_URL + "/users/%s/isCheckIn";
    }

    /**
     * Each constant pairs a code for the system-configuration endpoint with a display label. The
     * code fits the %s of URI_SYSTEM_CONFIG: String.format(URI_SYSTEM_CONFIG, PRIVACY.getValue())
     * gives BASE_URL + "/systemConfigs/byCode/privacy".
     */
    enum SystemConfig {
        /**
         * The first argument becomes the code returned by getValue, and the second becomes the
         * label returned by getDesc.
         */
        PROTOCOL("protocol", "用户协议"),
        ABOUT("about", "关于"),
        COPYRIGHTS("copyrights", "版权声明"),
        PRIVACY("privacy", "隐私政策"),
        POINTS("points", "积分规则"),
        LOGOFF("logoff", "注销协议");

        /**
         * value and desc are package-private and not final, so code in this package can reassign
         * them. Because each enum constant is one shared instance, such a change is seen
         * everywhere.
         */
        String value;
        String desc;

        /**
         * Returns the code passed to the constructor, such as "logoff" for LOGOFF, not the enum
         * constant's name.
         */
        public String getValue() {
            return value;
        }

        /**
         * Returns the label, such as "隐私政策" for PRIVACY.
         */
        public String getDesc() {
            return desc;
        }

        /**
         * Enum constructors are implicitly private; this one runs once per constant when
         * SystemConfig is first initialised and stores both arguments unchanged.
         */
        SystemConfig(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }
    }

    /**
     * Config repeats the six SystemConfig codes as plain String constants. Nothing links the two,
     * so a code changed in one must also be changed in the other for them to stay equal.
     */
    interface Config {
        String PROTOCOL = "protocol";
        String ABOUT = "about";
        String COPYRIGHTS = "copyrights";
        String PRIVACY = "privacy";
        String POINTS = "points";
        String LOGOFF = "logoff";
    }

    /**
     * Both notice URLs are full literals with fixed tenant and site parameters and differ only in
     * the final type value.
     */
    interface GD {
        //gb公告
        public static final String GB_NOTICE_URL = "https://api.newsportal.example/wenduH5/notice.html?tenantId=T_GOV&siteId=S_WDXW&type=gb";
        //ds公告
        public static final String DS_NOTICE_URL = "https://api.newsportal.example/wenduH5/notice.html?tenantId=T_GOV&siteId=S_WDXW&type=ds";
    }

    /**
     * WZH addresses are full literals on ROOT_URL's host but are not built from it. Templates with
     * appid and appkey take those as the first two %s arguments, followed by offset and count
     * where present. For example, String.format(RECOMMEND_MEDIA_CONTENT_LIST, id, key, 0, 20) ends
     * in "&offset=0&count=20". RECOMMEND_CONTENT_LIST and SEARCH_CONTENT_LIST hold the same text.
     * GET_COMMENTS_LIST and DETAIL_CONTENT_LIST end in "?", so query text goes directly after
     * them.
     */
    interface WZH {
        //获取推荐媒体列表,带订阅状态
        public static final String RECOMMEND_MEDIA_LIST = "https://api.newsportal.example/api/open/kdwz/subscribe/recommend?appid=%s&appkey=%s";
        //推荐媒体号下的内容
        public static final String RECOMMEND_MEDIA_CONTENT_LIST = "https://api.newsportal.example/api/open/kdwz/news_sytjh.php?appid=%s&appkey=%s&offset=%s&count=%s";
        //推荐信息
        public static final String HOME_RECOMMEND_MEDIA_CONTENT_LIST = "https://api.newsportal.example/api/open/kdwz/news_syjxtjh.php?appid=%s&appkey=%s&offset=%s&count=%s";
        //订阅
        public static final String SUBSCRIBE = "https://api.newsportal.example/api/v1/third_subscribe.php";
        //推荐内容列表
        public static final String RECOMMEND_CONTENT_LIST = "https://api.newsportal.example/api/v1/third_subscribe_list.php";
        //获取搜索推荐媒体号信息
        public static final String RECOMMEND_MEDIA_CONTENT_SEARCH = "https://api.newsportal.example/api/open/wenzhou/search_publish_content_list.php?search_text=%s&offset=%s&count=%s";
        //我的关注
        public static final String MINE_CONCERN_LIST = "https://api.newsportal.example/api/v1/third_my_subscribe.php";

        //左侧媒体号列表
        public static final String CONCERN_LEFT_KINDLE_LSIT = "https://api.newsportal.example/api/v1/subscribe/sorts";
        //获取搜索内容
        public static final String SEARCH_CONTENT_LIST = "https://api.newsportal.example/api/v1/third_subscribe_list.php";

        //获取评论列表
        public static final String GET_COMMENTS_LIST = "https://api.newsportal.example/api/v1/comment.php?";

        //发布评论
        public static final String PUBLISH_COMMENT = "https://api.newsportal.example/api/v1/third_comment_create.php";

        //点赞文章
        public static final String WZH_LIKE = "https://api.newsportal.example/plusldas/api/produce/content";

        //媒体号文章列表
        public static final String DETAIL_CONTENT_LIST = "https://api.newsportal.example/api/open/kdwz/subscribe_contents.php?";

        //媒体号详情标题
        public static final String DETAIL_TITLE = "https://api.newsportal.example/api/open/kdwz/subscribe/detail?appid=%s&appkey=%s&site_id=%s";

        //文章url，带分享文字
        public static final String DOC_URl = "https://api.newsportal.example/wenduH5/wenzhouHaoDetail.html?tenantId=%s&siteId=%s&docId=%s";
    }
}
