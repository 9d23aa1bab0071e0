/*
 * Binds an ad row without a title directly, not through NewsBaseItemViewBinder. It sets only the
 * news item, skin, font and context, with no tag, not-interested or info-strip handling.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemAdWithoutTitleBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TRSAdWithoutTitleProvider extends BaseItemViewBinder<TrsItemAdWithoutTitleBinding> {
    @Override

    protected TrsItemAdWithoutTitleBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemAdWithoutTitleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemAdWithoutTitleBinding binding, Object o) {
        // Uses the generated typed setters; the cast requires each item given to this binder to be
        // a NewsItem.
        binding.setNews((NewsItem) o);
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());
    }
}
