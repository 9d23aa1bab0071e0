/*
 * Binds a banner row whose item is a list, passing the binder itself as the style variable. It
 * then applies the sp font to every text view under the row.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.news.databinding.TrsItemNewsBannerBinding;

import java.util.List;

public class TRSNewsBannerViewProvider extends BaseItemViewBinder<TrsItemNewsBannerBinding> implements ImageStyle {
    @Override
    protected TrsItemNewsBannerBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemNewsBannerBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemNewsBannerBinding binding, Object o) {
        binding.setStyle(this);
        final List list = (List) o;
        // The list is set only while the binding has none or an empty one, so a reused row keeps
        // its first non-empty list and later lists are not applied.
        if (binding.getList() == null || binding.getList().size() == 0) {
            binding.setList(list);
        }
        FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());
    }

}
