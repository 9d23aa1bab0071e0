/*
 * Shows a GIF ad. The inflated root is itself the ImageView, and once it exists the GIF at the
 * ad's display URL is loaded through GifUtil with a 300 ms cross-fade. The listener either reports
 * the GIF's duration to the container and marks the fragment prepared, or hides the image and
 * reports an error. Both paths return early if the container was already cleared on destroy.
 */
package com.calbedor.v6.ad.ui.adView.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.calbedor.news.R;
import com.calbedor.v6.ad.GifUtil;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.CoverRequest;
import com.calbedor.v6.ad.ui.adView.ADFragment;

public class GifADFragment extends ADFragment {
    ImageView iv_ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ad_gif, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's root must be an ImageView, or this cast throws.
        iv_ad = (ImageView) view;
        showGifAD(adItem);
    }

    DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    private void showGifAD(IAD item) {
        GifUtil.loadOneTimeGif(getContext(), item.getDisplayUrl(), iv_ad, drawableCrossFadeFactory, new GifUtil.GifListener() {

            @Override
            public void onPrepared(int duration) {
                if (adContainer == null) {
                    return;
                }
                iv_ad.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv_ad.setVisibility(View.VISIBLE);
                // The duration comes straight from GifUtil, unlike the image ad, which derives it
                // from the display time.
                adContainer.onPreShow(duration);
                isPrepared = true;
            }

            @Override
            public void gifPlayComplete() {

            }

            @Override
            public void onError(GlideException e) {
                if (adContainer == null) {
                    return;
                }
                iv_ad.setVisibility(View.GONE);
                adContainer.onShowError();
            }
        });
    }

    @Override
    public void getCover(CoverRequest request) {
        // Snapshots whatever the ImageView currently draws. Calling this before onViewCreated
        // fails because iv_ad is still null.
        iv_ad.setDrawingCacheEnabled(true);
        iv_ad.buildDrawingCache();
        request.onCoverGet(iv_ad.getDrawingCache());
    }

}
