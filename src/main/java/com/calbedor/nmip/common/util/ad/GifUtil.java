/*
 * Plays a GIF through Glide exactly once and reports a load failure, the total duration and the
 * end of the single play to a GifListener. On load, the code reflects through Glide's private
 * GifDrawable state, frame loader and decoder to read each frame's delay. It sums the delays into
 * the play time, calls onPrepared with that time and posts gifPlayComplete on the target view
 * after that many milliseconds. The timer starts when the resource is ready, not when the first
 * frame is drawn.
 */
package com.calbedor.nmip.common.util.ad;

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

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GifUtil {


    public static void loadOneTimeGif(Context context, Object uri, ImageView target, GifListener gifListener) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The downloaded data is cached on disk, but the memory cache is skipped, so each call
        // decodes the GIF again.
        options.skipMemoryCache(true);// 跳过内存缓存
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e,  Object model, Target<GifDrawable> glideTarget, boolean isFirstResource) {
                        if(gifListener!=null){
                            gifListener.onError(e);
                        }
                        // Returning false lets Glide still run its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady( GifDrawable resource,  Object model, Target<GifDrawable> glideTarget,
                                                    DataSource dataSource, boolean isFirstResource) {
                        try {

                            // If a field, class or method is missing, an exception is thrown and
                            // printed by the catch below. In that case neither onPrepared nor
                            // gifPlayComplete is called.
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);

                            Class cs = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field frameLoader = cs.getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);

                            Class<?> cf= Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field gifDecoder = cf.getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);


                            Class<?> c = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                            Object gifState = state.get(resource);//GifDrawable's  GifState
                            Object gifFrameLoader = frameLoader.get(gifState);//GifFrameLoader
                            Object decoder= gifDecoder.get(gifFrameLoader);//GifDecoder

                            Method getDelay = c.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            resource.setLoopCount(1);

                            // 累加每一帧的延时得到播放一次的总时长
                            int timePlayAll=0;
                            int count = resource.getFrameCount();
                            int totalDelay = 0;
                            // Example: 10 frames of 100 ms each give 1000 ms. A GIF reporting no
                            // frames gives 0, and completion is posted at once.
                            for (int i = 0; i < count; i++) {
                                int delay = (int)getDelay.invoke(decoder, i);
                                totalDelay += delay;
                            }
                            timePlayAll=totalDelay;
                            if(gifListener!=null){
                                gifListener.onPrepared(timePlayAll);
                            }
                            final long finalTimePlayAll = timePlayAll;
                            // postDelayed runs the callback on the target view's UI thread.
                            target.postDelayed(()->{
                                if(gifListener!=null){
                                    gifListener.gifPlayComplete();
                                }
                            }, finalTimePlayAll);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide set the drawable into the target as usual.
                        return false;
                    }
                }).into(target);
    }



    /**
     * Callbacks for one load: onError on failure, onPrepared with the summed frame delays in
     * milliseconds, and gifPlayComplete once that time has passed.
     */
    public interface GifListener {
        void gifPlayComplete();
        void onError(GlideException e);
        void onPrepared(int gifTimeLength);
    }

}
