/*
 * Shows a list of ad items as a swiping banner of images. showFloatAd is the entry point: given
 * items, it builds an ADAdapter that serves as both the page adapter and the click listener,
 * starts the banner and makes it visible. Each page is a full-size ImageView that Glide fills from
 * the item's picture URL, and a tap opens the item's URL through
 * NewsDetailActivity.openLikeNative.
 */
package com.calbedor.v6.news.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.widget.TRSBanner;
import com.calbedor.v6.news.config.glide.TRSDefaultGlideRequest;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 顶部横幅信息Banner
 **/
public class FloatAdBanner extends TRSBanner {

    public FloatAdBanner(Context context) {
        this(context, null);
    }

    public FloatAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void showFloatAd(List<TouTiaoADItem> items) {
        // Null or empty input hides the banner and stops it, so a previous set of ads is neither
        // shown nor cycled.
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            stop();
            return;
        }

        // A new adapter is built on each call and replaces whatever pages were set before.
        ADAdapter adapter = new ADAdapter(getContext(), items);
        setAdapter(adapter);
        setOnBannerListener(adapter);
        start();
        setVisibility(VISIBLE);
    }

    static class ADAdapter extends BannerAdapter<TouTiaoADItem, BaseViewHolder> implements OnBannerListener<TouTiaoADItem> {
        Context context;
        public ADAdapter(Context context, List<TouTiaoADItem> datas) {
            super(datas);
            this.context = context;
        }

        @Override
        public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Pages are built in code rather than inflated; the holder's itemView is this
            // ImageView, which onBindView casts back.
            ImageView imageView = new ImageView(parent.getContext());
            ViewGroup.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(param);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new BaseViewHolder(imageView);
        }

        @Override
        public void onBindView(BaseViewHolder holder, TouTiaoADItem data, int position, int size) {
            ImageView itemView = (ImageView) holder.itemView;
            Glide.with(holder.getContext())
                    .load(data.getPicUrl())
                    .apply(TRSDefaultGlideRequest.get())
                    .into(itemView);
        }

        @Override
        public void OnBannerClick(TouTiaoADItem data, int position) {
            // Opens with the context captured at construction, which showFloatAd supplies from the
            // banner itself.
            NewsDetailActivity.openLikeNative(context, data.getUrl(), "");

        }
    }
}
