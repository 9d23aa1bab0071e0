// Stand-in for xUtils 2's BitmapLoadCallBack: told on the main thread when BitmapUtils.display has loaded a bitmap.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public abstract class BitmapLoadCallBack<T extends View> {
    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from);
}
