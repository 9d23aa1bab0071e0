/*
 * For each page of channels from upstream, posts the comma-joined channel IDs to a status endpoint
 * and copies the interested and subscribed flags onto the channel objects in place. It then emits
 * the same page. In async mode the page is emitted at once and again when the status arrives;
 * otherwise it is emitted only after the status request ends. Upstream and status subscriptions
 * all go into one CompositeDisposable, which disposing the transformer or the downstream cancels.
 */
package com.calbedor.nmip.common.data.repository;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.DataOption;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.ChannelState;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ChannelStateTransformer implements ObservableTransformer<IPage<TRSChannel>, IPage<TRSChannel>>, Disposable {
    long timeOut;
    DataOption dataOption;
    /**
     * Shared by every apply call. Once disposed, a CompositeDisposable disposes anything added
     * later, so the transformer cannot be reused afterwards.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    boolean mDispose = false;
    boolean async = false;

    public ChannelStateTransformer(boolean async, long timeOut, DataOption dataOption) {
        this.async = async;
        this.timeOut = timeOut;
        this.dataOption = dataOption;
    }


    @Override
    public Observable<IPage<TRSChannel>> apply(Observable<IPage<TRSChannel>> upstream) {
        return Observable.create(emitter -> {
            final Disposable subscribe = upstream.subscribe(result -> {
                if (async) {
                    // In async mode subscribers see the page immediately with stale flags, then a
                    // second emission of the same object after the merge.
                    emitter.onNext(result);
                }
                getStateInfo(async,result, emitter, timeOut);
            }, throwable -> {
                emitter.onError(throwable);
            });

            compositeDisposable.add(subscribe);
            // Downstream disposal cancels the upstream and every pending status request, including
            // requests for earlier pages.
            emitter.setDisposable(compositeDisposable);
        });
    }

    private void getStateInfo(boolean async,IPage<TRSChannel> result, ObservableEmitter<IPage<TRSChannel>> emitter, long timeOut) {
        List<TRSChannel> list = result.getPageData();

        StringBuilder builder = new StringBuilder();
        boolean first = true;
        // Builds the ID list, for example channels 12 and 34 give "12,34".
        for (TRSChannel channel : list) {
            if (!first)
                builder.append(",");
            first = false;
            builder.append(channel.getChannelId());
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("channelIds", builder.toString());
        final Disposable disposable = HttpUtil.getInstance()
                .getString("https://api.example/hybapp/c/channels/status", param, dataOption)
                .map(s -> {
                    return s == null?null:(HttpResult<List<ChannelState>>) TRSGsonUtil.get().fromJson(s, new TypeToken<HttpResult<List<ChannelState>>>() {
                    }.getType());
                })
                .subscribeOn(Schedulers.io())
                .subscribe(httpResult -> {
                    // Every flag is cleared first, so channels missing from the response end up
                    // neither interested nor subscribed.
                    if (httpResult != null && httpResult.data != null && httpResult.isSuccess()) {
                        for (TRSChannel channel : result.getPageData()) {
                            channel.setIsInterested(false);
                            channel.setIsSubscribed(false);
                        }
                        for (ChannelState datum : httpResult.data) {
                            for (TRSChannel channel : result.getPageData()) {
                                // The numeric status ID is turned into a string to match the
                                // channel's string ID.
                                if (channel.getChannelId().equals("" + datum.getChannelId())) {
                                    channel.setIsInterested(datum.getIsInterested());
                                    channel.setIsSubscribed(datum.getIsSubscribed());
                                }
                            }
                        }
                    }

                    // The page is emitted even if the response was unsuccessful; in that case the
                    // flags are left as they were.
                    emitter.onNext(result);
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure, async mode emits nothing more because the page has already gone
                    // out.
                    if(!async) {
                        emitter.onNext(result);
                    }
                });

        compositeDisposable.add(disposable);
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
}
