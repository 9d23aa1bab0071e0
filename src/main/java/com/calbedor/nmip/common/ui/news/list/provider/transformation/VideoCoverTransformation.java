/*
 * Glide bitmap transformation that fits a video cover into the requested size. Portrait images are
 * only center-cropped. Other images go onto a white canvas: blurred crops of the image's top and
 * bottom halves fill the canvas's top and bottom halves, and the whole image, scaled to full
 * width, is drawn over the middle. Every instance counts as equal and shares one cache key built
 * from the class name, so Glide keys results only by source and size.
 */
package com.calbedor.nmip.common.ui.news.list.provider.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.calbedor.news.ui.TRSApp;

import java.security.MessageDigest;

public class VideoCoverTransformation extends BitmapTransformation {
    /**
     * The class name feeds both hashCode and the disk cache key, so renaming the class changes the
     * key and cached covers are no longer found.
     */
    private static final String ID = VideoCoverTransformation.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    Paint paint = new Paint();
    /**
     * One blur instance, shared by both halves on every call.
     */
    MyBlurTransformation blurTransformation = new MyBlurTransformation(200);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // Square images, where height equals width, take the blurred path.
        if (height > width){
            //如果是竖向视频，直接裁剪中心图片
            return TransformationUtils.centerCrop(pool,toTransform, outWidth,outHeight);
        }

        // ARGB_4444 stores 4 bits per channel, half the memory of ARGB_8888.
        Bitmap canvasBitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(canvasBitmap);

        canvas.drawColor(Color.WHITE);
        //按照原图片宽高比缩放到适应屏幕宽度
        int scaledHeight = (int) (height * 1.0f * (outWidth * 1.0f / width));
        int topMargin = (outHeight - scaledHeight) / 2;
        int outHalfHeight = outHeight / 2;
        int halfHeight = height / 2;
        // Each half spans the full source width and height / 2 rows, so with an odd height the
        // last row is in neither half.
        Bitmap topHalf = Bitmap.createBitmap(toTransform, 0, 0, width, halfHeight);
        Bitmap topCrop = TransformationUtils.centerCrop(pool,topHalf, outWidth, outHalfHeight);
        Bitmap topBlur = blurTransformation.transform(TRSApp.app(), pool, topCrop, outWidth, outHalfHeight);
        canvas.drawBitmap(topBlur, null, new Rect(0, 0, outWidth, outHalfHeight), paint);

        Bitmap bottomHalf = Bitmap.createBitmap(toTransform, 0, halfHeight, width, halfHeight);
        Bitmap bottomCrop = TransformationUtils.centerCrop(pool, bottomHalf, outWidth, outHalfHeight);
        Bitmap bottomBlur = blurTransformation.transform(TRSApp.app(), pool, bottomCrop, outWidth, outHalfHeight);
        canvas.drawBitmap(bottomBlur, null, new Rect(0, outHalfHeight, outWidth, outHeight), paint);

        // The box of outWidth by scaledHeight matches the source aspect ratio, so fitCenter fills
        // it fully.
        Bitmap scaleBitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, scaledHeight);
        canvas.drawBitmap(scaleBitmap, 0, topMargin, paint);

        canvas.drawBitmap(scaleBitmap, null, new Rect(0, topMargin, outWidth, topMargin + scaledHeight), paint);

        topHalf.recycle();
        topBlur.recycle();
        bottomHalf.recycle();
        bottomBlur.recycle();
        // Detaches the canvas from the result bitmap before Glide receives it.
        canvas.setBitmap(null);
        return canvasBitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Equality by type alone matches the constant hashCode, so Glide treats all instances as
        // the same transformation in memory-cache keys.
        return o instanceof VideoCoverTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
