/*
 * Loads a channel's list of news items for a paged list. A first load fetches the channel URL
 * itself and replaces the list. Each load-more fetches a numbered page and appends its items to
 * that list. Both requests run on the io scheduler, deliver on the main thread and report progress
 * through actionStatus. The two methods share pageNumber: the first load resets it to zero and
 * each load-more advances it, so a load-more is meant to follow a first load of the same channel.
 */
package com.calbedor.v6.service;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.base.StaticNewsPage;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PopularActionListViewModel extends BaseViewModel {
    /**
     * Holds the accumulated items; load-more appends to this same list object rather than posting
     * a new one.
     */
    public MutableLiveData<List<NewsItem>> data = new MutableLiveData<>();
    /**
     * The tab fragment posts its channel list here and observes it to rebuild its tabs and pages.
     */
    public MutableLiveData<List<TRSChannel>> tabData = new MutableLiveData<>();

    /**
     * Number of the last page fetched by load-more; zero means only the first page is loaded.
     */
    private int pageNumber = 0;

    public void loadData(TRSChannel channel) {
        // A null channel or an empty URL skips the request and posts the empty status 5 at once.
        if (channel != null && !TextUtils.isEmpty(channel.getChannelUrl())) {
            String channelUrl = channel.getChannelUrl();
            actionStatus.postValue(1);
            // Reset here so the next load-more asks for index_1.json.
            pageNumber = 0;
            HttpDisposableObserver<StaticResult> observer = ServiceRepo.loadPopularAction(channelUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new HttpDisposableObserver<StaticResult>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            e.printStackTrace();
                            actionStatus.postValue(3);
                        }

                        @Override
                        public void onNext(StaticResult DocsResult) {
                            if (DocsResult != null) {
                                // Missing docs or a missing list are replaced with empty ones, so
                                // the size check below sees an empty result instead of throwing.
                                if (DocsResult.getDocs() == null) {
                                    DocsResult.setDocs(new StaticNewsPage());
                                }
                                if (DocsResult.getDocs().getList() == null) {
                                    DocsResult.getDocs().setList(new ArrayList<>());
                                }
                                // An empty page posts 5 and leaves data untouched, so the list
                                // already held stays as it was.
                                if (DocsResult.getDocs().getList().size() == 0) {
                                    actionStatus.postValue(5);
                                    return;
                                } else {
                                    actionStatus.postValue(2);
                                    data.postValue(DocsResult.getDocs().getList());
                                }
                            } else {
                                actionStatus.postValue(5);
                            }
                        }
                    });
            mCompositeDisposable.add(observer);
        } else {
            actionStatus.postValue(5);
        }
    }

    public void loadMoreActionMainData(TRSChannel channel) {
        if (channel != null && !TextUtils.isEmpty(channel.getChannelUrl())) {
            // Pre-increment: after a first load pageNumber is 0, so this call builds
            // "index_1.json". The name is appended straight onto the channel URL with no separator
            // added.
            String pageNum = String.format("index_%s.json", ++pageNumber);
            String channelUrl = channel.getChannelUrl() + pageNum;
            HttpDisposableObserver<StaticResult> integerHttpDisposableObserver = ServiceRepo.loadPopularAction(channelUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new HttpDisposableObserver<StaticResult>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            // A failure posts the same status 7 as a finished load.
                            actionStatus.postValue(7);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(StaticResult DocsResult) {
                            if (DocsResult != null) {
                                // A missing or empty page undoes the increment, so the next
                                // load-more asks for the same page number again.
                                if (DocsResult.getDocs() == null || DocsResult.getDocs().getList() == null
                                        || DocsResult.getDocs().getList().size() == 0) {
                                    pageNumber -= 1;
                                } else {
                                    // Appends in place to the list already held by data (or a new
                                    // one if none is held), then posts that list so observers redraw.
                                    List<NewsItem> listBeans = data.getValue();
                                    if (listBeans == null) {
                                        listBeans = new ArrayList<>();
                                    }
                                    listBeans.addAll(DocsResult.getDocs().getList());
                                    data.postValue(listBeans);
                                }
                            }
                            // Status 7 is posted after every outcome here: appended items, an
                            // empty page or a null result.
                            actionStatus.postValue(7);
                        }
                    });
            mCompositeDisposable.add(integerHttpDisposableObserver);
        } else {
            // Without a usable URL no page is counted and only status 7 is posted.
            actionStatus.postValue(7);
        }
    }

}
