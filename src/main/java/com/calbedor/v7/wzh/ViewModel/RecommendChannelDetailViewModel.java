/*
 * Loads one media source's detail and toggles its subscription, publishing results through two
 * LiveData fields for an observing screen. getMediaDetail posts a non-null detail into
 * detailDataMutableLiveData, while onSubscribe posts the resulting Boolean state into
 * SubscribeOperation. Each request's observer is added to the base class's mCompositeDisposable so
 * it is tracked together with the ViewModel. Errors are only printed, and neither field is posted
 * on failure.
 */
package com.calbedor.v7.wzh.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaDetailData;

public class RecommendChannelDetailViewModel extends BaseViewModel {
    public final MutableLiveData<MediaDetailData> detailDataMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the subscription state after a toggle; when the server returns no data it carries
     * the flag the passed item already had, so observers can see that the state did not change.
     */
    public final MutableLiveData<Boolean> SubscribeOperation = new MutableLiveData<>();

    public void getMediaDetail(String media_id) {
        HttpDisposableObserver observer = WZHRepo.getDetailTitle(media_id)
                .subscribeWith(new HttpDisposableObserver<MediaDetailData>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MediaDetailData data) {
                        if (data != null) {
                            detailDataMutableLiveData.postValue(data);
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }

    public void onSubscribe(MediaDetailData mediaDetailData) {
        // The request asks for the opposite of the current flag: a subscribed item sends false, an
        // unsubscribed one sends true. The passed object itself is not modified here.
        HttpDisposableObserver observer = WZHRepo.onSubscribe(mediaDetailData.getSite_id() + "",
                !mediaDetailData.getIs_subscribe())
                .subscribeWith(new HttpDisposableObserver<HttpResult<MediaDetailData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HttpResult<MediaDetailData> httpResult) {
                        if (httpResult.data == null) {
                            SubscribeOperation.postValue(mediaDetailData.getIs_subscribe());
                        } else {
                            SubscribeOperation.postValue(httpResult.data.getIs_subscribe());
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
