/*
 * Loads pictures for the picture picker through Glide, as a single shared instance. Thumbnails and
 * folder covers are centre-cropped into their ImageView. A preview picture is decoded to a Bitmap
 * first, so its width and height can pick the view that shows it. If a loading callback is given,
 * it is shown before the request and hidden again whether the load succeeds or fails.
 */
package com.calbedor.v7.television.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader the picture picker of the chat room uses: pictures go through Glide. A very
 * long picture in the preview goes to the picker's long-image view instead of the ImageView.
 */
public class GlideEngine implements ImageEngine {
    /**
     * The one engine, made on first call of createGlideEngine.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Checks before and inside the lock, so the class lock is taken only while no instance exists
     * yet.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Shown here and hidden in both onResourceReady and onLoadFailed, so the spinner does not
        // stay up after either outcome.
        if (callback != null) callback.onShowLoading();
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // The picker's own rule on the decoded size decides, and only when a long-image
                // view was passed; without one every picture goes to the ImageView.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (isLong) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // Hides a long view still showing a previous picture, so only one of the two
                    // views is visible.
                    if (longImageView != null) longImageView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers and grid cells are filled and cropped, so pictures of any shape fill the
        // square.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
