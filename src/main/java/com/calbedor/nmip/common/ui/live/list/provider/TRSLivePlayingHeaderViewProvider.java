/*
 * Binds the header row of the playing-now live section, applying only the current skin view model
 * and typeface; the item is ignored.
 */
package com.calbedor.nmip.common.ui.live.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemLivePlayingHeaderBinding;

/**
 * @desc: 直播 - 直播中
 */
public class TRSLivePlayingHeaderViewProvider extends BaseItemViewBinder<TrsItemLivePlayingHeaderBinding> {

    @Override
    protected TrsItemLivePlayingHeaderBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLivePlayingHeaderBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLivePlayingHeaderBinding binding, Object item) {
        // Skin and font are read at bind time, so a rebind picks up a changed theme or font.
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
    }
}
