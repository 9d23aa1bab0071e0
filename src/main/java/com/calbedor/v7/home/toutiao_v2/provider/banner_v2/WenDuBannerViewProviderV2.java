/*
 * Item binder for a multitype list that shows a news list as a plain auto-playing BannerViewPager
 * with a drawable indicator. onBindViewHolder installs an inline adapter. Each page loads the
 * item's first image with Glide, sets the list title, and opens the detail screen with the whole
 * NewsItem on click. The pager is then configured and filled through create.
 * getVectorDrawableIndicator builds the indicator from two drawables sized in dp.
 */
package com.calbedor.v7.home.toutiao_v2.provider.banner_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WenDuBannerViewProviderV2 extends ItemViewBinder<Object, WenDuBannerViewProviderV2.MyViewHolder> implements ImageStyle {
    int defaultColor = TRSApp.app().getResources().getColor(R.color.colorPrimary);

    @NonNull
    @Override
    protected MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyViewHolder(inflater.inflate(R.layout.wendu_banner_v2, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull Object item) {
        // The list item must be a List of NewsItem; the cast is unchecked and the list goes to the
        // pager as is, with no padding.
        List<NewsItem> newsItems = (List<NewsItem>) item;
        holder.banner.setAdapter(new BaseBannerAdapter<NewsItem>() {
            @Override
            protected void bindData(BaseViewHolder<NewsItem> holder, NewsItem data, int position, int pageSize) {
                ImageView iv = holder.itemView.findViewById(R.id.iv);
                Glide.with(holder.itemView.getContext()).load(data.getSafeImageUrl(0)).into(iv);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                tvTitle.setText(data.getListTitle());
                holder.itemView.setOnClickListener(v -> {
                    // Unlike the stacked binder, the whole NewsItem is passed rather than its id
                    // and URL.
                    NewsDetailActivity.openNews(holder.itemView.getContext(), data);
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.wendu_banner_v2_item;
            }
        });

        // The indicator is set before the pager options. create then starts auto-play with 3000 ms
        // between pages and 800 ms per scroll. The slide mode, style and gravity values are passed
        // as given.
        holder.banner.setIndicatorView(getVectorDrawableIndicator(holder.itemView.getContext()))
                .setIndicatorSlideMode(3)
                .setIndicatorSliderGap(AppUtil.dip2px(4))
                .setIndicatorStyle(0)
                .setIndicatorGravity(4)
                // 是否自动循环
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(800).create(newsItems);

    }

    /**
     * Sizes the indicator: unselected dots are 5dp square and the selected one is 14dp wide by 5dp
     * high, with a 4dp gap. The indicator uses the normal and focus drawables for the two states.
     */
    private IIndicator getVectorDrawableIndicator(Context context) {
        int normalWidth = AppUtil.dip2px(5);
        int checkedWidth = AppUtil.dip2px(14);
        int gap = AppUtil.dip2px(4);
        return new DrawableIndicator(context).setIndicatorGap(gap)
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(normalWidth, normalWidth, checkedWidth, normalWidth);
    }

    /**
     * Holds the pager and a title view, both looked up once from the inflated item.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        BannerViewPager<NewsItem> banner;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        TextView tvTitle;
    }
}
