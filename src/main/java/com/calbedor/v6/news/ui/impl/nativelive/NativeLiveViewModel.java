/*
 * Fetches two kinds of live comments for a given id and publishes them as LiveData. Each request
 * posts a wcmid parameter, runs on the io scheduler, and posts the result's data list to its
 * LiveData. On an error the stack trace is printed and the LiveData keeps its old value. Each
 * subscription is added to the inherited mCompositeDisposable.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLiveViewModel extends WebViewModel {

    public class LiveData{
    }

    /**
     * Filled by getLives.
     */
    public MutableLiveData<List<NativeLiveCommentsBean>> zcrLiveData = new MutableLiveData<>();
    /**
     * Filled by getIsAgree.
     */
    public MutableLiveData<List<NativeLiveAllCommentsBean>> allCommentData = new MutableLiveData<>();
    public MutableLiveData<List<NewsItem>> muiltCams = new MutableLiveData<>();

    /**
     * 直播评论第一页评论
     * @param id
     */
    public void getLives(String id) {
        String url = "https://live.newsapp.example/transvideo/applives/getlives";
        Map<String, String> params = new HashMap<>();
        params.put("wcmid", id);
        // postValue is used because the result arrives on an io thread, and there is no observeOn;
        // a null data field is posted as null.
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<NativeLiveCommentsBean>>>postData(url, params, new TypeToken<HttpResult<List<NativeLiveCommentsBean>>>() {
        }.getType())
                .subscribeOn(Schedulers.io())
                .subscribe(listHttpResult ->
                        zcrLiveData.postValue(listHttpResult.data)
                , Throwable::printStackTrace);
        // Added so the request is disposed together with the rest of this view model's
        // subscriptions.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 全部精彩评论
     * @param id
     */
    public void getIsAgree(String id) {
        String url = "https://live.newsapp.example/transvideo/applives/getIsAgree";
        Map<String, String> params = new HashMap<>();
        params.put("wcmid", id);
        // Same pattern as getLives; only the endpoint, the element type and the target LiveData
        // differ.
        Disposable subscribe = HttpUtil.getInstance().<HttpResult<List<NativeLiveAllCommentsBean>>>postData(url, params, new TypeToken<HttpResult<List<NativeLiveAllCommentsBean>>>() {
        }.getType())
                .subscribeOn(Schedulers.io())
                .subscribe(listHttpResult ->
                                allCommentData.postValue(listHttpResult.data)
                        , Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }
}
