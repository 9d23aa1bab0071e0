/*
 * Backs a two-pane follow screen: a left list of categories, a right list of media sources for the
 * chosen category, a search over sources, and subscription toggling. getLeftSortData fills
 * concernLeftDataList, and the selected ConcernLeftData then drives getRightSortData into
 * concernRightDataList. getSearchData fills searchDataList, and both the right list and search
 * read the shared public offset field. Failures post null to the matching list while empty input
 * posts an empty list, so observers can tell "nothing to show" from "request failed".
 */
package com.calbedor.v7.wzh.ViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.ConcernLeftData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WZHConcernViewModel extends BaseViewModel {

    public int offset = 0;
    public int count = 20;

    public final MutableLiveData<List<ConcernLeftData>> concernLeftDataList = new MutableLiveData<>();
    public final MutableLiveData<List<MediaDetailData>> concernRightDataList = new MutableLiveData<>();

    public final MutableLiveData<List<MediaDetailData>> searchDataList = new MutableLiveData<>();
    public final MutableLiveData<MediaDetailData> SubscribeOperation = new MutableLiveData<>();


    public void getLeftSortData() {
        Disposable disposable = WZHRepo.getConcernLeftList()
                .subscribeWith(new HttpDisposableObserver<List<ConcernLeftData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        concernLeftDataList.postValue(null);
                    }

                    @Override
                    public void onNext(List<ConcernLeftData> dataList) {
                        // A null page becomes an empty list, so concernLeftDataList receives null
                        // only from _onError.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        concernLeftDataList.postValue(dataList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getRightSortData(ConcernLeftData concernLeftData) {
        // With no category selected, the right pane is cleared without a network call.
        if (concernLeftData == null) {
            concernRightDataList.postValue(new ArrayList<>());
            return;
        }
        // The category id is turned into a string with + ""; the page starts at the shared offset
        // and asks for 20 items.
        Disposable disposable = WZHRepo.getRightConcernList(concernLeftData.getId() + "", offset, 20)
                .subscribeWith(new HttpDisposableObserver<List<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        concernRightDataList.postValue(null);
                    }

                    @Override
                    public void onNext(List<MediaDetailData> dataList) {
                        concernRightDataList.postValue(dataList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getSearchData(String queryStr) {
        // TextUtils.isEmpty treats both null and "" as empty, so a cleared query resets the
        // results without a request.
        if (TextUtils.isEmpty(queryStr)) {
            searchDataList.postValue(new ArrayList<>());
            return;
        }
        Disposable disposable = WZHRepo.getSearchConcernList(queryStr, offset, 20)
                .subscribeWith(new HttpDisposableObserver<List<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        searchDataList.postValue(null);
                    }

                    @Override
                    public void onNext(List<MediaDetailData> dataList) {
                        searchDataList.postValue(dataList);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void onSubscribe(MediaDetailData mediaDetailData) {
        // The request asks for the inverse of the item's current flag; the item is updated only
        // after the response arrives.
        HttpDisposableObserver observer = WZHRepo.onSubscribe(mediaDetailData.getSite_id() + "",
                !mediaDetailData.getIs_subscribe())
                .subscribeWith(new HttpDisposableObserver<HttpResult<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HttpResult<MediaDetailData> httpResult) {
                        // When the server returns no data the item keeps its old flag but is still
                        // posted, so the observer gets a callback for every successful response.
                        if (httpResult.data != null) {
                            mediaDetailData.setIs_subscribe(httpResult.data.getIs_subscribe());
                        }
                        SubscribeOperation.postValue(mediaDetailData);
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
