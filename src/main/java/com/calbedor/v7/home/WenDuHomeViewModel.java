/*
 * Holds the state of two floating items on the home tab, a list of top ads and one recommended
 * news item, and publishes each as a UIData wrapper of loading, success, error or empty through
 * its own LiveData. The ad is fetched once per call unless the user has closed it; that close flag
 * is static, so it outlives this view model until onAppExit clears it. News is polled every three
 * minutes, and an item whose doc id equals the id saved through SpUtil by closeFloatNews is
 * dropped, so a closed item stays hidden even after a restart. Both subscriptions are added to the
 * inherited mCompositeDisposable.
 */
package com.calbedor.v7.home;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TouTiaoADRep;
import com.calbedor.v6.news.ui.base.tab.TabViewModelV6;
import com.calbedor.v7.home.rep.RecommendFloatNewsRep;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WenDuHomeViewModel extends TabViewModelV6 {

    /**
     * Prefixed with the class name so the key does not clash with other keys in the same SpUtil
     * store.
     */
    private static final String KEY_LAST_FLOAT_NEWS_ID = WenDuHomeViewModel.class.getName() + "_key_last_float_news_id";


    @Override
    protected PageData<List<TRSChannel>> filterChannelsByChild(PageData<List<TRSChannel>> data) {
        // Null or empty input comes back as the same object; otherwise every channel is copied
        // into a new list with the same page policy, so no channel is removed here.
        if (data == null || data.getData().isEmpty()) return data;
        List<TRSChannel> filterChannels = new ArrayList<>();
        for (TRSChannel channel : data.getData()) {
            filterChannels.add(channel);
        }
        return new PageData<>(filterChannels, data.getPagePolicy());
    }

    /**
     * 头条 头部广告
     */
    MutableLiveData<UIData<List<TouTiaoADItem>>> floatAdLiveData = new MutableLiveData<>();

    public MutableLiveData<UIData<List<TouTiaoADItem>>> getFloatAdLiveData() {
        return floatAdLiveData;
    }

    /**
     * Clears the static close flag, so the next loadFloatAd call fetches the ad again.
     */
    public static void onAppExit(){
        userCloseFloatAd=false;
    }

    /**
     * 推荐浮动新闻
     */
    MutableLiveData<UIData<NewsItem>> floatNewsLiveData = new MutableLiveData<>();

    public MutableLiveData<UIData<NewsItem>> getFloatNewsLiveData() {
        return floatNewsLiveData;
    }


    /**
     * Static, so a close made through one instance also blocks loading in any later instance in
     * the same process.
     */
    private static boolean userCloseFloatAd = false;

    public void loadFloatAd() {
        //用户已关闭过广告，不再加载
        if (userCloseFloatAd) {
            floatAdLiveData.postValue(UIData.empty());
            return;
        }

        // Loading is posted when the subscription starts, then either success with the items or
        // error with the throwable.
        Disposable subscribe = TouTiaoADRep.getTouTiaoFloatAD(false)
                .doOnSubscribe(disposable -> floatAdLiveData.postValue(UIData.loading()))
                .subscribe(items -> {
                    floatAdLiveData.postValue(UIData.success(items));
                }, throwable -> {
                    floatAdLiveData.postValue(UIData.error(throwable));
                });


        mCompositeDisposable.add(subscribe);
    }

    public void loadFloatNews() {
        // The interval fires at once and then every three minutes, and each tick fetches again.
        // The filter drops any item that checkHasShow rejects. By RxJava's rules an error ends the
        // stream, so one failed fetch stops all later polling.
        Observable.interval(0, 3, TimeUnit.MINUTES)
                .flatMap(aLong -> RecommendFloatNewsRep.getFloatNews())
                .doOnSubscribe(this.mCompositeDisposable::add)
                .subscribeOn(Schedulers.io())
                .filter(item -> !checkHasShow(item))
                .subscribe(item -> {
                    // Remembers the last item shown so that closeFloatNews knows which doc id to
                    // store.
                    this.mNewsItem = item;
                    floatNewsLiveData.postValue(UIData.success(item));
                }, throwable -> {
                    throwable.addSuppressed(new RuntimeException("获取悬浮新闻失败"));
                    throwable.printStackTrace();
                    floatNewsLiveData.postValue(UIData.error(throwable));
                });

    }

    /**
     * Returns true for null, so a missing item is filtered out like a closed one. The stored id
     * defaults to -1 when none is saved; for example, with 1024 stored, docId 1024 is hidden and
     * docId 1025 is shown.
     */
    private boolean checkHasShow(NewsItem item) {
        if (item == null) return true;
        int id = SpUtil.getInt(TRSApp.app(), KEY_LAST_FLOAT_NEWS_ID, -1);

        return item.getDocId() == id;
    }


    private NewsItem mNewsItem;

    /**
     * The id is saved before the empty state is posted, so later polls filter this item out.
     */
    public void closeFloatNews() {
        saveCloseNewsIdToSp();
        floatNewsLiveData.postValue(UIData.empty());
    }

    private void saveCloseNewsIdToSp() {
        // If no item has been shown yet, nothing is saved and the stored id stays unchanged.
        if (mNewsItem != null) {
            SpUtil.putInt(TRSApp.app(), KEY_LAST_FLOAT_NEWS_ID, mNewsItem.getDocId());
        }
    }

    /**
     * Sets the static flag, so the ad stays hidden until onAppExit resets it.
     */
    public void closeFloatAd() {
        userCloseFloatAd = true;
        floatAdLiveData.postValue(UIData.empty());
    }
}
