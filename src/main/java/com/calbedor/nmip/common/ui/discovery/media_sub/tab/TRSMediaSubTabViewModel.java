/*
 * Loads the media labels and exposes them, together with a numeric load status, through LiveData
 * for the tab fragment. loadChannel sets status 1 when the subscription starts. On each result it
 * puts two fixed tabs in front of the fetched labels, then sets status 2 before publishing the
 * list. The subscription is kept in mCompositeDisposable.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.tab;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.ui.tags.TRSTagBean;
import com.calbedor.v6.news.ui.impl.media.rep.MediaRepV6;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TRSMediaSubTabViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<TRSTagBean>> tagsLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<TRSTagBean>> getTagsLiveData() {
        return tagsLiveData;
    }

    public List<TRSTagBean> getTags() {
        // Returns a new empty list while nothing is loaded, so callers can size it without a null
        // check; anything added to that list is not kept.
        return tagsLiveData.getValue() == null ? new ArrayList<>() : tagsLiveData.getValue();
    }

    public void loadChannel() {
        Disposable disposable = MediaRepV6.getLabels()
                .onErrorResumeNext((Throwable e) -> Observable.just(new ArrayList<>()))
                .subscribeWith(new HttpDisposableObserver<List<TRSTagBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getStatus().setValue(1);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        getStatus().setValue(3);
                    }

                    @Override
                    public void onNext(List<TRSTagBean> tags) {
                        if (tags == null) {
                            tags = new ArrayList<>();
                        }
                        // "我的" uses label id 0 and "全部" uses -1, so fragments can tell them apart
                        // from fetched labels.
                        TRSTagBean my = new TRSTagBean();
                        my.setLabelName("我的");
                        my.setLabelId(0);

                        TRSTagBean all = new TRSTagBean();
                        all.setLabelName("全部");
                        all.setLabelId(-1);
                        // Inserting "全部" first and then "我的" at index 0 gives the order "我的",
                        // "全部", then the fetched labels. For example, [A, B] becomes ["我的", "全部",
                        // A, B].
                        tags.add(0, all);
                        tags.add(0, my);

                        // Status comes first, so the success view is showing when the tag observer
                        // refills the pager.
                        getStatus().setValue(2);
                        getTagsLiveData().setValue(tags);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
