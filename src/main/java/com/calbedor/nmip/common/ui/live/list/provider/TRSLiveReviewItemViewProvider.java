/*
 * Binds a live-review row with the start time, an optional divider and the title's line count. The
 * showDivider flag set on the provider drives both the divider and the title height for every row.
 * Clicking a row opens the live detail.
 */
package com.calbedor.nmip.common.ui.live.list.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.news.databinding.TrsListItemLiveItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseLiveItemViewBinder;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

/**
 * @desc: 直播 - 直播回顾
 */
public class TRSLiveReviewItemViewProvider extends NewsBaseLiveItemViewBinder<TrsListItemLiveItemBinding> {
    private boolean showDivider = false;

    public TRSLiveReviewItemViewProvider() {
    }

    public TRSLiveReviewItemViewProvider(boolean enablePadding) {
        super(enablePadding);
    }

    /**
     * Returns this so it can be chained where the provider is created.
     */
    public TRSLiveReviewItemViewProvider showDivider(boolean show) {
        this.showDivider = show;
        return this;
    }


    @Override
    protected TrsListItemLiveItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsListItemLiveItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsListItemLiveItemBinding binding, Object item) {

        super.binding(binding, item);
        NewsItem newsItem = (NewsItem) item;
        long startLongTime;
        try {
            startLongTime = TimeUtils.string2Millis(newsItem.getLive().getStartTime());
            // A time of zero or less, or any exception below, leaves the time view INVISIBLE so
            // the row keeps its height.
            if (startLongTime <= 0) {
                binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTime.setText(TimeUtils.millis2String(startLongTime, "yyyy-MM-dd HH:mm"));
                binding.tvTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvTime.setVisibility(View.INVISIBLE);
        }

        binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // Rows with a divider get a one-line title, and rows without get two lines.
        binding.tvTitle.setLines(showDivider?1:2);

        binding.getRoot().setOnClickListener(v -> TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(), item, null, null));
    }
}
