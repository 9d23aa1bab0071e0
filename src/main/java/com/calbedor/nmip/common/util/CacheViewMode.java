/*
 * Keeps one shared view model that reports the combined Glide and OkHttp cache size, both as a
 * number and as a readable string. loadCacheCount and clearCache each zip one emission from two
 * repository calls, halve the sum and post it to cacheLiveData. cacheStrLiveData formats that
 * value with byte2FitMemorySize. Every subscription goes into a CompositeDisposable, which
 * onCleared disposes.
 */
package com.calbedor.nmip.common.util;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.news.data.repository.MineRepo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.observers.DisposableObserver;

public class CacheViewMode extends ViewModel {
    private MutableLiveData<Long> cacheLiveData = new MutableLiveData<>();
    /**
     * The mapped value is computed only while this LiveData is observed. The formatter takes a
     * primitive long, so each posted Long is unboxed and must not be null.
     */
    private LiveData<String>    cacheStrLiveData =Transformations.map(cacheLiveData, new Function<Long, String>() {
        @Override
        public String apply(Long size) {
            return byte2FitMemorySize(size);
        }
    });
    /**
     * Holds the last halved size posted and is written only from the onNext callbacks.
     */
    private long cacheCount = 0;
    // 显示的缓存大小为统计值除以该系数
    private static final Long CACHE_SHOW_SCALE = 2L;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    private static CacheViewMode instance;

    private CacheViewMode() {
    }

    public static CacheViewMode getInstance() {
        // Locking on the class object means the instance is created at most once, even when
        // several threads make the first call together.
        synchronized (CacheViewMode.class) {
            if (instance == null) {
                instance = new CacheViewMode();
            }
            return instance;
        }
    }

    public LiveData<Long>  getCacheLiveData() {
        return cacheLiveData;
    }

    public LiveData<String> getCacheStrLiveData() {
        return  cacheStrLiveData;
    }
    public void loadCacheCount(){
        // 加载Glide和OkHttp缓存大小，负值按0计
        Disposable disposable = Observable.zip( MineRepo.loadGlideCacheCount(), MineRepo.loadOkHttpCacheCount(), new BiFunction<Long, Long, Long>() {
            @Override
            public Long apply(Long glideSize, Long okHttpSize) throws Exception {
                Long finalGlideSize = glideSize<0?0:glideSize;
                Long finalOkHttpSize = okHttpSize<0?0:okHttpSize;
                return finalGlideSize+finalOkHttpSize;
            }
        })
                .compose(RxTransformUtil.<Long>defaultSchedulers())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long size) {
                        // Integer division by CACHE_SHOW_SCALE truncates: a Glide size of 3001
                        // plus an OkHttp size of 0 gives 1500.
                        cacheCount = size / CACHE_SHOW_SCALE;
                        // postValue can be called from a background thread, and observers receive
                        // the value on the main thread.
                        cacheLiveData.postValue(cacheCount);
                    }

                    // An error from either size source ends the stream without posting, so the
                    // previously shown size stays.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    public void clearCache(){
        Disposable disposable = Observable.zip(MineRepo.clearGlideCache(), MineRepo.clearOkHttpCache(), new BiFunction<Long, Long, Long>() {
            @Override
            public Long apply(Long glideSize, Long okHttpSize) throws Exception {
                // Unlike loadCacheCount, this sums the two emitted values without clamping
                // negatives, then halves the result the same way.
                return glideSize + okHttpSize;
            }
        })
                .compose(RxTransformUtil.<Long>defaultSchedulers())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long size) {
                        cacheCount = size / CACHE_SHOW_SCALE;
                        cacheLiveData.postValue(cacheCount);
                        ToastUtils.showLong("缓存清理完毕");
                    }



                    @Override
                    public void onError(Throwable e) {
                        // On failure, cacheLiveData keeps its old value and only the retry toast
                        // is shown.
                        e.printStackTrace();
                        ToastUtils.showLong("缓存清理失败，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        compositeDisposable.add(disposable);
    }












    /**
     * byte(字节)根据长度转成B、KB、MB或GB
     */
    public static String byte2FitMemorySize(long bytes) {
        // A negative size returns a message string instead of a formatted size.
        if (bytes < 0) {
            return "shouldn't be less than zero!";
        } else if (bytes < 1024) {
            return String.format("%dB", (int) bytes);
        } else if (bytes < 1048576) {
            // Values below 1048576 fit in an int, so casting before dividing loses nothing. For
            // example, 5000 gives 4KB because the division truncates.
            return String.format("%dKB", (int) bytes / 1024);
        } else if (bytes < 1073741824) {
            return String.format("%dMB", (int) bytes / 1048576);
        } else {
            // This divides before casting because sizes of a gigabyte or more can exceed the int
            // range.
            return String.format("%dGB", (int) (bytes / 1073741824));
        }

    }
}
