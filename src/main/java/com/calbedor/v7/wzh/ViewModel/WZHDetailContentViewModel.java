/*
 * Loads a page of content items for one media site and channel into listMutableLiveData. offset
 * and count are public paging fields that the caller sets before loadData, and both are sent as
 * strings. A null page is replaced with an empty list, so a posted null comes only from _onError,
 * which also logs the message under TAG.
 */
package com.calbedor.v7.wzh.ViewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.ArrayList;
import java.util.List;

public class WZHDetailContentViewModel extends BaseViewModel {
    private String TAG = "WZHDetailContentViewModel";
    public int offset = 0;
    public int count = 20;

    public final MutableLiveData<List<MediaContentListData>> listMutableLiveData = new MutableLiveData<>();

    public void loadData(String site_id, String channel_id) {
        HttpDisposableObserver observer = WZHRepo.getDetailContentList(site_id, offset + "", count + "", channel_id)
                .subscribeWith(new HttpDisposableObserver<List<MediaContentListData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        Log.d(TAG, "_onError: " + e.getMessage());
                        listMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(List<MediaContentListData> mediaContentListData) {
                        // Normalising here keeps the meaning of null reserved for the error path.
                        if (mediaContentListData == null) {
                            mediaContentListData = new ArrayList<>();
                        }
                        listMutableLiveData.postValue(mediaContentListData);
                    }
                });
        mCompositeDisposable.add(observer);

    }
}
