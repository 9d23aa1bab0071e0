// Stand-in for xUtils 2's DefaultBitmapLoadCallBack: sets the loaded bitmap on the container (an ImageView's image,
// another view's background).
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class DefaultBitmapLoadCallBack<T extends View> extends BitmapLoadCallBack<T> {
    @Override
    public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        if (container instanceof ImageView) ((ImageView) container).setImageBitmap(bitmap);
        else container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
    }
}
