/*
 * Loads a non-empty image URL into an ImageView with Glide without animation; a null or empty URL
 * leaves the view unchanged.
 */
package com.calbedor.library.databinding;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class LibBindingAdapter {
    public static void setImageViewUrl(ImageView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(imageView).load(imageUrl).dontAnimate().into(imageView);
        }
    }
}
