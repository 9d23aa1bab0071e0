/*
 * Keeps a process-wide cache of channels keyed by channel code and broadcasts each saved channel
 * through one shared Observable. saveChannel writes the map and then emits. getChannelByCode reads
 * only the map, while getChannelByCodeWithTimeOut returns the cached channel at once or waits for
 * a matching later save. The static block must run before any save, because it captures the
 * emitter that saveChannel uses.
 */
package com.calbedor.v7.common.util;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.config.ChannelCode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChannelStorage {
    private static Map<String, TRSChannel> channelMap = new HashMap<>();
    private static ObservableEmitter<TRSChannel> mEmitter;
    private static Observable<TRSChannel> channelObservable;

    static {
        channelObservable = Observable.create(new ObservableOnSubscribe<TRSChannel>() {
            @Override
            public void subscribe(ObservableEmitter<TRSChannel> emitter) throws Exception {
                mEmitter = emitter;

            }
        });
        // share() lets one upstream subscription serve every subscriber, so subscribe runs once
        // and mEmitter is set once. The permanent subscription on the next line keeps that
        // upstream connected, so mEmitter is set before any caller subscribes and stays valid
        // after callers unsubscribe.
        channelObservable = channelObservable.share();
        channelObservable.subscribe();
    }

    public static Observable<TRSChannel> getChannelObservable() {
        return channelObservable;
    }

    public static void saveChannel(TRSChannel channel) {
        if (channel != null) {
            if (TRSTextUtils.isNotEmpty(channel.getChannelCode())) {
                channelMap.put(channel.getChannelCode(), channel);
                // Subscribers only see channels saved after they subscribed; channels saved
                // earlier are reached through channelMap.
                mEmitter.onNext(channel);
            }
        }
    }

    public static TRSChannel getChannelByCode(ChannelCode code) {
        if (code == null) {
            return null;
        }
        return channelMap.get(code.getCode());
    }

    public static Observable<TRSChannel> getChannelByCodeAlways(ChannelCode code) {
        // 一百天是永远了
        return getChannelByCodeWithTimeOut(code, 100, TimeUnit.DAYS);
    }

    // 获取对应channel,先从缓存中获取，如果获取不到则等待该channel被保存
    public static Observable<TRSChannel> getChannelByCodeWithTimeOut(ChannelCode code, long duration, TimeUnit timeUnit) {
        if (code == null) {
            return null;
        }
        // If code X is cached, a one-item Observable is returned at once. Otherwise the stream
        // waits for the first saved channel with code X and completes after it, or fails after the
        // duration with a RuntimeException naming the code and unit. A null code returns null
        // rather than an Observable.
        TRSChannel storeChannel = channelMap.get(code.getCode());
        if (storeChannel != null) {
            return Observable.just(storeChannel);
        } else {
            return channelObservable.filter(new Predicate<TRSChannel>() {
                @Override
                public boolean test(TRSChannel channel) throws Exception {
                    return code.getCode().equals(channel.getChannelCode());
                }
            })
                    .take(1)
                    .timeout(duration, timeUnit)
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TRSChannel>>() {
                        @Override
                        public ObservableSource<? extends TRSChannel> apply(Throwable throwable) throws Exception {
                            if (throwable instanceof TimeoutException) {
                                String desc = "在指定时间内[" + duration + timeUnit.name() + "]没有获取到 channelCode为" + code.getCode() + "的channel信息";
                                return Observable.error(new RuntimeException(desc));
                            } else {
                                return Observable.error(throwable);
                            }
                        }
                    });
        }
    }
}
