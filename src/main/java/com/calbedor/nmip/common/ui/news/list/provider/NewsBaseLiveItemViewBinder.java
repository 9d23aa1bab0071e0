/*
 * Binds a row through the shared news binding, then sets its horizontal padding to 15dp on each
 * side when enablePadding is set, or to 0 otherwise. Top and bottom padding are cleared either
 * way.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.nmip.common.util.AppUtil;

public abstract class NewsBaseLiveItemViewBinder<VDB extends ViewDataBinding> extends NewsBaseItemViewBinder<VDB> {
    boolean enablePadding = false;

    public NewsBaseLiveItemViewBinder() {
        this.enablePadding = false;

    }

    public NewsBaseLiveItemViewBinder(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    @Override
    protected void binding(VDB binding, Object o) {
        super.binding(binding, o);
        View view = binding.getRoot();
        int paddingLeft = AppUtil.dip2px(15);
        int paddingRight = AppUtil.dip2px(15);
        // Replaces any padding from the layout XML, including top and bottom.
        view.setPadding(enablePadding ? paddingLeft : 0, 0, enablePadding ? paddingRight : 0, 0);
    }
}
