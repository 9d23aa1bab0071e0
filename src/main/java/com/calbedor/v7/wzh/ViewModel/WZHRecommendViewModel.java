/*
 * Drives the recommendation feed: a strip of recommended media sources, a paged content list that
 * can also return search results, and per-item follow, like and reply actions. Loads post into
 * recommendMediaList and recommendContentList. Actions report success through
 * actionMutableLiveData as an ActionResult holding the action name, a value string and the item's
 * list position, and report user messages through the base class's tipMessage. isSearch and
 * searchValue are public and read by loadListData, so the caller sets them before loading, and
 * successful follow changes are also broadcast on RxBus as MediaSubscribeEvent.
 */
package com.calbedor.v7.wzh.ViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.ActionResult;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WZHRecommendViewModel extends BaseViewModel {
    public boolean isSearch = false;
    public int offset = 0;
    public int count = 20;
    public final MutableLiveData<List<MediaDetailData>> recommendMediaList = new MutableLiveData<>();
    public final MutableLiveData<List<MediaContentListData>> recommendContentList = new MutableLiveData<>();
    public MutableLiveData<ActionResult> actionMutableLiveData = new MutableLiveData<>();
    public String searchValue = "";

    public void loadServiceChildChannel() {
        // Always asks for the first page (offset 0) with the current count; the shared offset
        // field is not read here.
        HttpDisposableObserver observer = WZHRepo.getRecommendMedia(0, count)
                .subscribeWith(new HttpDisposableObserver<List<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<MediaDetailData> data) {
                        recommendMediaList.postValue(data);
                    }
                });
        mCompositeDisposable.add(observer);
    }

    /**
     * ocurrIndex is the item's position in the list and is passed unchanged into the ActionResult.
     */
    public void onConcern(MediaContentListData mediaContentListData, int ocurrIndex) {
        final MediaContentListData.SubscribeBean subscribe = mediaContentListData.getSubscribe();
        // The request asks for the inverse of the item's flag. subscribe is captured before the
        // call, and the callbacks read its flag again, which still holds the old value until the
        // success branch updates it.
        HttpDisposableObserver observer = WZHRepo.onSubscribe(subscribe.getSite_id() + "", !subscribe.getIs_subscribe())
                .subscribeWith(new HttpDisposableObserver<HttpResult<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // The message depends on the old flag: a subscribed item failed to
                        // unfollow, otherwise it failed to follow.
                        tipMessage.postValue(subscribe.getIs_subscribe() ? "取消关注失败" : "关注失败");
                    }

                    @Override
                    public void onNext(HttpResult<MediaDetailData> data) {
                        if (data.data == null) {
                            // With no data, a failed follow appends the server message while a
                            // failed unfollow does not.
                            tipMessage.postValue(!subscribe.getIs_subscribe() ? "关注失败" + data.message : "取消关注失败");
                            return;
                        }
                        //返回的关注状态与原状态相同，视为操作失败
                        if ((data.data.getIs_subscribe() && subscribe.getIs_subscribe()) ||
                                (!data.data.getIs_subscribe() && !subscribe.getIs_subscribe())) {
                            tipMessage.postValue(!subscribe.getIs_subscribe() ? "关注失败" : "取消关注失败");
                            return;
                        }

                        // Reached only when the returned flag differs from the old one, which this
                        // condition checks again.
                        if ((data.data.getIs_subscribe() && !subscribe.getIs_subscribe()) ||
                                (!data.data.getIs_subscribe() && subscribe.getIs_subscribe())) {
                            // The list item is updated in place before observers are notified, so
                            // the row reads the new state.
                            mediaContentListData.getSubscribe().setIs_subscribe(data.data.getIs_subscribe());
                            actionMutableLiveData.postValue(new ActionResult("onConcern", data.data.getIs_subscribe() + "", ocurrIndex));
                            //刷新关注列表
                            if (data.data.getSite_id() <= 0) {
                                data.data.setSite_id(subscribe.getSite_id());
                            }
                            if (TextUtils.isEmpty(data.data.getName())) {
                                data.data.setName(subscribe.getName());
                            }
                            RxBus.get().post(new MediaSubscribeEvent(data.data));
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }

    public void onCollect(Object item, int ocurrIndex) {

    }

    public void onLike(Object item, int ocurrIndex) {
        // The cast throws ClassCastException if item is not a MediaContentListData.
        MediaContentListData mediaContentListData = (MediaContentListData) item;
        //赞过的就不再赞了
        if (mediaContentListData.isPraised()) {
            return;
        }
        Disposable disposable = WZHRepo.doLike(mediaContentListData)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(value -> {
                            // A true result marks the item praised, so a second tap returns early
                            // above; false only shows a failure tip.
                            if (value) {
                                mediaContentListData.setPraised(true);
                                actionMutableLiveData.postValue(new ActionResult("onLike", "true", ocurrIndex));
                                tipMessage.postValue("点赞成功");
                            } else {
                                tipMessage.postValue("点赞失败");
                            }
                        }, throwable -> {
                            // An error ends this subscription, and its message is shown in
                            // brackets.
                            tipMessage.postValue("点赞失败[" + throwable.getMessage() + "]");
                        }
                );
        mCompositeDisposable.add(disposable);
    }

    /**
     * Turns a list row into the string form: the int content id becomes a string and the type is
     * passed through to the other overload.
     */
    public void onReply(Object item, int ocurrIndex, String content) {
        MediaContentListData mediaContentListData = (MediaContentListData) item;
        int contentId = mediaContentListData.getContent_id();
        String type = mediaContentListData.getType();
        this.onReply("" + contentId, type, ocurrIndex, content);
    }

    /**
     * On success this posts an "onReply" ActionResult with value "true" and the position, then a
     * success tip; an unsuccessful HttpResult shows the server message instead.
     */
    public void onReply(String content_id, String type, int ocurrIndex, String content) {
        HttpDisposableObserver observer = WZHRepo.publishComments(content_id, content, type)
                .subscribeWith(new HttpDisposableObserver<HttpResult<WZHRepo.PublishCommentResult>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        tipMessage.postValue("评论失败[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(HttpResult<WZHRepo.PublishCommentResult> result) {
                        if (result.isSuccess()) {
                            actionMutableLiveData.postValue(new ActionResult("onReply", "true", ocurrIndex));
                            tipMessage.postValue("评论成功");
                        } else {
                            tipMessage.postValue("评论失败[" + result.message + "]");
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }

    public void loadListData() {
        // A negative offset is clamped before the request, for example -20 becomes 0.
        if (offset < 0) {
            offset = 0;
        }
        // isSearch and searchValue are passed through as they are, together with the paging
        // values.
        HttpDisposableObserver observer = WZHRepo.getRecommendMediaContentList(offset, count, isSearch, searchValue)
                .subscribeWith(new HttpDisposableObserver<List<MediaContentListData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        recommendContentList.postValue(null);
                    }

                    @Override
                    public void onNext(List<MediaContentListData> mediaContentListData) {
                        recommendContentList.postValue(mediaContentListData);
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
