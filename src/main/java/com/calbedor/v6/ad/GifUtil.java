/*
 * Plays a GIF once into an ImageView through Glide and tells a listener when loading fails, how
 * long one pass lasts, and when that pass should be over. loadOneTimeGif caches the GIF on disk
 * but skips the memory cache. In onResourceReady it reaches Glide's internal frame decoder by
 * reflection to add up each frame's delay. It then sets the loop count to 1, reports the total
 * through onPrepared, and posts gifPlayComplete on the ImageView after that many milliseconds, so
 * completion is timed rather than read from the drawable.
 */
package com.calbedor.v6.ad;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GifUtil {
    public static void loadOneTimeGif(final Context context,
                                      Object url, final ImageView imageView, DrawableCrossFadeFactory drawableCrossFadeFactory, final GifListener gifListener) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The memory cache is skipped while the disk cache still keeps all data.
        options.skipMemoryCache(true);
        Glide.with(context).asGif().load(url).apply(options).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                gifListener.onError(e);
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // The chain goes GifDrawable.state to GifState.frameLoader to
                    // GifFrameLoader.gifDecoder; if any of these private names is missing in the
                    // Glide in use, the catch below swallows the error, neither onPrepared nor
                    // gifPlayComplete is sent, and the loop count is left unchanged.
                    Field field = GifDrawable.class.getDeclaredField("state");
                    field.setAccessible(true);

                    Class stateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                    Field gifFrameLoaderField = stateClass.getDeclaredField("frameLoader");
                    gifFrameLoaderField.setAccessible(true);

                    Class gifFrameClss = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                    Field decoderField = gifFrameClss.getDeclaredField("gifDecoder");
                    decoderField.setAccessible(true);

                    Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    Object gifDecoder = decoderField.get(gifFrameLoaderField.get(field.get(resource)));
                    Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                    getDelayMethod.setAccessible(true);

                    // Set before the delays are added up, so the drawable stops after one pass.
                    resource.setLoopCount(1);

                    int totalDuration = 0;
                    // For example, 10 frames of 100 each give a totalDuration of 1000, so
                    // gifPlayComplete fires about one second after the resource is ready; the cast
                    // unboxes the Integer returned by invoke.
                    for (int i = 0; i < resource.getFrameCount(); i++) {
                        totalDuration += (int) getDelayMethod.invoke(gifDecoder, i);
                    }
                    if (null != gifListener) {
                        gifListener.onPrepared(totalDuration);
                    }

                    // Posted on the ImageView's message queue, so gifPlayComplete runs on the UI
                    // thread; postDelayed treats the total as milliseconds.
                    imageView.postDelayed( () -> {
                        if (null != gifListener) {
                            gifListener.gifPlayComplete();
                        }
                    },totalDuration);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning false lets Glide still set the drawable on the ImageView as usual.
                return false;
            }
        }).into(imageView);
    }

    /**
     * onError receives Glide's exception, which may be null; onPrepared receives the summed frame
     * delay; gifPlayComplete is the timed end signal.
     */
    public interface GifListener {
        void onError(GlideException e);

        void onPrepared(int totalTime);

        void gifPlayComplete();
    }
}
