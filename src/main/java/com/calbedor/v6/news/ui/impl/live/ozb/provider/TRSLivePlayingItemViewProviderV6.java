/*
 * Binds a live-in-progress list item. After the parent binder's work, it shows the live's
 * formatted start time and makes the whole row clickable. The click passes the item, the optional
 * list data source and the adapter's current items to TRSViewClickUtil.onLiveDetail.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.databinding.TrsItemLivePlayingBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseLiveItemViewBinder;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

import java.util.List;

/**
 * @Description 直播item - 直播中，点击进入直播详情
 */
public class TRSLivePlayingItemViewProviderV6
        extends NewsBaseLiveItemViewBinder<TrsItemLivePlayingBinding> {

    /**
     * Set only by the ListDataSource constructor; the other constructors leave it null, and it is
     * passed to onLiveDetail as is.
     */
    ListDataSource<Object, ListRequest> mListDataSource;

    public TRSLivePlayingItemViewProviderV6(boolean enablePadding) {
        super(enablePadding);
    }

    public TRSLivePlayingItemViewProviderV6() {
    }

    /**
     * Accepts the raw ListDataSource type, so the assignment to the generic field is an unchecked
     * conversion.
     */
    public TRSLivePlayingItemViewProviderV6(ListDataSource dataSource) {
        mListDataSource = dataSource;
    }

    @Override
    protected TrsItemLivePlayingBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLivePlayingBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLivePlayingBinding binding, Object item) {
        super.binding(binding, item);
        // Items bound here must be NewsItem instances; other types throw ClassCastException.
        NewsItem newsItem = (NewsItem) item;
        // 开始时间
        try {
            long startTimeLong = TimeUtils.string2Millis(newsItem.getLive().getStartTime());
            // A non-positive millisecond value hides the time. INVISIBLE rather than GONE keeps
            // the label's space so the row does not shift. Both branches set visibility because
            // views are recycled.
            if (startTimeLong <= 0) {
                binding.startTime.setVisibility(View.INVISIBLE);
            } else {
                binding.startTime.setText(TimeUtils.millis2String(startTimeLong, "yyyy-MM-dd HH:mm"));
                binding.startTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a NewsItem without live info throwing NullPointerException,
            // also hides the time instead of aborting the bind.
            binding.startTime.setVisibility(View.INVISIBLE);
        }
        // 点击打开直播详情
        binding.getRoot()
                .setOnClickListener(view -> TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(),
                        newsItem, mListDataSource, (List<Object>) getAdapter().getItems()));
    }

}
