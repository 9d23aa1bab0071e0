/*
 * Manages a native live-room screen: it loads the room detail, pages through the all-audience and
 * host (admin) comment streams, polls both for new messages, and posts comments and replies. Each
 * request posts its result to a MutableLiveData from a background thread, and each subscription is
 * added to mCompositeDisposable. The two streams each keep an oldest/newest id cursor, which the
 * map step updates before results are posted. A first-page call seeds these cursors and, one
 * second later, loads history from the oldest id. The polling and "newer" requests read the newest
 * id when each request is built.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ui.impl.nativelive.bean.NativeLiveDetailBean;
import com.calbedor.v6.news.ui.impl.nativelive.bean.QKCommentBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 趣看H5
 */
public class QKNativeLiveDetailViewModel extends WebViewModel {
    /**
     * Room detail from getLiveDetail; its sourceId is the id that comment() sends and then uses as
     * h5Id to refresh the newest comments.
     */
    public MutableLiveData<NativeLiveDetailBean> liveData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> zcrFirstData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> allFirstData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> zcrHistoryData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> zcrNewestData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> allHistoryCommentData = new MutableLiveData<>();
    public MutableLiveData<List<QKCommentBean>> allNewestCommentData = new MutableLiveData<>();
    /**
     * Id cursors for the all-comments stream: oldestId bounds listBefore and newestId bounds
     * listAfter, and 0 means nothing has loaded yet. They are written from map steps running off
     * the main thread.
     */
    long oldestId = 0;
    long newestId = 0;
    /**
     * Same cursors for the host stream, kept apart so the two streams page independently.
     */
    long adminOldestId = 0;
    long adminNewestId = 0;

    @Override
    public void loadNews() {
        super.loadNews();
    }

    @Override
    public void comment(String content, String mediaIncludeFlag, String commentId) {
        // Re-entry guard: a second call while a submit is in flight is dropped until the success
        // or error path clears doingOption.
        if (doingOption) {
            return;
        }
        doingOption = true;

        showLoading(String.class, "评论");
        // Requires liveData to already hold a value, because getValue() is dereferenced here with
        // no null check.
        Disposable subscribe = NewsRep.saveQuKanLiveComment(liveData.getValue().getSourceId(), content).subscribe(aBoolean -> {
            if (aBoolean) {
                showSuccess(String.class, "评论");
                showCommentDialogLiveData.postValue(false);
                // After a successful submit, fetch comments newer than newestId so the new one
                // shows up. mediaIncludeFlag must be a decimal string, or parseInt throws here,
                // and RxJava passes that exception to the error consumer below.
                getNewestList(liveData.getValue().getSourceId(), Integer.parseInt(mediaIncludeFlag));
            } else {
                showError(String.class, "评论" + "失败");
            }
            // Cleared on both the true and the false result, so a rejected comment does not lock
            // out later attempts.
            doingOption = false;
        }, throwable -> {
            throwable.printStackTrace();
            String message = throwable.getMessage();
            showError(String.class, "评论" + "失败" + "[" + message + "]", "评论");
            doingOption = false;
        });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 获取联播详情
     * @param sourceId
     */
    public void getLiveDetail(long sourceId) {
        Map<String, String> map = new HashMap<>();
        map.put("sourceId", String.valueOf(sourceId));
        // On failure the stack trace is only printed and liveData keeps its previous value.
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<NativeLiveDetailBean>>postData("https://api.example/api/cloud/open/h5/windowDetail", map, new TypeToken<HttpResult<NativeLiveDetailBean>>() {
        }.getType()).subscribeOn(Schedulers.io()).subscribe(result -> {
            liveData.postValue(result.data);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 进入页面后从顶部开始请求数据
     * @param h5Id
     */
    public void getFirstPageList(long h5Id, int mediaIncludeFlag) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        map.put("limit", String.valueOf(10));
        map.put("mediaIncludeFlag", String.valueOf(mediaIncludeFlag));
        // Ten items; the map step records cursors from them before the list is posted.
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/firstPageList", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getOldestNewestIds(listHttpResult.data)).subscribeOn(Schedulers.io()).flatMap(qkCommentBeans -> {
            // Post the first page, then wait one second before asking for history. By then map has
            // set oldestId, so the follow-up request starts from the oldest item just received.
            allFirstData.postValue(qkCommentBeans);
            return Observable.timer(1, TimeUnit.SECONDS);
        }).subscribe(aLong -> {
            getHistoryList(h5Id, oldestId, mediaIncludeFlag);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 进入页面后从顶部开始请求数据获取主持人消息
     * @param h5Id
     */
    public void getAdminFirstPageList(long h5Id, int mediaIncludeFlag) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        // The host first page asks for 40 items, against 10 for the all-comments page.
        map.put("limit", String.valueOf(40));
        map.put("mediaIncludeFlag", String.valueOf(mediaIncludeFlag));
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/firstAdminPageList", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getAdminOldestNewestIds(listHttpResult.data)).subscribeOn(Schedulers.io()).flatMap(qkCommentBeans -> {
            zcrFirstData.postValue(qkCommentBeans);
            return Observable.timer(1, TimeUnit.SECONDS);
        }).subscribe(aLong -> {
            // Reads adminOldestId at the time the timer fires, not the value when the page was
            // requested.
            getAdminHistoryList(h5Id, adminOldestId, mediaIncludeFlag);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 获取新消息
     * @param h5Id
     * @param mediaIncludeFlag
     */
    public void getNewestList(long h5Id, int mediaIncludeFlag) {
        // One-shot fetch of newer comments, used after posting a comment; polling goes through
        // startNewestMsgs instead.
        Disposable subscribe = getNewestLists(h5Id, mediaIncludeFlag).subscribeOn(Schedulers.io()).subscribe(qkCommentBeans -> {
            allNewestCommentData.postValue(qkCommentBeans);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 获取新消息
     * @param h5Id
     * @param mediaIncludeFlag
     */
    public Observable<List<QKCommentBean>> getNewestLists(long h5Id, int mediaIncludeFlag) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        map.put("limit", String.valueOf(20));
        // Ask for items after newestId. The map below raises newestId, so the next call continues
        // from the latest id received.
        map.put("commentId", String.valueOf(newestId));
        map.put("mediaIncludeFlag", String.valueOf(mediaIncludeFlag));
        return HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/listAfter", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getOldestNewestIds(listHttpResult.data));
    }

    /**
     * 每3秒轮询获取新消息
     * @param h5Id
     * @param mediaIncludeFlag
     */
    public void startNewestMsgs(long h5Id, int mediaIncludeFlag) {
        // interval(0, 3s) fires at once and then every three seconds. flatMap subscribes to every
        // request without waiting for the previous one, and each request takes newestId at tick
        // time. An error in any request ends this polling stream.
        Disposable subscribe = Observable.interval(0, 3, TimeUnit.SECONDS).flatMap(aLong -> {
            return getNewestLists(h5Id, mediaIncludeFlag);
        }).doOnSubscribe(this).subscribeOn(Schedulers.io()).subscribe(qkCommentBeans -> {
            allNewestCommentData.postValue(qkCommentBeans);
        }, Throwable::printStackTrace);
        // Disposing mCompositeDisposable stops the polling along with the other requests.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 每3秒轮询获取主持人新消息
     * @param h5Id
     * @param mediaIncludeFlag
     */
    public void startAdminNewestMsgs(long h5Id, int mediaIncludeFlag) {
        // Host-stream counterpart of startNewestMsgs, driven by adminNewestId through
        // getAdminNewestList.
        Disposable subscribe = Observable.interval(0, 3, TimeUnit.SECONDS).flatMap(aLong -> {
            return getAdminNewestList(h5Id, mediaIncludeFlag);
        }).doOnSubscribe(this).subscribeOn(Schedulers.io()).subscribe(qkCommentBeans -> {
            zcrNewestData.postValue(qkCommentBeans);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 获取历史消息
     * @param h5Id
     * @param oldestId
     */
    public void getHistoryList(long h5Id, long oldestId, int mediaIncludeFlag) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        map.put("limit", String.valueOf(20));
        // The caller passes the cursor explicitly. The first-page flow passes the field, and the
        // overload below reuses it for "load more".
        map.put("commentId", String.valueOf(oldestId));
        map.put("mediaIncludeFlag", String.valueOf(mediaIncludeFlag));
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/listBefore", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getOldestNewestIds(listHttpResult.data)).subscribeOn(Schedulers.io()).subscribe(qkCommentBeans -> {
            allHistoryCommentData.postValue(qkCommentBeans);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 获取历史消息
     * @param h5Id
     */
    public void getHistoryList(long h5Id, int mediaIncludeFlag) {
        // Loads the next older page from the current oldestId.
        getHistoryList(h5Id, oldestId, mediaIncludeFlag);
    }

    /**
     * 记录最老和最新的id
     * @param qkCommentBeans
     */
    private List<QKCommentBean> getOldestNewestIds(List<QKCommentBean> qkCommentBeans) {
        // A null list is turned into an empty one, so observers always receive a list. An empty
        // list leaves both cursors unchanged.
        if (qkCommentBeans == null) {
            return new ArrayList<>();
        }
        // Seed oldestId from the first item, because a minimum taken against 0 would never move.
        // Example: with ids [105, 103, 108] the seed is 105, the loop lowers it to 103 and raises
        // newestId to 108. A later batch [109, 110] keeps oldestId at 103 and moves newestId to
        // 110.
        if (oldestId == 0 && !qkCommentBeans.isEmpty()) {
            oldestId = qkCommentBeans.get(0).getId();
        }
        for (QKCommentBean qkCommentBean : qkCommentBeans) {
            if (qkCommentBean.getId() < oldestId) {
                oldestId = qkCommentBean.getId();
            }
            if (qkCommentBean.getId() > newestId) {
                newestId = qkCommentBean.getId();
            }
        }
        return qkCommentBeans;
    }

    /**
     * 记录主持人消息最老和最新的id
     * @param qkCommentBeans
     */
    private List<QKCommentBean> getAdminOldestNewestIds(List<QKCommentBean> qkCommentBeans) {
        if (qkCommentBeans == null) {
            return new ArrayList<>();
        }
        // Same seeding rule as the all-comments cursors, applied to the host cursors.
        if (adminOldestId == 0 && !qkCommentBeans.isEmpty()) {
            adminOldestId = qkCommentBeans.get(0).getId();
        }
        for (QKCommentBean qkCommentBean : qkCommentBeans) {
            if (qkCommentBean.getId() < adminOldestId) {
                adminOldestId = qkCommentBean.getId();
            }
            if (qkCommentBean.getId() > adminNewestId) {
                adminNewestId = qkCommentBean.getId();
            }
        }
        return qkCommentBeans;
    }

    /**
     * 回复
     * @param h5Id
     * @param commentId
     * @param message
     */
    public void postReply(long h5Id, long commentId, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        map.put("commentId", String.valueOf(commentId));
        // If the user is not logged in or has no nickname, empty strings are sent. The logo field
        // is sent only when a head picture URL is present.
        map.put("h5UserId", !TextUtils.isEmpty(LoginHelper.getUserId()) ? LoginHelper.getUserId() : "");
        map.put("h5UserName", !TextUtils.isEmpty(LoginHelper.getUserNickname()) ? "" + LoginHelper.getUserNickname() : "");
        if (!TextUtils.isEmpty(LoginHelper.getUserInfoFromSP().getHeadPicUrl())) {
            map.put("h5UserLogo", LoginHelper.getUserInfoFromSP().getHeadPicUrl());
        }
        map.put("msg", message);
        // The response is ignored and nothing is posted to LiveData, so the reply shows only
        // through later newest-message fetches.
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<NativeLiveCommentsBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/reply", map, new TypeToken<HttpResult<List<NativeLiveCommentsBean>>>() {
        }.getType()).subscribeOn(Schedulers.io()).subscribe(listHttpResult -> {
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 单独获取主持人新消息
     * @param h5Id
     * @param type
     */
    public Observable<List<QKCommentBean>> getAdminNewestList(long h5Id, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        // Unlike the all-comments requests, this request sends no limit parameter.
        map.put("commentId", String.valueOf(adminNewestId));
        map.put("mediaIncludeFlag", String.valueOf(type));
        return HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/listAdminAfter", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getAdminOldestNewestIds(listHttpResult.data));
    }

    /**
     * 单独获取主持人历史消息
     * @param h5Id
     */
    public void getAdminHistoryList(long h5Id, long commentId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("h5Id", String.valueOf(h5Id));
        // The caller supplies the cursor. The first-page flow passes adminOldestId after it has
        // been seeded.
        map.put("commentId", String.valueOf(commentId));
        map.put("mediaIncludeFlag", String.valueOf(type));
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<QKCommentBean>>>postData("https://api.example/api/cloud/open/h5/comment/nativeapp/listAdminBefore", map, new TypeToken<HttpResult<List<QKCommentBean>>>() {
        }.getType()).map(listHttpResult -> getAdminOldestNewestIds(listHttpResult.data)).subscribeOn(Schedulers.io()).subscribe(qkCommentBeans -> {
            zcrHistoryData.postValue(qkCommentBeans);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 从最老的id开始获取主持人历史消息
     * @param h5Id
     * @param type
     */
    public void getAdminHistoryList(long h5Id, int type) {
        // Loads the next older host page from the current adminOldestId.
        getAdminHistoryList(h5Id, adminOldestId, type);
    }
}
