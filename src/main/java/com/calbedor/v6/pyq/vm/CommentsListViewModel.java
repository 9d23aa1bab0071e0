/*
 * Loads pages of comments and performs reply, delete, like and share actions through CommentsRepo,
 * reporting results by toast and through LiveData. List pages are published to the inherited data
 * LiveData as a pair of page info and items, and a failed load sets the inherited status to 3.
 * Every subscription except the share upload is added to the inherited composite disposable. A
 * deleted comment's id is broadcast on the delete_comment bus channel, and like outcomes go to
 * zanCommentsListDto.
 */
package com.calbedor.v6.pyq.vm;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.viewmodel.ListViewModel;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.pyq.bean.CommentListResult;
import com.calbedor.v6.pyq.bean.CommentsListDto;

import io.reactivex.disposables.Disposable;

public class CommentsListViewModel extends ListViewModel {

    public String listType;

    /**
     * Holds the list position whose like or unlike succeeded, or -1 on any failure; it is set with
     * postValue, so it can be updated from a background thread.
     */
    final public MutableLiveData<Integer> zanCommentsListDto = new MutableLiveData();

    @Override
    public void loadListData(String queryString, int pageIndex, int pageSize) {

        // A logged-out user asking for the personal list gets null data and no request is made;
        // equals is only reached when logged out, so a null queryString throws only in that case.
        if (!LoginHelper.haveLogin() && queryString.equals("/personal?")) {
            //未登录 点击 我的评论 不走接口
            getData().setValue(null);
            return;
        }

        Disposable disposable = CommentsRepo.getCommentsList(queryString, pageIndex, pageSize).subscribeWith(new HttpDisposableObserver<CommentListResult>() {
            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
                getStatus().setValue(3);
            }

            @Override
            public void onNext(CommentListResult commentListResult) {
                // Page info is built from the server's current page index and its page count.
                Pair pair = Pair.create(new LibPageInfo(commentListResult.pager.pageIndex, commentListResult.pager.pageCount),
                        commentListResult.list);
                getData().setValue(pair);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String queryString, int pageIndex, int pageSize) {
        // Nothing is read from a cache here; this makes the same network request as loadListData.
        loadListData(queryString, pageIndex, pageSize);
    }


    /**
     * The outcome is shown only as a short toast; no LiveData changes.
     */
    public void addCommentReply(boolean isReplayComment, int docId, String content, int replayId, int replayUserId) {
        Disposable disposable = CommentsRepo.addCommentReply(isReplayComment, docId, content, replayId,
                replayUserId).subscribe(aBoolean -> {
                            if (aBoolean) {
                                ToastUtils.showShort("回复成功");
                            } else {
                                ToastUtils.showShort("回复失败");
                            }
                        },
                throwable -> {
                    ToastUtils.showShort("回复失败");
                });
        mCompositeDisposable.add(disposable);
    }

    public void deleteComment(final String id) {
        Disposable disposable = CommentsRepo.deleteComment(id).subscribeWith(new HttpDisposableObserver<HttpResult>() {
            @Override
            public void _onError(RuntimeException e) {
                ToastUtils.showShort("删除失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // An unsuccessful result is a failure: the comment stays in the lists.
                if (!httpResult.isSuccess()) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                ToastUtils.showShort("删除成功");
                LiveDataBus.get().with("delete_comment", String.class).postValue(id);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    public void submitCommentsLike(CommentsListDto commentsListDto, int position) {
        // The request direction comes from the current isMeLike: a liked comment is cancelled and
        // an unliked one is liked. The toasts read isMeLike again when the reply arrives, so their
        // wording matches the action only while the DTO's like state is unchanged.
        Disposable disposable = CommentsRepo.likeOrUnlikeComment(!commentsListDto.isMeLike(), commentsListDto.id).subscribe(
                aBoolean -> {
                    if (aBoolean) {
                        ToastUtils.showShort(commentsListDto.isMeLike() ? "取消点赞成功" : "点赞成功");
                        zanCommentsListDto.postValue(position);
                    } else {
                        ToastUtils.showShort(commentsListDto.isMeLike() ? "取消点赞失败" : "点赞失败");
                        zanCommentsListDto.postValue(-1);
                    }
                },
                throwable -> {
                    ToastUtils.showShort(commentsListDto.isMeLike() ? "取消点赞失败" : "点赞失败");
                    zanCommentsListDto.postValue(-1);
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Static and not added to any composite disposable, so the upload runs on independently of
     * this view model's lifecycle; the results are shown as long toasts.
     */
    public static void onRepoCommentsShare(String docId) {
        CommentsRepo.addCommentShare(docId).subscribe(aBoolean -> {
                    if (aBoolean) {
                        ToastUtils.showLong("上传分享记录成功");
                    } else {
                        ToastUtils.showLong("上传分享记录失败");
                    }
                },
                throwable -> {
                    ToastUtils.showLong("上传分享记录失败，网络异常，请重试");
                });
    }

}
