/*
 * Binds a playing-now live row. Shared live-item binding comes from NewsBaseLiveItemViewBinder,
 * and this class only adds a click that opens the live detail for the item.
 */
package com.calbedor.nmip.common.ui.live.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsItemLivePlayingBinding;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseLiveItemViewBinder;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

/**
 * @desc: 直播 - 直播中
 */
public class TRSLivePlayingItemViewProvider extends NewsBaseLiveItemViewBinder<TrsItemLivePlayingBinding> {

    public TRSLivePlayingItemViewProvider() {
        super();
    }

    public TRSLivePlayingItemViewProvider(boolean enablePadding) {
        super(enablePadding);
    }

    @Override
    protected TrsItemLivePlayingBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLivePlayingBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLivePlayingBinding binding, Object item) {

        // The base binding runs first, and the click listener is set on top of it.
        super.binding(binding, item);
        // The two trailing nulls are passed as is to onLiveDetail, unlike the wonderful-review
        // row, which passes its list as the fourth argument.
        binding.getRoot().setOnClickListener(v -> TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(), item, null, null));
    }
}
