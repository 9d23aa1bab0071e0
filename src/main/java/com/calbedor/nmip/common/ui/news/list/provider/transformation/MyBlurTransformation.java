package com.calbedor.nmip.common.ui.news.list.provider.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The glide-transformations blur, with its bitmap step open to the cover transformations that
 * blur parts of a picture themselves.
 */
public class MyBlurTransformation extends BlurTransformation {

    public MyBlurTransformation(int radius) {
        super(radius);
    }

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return super.transform(context, pool, toTransform, outWidth, outHeight);
    }
}
