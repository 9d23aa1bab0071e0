/*
 * Combines a net stream and a cache stream into one, letting cached items show until net data
 * arrives, and includes a demo with simulated sources. Each subscription builds its own state
 * object. Its synchronized methods count finished and failed sources and decide when to complete
 * or fail. A second per-subscription filter then applies the show-once rule.
 */
package com.calbedor.app.datasource.cache;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class RxDataUtilV2 {

    /**
     * Demo: net takes about 2000 ms and cache about 2100 ms. The net item arrives first and the
     * cache is disposed before it emits, so with showOnce true the UI logs only the net item.
     */
    public static void main() {
       final Observable<String> netData = getNetData(2000, true);
        final Observable<String> cacheData = getCacheData(2100, true);
        final Observable<String> data = getData(netData, cacheData, true);
        data.subscribe(s -> {
            Log.i("zzz", "UI 显示数据->"+s);
        }, e ->{
            Log.i("zzz", "UI 显示错误->"+e.getMessage());
            e.printStackTrace();
        });
    }

    /**
     * Merges a net and a cache observable into one stream. Cache items pass until the first net
     * item arrives; after that only net items do. The stream errors only when both sources fail,
     * with the net error, and completes once both have finished otherwise. With showOnce only the very first
     * item passes.
     */
    public static <T> Observable<T> getData(Observable<T> netObservable, Observable<T> cacheObservable, boolean showOnce) {

        final Observable<T> finalNetObservable = netObservable;
        final Observable<T> finalCacheObservable;
        // A missing cache stream becomes an immediate error, which counts as one failed source.
        // The result then follows the net stream alone.
        if (cacheObservable == null) {
            finalCacheObservable = Observable.error(new RuntimeException("没有设置cache"));
        } else {
            finalCacheObservable = cacheObservable;
        }
        // defer gives each subscriber a new ObservableOnSubscribe, so counters, flags and
        // disposables are never shared across subscriptions.
        final Observable<T> resultObservable = Observable.defer(() -> Observable.create(new ObservableOnSubscribe<T>() {

            Disposable disposableCache;//用来中断cache请求
            Disposable disposableNet;//用来中断net请求
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // These counters change only inside the synchronized methods; when their sum reaches
            // 2, both sources are finished.
            int completedNumber = 0;
            int exceptionNumber = 0;
            boolean cacheDone;// cache has finished or has been cancelled
            Throwable[] throwables = new Throwable[2];//0 表示cache异常 , 1表示net异常

            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                //将请求添加到数组中，方便最后中断，避免内存泄漏
                emitter.setDisposable(compositeDisposable);
                // The emitter already holds the composite, so disposing the result disposes both
                // source subscriptions. The cache is subscribed before the net.
                finalCacheObservable.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableCache = d;
                        compositeDisposable.add(disposableCache);
                    }

                    @Override
                    public void onNext(T t) {
                        // After cancelCache disposes the cache subscription, a cache item still in
                        // flight is dropped here.
                        if (!disposableCache.isDisposed()) {
                            emitter.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Routed through cacheFinished so that a cache already counted by
                        // cancelCache is not counted twice.
                        cacheFinished(e, emitter);
                    }

                    @Override
                    public void onComplete() {
                        cacheFinished(null, emitter);
                    }
                });

                finalNetObservable.subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableNet = d;
                        compositeDisposable.add(disposableNet);
                    }

                    @Override
                    public void onNext(T t) {
                        // The first net item cancels the cache before it is emitted, so cache
                        // items arriving afterwards are dropped.
                        cancelCache(emitter);
                        if (!disposableNet.isDisposed()) {
                            emitter.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Index 1 keeps the net error, which is the one reported if the cache also
                        // fails.
                        reportError(1, e, emitter);
                    }

                    @Override
                    public void onComplete() {
                        completed(emitter);
                    }
                });
            }

            //cache和net都完成后才结束
            private synchronized void completed(ObservableEmitter<T> emitter) {
                // Completion is counted per source; the stream completes once both have finished.
                completedNumber++;
                // Example: cache completes (1+0), then net errors (1+1), and reportError completes
                // the stream. If both complete, the count reaches 2+0 here.
                if (completedNumber + exceptionNumber == 2) {
                    emitter.onComplete();
                }
            }

            private synchronized void reportError(int i, Throwable e, ObservableEmitter<T> emitter) {
                throwables[i] = e;//记录异常
                exceptionNumber++;
                // Both sources failed; the cache error stored at index 0 is not reported.
                if (exceptionNumber == 2) {//发送异常
                    emitter.onError(throwables[1]);//只发送net的异常
                } else if (completedNumber + exceptionNumber == 2) {
                    emitter.onComplete();
                }
            }

            private synchronized void cacheFinished(Throwable e, ObservableEmitter<T> emitter) {
                // Already set by cancelCache or by an earlier cache end; returning here prevents a
                // second count.
                if (cacheDone) {
                    return;
                }
                cacheDone = true;
                if (e == null) {
                    completed(emitter);
                } else {
                    reportError(0, e, emitter);
                }
            }

            private synchronized void cancelCache(ObservableEmitter<T> emitter) {
                // Does nothing before the cache has subscribed or after it has finished. Otherwise
                // the cancelled cache counts as completed, so completion then waits only on the
                // net source.
                if (disposableCache != null && !cacheDone) {
                    cacheDone = true;
                    disposableCache.dispose();
                    completed(emitter);
                }
            }
        }

        ));
        // A second defer gives each subscription its own firstSent flag, so show-once applies per
        // subscriber.
        return Observable.defer(() -> {
            final AtomicBoolean firstSent = new AtomicBoolean(false);
            return resultObservable.filter(t -> {
                if (!firstSent.get()) {//没有发送
                    firstSent.set(true);
                    return true;
                } else {
                    // Example: items A, B, C pass as A alone with showOnce true, and as A, B, C
                    // with false.
                    return !showOnce;
                }
            });
        });
    }

    /**
     * Simulated cache source: waits useTime ms on an io thread, then emits one item or an error,
     * and never calls onComplete.
     */
    private static Observable<String> getCacheData(long useTime, boolean suc) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Log.i("zzz", "开始请求缓存数据");
                sleep(useTime);
                if (!suc) {
                    e.onError(new RuntimeException("缓存错误"));
                } else {
                    Log.i("zzz", "开始发送缓存数据");
                    e.onNext("缓存数据");
                    Log.i("zzz", "缓存数据发送完成");
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Busy-waits on the wall clock instead of sleeping, keeping the thread running until time ms
     * have passed.
     */
    private static void sleep(long time) {
        long s = System.currentTimeMillis();
        while (System.currentTimeMillis() - s -time <= 0);
    }

    /**
     * Simulated net source with the same shape as getCacheData, using net messages.
     */
    private static Observable<String> getNetData(long useTime, boolean suc) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Log.i("zzz", "开始请求网络数据");
                sleep(useTime);
                if (!suc) {
                    e.onError(new RuntimeException("网络错误"));
                } else {
                    Log.i("zzz", "开始发送网络数据");
                    e.onNext("网络数据");
                    Log.i("zzz", "网络数据发送完成");
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
