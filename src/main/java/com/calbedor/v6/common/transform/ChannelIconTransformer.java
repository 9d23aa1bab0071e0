/*
 * Downloads each channel's logo images and attaches them as drawables before passing the channel
 * list on. Each emitted list is expanded into channels on the io scheduler. Each logo URL is
 * loaded with a blocking Glide call, wrapped in a BitmapDrawable at the given density, and the
 * collected drawables are handed to the channel. The channels are then gathered back into one list
 * per upstream list.
 */
package com.calbedor.v6.common.transform;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChannelIconTransformer implements ObservableTransformer<List<TRSChannel>,List<TRSChannel>> {

    /**
     * Target density applied to every drawable created, so the bitmaps scale for that screen
     * density.
     */
    private int density;

    public ChannelIconTransformer(int density) {
        this.density = density;
    }

    @Override
    public ObservableSource<List<TRSChannel>> apply(Observable<List<TRSChannel>> upstream) {
        return upstream.flatMap(channelList->
                Observable.fromIterable(channelList)
                        .observeOn(Schedulers.io())
                        .filter(channel -> channel.getChannelLogo() != null)
                        .flatMap(channel ->
                                Observable.fromIterable(channel.getChannelLogo())
                                        .map(url-> (Bitmap) Glide.with(TRSApp.app())
                                                .asBitmap()
                                                .load(url)
                                                .into(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                                                .get())
                                        .onErrorResumeNext(throwable -> {
                                            // A failed load ends that channel's logo stream. Later
                                            // URLs of the same channel are skipped, while
                                            // drawables already built are kept.
                                            return Observable.empty();
                                        })
                                        .filter(bitmap -> bitmap != null)
                                        .map(bitmap -> {
                                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                            drawable.setTargetDensity(density);
                                            return drawable;
                                        })
                                        .toList()
                                        .toObservable()
                                        .map(drawables -> channel.setIconDrawables(drawables))
                        )
                        .toList()
                        .toObservable()
        );
    }

}
