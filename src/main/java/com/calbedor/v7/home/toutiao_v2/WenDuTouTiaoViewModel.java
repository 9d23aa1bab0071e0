/*
 * Backs the head page's two floating overlays, an ad and a news item, and publishes each through
 * its own LiveData as loading, success, empty or error. loadFloatAd makes one request unless the
 * user has closed the ad during this app run; that flag lives in a static field and is cleared
 * only by onAppExit. loadFloatNews polls every three minutes and drops any item whose docId
 * matches the one closeFloatNews saved in shared preferences, so a closed news item stays hidden
 * even after a restart.
 */
package com.calbedor.v7.home.toutiao_v2;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ds.req.TouTiaoADRep;
import com.calbedor.v6.news.vm.TRSListViewModelV6;
import com.calbedor.v7.home.rep.RecommendFloatNewsRep;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WenDuTouTiaoViewModel extends TRSListViewModelV6 {
    /**
     * Prefixed with the class name so this preference key does not clash with keys used by other
     * classes.
     */
    private static final String KEY_LAST_FLOAT_NEWS_ID = WenDuTouTiaoViewModel.class.getName() + "_key_last_float_news_id";

    MutableLiveData<UIData<List<TouTiaoADItem>>> floatAdLiveData = new MutableLiveData<>();

    /**
     * 用户是否主动关闭广告，关闭后不再打开，每次进入app重置
     */
    private static boolean userCloseFloatAd = false;

    public MutableLiveData<UIData<List<TouTiaoADItem>>> getFloatAdLiveData() {
        return floatAdLiveData;
    }

    /**
     * Clears the static close flag so that the next loadFloatAd call requests the ad again.
     */
    public static void onAppExit() {
        userCloseFloatAd = false;
    }


    MutableLiveData<UIData<NewsItem>> floatNewsLiveData = new MutableLiveData<>();

    public MutableLiveData<UIData<NewsItem>> getFloatNewsLiveData() {
        return floatNewsLiveData;
    }


    public void loadFloatAd() {
        // Once the user has closed the ad, the LiveData gets an empty state and no request is
        // made.
        if (userCloseFloatAd) {
            floatAdLiveData.postValue(UIData.empty());
            return;
        }

        Disposable disposable = TouTiaoADRep.getTouTiaoFloatAD(false)
                .doOnSubscribe(disposable1 -> floatAdLiveData.postValue(UIData.loading()))
                .subscribe(trsAdBeans -> {
                    floatAdLiveData.postValue(UIData.success(trsAdBeans));
                }, throwable -> {
                    floatAdLiveData.postValue(UIData.error(throwable));
                });

        // Added to the inherited composite disposable so the request belongs to the view model's
        // subscriptions.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 悬浮新闻数据
     */
    private NewsItem mNewsItem;

    /**
     * 加载悬浮新闻
     */
    public void loadFloatNews() {
        //间隔三分钟去获取新闻
        Observable.interval(0, 3, TimeUnit.MINUTES)
                .flatMap(aLong -> RecommendFloatNewsRep.getFloatNews())
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .filter(newsItem -> !checkHasShow(newsItem))
                .subscribe(newsItem -> {
                    // The interval's first tick fires at once, so news is fetched immediately and
                    // then every three minutes. The item is kept so that closeFloatNews can save
                    // its docId.
                    mNewsItem = newsItem;
                    floatNewsLiveData.postValue(UIData.success(newsItem));
                }, throwable -> {
                    // A marker exception is attached before printing. An error ends the whole
                    // interval chain, so polling stops until loadFloatNews is called again.
                    throwable.addSuppressed(new RuntimeException("获取悬浮新闻失败"));
                    throwable.printStackTrace();
                    floatNewsLiveData.postValue(UIData.error(throwable));
                });
    }

    /**
     * 检查这条悬浮新闻有没有显示过。
     */
    private boolean checkHasShow(NewsItem newsItem) {
        //如果为空，视为已显示过
        if (newsItem == null) {
            return true;
        }

        // Returns -1 when nothing has been saved. For example, after news 42 is closed the stored
        // value is 42, and a later item with docId 42 is filtered out.
        int lastNewsId = SpUtil.getInt(TRSApp.app(), KEY_LAST_FLOAT_NEWS_ID, -1);

        return newsItem.getDocId() == lastNewsId;
    }

    /**
     * 手动关闭悬浮新闻，下次将不再显示这条新闻
     */
    public void closeFloatNews() {
        saveCloseNewsIdToSp();
        floatNewsLiveData.postValue(UIData.empty());
    }

    /**
     * 保存关闭时的newsId
     */
    private void saveCloseNewsIdToSp() {
        // If no news has arrived yet, nothing is saved, but the empty state is still posted.
        if (mNewsItem != null) {
            SpUtil.putInt(TRSApp.app(), KEY_LAST_FLOAT_NEWS_ID, mNewsItem.getDocId());
        }
    }

    public void closeFloatAd() {
        // The flag is static, so it hides the ad for every instance of this view model until
        // onAppExit.
        userCloseFloatAd = true;
        floatAdLiveData.postValue(UIData.empty());
    }
}
