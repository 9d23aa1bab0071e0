/*
 * Loads one page of the service lobby list and publishes it as a pair of page info and items.
 * Progress goes out as status codes: 1 loading, 2 success, 3 failure, 4 network error and 5 empty.
 * Page 0 chains a second request for the first child channel and puts header items in front of the
 * list. Later pages just map the returned list.
 */
package com.calbedor.v6.service;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.ObjectUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModel;
import com.calbedor.v6.service.bean.ServiceBianMIN;
import com.calbedor.v6.service.bean.ServiceList;
import com.calbedor.v6.service.bean.ServiceRootResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ServiceLobbyListViewModel extends ListViewModel {

    @Override
    public void loadListData(String url, int page, int pageSize) {
        // Page 0 keeps the given url as it is. Page N ≥ 1 appends index_N.json directly, so url
        // must already end with its separator; for example, base/ and page 2 give
        // base/index_2.json.
        String loadUrl = (page >= 1) ? url + String.format("index_%s.json", page) : url;
        // Uses setValue rather than postValue, so the loading state is set at once; LiveData
        // requires this call to be made on the main thread.
        getStatus().setValue(1);
        Disposable disposable = ServiceRepo.loadServices(loadUrl)
                .flatMap((Function<ServiceRootResult, ObservableSource<Pair<LibPageInfo, List>>>) result -> {
                    List dataList = new ArrayList();
                    boolean firstPage = page == 0;

                    // The first page also loads the first child channel and adds the header items
                    if (firstPage) {
                        // Needs at least one channel in the root result. The child request starts
                        // only after the root response arrives, and its result is combined with
                        // the root's data.
                        return ServiceRepo.loadServices(result.getChannels().get(0).getChannelUrl())
                                .map((Function<ServiceRootResult, Pair<LibPageInfo, List>>) NjtResult -> {
                                    // Item order is fixed: root focuses, then the child list
                                    // wrapped in ServiceList, then a ServiceBianMIN marker, then
                                    // the root docs. Page info comes from the root pager, not the
                                    // child's.
                                    dataList.add(result.getDocs().focuses);
                                    dataList.add(new ServiceList(NjtResult.getDocs().list));
                                    dataList.add(new ServiceBianMIN());
                                    dataList.addAll(result.getDocs().list);
                                    return Pair.create(new LibPageInfo(result.getDocs().pager.pageIndex,
                                            result.getDocs().pager.pageCount), dataList);
                                });
                    } else {
                        dataList.addAll(result.getDocs().list);
                        return Observable.just(Pair.create(new LibPageInfo(result.getDocs().pager.pageIndex,
                                result.getDocs().pager.pageCount), dataList));
                    }

                }).compose(RxTransformUtil.defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<Pair<LibPageInfo, List>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        // HttpLibException maps to 4 (network error); any other failure maps to 3.
                        if (e instanceof HttpLibException) {
                            getStatus().postValue(4);
                        } else {
                            getStatus().postValue(3);
                        }
                    }

                    @Override
                    public void onNext(Pair<LibPageInfo, List> listPair) {
                        // A null pair or an empty list posts 5 and no data. Otherwise status 2 is
                        // posted before the data.
                        if (listPair == null || ObjectUtils.isEmpty(listPair.second)) {
                            getStatus().postValue(5);
                        } else {
                            getStatus().postValue(2);
                            getData().postValue(listPair);
                        }
                    }
                });
        // Kept in the inherited composite so this request can be disposed along with the others.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int pageNum, int nPageSize) {

    }
}
