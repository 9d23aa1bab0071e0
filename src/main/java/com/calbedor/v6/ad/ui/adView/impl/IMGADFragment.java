/*
 * Shows a still-image ad. The ad's display URL is loaded as a bitmap through Glide; the fragment
 * then marks itself prepared, reports the display time to the container and shows the bitmap
 * resized to the screen width. An empty URL or a failed load is reported to the container as an
 * error, and the pending Glide request is cleared on destroy.
 */
package com.calbedor.v6.ad.ui.adView.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.news.R;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.CoverRequest;
import com.calbedor.v6.ad.ui.adView.ADFragment;

public class IMGADFragment extends ADFragment {
    ImageView iv_ad;
    private SimpleTarget<Bitmap> target;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ad_gif, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_ad = (ImageView) view;
        showImageAD(adItem);
    }

    private void showImageAD(IAD adItem) {
        String url = adItem.getDisplayUrl();
        // An empty URL is reported as an error at once, with no Glide request made.
        if (TextUtils.isEmpty(url)) {
            adContainer.onShowError();
            return;
        }

        target = Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                iv_ad.setVisibility(View.VISIBLE);
                isPrepared = true;
                // The display time is multiplied by 1000 for the container, so 5 becomes 5000.
                adContainer.onPreShow(adItem.getDisplayTime() * 1000L);
                iv_ad.setImageBitmap(getBitmap(bitmap));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                iv_ad.setVisibility(View.GONE);
                adContainer.onShowError();
            }
        });

    }

    /**
     * Scales the bitmap to the screen width, keeping its aspect ratio, then fits it to the view's
     * measured height. Example: a 500x1000 bitmap on a 1080-wide screen gives fitHeight
     * round(1000*1080/500)=2160. With a 1920-high view, dif=(2160-1920)/2=120, so rows 120 to 2039
     * are kept.
     */
    private Bitmap getBitmap(Bitmap bitmap) {
        int fitWidth = getResources().getDisplayMetrics().widthPixels;
        Bitmap result;
        int fitHeight = Math.round(bitmap.getHeight() * fitWidth * 1.0f / bitmap.getWidth());
        // A result rounding to zero height, such as 5000x1 on a 1080-wide screen, returns the
        // original unscaled.
        if (fitHeight <= 0) {
            return bitmap;
        } else {
            result = Bitmap.createScaledBitmap(bitmap, fitWidth, fitHeight, false);
        }
        fitHeight = iv_ad.getMeasuredHeight();
        int dif = (result.getHeight() - fitHeight) / 2;
        // When the scaled image is shorter than the view, it is drawn at the top of a new
        // screen-width bitmap of the view's height instead of being cropped.
        if (dif < 0) {
            Palette palette = Palette.from(bitmap).generate();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap newBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), fitWidth, fitHeight, config);
            if (palette != null) {
                int defColor = Color.WHITE;
                palette.getDominantColor(defColor);

                Canvas canvas = new Canvas(newBitmap);
                canvas.drawBitmap(result, 0, 0, new Paint());
                return newBitmap;
            }
            dif = 0;
        }
        if (result.getWidth() > 0 && result.getHeight() > 0) {
            if (result.getHeight() - dif * 2 > 0) {
                bitmap = Bitmap.createBitmap(result, 0, dif, result.getWidth(), result.getHeight() - dif * 2);
            }
        }
        return bitmap;
    }

    @Override
    public void getCover(CoverRequest request) {
        iv_ad.setDrawingCacheEnabled(true);
        iv_ad.buildDrawingCache();
        request.onCoverGet(iv_ad.getDrawingCache());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (target != null && target.getRequest() != null) {
            target.getRequest().clear();
        }
    }
}
