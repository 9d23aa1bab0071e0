/*
 * Binds one item of the special-topic list to a row inflated from TrsItemNewsZhuanTiBinding. The
 * layout gets the provider itself as its image style, along with the item, the current skin view
 * model, the typeface and the context, so its binding expressions read everything from these
 * variables.
 */
package com.calbedor.v7.home.zhuanti;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.BR;
import com.calbedor.news.databinding.TrsItemNewsZhuanTiBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TRSZTItemProvider extends BaseItemViewBinder<TrsItemNewsZhuanTiBinding> implements ImageStyle {


    @Override
    protected TrsItemNewsZhuanTiBinding getBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToParent is false because the list's adapter, not the inflater, adds the row to
        // the parent.
        return TrsItemNewsZhuanTiBinding.inflate(layoutInflater,parent,false);
    }

    @Override
    protected void binding(TrsItemNewsZhuanTiBinding binding, Object item) {
        NewsItem model = (NewsItem) item;
        // data binding variable ids: style view model, item, skin view model, typeface, context
        binding.setVariable(BR.style, this);
        binding.setVariable(BR.news, item);
        // Skin and typeface are read on every bind, so a row that is bound again after a skin or
        // font change picks up the current ones.
        binding.setVariable(BR.skinViewModel, SkinHelper.getSkinViewModel());
        binding.setVariable(BR.font, FontHelper.getCurrentTypeface());
        binding.setVariable(BR.ctx, binding.getRoot().getContext());
    }
}
