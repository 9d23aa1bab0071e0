/*
 * Reading-history access through the news DAO from DBHelper.db(). loadHistoryNews returns an
 * Observable of all stored news on the default schedulers. loadHistoryNewsById and isExists query
 * synchronously on the calling thread. insertHistory starts its insert on the io scheduler and
 * only logs the outcome on the main thread.
 */
package com.calbedor.news.data.repository;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.news.data.News;
import com.calbedor.news.db.DBHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReadHistoryRepo {
    public static Observable<List<News>> loadHistoryNews() {
        return DBHelper.db().newsDao().loadAll()
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The DAO returns the list directly, so this blocks the calling thread until the query
     * finishes.
     */
    public static List<News> loadHistoryNewsById(long id) {
        return DBHelper.db().newsDao().loadNewsById(id);
    }

    public static boolean isExists(long id) {
        List<News> list = loadHistoryNewsById(id);
        // A null result and an empty list both count as not read.
        return list != null && list.size() > 0;
    }

    public static void insertHistory(News... news) {
        DBHelper.db().newsDao().insertAll(news)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.v("DB Insert: " + news.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
