/*
 * For each page of channels, loads every logo URL with Glide, wraps each bitmap in a
 * BitmapDrawable at the given density and stores the list on its channel through setIconDrawables.
 * Once all channels are processed, it emits the page's channel list, changing the stream type from
 * IPage to List. Channels with a null logo list are skipped.
 */
package com.calbedor.nmip.common.data.repository;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.page.IPage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IconGetTransformer implements ObservableTransformer<IPage<TRSChannel>, List<TRSChannel>> {
    /**
     * The target density handed to each BitmapDrawable, which controls how the bitmap is scaled
     * when drawn.
     */
    private int density;
    public IconGetTransformer(int density) {
        this.density = density;
    }

    @Override
    public ObservableSource<List<TRSChannel>> apply(Observable<IPage<TRSChannel>> upstream) {
        // flatMap lets icon loading for several upstream pages run at the same time.
        return upstream.flatMap(result -> {
            // observeOn moves the blocking Glide get calls onto the IO scheduler.
            return Observable.fromIterable(result.getPageData())
                    .observeOn(Schedulers.io())
                    .filter((TRSChannel channel)-> {
                        return channel.getChannelLogo() != null;
                    })
                    .flatMap(trsChannel->{
                        // URLs of one channel are loaded one after another in logo order, so
                        // drawable positions follow URL positions up to the first failure.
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
                    .map(list->result.getPageData());
        });
    }
}
