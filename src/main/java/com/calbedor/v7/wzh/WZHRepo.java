package com.calbedor.v7.wzh;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.JHNetAddress;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.v7.wzh.bean.CommentListData;
import com.calbedor.v7.wzh.bean.ConcernLeftData;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 温州号 media platform (JHNetAddress.WZH): recommended accounts and their articles, the
 * follow categories, the user's follows, search, following and unfollowing, an account's detail
 * and articles, comments and likes. Every reply comes in a WZHHttpResult (success is code 200).
 * The list and detail calls hand on only the data and fail with the server's message otherwise;
 * onSubscribe and publishComments hand on the whole result. All but doLike run the request on the
 * io threads and deliver on the main thread; doLike leaves the threads to its caller.
 */
public class WZHRepo {
    /**
     * The platform's app id and key, sent with the calls whose address asks for them.
     */
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * What third_comment_create.php returns for a new comment.
     */
    public static class PublishCommentResult {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

    private static final Type MEDIA_LIST = new TypeToken<WZHHttpResult<List<MediaDetailData>>>() {
    }.getType();
    private static final Type CONTENT_LIST = new TypeToken<WZHHttpResult<List<MediaContentListData>>>() {
    }.getType();
    private static final Type MEDIA = new TypeToken<WZHHttpResult<MediaDetailData>>() {
    }.getType();

    /**
     * The recommended accounts, with the user's follow state.
     */
    public static Observable<List<MediaDetailData>> getRecommendMedia(int offset, int count) {
        String url = String.format(JHNetAddress.WZH.RECOMMEND_MEDIA_LIST, APP_ID, APP_KEY)
                + "&offset=" + offset + "&count=" + count + userQuery();
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaDetailData>>>getData(url, MEDIA_LIST));
    }

    /**
     * The articles of the recommended accounts, or with isSearch the articles matching
     * searchValue, each with the user's follow state of its account.
     */
    public static Observable<List<MediaContentListData>> getRecommendMediaContentList(int offset, int count, boolean isSearch, String searchValue) {
        return getRecommendMediaContentList(false, offset, count, isSearch, searchValue);
    }

    /**
     * As above; isHome asks for the selection the home feed shows (news_syjxtjh.php) instead.
     */
    public static Observable<List<MediaContentListData>> getRecommendMediaContentList(boolean isHome, int offset, int count, boolean isSearch, String searchValue) {
        String url;
        if (isSearch) {
            url = String.format(JHNetAddress.WZH.RECOMMEND_MEDIA_CONTENT_SEARCH, encode(searchValue), offset, count);
        } else {
            url = String.format(isHome ? JHNetAddress.WZH.HOME_RECOMMEND_MEDIA_CONTENT_LIST
                    : JHNetAddress.WZH.RECOMMEND_MEDIA_CONTENT_LIST, APP_ID, APP_KEY, offset, count);
        }
        url += userQuery();
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaContentListData>>>getData(url, CONTENT_LIST));
    }

    /**
     * Follows (subscribe true) or unfollows the account site_id for the signed-in user. The result
     * carries the account with its new follow state.
     */
    public static Observable<HttpResult<MediaDetailData>> onSubscribe(String siteId, boolean subscribe) {
        Map<String, String> params = userParams();
        params.put("site_id", siteId);
        params.put("is_subscribe", subscribe ? "1" : "0");
        return onMain(HttpUtil.getInstance().<HttpResult<MediaDetailData>>postData(JHNetAddress.WZH.SUBSCRIBE, params, MEDIA));
    }

    /**
     * Likes an article; emits whether the server took the like.
     */
    public static Observable<Boolean> doLike(MediaContentListData data) {
        Map<String, String> params = userParams();
        params.put("content_id", "" + data.getContent_id());
        params.put("site_id", "" + data.getSite_id());
        params.put("app_uniqueid", data.getType() == null ? "" : data.getType());
        return HttpUtil.getInstance().<HttpResult<Object>>postData(JHNetAddress.WZH.WZH_LIKE, params,
                new TypeToken<WZHHttpResult<Object>>() {
                }.getType())
                .map(HttpResult::isSuccess);
    }

    /**
     * Posts a comment on the article content_id (of kind type) as the signed-in user.
     */
    public static Observable<HttpResult<PublishCommentResult>> publishComments(String contentId, String content, String type) {
        Map<String, String> params = userParams();
        params.put("content_id", contentId);
        params.put("content", content);
        params.put("app_uniqueid", type == null ? "" : type);
        return onMain(HttpUtil.getInstance().<HttpResult<PublishCommentResult>>postData(JHNetAddress.WZH.PUBLISH_COMMENT, params,
                new TypeToken<WZHHttpResult<PublishCommentResult>>() {
                }.getType()));
    }

    /**
     * The comments of an article; params holds content_id, app_uniqueid, site_id, offset and
     * count.
     */
    public static Observable<List<CommentListData>> getCommentList(HashMap<String, String> params) {
        String url = JHNetAddress.WZH.GET_COMMENTS_LIST + query(params);
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<CommentListData>>>getData(url,
                new TypeToken<WZHHttpResult<List<CommentListData>>>() {
                }.getType()));
    }

    /**
     * The categories of the follow screen's left column.
     */
    public static Observable<List<ConcernLeftData>> getConcernLeftList() {
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<ConcernLeftData>>>getData(JHNetAddress.WZH.CONCERN_LEFT_KINDLE_LSIT,
                new TypeToken<WZHHttpResult<List<ConcernLeftData>>>() {
                }.getType()));
    }

    /**
     * The accounts of one category (sort_id), a page of count from offset.
     */
    public static Observable<List<MediaDetailData>> getRightConcernList(String sortId, int offset, int count) {
        Map<String, String> params = userParams();
        params.put("sort_id", sortId);
        params.put("offset", "" + offset);
        params.put("count", "" + count);
        String url = JHNetAddress.WZH.RECOMMEND_CONTENT_LIST + "?" + query(params);
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaDetailData>>>getData(url, MEDIA_LIST));
    }

    /**
     * The accounts whose name matches name, a page of count from offset.
     */
    public static Observable<List<MediaDetailData>> getSearchConcernList(String name, int offset, int count) {
        Map<String, String> params = userParams();
        params.put("name", name);
        params.put("offset", "" + offset);
        params.put("count", "" + count);
        String url = JHNetAddress.WZH.SEARCH_CONTENT_LIST + "?" + query(params);
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaDetailData>>>getData(url, MEDIA_LIST));
    }

    /**
     * The accounts the signed-in user follows, a page of count from offset.
     */
    public static Observable<List<MediaDetailData>> getMineConcernList(int offset, int count) {
        Map<String, String> params = userParams();
        params.put("offset", "" + offset);
        params.put("count", "" + count);
        String url = JHNetAddress.WZH.MINE_CONCERN_LIST + "?" + query(params);
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaDetailData>>>getData(url, MEDIA_LIST));
    }

    /**
     * The articles of the account site_id in one of its columns (channel_id, empty for all).
     */
    public static Observable<List<MediaContentListData>> getDetailContentList(String siteId, String offset, String count, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("offset", offset);
        params.put("count", count);
        params.put("channel_id", channelId == null ? "" : channelId);
        String url = JHNetAddress.WZH.DETAIL_CONTENT_LIST + query(params);
        return unwrap(HttpUtil.getInstance().<WZHHttpResult<List<MediaContentListData>>>getData(url, CONTENT_LIST));
    }

    /**
     * The detail of the account site_id; the share address the reply carries beside the data is
     * kept on the account, for its share card.
     */
    public static Observable<MediaDetailData> getDetailTitle(String siteId) {
        String url = String.format(JHNetAddress.WZH.DETAIL_TITLE, APP_ID, APP_KEY, encode(siteId)) + userQuery();
        return onMain(HttpUtil.getInstance().<WZHHttpResult<MediaDetailData>>getData(url, MEDIA)
                .map(result -> {
                    if (result.data != null && result.getWzh_share_url() != null) {
                        result.data.setWzh_share_url(result.getWzh_share_url());
                    }
                    return result;
                })
                .flatMap(new HttpResultFunc<MediaDetailData>()));
    }

    private static <T> Observable<T> unwrap(Observable<? extends HttpResult<T>> request) {
        return onMain(request.map(result -> (HttpResult<T>) result).flatMap(new HttpResultFunc<T>()));
    }

    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Map<String, String> userParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", LoginHelper.getUserId());
        return params;
    }

    private static String userQuery() {
        return "&user_id=" + encode(LoginHelper.getUserId());
    }

    private static String query(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
