/*
 * Loads a channel's main page and turns it into one mixed list for a RecyclerView: a banner row
 * built from the page's focus items, a row of its sub-channels, then its news items. setTrsChannel
 * must be called first, because both loads read the channel's URL. getActionMainData resets
 * pageNumber and replaces the list, while loadMoreActionMainData fetches numbered pages and
 * appends their news items to the list already posted. Progress goes out through actionStatus, and
 * the sub-channels are also copied into channelLis, which the main fragment exposes through
 * getChannelList.
 */
package com.calbedor.v6.service;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.base.StaticNewsPage;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PopularActionViewModel extends BaseViewModel {
    /**
     * Mixed rows: after a first load the first two entries are the banner and channel row objects,
     * and the rest are NewsItem.
     */
    public MutableLiveData<List<Object>> data = new MutableLiveData<>();
    /**
     * Pages fetched by load-more since the last first load.
     */
    private int pageNumber = 0;
    private TRSChannel trsChannel;
    /**
     * Cleared and refilled on each successful first load; the same list object is kept, so anyone
     * holding it sees the new channels.
     */
    public List<TRSChannel> channelLis = new ArrayList<>();
    public void setTrsChannel(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    public void getActionMainData() {
        actionStatus.postValue(1);
        // Reset here so the next load-more fetches index_1.json.
        pageNumber = 0;
        HttpDisposableObserver<StaticResult> observer = ServiceRepo.loadPopularAction(trsChannel.getChannelUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpDisposableObserver<StaticResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        actionStatus.postValue(3);
                    }

                    @Override
                    public void onNext(StaticResult staticResult) {
                        if (staticResult != null) {
                            // This local list shadows the data field, which is reached below
                            // through PopularActionViewModel.this.
                            List<Object> data = new ArrayList<>();
                            // Missing parts become empty lists, so both rows can be built and
                            // every size check below works.
                            if (staticResult.getDocs() == null) {
                                staticResult.setDocs(new StaticNewsPage());
                            }
                            if (staticResult.getDocs().getFocuses() == null) {
                                staticResult.getDocs().setFocuses(new ArrayList<>());
                            }
                            if (staticResult.getChannels() == null) {
                                staticResult.setChannels(new ArrayList<>());
                            }
                            if (staticResult.getDocs().getList() == null) {
                                staticResult.getDocs().setList(new ArrayList<>());
                            }
                            // Refilled before the empty check, so even an all-empty page clears
                            // channelLis.
                            channelLis.clear();
                            channelLis.addAll(staticResult.getChannels());
                            // The banner and channel rows are added even when their lists are
                            // empty, so two rows always come before the news.
                            data.add(new PopularActionBean.BannerList(staticResult.getDocs().getFocuses()));
                            data.add(new PopularActionBean.HorizontalRvData(staticResult.getChannels()));
                            data.addAll(staticResult.getDocs().getList());
                            // The page counts as empty only if focuses, channels and news are all
                            // empty; two focus items and no news still post success with [banner,
                            // channel row].
                            if (staticResult.getDocs().getFocuses().size() == 0 && staticResult.getChannels().size() == 0 && staticResult.getDocs().getList().size() == 0) {
                                actionStatus.postValue(5);
                                return;
                            } else {
                                actionStatus.postValue(2);
                                PopularActionViewModel.this.data.postValue(data);
                            }
                        } else {
                            actionStatus.postValue(5);
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }

    public void loadMoreActionMainData() {
        // Worked: the first call after a first load builds "index_1.json" and appends it straight
        // onto the channel URL.
        String pageNum = String.format("index_%s.json", ++pageNumber);
        String channelUrl = trsChannel.getChannelUrl() + pageNum;
        HttpDisposableObserver<StaticResult> integerHttpDisposableObserver = ServiceRepo.loadPopularAction(channelUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpDisposableObserver<StaticResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.postValue(7);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StaticResult staticResult) {
                        if (staticResult != null) {
                            // A missing or empty page undoes the increment, leaving the counter on
                            // the last page that had items.
                            if (staticResult.getDocs() == null || staticResult.getDocs().getList() == null || staticResult.getDocs().getList().size() == 0) {
                                pageNumber -= 1;
                            } else {
                                // A list from an earlier post starts with the banner and channel
                                // rows, so new items land after the existing news.
                                List<Object> datas = data.getValue();
                                if (datas == null) {
                                    datas = new ArrayList<>();
                                }
                                datas.addAll(staticResult.getDocs().getList());
                                data.postValue(datas);
                            }
                        }
                        // Status 7 follows every outcome; the main fragment treats it only as a
                        // signal to stop its refresh and load-more indicators.
                        actionStatus.postValue(7);
                    }
                });
        mCompositeDisposable.add(integerHttpDisposableObserver);
    }

}
