/*
 * Adapts a list of NewsItem for the youth Banner. Each page inflates a data-binding layout and is
 * handed the news item together with one ImageStyle shared by every page. The layout itself
 * renders both values.
 */
package com.calbedor.v7.home.toutiao_v2.provider.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.news.databinding.LayoutTrsBannerItemWenduBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WenDuBannerAdapter extends BannerAdapter<NewsItem, WenDuBannerAdapter.Holder<LayoutTrsBannerItemWenduBinding>> {
    /**
     * Style from the constructor, passed unchanged to every bound page.
     */
    ImageStyle imageStyle;
    public WenDuBannerAdapter(List<NewsItem> datas,ImageStyle imageStyle) {
        super(datas);
        this.imageStyle = imageStyle;
    }

    @Override
    public WenDuBannerAdapter.Holder<LayoutTrsBannerItemWenduBinding> onCreateHolder(ViewGroup parent, int viewType) {
        LayoutTrsBannerItemWenduBinding inflate = null;
        try {
            inflate = LayoutTrsBannerItemWenduBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        } catch (Exception e) {

        }
        // The holder reads getRoot() from the binding, so it needs a non-null binding.
        return new Holder<>(inflate);
    }

    @Override
    public void onBindView(WenDuBannerAdapter.Holder<LayoutTrsBannerItemWenduBinding> holder, NewsItem data, int position, int size) {
        // The news item and the shared style are the only values pushed into the binding.
        holder.binding.setNews(data);
        holder.binding.setStyle(imageStyle);
    }
    /**
     * Generic holder that keeps the binding alongside the root view it wraps, so binding variables
     * can be set again on reuse.
     */
    public static final class Holder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected VDB binding;
        public Holder(VDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
