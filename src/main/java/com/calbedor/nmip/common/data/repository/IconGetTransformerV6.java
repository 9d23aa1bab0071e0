/*
 * For each PageData of channels, loads every logo URL with Glide on the IO scheduler and wraps
 * each bitmap in a BitmapDrawable at the given density. Each channel's list is stored through
 * setIconDrawables, and the same PageData is emitted once all channels are done. The stream type
 * stays unchanged, and channels whose logo list is null are skipped.
 */
package com.calbedor.nmip.common.data.repository;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.PageData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IconGetTransformerV6 implements ObservableTransformer<PageData<List<TRSChannel>>, PageData<List<TRSChannel>>> {
    /**
     * The target density handed to each BitmapDrawable, which controls how the bitmap is scaled
     * when drawn.
     */
    private int density;

    public IconGetTransformerV6(int density) {
        this.density = density;
    }

    @Override
    public ObservableSource<PageData<List<TRSChannel>>> apply(Observable<PageData<List<TRSChannel>>> upstream) {
        // flatMap lets icon loading for several upstream items run at the same time.
        return upstream.flatMap(result -> {
            // observeOn keeps the blocking Glide get calls off the subscribing thread.
            return Observable.fromIterable(result.getData())
                    .observeOn(Schedulers.io())
                    .filter((TRSChannel channel)-> {
                        return channel.getChannelLogo() != null;
                    })
                    .flatMap(trsChannel->{
                        // Logos of one channel load one after another, so drawable order follows
                        // logo order until the first failure.
                        return Observable.fromIterable(trsChannel.getChannelLogo())
                                .map((String url)-> {
                                    // Integer.MIN_VALUE loads the image at its original size
                                    return Glide.with(TRSApp.app()).asBitmap().load(url).into(Integer.MIN_VALUE,Integer.MIN_VALUE).get();
                                })
                                .onErrorResumeNext((Throwable throwable)-> {
                                    // A failed URL ends the channel's icons there, so those already
                                    // loaded keep their places (active first, inactive second).
                                    return Observable.empty();
                                })
                                .filter((Bitmap bit)->{return bit!=null;})
                                .map((Bitmap bitmap)-> {
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                    bitmapDrawable.setTargetDensity(density);
                                    return bitmapDrawable;
                                })
                                .toList()
                                .toObservable()
                                .map(trsChannel::setIconDrawables);

                    })
                    .toList()
                    .toObservable()
                    .map(list->result);
        });
    }
}
