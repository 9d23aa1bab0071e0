/*
 * Glide bitmap transformation that turns a cover of any shape into an outWidth by outHeight bitmap
 * on a white base. A source taller than wide is split into left and right halves, each
 * center-cropped and blurred to fill half the output side by side; any other source is split into
 * top and bottom halves stacked vertically. The whole source is then fit-centered across the full
 * height or width and drawn over the middle. All instances count as equal and share one cache key,
 * since nothing they hold differs between instances.
 */
package com.calbedor.news.ui.search.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.news.list.provider.transformation.MyBlurTransformation;

import java.security.MessageDigest;

/**
 * Draws the cover fitted in the middle over a blurred background made from its two halves.
 */
public class SearchVideoCoverTransformation extends BitmapTransformation {

    private static final String ID = SearchVideoCoverTransformation.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    Paint paint;
    /**
     * Built with the same argument, 200, in every instance, which keeps the shared cache key
     * consistent.
     */
    MyBlurTransformation blurTransformation;

    public SearchVideoCoverTransformation() {
        paint = new Paint();
        blurTransformation = new MyBlurTransformation(200);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int oldWidth = toTransform.getWidth();
        int oldHeight = toTransform.getHeight();
        // A square source fails this test and takes the else branch.
        if (oldHeight > oldWidth) {
            final Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            // Example: a 600x1200 source into an 800x400 output scales to width 200, so y, here a
            // horizontal offset, is (800 - 200) / 2 = 300, and each blurred half is 400 wide.
            int newOldWidth = (int) (oldWidth * 1.0f * (outHeight * 1.0f / oldHeight));
            int y = (int) ((outWidth - newOldWidth) / 2f);
            int topHeight = outWidth / 2;
            int bottomHeight = oldWidth / 2;
            Bitmap tempBitmap = Bitmap.createBitmap(toTransform, 0, 0, bottomHeight, oldHeight);
            Bitmap tempTopBitmap = TransformationUtils.centerCrop(pool, tempBitmap, topHeight, outHeight);
            Bitmap blurTopBitmap = blurTransformation.transform(TRSApp.app(), pool, tempTopBitmap, oldWidth, topHeight);
            canvas.drawBitmap(blurTopBitmap, 0, 0, paint);

            Bitmap tempBottomSource = Bitmap.createBitmap(toTransform, bottomHeight, 0, bottomHeight, oldHeight);
            Bitmap tempBottomBitmap = TransformationUtils.centerCrop(pool, tempBottomSource, topHeight, outHeight);
            Bitmap blurBottomBitmap = blurTransformation.transform(TRSApp.app(), pool, tempBottomBitmap, topHeight, outHeight);
            canvas.drawBitmap(blurBottomBitmap, topHeight, 0, paint);
            Bitmap topAvtarBitmap = TransformationUtils.fitCenter(pool, toTransform, newOldWidth, outHeight);
            canvas.drawBitmap(topAvtarBitmap, y, 0, paint);
            tempBitmap.recycle();
            blurTopBitmap.recycle();
            tempBottomSource.recycle();
            blurBottomBitmap.recycle();
            // Detaches the result from the canvas before it is handed back to Glide.
            canvas.setBitmap(null);

            return result;
        } else {
            final Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);

            // Example: a 1280x720 source into a 600x800 output scales to height 337 (337.5
            // truncated), so it is drawn at y = 231, between the blurred top half at 0 and the
            // bottom half at 400.
            int newOldHeight = (int) (oldHeight * 1.0f * (outWidth * 1.0f / oldWidth));
            //上部视频居中
            int y = (int) ((outHeight - newOldHeight) / 2f);
            int topHeight = outHeight / 2;
            int bottomHeight = oldHeight / 2;
            Bitmap tempBitmap = Bitmap.createBitmap(toTransform, 0, 0, oldWidth, bottomHeight);
            Bitmap tempTopBitmap = TransformationUtils.centerCrop(pool, tempBitmap, outWidth, topHeight);
            Bitmap blurTopBitmap = blurTransformation.transform(TRSApp.app(), pool, tempTopBitmap, oldWidth, topHeight);
            canvas.drawBitmap(blurTopBitmap, 0, 0, paint);

            Bitmap tempBottomSource = Bitmap.createBitmap(toTransform, 0, bottomHeight, oldWidth, bottomHeight);
            Bitmap tempBottomBitmap = TransformationUtils.centerCrop(pool, tempBottomSource, outWidth, topHeight);
            Bitmap blurBottomBitmap = blurTransformation.transform(TRSApp.app(), pool, tempBottomBitmap, outWidth, topHeight);
            canvas.drawBitmap(blurBottomBitmap, 0, topHeight, paint);
            Bitmap topAvtarBitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, newOldHeight);
            canvas.drawBitmap(topAvtarBitmap, 0, y, paint);
            tempBitmap.recycle();
            blurTopBitmap.recycle();
            tempBottomSource.recycle();
            blurBottomBitmap.recycle();
            canvas.setBitmap(null);
            return result;
        }


    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, matching the constant hashCode and disk key, so Glide's
        // memory and disk caches treat every instance as the same transformation.
        return o instanceof SearchVideoCoverTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name bytes, encoded with Glide's key CHARSET, are the only input to the disk
        // cache key.
        messageDigest.update(ID_BYTES);
    }
}
