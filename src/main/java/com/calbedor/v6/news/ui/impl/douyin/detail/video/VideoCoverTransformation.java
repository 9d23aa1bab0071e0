/*
 * Glide transformation that fits a video cover into the target size with blurred fill. A portrait
 * source (taller than wide) is scaled to the full output height and centered horizontally over
 * blurred crops of its left and right halves. Any other source, square included, is scaled to the
 * full output width and centered vertically over blurred top and bottom halves. Everything is
 * drawn on a pooled ARGB_8888 bitmap of the output size over a white fill. equals, hashCode and
 * the disk cache key depend only on the class name, so all instances count as the same
 * transformation for caching.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.video;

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
 * 短视频封面变换：两侧（或上下）绘制模糊背景，中央绘制完整封面
 */
public class VideoCoverTransformation extends BitmapTransformation {

    /**
     * Class name used as the identity; its bytes form the disk cache key.
     */
    private static final String ID = VideoCoverTransformation.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * 核心算法 ：通过 Canvas 绘图实现
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight)
    {
        Bitmap result;
        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();

        if (height > width) // 竖屏模式
        {
            result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888); // 按目标 ImageView 大小进行绘图
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);

            // Example: a 720×1280 source into 1080×1920 gives scaleFactor 1.5, scaledWidth 1080
            // and padding 0, so the sharp cover hides the blur. Into 1440×1920, padding is 180 on
            // each side.
            float scaleFactor = 1.0f * outHeight / height; // 图片原始大小相对于绘图区域的缩放比
            int scaledWidth = (int)(1.0f * width * scaleFactor); // 使绘图区域的高度充满，则用同比例缩放后的宽度
            // 两侧预留出空隙绘制模糊图像
            int padding = (outWidth - scaledWidth) / 2;

            // Each source half is center-cropped to half the canvas width at full height. The left
            // half is drawn at x 0 and the right half at halfDrawAreaWidth.
            int halfDrawAreaWidth = outWidth / 2; // 半个绘图区宽
            int halfWidth = width / 2;

            // 左侧模糊背景
            Bitmap topSubBitmap = Bitmap.createBitmap(toTransform, 0, 0, halfWidth, height);
            Bitmap topCropped = TransformationUtils.centerCrop(pool, topSubBitmap,  halfDrawAreaWidth, outHeight); // 裁剪
            Bitmap topBlurred = blurTransformation.transform(TRSApp.app(), pool, topCropped, halfDrawAreaWidth, height); // 模糊
            canvas.drawBitmap(topBlurred, 0, 0, paint);

            // 右侧模糊背景
            Bitmap bottomSubBitmap = Bitmap.createBitmap(toTransform, halfWidth, 0, halfWidth, height);
            Bitmap bottomCropped = TransformationUtils.centerCrop(pool, bottomSubBitmap,  halfDrawAreaWidth, outHeight);
            Bitmap bottomBlurred = blurTransformation.transform(TRSApp.app(), pool, bottomCropped, halfDrawAreaWidth, outHeight);
            canvas.drawBitmap(bottomBlurred, halfDrawAreaWidth, 0, paint);
            // 中央清晰的短视频封面
            Bitmap subBitmap = TransformationUtils.fitCenter(pool, toTransform, scaledWidth, outHeight);
            canvas.drawBitmap(subBitmap, padding, 0, paint);
            // 回收临时生成的图片
            topSubBitmap.recycle();
            topBlurred.recycle();
            bottomSubBitmap.recycle();
            bottomBlurred.recycle();

            // Detaches the canvas from result before Glide takes ownership of it.
            canvas.setBitmap(null);
        }
        else // 横屏模式
        {
            result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888); // 按目标 ImageView 大小进行绘图
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);

            // Example: a 1280×720 source into 1080×1920 gives a scale of 0.84375, scaledHeight 607
            // and padding 656, which the blurred halves fill above and below.
            float scaleFactor = 1.0f * outWidth / width; // 同比缩小
            int scaledHeight = (int)(1.0f * height * scaleFactor); // 高/宽同时同比缩小
            // 只有上下两侧进行绘制时的过渡覆盖
            int padding = (outHeight - scaledHeight) / 2; // 上下预留给背景模糊图片绘制的空间

            // Each half is cropped to outWidth by half the canvas height. The top half is drawn at
            // y 0 and the bottom half at halfDrawAreaHeight.
            int halfDrawAreaHeight = outHeight / 2; // 半个绘图区高
            int halfHeight = height / 2;

            // 上侧半截
            Bitmap topSubBitmap = Bitmap.createBitmap(toTransform, 0, 0, width, halfHeight);
            Bitmap topCropped = TransformationUtils.centerCrop(pool, topSubBitmap,  outWidth, halfDrawAreaHeight);
            Bitmap topBlurred = blurTransformation.transform(TRSApp.app(), pool, topCropped, width, halfDrawAreaHeight);
            canvas.drawBitmap(topBlurred, 0, 0, paint);
            // 下侧半截
            Bitmap bottomSubBitmap = Bitmap.createBitmap(toTransform, 0, halfHeight, width, halfHeight);
            Bitmap bottomCropped = TransformationUtils.centerCrop(pool, bottomSubBitmap,  outWidth, halfDrawAreaHeight);
            Bitmap bottomBlurred = blurTransformation.transform(TRSApp.app(), pool, bottomCropped, outWidth, halfDrawAreaHeight);
            canvas.drawBitmap(bottomBlurred, 0, halfDrawAreaHeight, paint);

            Bitmap subBitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, scaledHeight);
            canvas.drawBitmap(subBitmap, 0, padding,  paint);
            // 回收临时生成的图片
            topSubBitmap.recycle();
            topBlurred.recycle();
            bottomSubBitmap.recycle();
            bottomBlurred.recycle();

            canvas.setBitmap(null);
        }

        return result;
    }

    /**
     * One blur instance and one paint are reused by every transform call on this object.
     */
    MyBlurTransformation blurTransformation = new MyBlurTransformation(200);
    Paint paint = new Paint();

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which matches the class-wide hashCode and cache key.
        return o instanceof VideoCoverTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
