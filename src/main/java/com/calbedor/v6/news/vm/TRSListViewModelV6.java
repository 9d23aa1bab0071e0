/*
 * Serves list data to a screen. A ListDataSource must be set before requestList. requestList
 * subscribes to the source on the IO scheduler and posts each response to one LiveData, read
 * through getListLiveData. On failure it posts a DataResponse wrapping UIData.error together with
 * the original request.
 */
package com.calbedor.v6.news.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TRSListViewModelV6 extends BaseViewModel {

    protected final MutableLiveData<DataResponse<List<Object>, ListRequest>> listData = new MutableLiveData<>();

    ListDataSource<Object, ListRequest> listDataSource;

    public void setListDataSource(ListDataSource<Object, ListRequest> listDataSource) {
        this.listDataSource = listDataSource;
    }

    public LiveData<DataResponse<List<Object>, ListRequest>> getListLiveData() {
        return listData;
    }

    public void requestList(ListRequest listRequest) {
        // Reads the field into a local so the null check and the call use the same reference.
        ListDataSource<Object, ListRequest> listDataSource = this.listDataSource;
        if (listDataSource == null) {
            // With no data source the request is dropped and nothing is posted.
            return;
        }
        // postValue is used because the subscription runs on a background thread; earlier requests
        // are not cancelled here, each one only adds to mCompositeDisposable.
        Disposable disposable = listDataSource.getData(listRequest).subscribeOn(Schedulers.io()).subscribe((listResponse) -> {
            listData.postValue(listResponse);
        }, (throwable) -> {
            DataResponse errorResponse = new DataResponse<>(UIData.error(throwable), listRequest);
            listData.postValue(errorResponse);
        });
        mCompositeDisposable.add(disposable);
    }

}
