/*
 * Sends channel-show requests over the app-wide RxBus and lets a screen listen for them. The
 * posting methods each build a ShowChannelEvent, and supportShowChannel passes every event it
 * receives to the given consumer.
 */
package com.calbedor.v6.news.ui.util;

import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.util.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ShowChannelHelper {

    public static void showChannelByName(String channelName){
        RxBus.get().post(ShowChannelEvent.findByName(channelName,null));
    }

    public static void showChannelByName(String channelName, TRSAction findSuccess){
        RxBus.get().post(ShowChannelEvent.findByName(channelName,findSuccess));
    }

    public static void showChannelById(String channelId, TRSAction findSuccess){
        RxBus.get().post(ShowChannelEvent.findById(channelId,findSuccess));
    }

    public static void supportShowChannel(Consumer<ShowChannelEvent> onSwitch, CompositeDisposable compositeDisposable){
        // The subscription is added to the caller's CompositeDisposable, so disposing that
        // composite stops the listening.
        compositeDisposable.add(RxBus.get().toObservable(ShowChannelEvent.class)
                .subscribe(o->{
                    onSwitch.accept(o);
                },e->{
                    // An error ends an Rx stream, and that includes an exception thrown by
                    // onSwitch, so without the new subscription all later events would be lost.
                    e.addSuppressed(new RuntimeException("处理频道切换失败"));
                    e.printStackTrace();
                    supportShowChannel(onSwitch,compositeDisposable);//出错之后重新订阅监听
                }));

    }
}
