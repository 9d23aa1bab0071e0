/*
 * Feeds a list of NewsItem objects into a Banner carousel, one page per item. onCreateHolder
 * inflates a LayoutTrsBannerItemWenduBinding for each page. onBindView then hands that binding the
 * page's item together with the single ImageStyle given at construction.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 */

public class TRSBannerAdapter extends BannerAdapter<NewsItem, TRSBannerAdapter.Holder<LayoutTrsBannerItemWenduBinding>> {
    /**
     * Set once in the constructor and shared by every page, so all banner images follow the same
     * style.
     */
    ImageStyle imageStyle;

    public TRSBannerAdapter(List<NewsItem> data, ImageStyle imageStyle) {
        super(data);
        this.imageStyle = imageStyle;
    }

    @Override
    public Holder<LayoutTrsBannerItemWenduBinding> onCreateHolder(ViewGroup parent, int viewType) {
        LayoutTrsBannerItemWenduBinding binding = null;
        try {
            binding = LayoutTrsBannerItemWenduBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } catch (Exception e) {
        }
        // The holder takes the binding's root as its item view, so the binding must be non-null at
        // this point.
        return new Holder<>(binding);
    }

    @Override
    public void onBindView(Holder<LayoutTrsBannerItemWenduBinding> holder, NewsItem item, int position, int size) {
        // Both variables are set on every bind, so a reused holder shows the item for its new
        // position.
        holder.binding.setNews(item);
        holder.binding.setStyle(imageStyle);
    }

    /**
     * Keeps the binding next to its view, so onBindView can set variables without looking views up
     * again.
     */
    public static final class Holder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected VDB binding;

        public Holder(VDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
