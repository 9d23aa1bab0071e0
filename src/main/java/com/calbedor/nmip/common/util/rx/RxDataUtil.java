/*
 * Merges a cache source and a network source into one stream. The network's first item cuts the
 * cache off, and a filter can keep only the first item that arrives. Shared counters decide when
 * the merged stream completes or fails. Simulated sources and a busy-wait sleep drive a demo of
 * the flow.
 */
package com.calbedor.nmip.common.util.rx;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 后台请求 多线程同步工具类
 */
public class RxDataUtil {

    /**
     * Demo run: the cache takes 2100 ms and the network 2000 ms, and both succeed. The network
     * item arrives first, disposes the cache, and is the only item logged as shown in the UI.
     */
    public static void main(){
        Observable<String> cacheData = getCacheData(2100, true);
        Observable<String> netData = getNetData(2000, true);
        boolean firstCacheData = true;
        Observable<String> data = getData(netData, cacheData, firstCacheData);

        data.subscribe(s -> Log.i("zzz", "UI 显示数据->" + s)
                , throwable -> {
                    Log.i("zzz", "UI 显示错误->" + throwable.getMessage());
                    throwable.printStackTrace();
                });

    }

    /**
     * Both sources are subscribed at once. The merge completes once both are over and at least one
     * completed, and fails only after both fail.
     */
    public static<T> Observable<T> getData(Observable<T> netData, Observable<T> cacheData, boolean firstCacheData) {
        //合并两个数据
        Observable<T> mergeData = Observable.create(new ObservableOnSubscribe<T>() {
            // These fields live in one ObservableOnSubscribe created per getData call. They are
            // not reset, so every subscription to the returned Observable shares the same
            // counters.
            Disposable disposableCache;
            Disposable disposableNet;
            // Index 0 holds the cache error and index 1 holds the network error.
            Throwable throwables[] = new Throwable[2];
            int exceptionNumber = 0;
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            int completedNumber = 0;
            // Set once the cache source is over: completed, failed, or stopped by the net.
            boolean cacheOver;

            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // Disposing the merged stream disposes the composite, which cancels both source
                // subscriptions.
                emitter.setDisposable(compositeDisposable);
                //先请求缓存中的数据
                cacheData.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableCache = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T s) {
                        // Once the network has disposed the cache subscription, any cache item
                        // still arriving is dropped, so cached data never follows network data.
                        if (!disposableCache.isDisposed()) {
                            emitter.onNext(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cacheFailed(e, emitter);
                    }

                    @Override
                    public void onComplete() {

                        cacheCompleted(emitter);
                    }
                });

                //在请求网络中的数据
                netData.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableNet = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T s) {
                        // The null check covers the case where the cache has not yet handed over
                        // its Disposable.
                        if (disposableCache != null) {
                            disposableCache.dispose();
                        }
                        // a stopped cache source sends no onComplete: it counts as completed
                        cacheCompleted(emitter);
                        // This skips the item if the downstream has disposed the composite, which
                        // also disposes the network subscription.
                        if (!disposableNet.isDisposed()) {
                            emitter.onNext(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        reportError(1, e, emitter);
                    }

                    @Override
                    public void onComplete() {
                        completed(emitter);
                    }
                });
            }

            // Methods are synchronized on this object because the cache and network callbacks can
            // arrive on different io threads. For example, cache completed plus network completed
            // gives 1 + 1 = 2, which ends the stream.
            private synchronized void completed(ObservableEmitter<T> emitter) {
                completedNumber++;
                if (completedNumber + exceptionNumber == 2) {
                    emitter.onComplete();
                }
            }

            // The cacheOver guard counts the cache once, even though every network item calls this
            // method. With three network items, completedNumber still rises by only 1 for the
            // cache.
            private synchronized void cacheCompleted(ObservableEmitter<T> emitter) {
                if (!cacheOver) {
                    cacheOver = true;
                    completed(emitter);
                }
            }

            // A cache already stopped by the net counts as completed, so its late error is not
            // counted again.
            private synchronized void cacheFailed(Throwable throwable, ObservableEmitter<T> emitter) {
                if (!cacheOver) {
                    cacheOver = true;
                    reportError(0, throwable, emitter);
                }
            }

            // With one error and the other source done, the stream completes. For example, if the
            // cache completed and the network failed, 1 + 1 = 2 gives onComplete. Only two errors
            // give onError, and it carries the network's error.
            private synchronized void reportError(int index,
                                                  Throwable throwable, ObservableEmitter<T> emitter) {
                throwables[index] = throwable;
                exceptionNumber++;
                if (exceptionNumber == 2) {
                    emitter.onError(throwables[1]);
                } else if (completedNumber + exceptionNumber == 2) {
                    emitter.onComplete();
                }
            }
        });
        // One flag is shared by all subscribers of the returned Observable. The first item of
        // either source always passes. With firstCacheData true, every later item is dropped, so
        // whichever source answers first wins. With it false, every item passes.
        final AtomicBoolean firstPassed = new AtomicBoolean(false);

        return mergeData.filter(item -> {
            if (!firstPassed.get()) {
                firstPassed.set(true);
                return true;
            } else {
                return !firstCacheData;
            }
        });

    }


    /**
     * Simulated source that busy-waits useTime ms on an io thread. It then either fails with a
     * RuntimeException or emits one string. It never calls onComplete.
     */
    private static Observable<String> getCacheData(long useTime, boolean success) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.i("zzz", "开始请求缓存数据");
                sleep(useTime);
                if(!success){
                    emitter.onError(new RuntimeException("缓存错误"));
                    return;
                }
                Log.i("zzz", "开始发送缓存数据");
                emitter.onNext("缓存数据");
                Log.i("zzz", "缓存数据发送完成");
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * This keeps the thread busy instead of blocking it. The loop exits only once the clock passes
     * the start time plus millis. For example, 2000 ends after just over 2000 ms.
     */
    private static void sleep(long millis) {
        long more = millis + System.currentTimeMillis();
        while (System.currentTimeMillis() <= more) {

        }
    }

    /**
     * Same shape as getCacheData but with network messages. It emits one string or an error and
     * never calls onComplete.
     */
    private static Observable<String> getNetData(long useTime, boolean success){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.i("zzz", "开始请求网络数据");
                sleep(useTime);
                if(!success){
                    emitter.onError(new RuntimeException("网络错误"));
                    return;
                }
                Log.i("zzz", "开始发送网络数据");
                emitter.onNext("网络数据");
                Log.i("zzz", "网络数据发送完成");
            }
        }).subscribeOn(Schedulers.io());
    }
}
