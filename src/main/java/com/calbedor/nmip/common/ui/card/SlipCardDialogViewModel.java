/*
 * Backs a card dialog for news and moment posts. It posts comments, likes and share records
 * through the news and comments repositories, and it pages through news and comment lists.
 * Requests report progress through the inherited actionStatus (0 while running, 1 on success, -1
 * on failure) and user text through tipMessage. Result lists are published through the LiveData
 * fields. The page counters advance after a load, so calling the same refresh again fetches the
 * next page.
 */
package com.calbedor.nmip.common.ui.card;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.FlyCardRep;
import com.calbedor.v6.pyq.bean.CommentListResult;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.HotTopic;
import com.calbedor.v6.pyq.vm.CommentsRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SlipCardDialogViewModel extends BaseViewModel {

    //朋友圈点赞成功数据
    public final MutableLiveData<Object> isZanData = new MutableLiveData<>();

    //新闻数据列表
    public MutableLiveData<List<NewsItem>> flyCardNewsData = new MutableLiveData<>();

    //朋友圈评论列表
    public MutableLiveData<List<CommentsListDto>> flyCardCommentsData = new MutableLiveData<>();

    //控制朋友圈返回列表上拉加载更多
    private int pageSize = 20;
    /**
     * Next comments page to request, starting at 1; it advances only after a non-empty page.
     */
    public int commentsPageIndex = 1;

    //控制新闻列表的翻页
    private JHPagePolicy newsPage;
    /**
     * Counts loaded news pages alongside newsPage; the request itself is paged by newsPage, so
     * this counter is not sent.
     */
    public int newsPageIndex = 1;

    //新闻的评论
    public void onRepoNewsReplay(String msg, NewsItem data) {
        // Posting 0 first marks the request as running before the result posts 1 or -1.
        actionStatus.postValue(0);
        // Works on the io scheduler and delivers on the main thread; a false result and an error
        // both post -1, but only the error text includes the throwable's message.
        Disposable subscribe = NewsRep.comment("" + data.getDocId(), msg, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        actionStatus.postValue(1);
                        tipMessage.postValue("发布评论成功");
                    } else {
                        actionStatus.postValue(-1);
                        tipMessage.postValue("发布评论失败");
                    }
                }, throwable -> {
                    actionStatus.postValue(-1);
                    tipMessage.postValue("评论失败，" + throwable.getMessage());
                });

        mCompositeDisposable.add(subscribe);
    }

    //朋友圈评论
    public void onRepoCommentsReplay(String msg, CommentsListDto data) {
        actionStatus.postValue(0);
        // Same status flow as the news comment, except that errors show a fixed network message.
        Disposable subscribe = CommentsRepo.addCommentReply(false, data.id, msg, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        actionStatus.postValue(1);
                        tipMessage.postValue("发布评论成功");
                    } else {
                        actionStatus.postValue(-1);
                        tipMessage.postValue("发布评论失败");
                    }
                }, throwable -> {
                    actionStatus.postValue(-1);
                    tipMessage.postValue("评论失败，网络异常，请重试");
                });

        mCompositeDisposable.add(subscribe);
    }

    public void onRepoDisLike(Object item) {

    }

    //分享朋友圈
    public void onRepoCommentsShare(String docId) {
        // Unlike the comment calls, no 0 status is posted first.
        Disposable subscribe = CommentsRepo.addCommentShare(docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        actionStatus.postValue(1);
                        tipMessage.postValue("上传分享记录成功");
                    } else {
                        actionStatus.postValue(-1);
                        tipMessage.postValue("上传分享记录失败，网络异常，请重试");
                    }
                }, throwable -> {
                    actionStatus.postValue(-1);
                    tipMessage.postValue("上传分享记录失败，网络异常，请重试");
                });

        mCompositeDisposable.add(subscribe);
    }

    //点赞朋友圈评论
    public void onRepoCommentsZan(CommentsListDto item) {
        // Sends the opposite of the current like state, so a liked item is unliked; setValue is
        // safe here because observeOn puts delivery on the main thread, and the tip texts read
        // isMeLike() again, where true selects the unlike messages.
        CommentsRepo.likeOrUnlikeComment(!item.isMeLike(), item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        if (item.isMeLike()) {
                            tipMessage.setValue("取消点赞成功");
                        } else {
                            tipMessage.setValue("点赞成功");
                        }
                        actionStatus.setValue(1);
                        isZanData.setValue(item);
                    } else {
                        actionStatus.setValue(-1);
                        if (item.isMeLike()) {
                            tipMessage.setValue("取消点赞失败");
                        } else {
                            tipMessage.setValue("点赞失败");
                        }
                    }
                }, throwable -> {
                    actionStatus.setValue(-1);
                    if (item.isMeLike()) {
                        tipMessage.setValue("取消点赞失败");
                    } else {
                        tipMessage.setValue("点赞失败");
                    }
                });
    }

    //点赞新闻
    public void onRepoNewsZan(NewsItem item) {
        // Always sends true, so this call only likes; on success the item is also published
        // through isZanData.
        Disposable subscribe = NewsRep.like("" + item.getDocId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        actionStatus.postValue(1);
                        isZanData.setValue(item);
                        tipMessage.setValue("点赞朋友圈成功");
                    } else {
                        actionStatus.postValue(-1);
                        tipMessage.setValue("点赞朋友圈失败");
                    }
                }, throwable -> {
                    actionStatus.postValue(-1);
                    tipMessage.setValue("点赞失败，网络异常，请重试");
                });

        mCompositeDisposable.add(subscribe);
    }

    //改变获取新闻的页码，刷新新闻数据，默认第一页
    public void onRefreshNewsData() {
        actionStatus.postValue(0);
        // The paging policy is created on the first refresh and kept, so later calls continue from
        // the page it has reached.
        if (newsPage == null) {
            newsPage = new JHPagePolicy();
        }
        //获取当前页数据
        FlyCardRep.getNewsList(newsPage, false).subscribe(t -> {
            // The raw emission is cast to a page of news items; a null page or null data posts an
            // empty list, so observers still receive a value.
            PageData<List<NewsItem>> newsItemPagedData = (PageData) t;
            if (newsItemPagedData == null || newsItemPagedData.getData() == null) {
                //设置数据，但数据为空时
                flyCardNewsData.postValue(new ArrayList<>());
            } else {
                flyCardNewsData.postValue(newsItemPagedData.getData());
                //翻页
                newsPageIndex++;
                newsPage.setPageIndexToNext();
            }
            actionStatus.postValue(1);
        }, t -> {
            actionStatus.postValue(-1);
            tipMessage.postValue("网络错误" + t);
        });
    }

    //改变获取评论数据的页码，刷新评论数据，默认第一页
    public void onRefreshCommentsData(String type) {
        actionStatus.postValue(0);
        // Requests page commentsPageIndex with 20 items per page.
        Disposable resultDisposable = CommentsRepo.getCommentsList(type, commentsPageIndex, pageSize)
                .subscribeWith(new HttpDisposableObserver<CommentListResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        actionStatus.postValue(-1);
                    }

                    @Override
                    public void onNext(CommentListResult results) {
                        Pair result =
                                Pair.create(new LibPageInfo(results.pager.pageIndex, results.pager.pageCount),
                                        results.list);
                        // A null or empty list posts an empty list and leaves commentsPageIndex
                        // unchanged, so the same page is requested next time.
                        if (result.second == null || ((List) result.second).size() <= 0) {
                            flyCardCommentsData.setValue(new ArrayList<>());
                        } else {
                            // HotTopic entries are removed through the iterator, which avoids the
                            // ConcurrentModificationException a for-each removal would throw, so
                            // they never reach flyCardCommentsData.
                            Iterator listIterator = ((List) result.second).iterator();
                            while (listIterator.hasNext()) {
                                if (listIterator.next() instanceof HotTopic) {
                                    listIterator.remove();
                                }
                            }
                            commentsPageIndex++;
                            flyCardCommentsData.postValue((List) result.second);
                        }
                        actionStatus.postValue(1);
                    }
                });
        mCompositeDisposable.add(resultDisposable);
    }
}
