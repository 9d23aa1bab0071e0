/*
 * Carries subscribe and unsubscribe results for one media channel over RxBus. subOrCancel sends
 * the opposite of the channel's current flag to MediaRepV6. On success it updates the channel and
 * posts an event. toObserver lets screens receive those events on the main thread as a Pair of the
 * channel and the new flag.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.event;

import android.util.Pair;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.util.RxBus;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ui.impl.media.rep.MediaRepV6;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MediaSubOrCancelEvent {

    private TRSChannel channel ;
    /**
     * The value sent to the server, which after a successful call also equals both of the
     * channel's flags.
     */
    private boolean isSub ;

    private MediaSubOrCancelEvent(TRSChannel channel , boolean isSub ){
        this.channel = channel;
        this.isSub   = isSub;
    }

    /**
     * 监听媒体号订阅状态改变事件
     */
    public static void toObserver(
            CompositeDisposable compositeDisposable ,
            Consumer<Pair<TRSChannel , Boolean>> observer
    ){

        // If the stream errors, the error is printed with an extra suppressed message and, as in
        // any RxJava stream, this observer gets no further events.
        compositeDisposable.add(
                RxBus.get().toObservable(MediaSubOrCancelEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ( event )-> observer.accept( new Pair<>( event.getChannel() , event.isSub )) ,
                            ( throwable )-> {
                                throwable.addSuppressed( new RuntimeException("订阅 媒体号订阅状态改变事件 过程发生错误") );
                                throwable.printStackTrace();
                            }
                    )
        );

    }

    public boolean isSub() {
        return isSub;
    }

    public TRSChannel getChannel() {
        return channel;
    }

    /**
     * Sends the opposite of the channel's subscribed flag (subscribe when not subscribed, cancel
     * when subscribed); on success that value is written to both the interested and subscribed
     * flags before posting. On failure only a toast is shown and the flags stay as they were.
     */
    public static void subOrCancel(TRSChannel channel){

        final String channelId = channel.getChannelId();
        // Example: a channel whose getIsSubscribed() is true gives isSub false and actionTitle
        // "取消订阅", so the request cancels the subscription.
        final boolean isSub    = !channel.getIsSubscribed();
        final String actionTitle = isSub ? "订阅" : "取消订阅" ;

        MediaRepV6.subscribeOrNot(channelId , isSub)
                .subscribe((httpResult)->{
                    if (!httpResult.isSuccess()) {
                        ToastUtils.showLong("操作失败:" + httpResult.message);
                    } else {
                        channel.setIsInterested(isSub);
                        channel.setIsSubscribed(isSub);
                        RxBus.get().post(new MediaSubOrCancelEvent( channel , isSub ));
                    }
                } , (throwable)->{
                    // The suppressed exception only records the channel id and action; the toast
                    // shows the original message.
                    throwable.addSuppressed(new RuntimeException("订阅媒体号失败 channelId=" + channel.getChannelId() + " 操作为:" + actionTitle));
                    ToastUtils.showLong("操作失败:" + throwable.getMessage());
                });

    }

}
