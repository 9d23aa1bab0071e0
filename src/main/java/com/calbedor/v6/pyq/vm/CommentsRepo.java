/*
 * Static wrappers that build requests for the comment feature's endpoints through the shared
 * HttpUtil and return RxJava observables. Label and list reads parse into HttpResult wrappers,
 * switch threads through the library's default schedulers and flatMap through HttpResultFunc to
 * unwrap the payload. Add, report and delete return the raw HttpResult for callers to check with
 * isSuccess. Reply, share and like map the result through a shared function that throws on a null
 * or unsuccessful result, so subscribers get true or an error, and they then record an event with
 * RecordManager.
 */
package com.calbedor.v6.pyq.vm;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.CommentEvent;
import com.calbedor.nmip.common.util.point.event.LikeEvent;
import com.calbedor.nmip.common.util.point.event.ShareNewsEvent;
import com.calbedor.v6.pyq.bean.CommentListResult;
import com.calbedor.v6.pyq.bean.CommentsPlate;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CommentsRepo {

    public static Observable<List<CommentsPlate>> getPlateLabels() {
        return HttpUtil.getInstance().<HttpResult<List<CommentsPlate>>>getData("https://api.example/hybapp/c/plateLabels", new TypeToken<HttpResult<List<CommentsPlate>>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<>());
    }

    public static Observable<List<CommentsPlate>> getTopicLabels() {
        // Delegates with netOnly set to false.
        return getTopicLabels(false);
    }

    public static Observable<List<CommentsPlate>> getTopicLabels(boolean netOnly) {
        return HttpUtil.getInstance().<HttpResult<List<CommentsPlate>>>getNetData("https://api.example/hybapp/c/topicLabels", new TypeToken<HttpResult<List<CommentsPlate>>>() {
                }
                        .getType(), netOnly)
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<>());
    }

    //	获取适合新闻的标签（推荐标签）
    public static Observable<List<CommentsPlate>> getTopicLabelsForNews(boolean netOnly) {
        return HttpUtil.getInstance().<HttpResult<List<CommentsPlate>>>getNetData("https://api.example/hybapp/c/topicLabels/recommend", new TypeToken<HttpResult<List<CommentsPlate>>>() {
                }
                        .getType(), netOnly)
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<>());
    }

    public static Observable<CommentListResult> getCommentsList(String queryString, int pageIndex, int pageSize) {
        // queryString must already contain the path suffix and the '?' with any filters, because
        // the paging parameters are appended with '&'; for example, '/personal?' with page 2 and
        // size 20 gives '.../doc/list/personal?&pageIndex=2&pageSize=20'.
        String url = "https://api.example/hybapp/c/clapper/doc/list" + queryString;
        url += ("&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
        return HttpUtil.getInstance().<HttpResult<CommentListResult>>getData(url,
                new TypeToken<HttpResult<CommentListResult>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<>());
    }

    public static Observable<HttpResult> addComment(HashMap<String, String> params) {
        return HttpUtil.getInstance().<HttpResult>postData("https://api.example/hybapp/c/clapper/doc/add", params, new TypeToken<HttpResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<Boolean> addCommentReply(boolean isReplayComment, int docId, String content, int replayId,
                                                      int replayUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", String.valueOf(docId));
        params.put("commentContent", content);
        if (isReplayComment) {
            // A reply to a comment sends replyCommentId, and any other reply sends replyUserId, so
            // only one of the two keys is ever present; an id of 0 is sent as an empty string.
            params.put("replyCommentId", replayId != 0 ? String.valueOf(replayId) : "");
        } else {
            params.put("replyUserId", replayUserId != 0 ? String.valueOf(replayUserId) : "");
        }
        return HttpUtil.getInstance().<HttpResult>postData("https://api.example/hybapp/c/clapper/comment/add", params,
                new TypeToken<HttpResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribeOn(Schedulers.io())
                .map(function)
                .doAfterNext(aBoolean -> RecordManager.recordEvent(new CommentEvent(String.valueOf(docId))));
    }


    /**
     * Shared by reply, share and like: a null result becomes a RuntimeException with a fixed text,
     * an unsuccessful result becomes one carrying the server message, and any other result maps to
     * true.
     */
    private static Function<HttpResult, Boolean> function = (Function<HttpResult, Boolean>) o -> {
        if (o == null || o.isSuccess() == false) {
            throw new RuntimeException(o == null ? "返回为空" : o.message);
        }
        return true;
    };

    public static Observable<Boolean> addCommentShare(String docId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", docId);
        // This chain applies only subscribeOn(io), not the default schedulers transform used by
        // the read requests.
        return HttpUtil.getInstance().<HttpResult>postData("https://api.example/hybapp/c/clapper/share/add", params,
                new TypeToken<HttpResult>() {
                }.getType())
                .subscribeOn(Schedulers.io())
                .map(function)
                .doAfterNext(aBoolean -> RecordManager.recordEvent(new ShareNewsEvent(docId)));
    }

    public static Observable<Boolean> likeOrUnlikeComment(boolean isLikeOpt, int docId) {
        // A true isLikeOpt calls like/add and a false one calls like/cancel; the event is recorded
        // only for adds.
        String url = isLikeOpt ? "https://api.example/hybapp/c/clapper/like/add" : "https://api.example/hybapp/c/clapper/like/cancel";
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", String.valueOf(docId));
        return HttpUtil.getInstance().<HttpResult>postData(url, params,
                new TypeToken<HttpResult>() {
                }.getType())
                .subscribeOn(Schedulers.io())
                .map(function).doAfterNext(aBoolean -> {
                    if (isLikeOpt)
                        RecordManager.recordEvent(new LikeEvent(String.valueOf(docId)));
                });
    }

    /**
     * The report text is sent as reportContent together with the item's docId, and the raw result
     * is returned for the caller to check.
     */
    public static Observable<HttpResult> report(final String reportTitle, final String docId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("docId", docId);
        param.put("reportContent", reportTitle);
        return HttpUtil.getInstance().<HttpResult>postData("https://api.example/hybapp/c/clapper/report/add", param,
                new TypeToken<HttpResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Both view models call this and check isSuccess on the raw result themselves.
     */
    public static Observable<HttpResult> deleteComment(final String docId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", docId);
        return HttpUtil.getInstance().<HttpResult>postData("https://api.example/hybapp/c/clapper/doc/del", params,
                new TypeToken<HttpResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


}
