/*
 * Static wrappers for the backend news endpoints: article details, sharing, marking as
 * uninterested, liking, collecting, commenting, live-stream comments, reading history, click
 * events and install records. Most actions return Observable<Boolean> mapped through the shared
 * function, so they emit true on success and otherwise fail through onError. Calls that return
 * void subscribe on their own on the io scheduler and only print errors. After a successful share,
 * like, collection or comment, an event is recorded with RecordManager. Comment calls add the
 * region and coordinates from the cached location when one is available.
 */
package com.calbedor.nmip.common.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.CollectionEvent;
import com.calbedor.nmip.common.util.point.event.CommentEvent;
import com.calbedor.nmip.common.util.point.event.LikeEvent;
import com.calbedor.nmip.common.util.point.event.ShareNewsEvent;
import com.calbedor.v6.map.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NewsRep {

    /**
     * Converts an HttpResult envelope into true, or throws with the server message (or a fixed
     * text when the envelope is null). The Observables below therefore never emit false.
     */
    private static Function<HttpResult, Boolean> function = new Function<HttpResult, Boolean>() {
        @Override
        public Boolean apply(HttpResult result) throws Exception {
            if (result == null || !result.isSuccess()) {
                throw new RuntimeException(result == null ? "返回为空" : result.message);
            }
            return true;
        }
    };

    /**
     * 获取新闻详情信息
     */
    public static Observable<NewsInfo> getNewsInfo(String docId) {
        // The single id is sent under the plural "docIds" key, and only the first returned item is
        // used.
        Map<String, String> params = new HashMap<>();
        params.put("docIds", docId);
        params.put("userId", LoginHelper.getUserId());
        return HttpUtil.getInstance()
                .getString("https://api.example/hybapp/c/docs/byIds", params, null)
                .subscribeOn(Schedulers.io())
                .map(data -> {
                    if (data == null) {
                        return null;
                    }
                    HttpResult<List<NewsInfo>> result = TRSGsonUtil.get().fromJson(data, new TypeToken<HttpResult<List<NewsInfo>>>() {
                    }.getType());
                    // A successful envelope with an empty list falls through to the exception with
                    // the server message.
                    if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                        return result.data.get(0);
                    }
                    if (result != null) {
                        throw new RuntimeException(result.message);
                    } else {
                        throw new RuntimeException("解析失败:data=" + data);
                    }
                });
    }

    /**
     * 分享新闻
     *
     * @param docId 新闻id
     */
    public static void saveShareNewsEvent(String docId) {
        // An empty docId sends nothing. userId is added only for a logged-in user. The share event
        // is recorded only after a response arrives, and failures are just printed.
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("docId", docId);
        if (LoginHelper.haveLogin()) {
            params.put("userId", LoginHelper.getUserId() + "");
        }
        HttpUtil.getInstance().postData(
                "https://api.example/hybapp/c/share/doc",
                params,
                HttpResult.class)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> RecordManager.recordEvent(new ShareNewsEvent(docId)), e -> e.printStackTrace());
    }

    /**
     * 不感兴趣
     * 新闻ID被标记为不感兴趣
     */
    public static Observable<Boolean> unInterested(int docId) {
        // No body parameters are sent; the id goes into the path. For example, docId 42 posts to
        // ".../docs/42/uninterested".
        HashMap<String, String> params = new HashMap<>();
        String url = String.format("https://api.example/hybapp/c/docs/%s/uninterested", docId + "");
        return HttpUtil.getInstance()
                .postData(url, params, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(function);
    }

    /**
     * 点赞
     *
     * @param isLike true点赞,false取消点赞
     */
    public static Observable<Boolean> like(String docId, boolean isLike) {
        // Unliking makes no request and records no event. It just emits true.
        if (!isLike) {
            //-- 不做操作
            return Observable.just(true);
        }
        Map<String, String> params = new HashMap<>();
        //-- 新闻id
        params.put("docId", docId);
        params.put("userId", LoginHelper.getUserId() + "");
        return HttpUtil.getInstance()
                .postData("https://api.example/hybapp/c/likes", params, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(function).doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RecordManager.recordEvent(new LikeEvent(docId));
                    }
                });
    }

    /**
     * 收藏
     *
     * @param add true收藏,false取消收藏
     */
    public static Observable<Boolean> collect(String docId, boolean add) {
        Map<String, String> params = new HashMap<>();
        //-- 新闻ids
        params.put(add ? "docId" : "docIds", docId);
        if (LoginHelper.haveLogin()) {
            params.put("userId", LoginHelper.getUserId() + "");
        }
        Observable<Boolean> observable;
        if (add) {
            observable = HttpUtil.getInstance()
                    .postData("https://api.example/hybapp/c/collections", params, HttpResult.class)
                    .subscribeOn(Schedulers.io())
                    .map(function);
        } else {
            // Removal sends a DELETE with docIds and userId in the query string and does not use
            // params. userId is included here even when the user is not logged in.
            String format = "https://api.example/hybapp/c/collections?docIds=%s&userId=%s";
            String url = String.format(format, docId, LoginHelper.getUserId() + "");
            observable = HttpUtil.getInstance()
                    .<HttpResult>deleteData(url, HttpResult.class)
                    .subscribeOn(Schedulers.io())
                    .map(function);
        }
        return observable.doAfterNext(aBoolean -> {
            // Only adding a collection records an event. Removing one does not.
            if (add) {
                RecordManager.recordEvent(new CollectionEvent(docId));
            }
        });
    }

    /**
     * 评论相关内容
     *
     * @param docId    新闻
     * @param content  评论内容
     * @param parentId 父评论id
     * @param upperId  如果是回复别人评论的时候需要传此参数
     */
    public static Observable<Boolean> comment(String docId, String content, String parentId, String upperId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginHelper.getUserId() + "");
        params.put("content", content);
        // upperId is sent only when replying to another user's comment. A missing parentId is sent
        // as "0".
        if (!TextUtils.isEmpty(upperId)) {
            params.put("upperId", upperId);
        }
        // The region is province and city joined with no separator, and commentLongLat is
        // "longitude,latitude", for example "120.1,30.2". Any exception while reading the location
        // is caught, so the comment is still posted without these fields.
        BDLocation location = LocationHelper.getInstance().getCacheLocation();
        if (location != null) {
            try {
                String province = location.getProvince();//省
                String city = location.getCity();//市
                String region = province + city;

                String longLat = location.getLongitude() + "," + location.getLatitude();//经纬度
                params.put("commentRegion", region);
                params.put("commentLongLat", longLat);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(parentId)) {
            //未传parentId时默认为0
            params.put("parentId", "0");
        } else {
            params.put("parentId", parentId);
        }
        String url = "https://api.example/hybapp/c/docs/%s/comments";
        url = String.format(url, docId + "");
        return HttpUtil.getInstance()
                .postData(url, params, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(function)
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RecordManager.recordEvent(new CommentEvent(docId));
                    }
                });
    }

    /**
     * Gson target for the live-comment service, whose response has success, message and result
     * fields instead of the HttpResult shape.
     */
    private class LiveResult {
        private String result;
        private boolean success;
        private String message;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


    /***
     * 评论直播
     * @param wcmid 直播ID
     * @param content 评论内容
     */
    public static Observable<Boolean> saveLiveComment(String wcmid, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("wcmid", wcmid);
        params.put("commentContent", content);
        // Nickname and avatar URL are sent only when they are non-empty. "cretaeTimePoint" is
        // always sent as "0".
        if (!TextUtils.isEmpty(LoginHelper.getUserNickname())) {
            params.put("userName", LoginHelper.getUserNickname() + "");
        }
        if (!TextUtils.isEmpty(LoginHelper.getUserInfoFromSP().getHeadPicUrl())) {
            params.put("headImg", LoginHelper.getUserInfoFromSP().getHeadPicUrl());
        }
        params.put("cretaeTimePoint", String.valueOf(0));
        //--评论所在的位置，如：北京市海淀区
        BDLocation location = LocationHelper.getInstance().getCacheLocation();
        if (location != null) {
            try {
                String province = location.getProvince();//省
                String city = location.getCity();//市
                String region = province + city;

                String longLat = location.getLongitude() + "," + location.getLatitude();//经纬度
                params.put("commentRegion", region);
                params.put("commentLongLat", longLat);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String url = "https://live.example/transvideo/applives/saveComment";
        return HttpUtil.getInstance().postData(url, params, LiveResult.class)
                .subscribeOn(Schedulers.io())
                .map(res -> {
                    // A successful response emits true. Any other response throws with the
                    // service's message, so no CommentEvent is recorded.
                    if (res.isSuccess()) {
                        return res.isSuccess();
                    } else {
                        throw new RuntimeException(((LiveResult) res).message);
                    }
                }).doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RecordManager.recordEvent(new CommentEvent(wcmid));
                    }
                });

    }


    /***
     * Sdk直播评论保存接口
     * @param h5Id 访问地址最后的参数值
     * @param msg 评论内容
     */
    public static Observable<Boolean> saveQuKanLiveComment(long h5Id, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("h5Id", String.valueOf(h5Id));
        params.put("h5UserId", LoginHelper.getUserId());
        // Unlike saveLiveComment, the user name is always sent, as an empty string when there is
        // no nickname.
        params.put("h5UserName", !TextUtils.isEmpty(LoginHelper.getUserNickname()) ?
                LoginHelper.getUserNickname() + "" : "");
        if (!TextUtils.isEmpty(LoginHelper.getUserInfoFromSP().getHeadPicUrl())) {
            params.put("h5UserLogo", LoginHelper.getUserInfoFromSP().getHeadPicUrl());
        }
        params.put("msg", msg);

        String url = "https://api.example/api/cloud/open/h5/comment/nativeapp/add";
        return HttpUtil.getInstance().postData(url, params, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(res -> {
                    if (res.isSuccess()) {
                        return res.isSuccess();
                    } else {
                        throw new RuntimeException(res.message);
                    }
                }).doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //--记录给用户积分
                        RecordManager.recordEvent(new CommentEvent(String.valueOf(h5Id)));
                    }
                });
    }


    /***
     * 新增阅读历史
     * @param docId 阅读新闻ID
     */
    public static void addReadHistory(String docId) {
        // Runs on its own: the response body is ignored and only errors are printed.
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginHelper.getUserId() + "");
        params.put("docId", docId);
        HttpUtil
                .getInstance()
                .postData("https://api.example/hybapp/c/docs/readHistory", params,
                        HttpResult.class)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {

                        }, e -> {
                            e.printStackTrace();
                        });
    }

    /**
     * 点击各类事件推进给后台
     */
    public static void addEvent(String docId, String eventId) {
        Map<String, String> params = new HashMap<>();
        params.put("eventId", eventId);
        params.put("docId", docId);
        HttpUtil
                .getInstance()
                .postData("https://api.example/hybapp/c/docs/cbyd/event", params,
                        HttpResult.class)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            // Only the response code is logged. Failures are printed.
                            Log.d("NewsRep", "addEvent: " + result.code);
                        }, e -> {
                            e.printStackTrace();
                        });
    }

    /**
     * 安装第三方跳转到当前APP，调用接口，新增记录
     */
    public static Observable<Boolean> postOpenInstallAppData(String custom) {
        // The mobile number is sent only for a logged-in user. A fresh random UUID is added on
        // each call, so repeated calls produce distinct records.
        String params = String.format(
                "https://api.example/hybapp/c/ru/record?mobile=%s&custom=%s&uuid=%s",
                LoginHelper.haveLogin() ? LoginHelper.getUserPhoneFromSP() : "",
                custom,
                UUID.randomUUID().toString().trim()
        );
        return HttpUtil
                .getInstance()
                .getData(params, HttpResult.class)
                .subscribeOn(Schedulers.io())
                .map(function)
                .doAfterNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }

}
