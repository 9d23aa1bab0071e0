/*
 * Loads a two-level channel tree for TRSGovServiceFragment. One request reads the parent channels
 * from the argument channel's URL, then flatMap starts one request per parent for its children and
 * merges them into a single stream. These requests fill parentChannels and channelChildrenMap as
 * side effects, and onNext ignores the values themselves. onComplete flattens the tree into
 * parent-then-children order, stamps each parent with the group marker the adapter checks, and
 * posts a status followed by the list. Any error sets isFailed so completion publishes nothing,
 * and posts status 4 for HttpLibException or 3 otherwise.
 */
package com.calbedor.nmip.common.ui.discovery.gov_service;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.DataOption;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.rx.RxDataUtil;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRSGovViewModel extends BaseViewModel {
    /**
     * Posted codes: 2 loaded, 3 general error, 4 HttpLibException, 5 no parent channels.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private MutableLiveData<List<TRSChannel>> uiData = new MutableLiveData<>();

    private TRSChannel trsChannel;
    /**
     * Children lists keyed by parent channel id, filled inside the sub-requests. It is never
     * cleared, so entries from earlier loads stay until the same id is fetched again.
     */
    private Map<String, List<TRSChannel>> channelChildrenMap = new HashMap<>();
    private List<TRSChannel> parentChannels;
    /**
     * Reset at the start of each load and set by _onError, so onComplete can skip publishing after
     * a failure.
     */
    private boolean isFailed;

    public void setTrsChannel(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<TRSChannel>> getUiData() {
        return uiData;
    }

    public List<TRSChannel> getParentChannels() {
        return parentChannels;
    }

    public void loadGovServices(boolean needRefresh) {
        isFailed = false;
        Observable<StaticResult> govServiceReq = buildRequest(DataOption.fromNet());
        // needRefresh true uses the network request alone; false passes both the network and cache
        // requests to RxDataUtil.getData.
        Observable<StaticResult> govServiceData = needRefresh ? govServiceReq : RxDataUtil.getData(
                govServiceReq, buildRequest(DataOption.fromCache()), true);

        Disposable disposable = govServiceData.subscribeWith(new HttpDisposableObserver<StaticResult>() {
            @Override
            public void onNext(StaticResult staticResult) {
            }

            @Override
            public void _onError(RuntimeException e) {
                isFailed = true;
                if (e instanceof HttpLibException)
                    getStatus().postValue(4);
                else
                    getStatus().postValue(3);
            }

            @Override
            public void onComplete() {
                super.onComplete();

                //当服务报错时，不请求数据，不做操作
                if(isFailed){
                    return;
                }

                // parentChannels is assigned only when a response has channels, so a later
                // response with none keeps the earlier parents.
                if (parentChannels != null && parentChannels.size() != 0) {
                    List<TRSChannel> list = new ArrayList<>();
                    for (TRSChannel parentChannel : parentChannels) {
                        //重置一级栏目标识
                        parentChannel.setChannelCode("\u4e00\u7ea7");
                        list.add(parentChannel);
                        //取出子栏目
                        List<TRSChannel> trsChannelList = channelChildrenMap.get(parentChannel.getChannelId());

                        if (trsChannelList != null) {
                            list.addAll(trsChannelList);
                        }
                    }

                    // The status is posted before the list.
                    getStatus().postValue(2);
                    getUiData().postValue(list);
                } else {
                    getStatus().postValue(5);
                }
            }
        });
        mCompositeDisposable.add(disposable);

    }

    private Observable<StaticResult> buildRequest(DataOption dataOption) {
        final boolean fromCache = dataOption.getDataSource() == DataOption.DataSource.CACHE;
        return TRSChannelRepV6.getChannelInfo(null, trsChannel.getChannelUrl(), fromCache)
                .map(PageData::getData)
                .flatMap(new Function<StaticResult, ObservableSource<StaticResult>>() {
                    @Override
                    public ObservableSource<StaticResult> apply(StaticResult staticResult) throws Exception {
                        // With no parents, the result passes through unchanged and no child
                        // requests are made.
                        if (staticResult.getChannels() == null || staticResult.getChannels().size() == 0) {
                            return Observable.just(staticResult);
                        }

                        parentChannels = staticResult.getChannels();

                        // One child request per parent, each reading from the same source (cache
                        // or network) as the parent request.
                        Observable<StaticResult>[] subChannelInfoObservables = new Observable[staticResult.getChannels().size()];
                        for (int i = 0; i < staticResult.getChannels().size(); i++) {
                            final TRSChannel trsChannel = staticResult.getChannels().get(i);
                            Observable<StaticResult> subChannelInfoObservable = TRSChannelRepV6.getChannelInfo(null, trsChannel.getChannelUrl(), fromCache)
                                    .map(PageData::getData)
                                    .map(new Function<StaticResult, StaticResult>() {
                                        @Override
                                        public StaticResult apply(StaticResult result) {
                                            // Storing the children here is the only use of each
                                            // child result; the value passed downstream is
                                            // ignored.
                                            channelChildrenMap.put(trsChannel.getChannelId(), result.getChannels());
                                            return result;
                                        }
                                    });
                            subChannelInfoObservables[i] = subChannelInfoObservable;
                        }
                        // mergeArray runs all child requests together and completes only after
                        // every one completes; an error in any of them ends the stream with
                        // _onError. The final row order follows parentChannels, not the order in
                        // which responses arrive.
                        return Observable.mergeArray(subChannelInfoObservables);
                    }
                });
    }
}
