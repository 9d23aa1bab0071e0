/*
 * Fetches a service root document and exposes it through two LiveData fields, alongside a status
 * code stream that the screen maps to loading states. loadServices picks the target field by
 * isParent, so one view model can serve both a parent and a child request.
 */
package com.calbedor.v6.service;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v6.service.bean.ServiceRootResult;

import io.reactivex.disposables.Disposable;

public class ServiceViewModel extends BaseViewModel {
    public final MutableLiveData<ServiceRootResult> parentRoot = new MutableLiveData<>();
    public final MutableLiveData<ServiceRootResult> childRoot = new MutableLiveData<>();
    /**
     * Codes posted here are 2 success, 3 failure, 4 network error and 5 empty; code 1 (loading) is
     * not posted by this class.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public void loadServices(String url, boolean isParent) {
        Disposable disposable = ServiceRepo.loadServices(url)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<ServiceRootResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // HttpLibException maps to 4; any other error maps to 3.
                        if (e instanceof HttpLibException) {
                            getStatus().postValue(4);
                        } else {
                            getStatus().postValue(3);
                        }
                    }

                    @Override
                    public void onNext(ServiceRootResult njtResult) {
                        // A response without channels counts as empty and posts to neither root
                        // field.
                        if (njtResult.getChannels() == null) {
                            getStatus().postValue(5);
                        } else {
                            // Status 2 is posted before the result, for parent and child requests
                            // alike.
                            getStatus().postValue(2);
                            if (isParent) {
                                parentRoot.postValue(njtResult);
                            } else {
                                childRoot.postValue(njtResult);
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
