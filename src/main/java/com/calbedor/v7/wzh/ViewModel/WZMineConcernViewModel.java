/*
 * Lists the media sources the user follows and toggles the subscription of one of them.
 * loadListData asks for a page from the public offset using the count field and posts it to
 * mineConcernDataList, posting null on failure. onSubscribe asks for the inverse of the item's
 * flag, copies the returned flag onto the item when present, and posts that same item to
 * SubscribeOperation.
 */
package com.calbedor.v7.wzh.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

public class WZMineConcernViewModel extends BaseViewModel {

    public int offset = 0;
    private int count = 0;

    public final MutableLiveData<List<MediaDetailData>> mineConcernDataList = new MutableLiveData<>();
    public final MutableLiveData<MediaDetailData> SubscribeOperation = new MutableLiveData<>();


    public void loadListData() {
        // from holds offset as it was when the request was sent; for example, if the caller moves
        // offset from 0 to 20 before the reply comes back, the page for 0 is not posted.
        int from = offset;
        HttpDisposableObserver observer = WZHRepo.getMineConcernList(offset, count)
                .subscribeWith(new HttpDisposableObserver<List<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        mineConcernDataList.postValue(null);
                    }

                    @Override
                    public void onNext(List<MediaDetailData> dataList) {
                        // a page the list no longer waits for (the first page asked twice) is dropped
                        if (from == offset) mineConcernDataList.postValue(dataList);
                    }
                });
        mCompositeDisposable.add(observer);
    }

    public void onSubscribe(MediaDetailData mediaDetailData) {
        // The passed item is not changed until the response arrives.
        HttpDisposableObserver observer = WZHRepo.onSubscribe(mediaDetailData.getSite_id() + "",
                !mediaDetailData.getIs_subscribe())
                .subscribeWith(new HttpDisposableObserver<HttpResult<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HttpResult<MediaDetailData> httpResult) {
                        // With either the result or its data missing, the item keeps its old flag
                        // but is still posted.
                        if (httpResult != null && httpResult.data != null) {
                            mediaDetailData.setIs_subscribe(httpResult.data.getIs_subscribe());
                        }
                        SubscribeOperation.postValue(mediaDetailData);
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
