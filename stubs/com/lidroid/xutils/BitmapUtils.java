// Stand-in for xUtils 2's BitmapUtils: loads an image URL (http or file) in the background and sets it on an
// ImageView (or as background of another view), showing the default loading image meanwhile, or hands it to a
// BitmapLoadCallBack. Loads wait while paused (PauseOnScrollListener).
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private int loadingImage;
    private volatile boolean paused;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /**
     * The disk cache path and memory cache size are ignored. This stub keeps no cache at all,
     * unlike xUtils 2, so each display() fetches and decodes the image again.
     */
    public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize) {
        this.context = context;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public void pauseTasks() {
        paused = true;
    }

    public void resumeTasks() {
        paused = false;
    }

    public <T extends View> void display(final T container, final String uri) {
        display(container, uri, null);
    }

    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<T> callBack) {
        if (loadingImage != 0) set(container, BitmapFactory.decodeResource(context.getResources(), loadingImage));
        if (uri == null) return;
        // Each call starts a thread of its own, where xUtils 2 runs loads on a shared pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed load is dropped silently: callBack.onLoadFailed is never called here,
                // while xUtils 2 reports failures through it.
                try {
                    while (paused) {
                        Thread.sleep(50);
                    }
                    InputStream in = uri.startsWith("/") ? new java.io.FileInputStream(uri) : new URL(uri).openStream();
                    final Bitmap bm = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bm == null) return;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) callBack.onLoadCompleted(container, uri, bm, new BitmapDisplayConfig(), BitmapLoadFrom.URI);
                            else set(container, bm);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private void set(View v, Bitmap bm) {
        if (bm == null) return;
        if (v instanceof ImageView) ((ImageView) v).setImageBitmap(bm);
        else v.setBackground(new BitmapDrawable(context.getResources(), bm));
    }
}
