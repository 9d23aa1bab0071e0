/*
 * Binds a live-review list item the same way as the playing item, but with its own layout. It
 * shows the formatted start time and an optional bottom divider. A click opens live detail through
 * TRSViewClickUtil.onLiveDetail, passing the data source and the adapter's items. The divider flag
 * is set through the chainable showDivider before items are bound.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.databinding.TrsItemLiveItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseLiveItemViewBinder;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

import java.util.List;

/**
 * 直播回顾
 */
public class TRSLiveReviewItemViewProviderV6
        extends NewsBaseLiveItemViewBinder<TrsItemLiveItemBinding> {

    /**
     * Null when the enablePadding constructor is used; it is still passed to onLiveDetail.
     */
    ListDataSource<Object, ListRequest> mListDataSource;
    /**
     * Read on every bind, so a change affects items bound afterwards; false by default, which
     * removes the divider with GONE.
     */
    private boolean showDivider = false;

    public TRSLiveReviewItemViewProviderV6(ListDataSource<Object, ListRequest> dataSource) {
        mListDataSource = dataSource;
    }

    public TRSLiveReviewItemViewProviderV6(boolean enablePadding) {
        super(enablePadding);
    }

    // 是否显示底部分割线
    public TRSLiveReviewItemViewProviderV6 showDivider(boolean show) {
        // Returns this so the call chains onto construction, e.g. new
        // TRSLiveReviewItemViewProviderV6(ds).showDivider(true).
        showDivider = show;
        return this;
    }

    @Override
    protected TrsItemLiveItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLiveItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLiveItemBinding binding, Object item) {
        super.binding(binding, item);
        // Non-NewsItem data throws ClassCastException here.
        NewsItem newsItem = (NewsItem) item;
        // 开始时间
        try {
            long startTimeLong = TimeUtils.string2Millis(newsItem.getLive().getStartTime());
            // Non-positive times are hidden with INVISIBLE, keeping the row height; the other
            // branch restores VISIBLE for recycled views.
            if (startTimeLong <= 0) {
                binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTime.setText(TimeUtils.millis2String(startTimeLong, "yyyy-MM-dd HH:mm"));
                binding.tvTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A missing live object or a parse failure hides the time rather than aborting the
            // bind.
            e.printStackTrace();
            binding.tvTime.setVisibility(View.INVISIBLE);
        }
        // 分割线
        binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // 点击打开直播详情
        binding.getRoot()
                .setOnClickListener(view -> TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(),
                        item, mListDataSource, (List<Object>) getAdapter().getItems()));
    }

}
