/*
 * For each PageData of channels from upstream, fetches the channels' interested and subscribed
 * state and writes it onto the channel objects in place. It then emits the same PageData once per
 * upstream item, whether the status request succeeds or fails. The request goes through getNetData
 * with the fromCache flag and is parsed with the static StateType. Failures are printed with the
 * channel names attached. All subscriptions share one CompositeDisposable that downstream disposal
 * or dispose() cancels.
 */
package com.calbedor.nmip.common.data.repository;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.ChannelState;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.PageData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class ChannelStateTransformerV6 implements ObservableTransformer<PageData<List<TRSChannel>>, PageData<List<TRSChannel>>>, Disposable {
    /**
     * Built once and reused, so every request parses into the same generic type.
     */
    private static Type StateType = new TypeToken<HttpResult<List<ChannelState>>>() {
    }.getType();
    CompositeDisposable compositeDisposable;
    boolean mDispose = false;
    boolean fromCache = false;

    public ChannelStateTransformerV6(boolean fromCache) {
        this.compositeDisposable = new CompositeDisposable();
        this.fromCache = fromCache;
    }

    /**
     * Returns "" for a null or empty list, which is then sent as the channelIds value.
     */
    private String buildIdsFromChannels(List<TRSChannel> result) {
        if (result == null || result.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (TRSChannel channel : result) {
            if (!first)
                builder.append(",");
            first = false;
            builder.append(channel.getChannelId());
        }
        return builder.toString();
    }

    /**
     * Used only to label the failure log with readable channel names.
     */
    private String buildNamesFromChannels(List<TRSChannel> result) {
        if (result == null || result.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (TRSChannel channel : result) {
            if (!first)
                builder.append(",");
            first = false;
            builder.append(channel.getAppChannelDesc());
        }
        return builder.toString();
    }

    private void getStateInfo(PageData<List<TRSChannel>> result, ObservableEmitter<PageData<List<TRSChannel>>> emitter) {
        List<TRSChannel> list = result.getData();

        HashMap<String, String> param = new HashMap<>();
        param.put("channelIds", buildIdsFromChannels(list));

        // fromCache is passed on to getNetData, so the status may come from cache as that method
        // decides.
        final Disposable disposable = HttpUtil.getInstance()
                .<HttpResult<List<ChannelState>>>getNetData("https://api.example/hybapp/c/channels/status",param,StateType,fromCache)
                .subscribeOn(Schedulers.io())
                .subscribe(httpResult -> {
                    // All flags are cleared before the merge, so channels absent from the response
                    // end up false.
                    if (httpResult != null && httpResult.data != null && httpResult.isSuccess()) {
                        for (TRSChannel channel : result.getData()) {
                            channel.setIsInterested(false);
                            channel.setIsSubscribed(false);
                        }
                        // The elements are whatever StateType deserialized.
                        for (ChannelState datum : httpResult.data) {
                            for (TRSChannel channel : result.getData()) {
                                if (channel.getChannelId().equals("" + datum.getChannelId())) {
                                    // Status IDs are compared as strings against the channel IDs.
                                    mergeChannelStateToChannel(channel,datum);
                                }
                            }
                        }
                    }
                    emitter.onNext(result);
                }, throwable -> {
                    // The page is emitted before logging, so subscribers get the channels with
                    // their previous flags.
                    emitter.onNext(result);
                    String names = buildNamesFromChannels(list);
                    // The channel names travel with the printed stack trace as a suppressed
                    // exception.
                    throwable.addSuppressed(new RuntimeException("获取channel state 失败 channel 为" + names));
                    throwable.printStackTrace();
                });

        compositeDisposable.add(disposable);
    }

    private void mergeChannelStateToChannel(TRSChannel result, ChannelState state) {
        result.setIsInterested(state.getIsInterested());
        result.setIsSubscribed(state.getIsSubscribed());
    }

    @Override
    public void dispose() {
        mDispose = true;
        compositeDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return mDispose;
    }

    @Override
    public ObservableSource<PageData<List<TRSChannel>>> apply(Observable<PageData<List<TRSChannel>>> upstream) {
        return Observable.create(emitter -> {
            final Disposable subscribe = upstream.subscribe(result -> {
                getStateInfo(result, emitter);
            }, throwable -> {
                emitter.onError(throwable);
            });
            compositeDisposable.add(subscribe);
            // The shared composite means disposing downstream also cancels status requests still
            // in flight.
            emitter.setDisposable(compositeDisposable);
        });
    }
}
