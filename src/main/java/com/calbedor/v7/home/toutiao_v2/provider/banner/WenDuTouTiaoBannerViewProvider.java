/*
 * Item binder for a multitype list that renders a news list as an auto-playing stacked
 * BannerViewPager. Binding pads short lists to three entries and builds an inline adapter. Each
 * page loads the first image with Glide, shows the list title, and opens the detail screen on
 * click. The pager then uses StackPageTransformer and hides its indicator.
 */
package com.calbedor.v7.home.toutiao_v2.provider.banner;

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

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
public class WenDuTouTiaoBannerViewProvider extends ItemViewBinder<Object, WenDuTouTiaoBannerViewProvider.MyViewHolder> implements ImageStyle {
    int defaultColor = TRSApp.app().getResources().getColor(R.color.colorPrimary);

    @NonNull
    @Override
    protected MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyViewHolder(inflater.inflate(R.layout.trs_item_toutiao_banner_wendu, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull Object item) {
        // The list item must be a List of NewsItem; the unchecked cast assumes this.
        List<NewsItem> newsItems = fillDataToMinSize((List<NewsItem>) item);
        holder.banner.setAdapter(new BaseBannerAdapter<NewsItem>() {
            @Override
            protected void bindData(BaseViewHolder<NewsItem> holder, NewsItem data, int position, int pageSize) {
                ImageView iv = holder.itemView.findViewById(R.id.iv);

                Glide.with(holder.itemView.getContext()).load(data.getSafeImageUrl(0)).into(iv);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                tvTitle.setText(data.getListTitle());
                holder.itemView.setOnClickListener(v -> {
                    // The detail screen gets the document id, turned into a string by
                    // concatenation, plus the document URL.
                    NewsDetailActivity.openNews(holder.itemView.getContext(), "" + data.getDocId(), data.getDocUrl());
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_trs_banner_item_wendu_2;
            }
        });

        // Offscreen limit 2 keeps the two pages that StackPageTransformer still shows built. The
        // pager auto-plays every 3000 ms with 800 ms scrolls. Reveal widths of 0 on the left and
        // 19dp on the right let the next cards peek out.
        holder.banner.setOffScreenPageLimit(2)
                // 是否自动循环
                .setAutoPlay(true)
                .setInterval(3000)
                .setScrollDuration(800)
                .setIndicatorVisibility(View.GONE)
                .setRevealWidth(0, AppUtil.dip2px(19))
                .setPageTransformer(new StackPageTransformer()).create(newsItems);

    }

    /**
     * 不足三项补足三项
     **/
    private List<NewsItem> fillDataToMinSize(List<NewsItem> items) {
        // Only lists of one or two items are padded. Empty lists and lists of three or more are
        // returned as given.
        if (items.size() > 0 && items.size() < 3) {
            NewsItem newsItem = items.get(items.size() - 1);
            // Padding works on a copy, so the caller's list is left untouched. Example: [A, B]
            // becomes [A, B, B], and [A] becomes [A, A, A].
            List<NewsItem> padded = new ArrayList<>(items);
            int size = padded.size();

            for (int i = size; i < 3; i++) {
                padded.add(newsItem);
            }
            return padded;
        }
        return items;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        BannerViewPager<NewsItem> banner;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

}
