/*
 * Fetches one page of comments for a piece of content and publishes it to listMutableLiveData. The
 * request map holds the three identifiers passed in plus the current offset and count fields as
 * strings. A failure posts null, so the observer can tell it apart from a page result, which is
 * posted as received.
 */
package com.calbedor.v7.wzh.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.CommentListData;

import java.util.HashMap;
import java.util.List;

public class WZCommentListViewModel extends BaseViewModel {
    /**
     * Public paging cursor read on every call; this class never changes it, so the caller moves it
     * between pages.
     */
    public int offset = 0;
    private int count = 0;
    public final MutableLiveData<List<CommentListData>> listMutableLiveData = new MutableLiveData<>();

    public void loadListData(String content_id, String app_uniqueid, String site_id) {
        HashMap<String, String> parames = new HashMap<>();
        parames.put("content_id", content_id);
        parames.put("app_uniqueid", app_uniqueid);
        parames.put("site_id", site_id);
        parames.put("offset", offset + "");
        parames.put("count", count + "");
        HttpDisposableObserver<List<CommentListData>> observer = WZHRepo.getCommentList(parames)
                .subscribeWith(new HttpDisposableObserver<List<CommentListData>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        listMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(List<CommentListData> commentListData) {
                        listMutableLiveData.postValue(commentListData);
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
