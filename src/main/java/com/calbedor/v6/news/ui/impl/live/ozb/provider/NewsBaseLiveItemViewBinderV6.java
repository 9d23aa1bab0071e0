/*
 * Base item binder that runs the parent's binding and then resets the root view's padding on every
 * bind. When padding is enabled, left and right padding come from the news_left_padding and
 * news_right_padding dimensions; otherwise they are zero. Top and bottom padding are always zero.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseItemViewBinder;

/**
 * @Description NewsBaseItemViewBinder 的升级版本
 */
public abstract class NewsBaseLiveItemViewBinderV6<VDB extends ViewDataBinding>
        extends NewsBaseItemViewBinder<VDB> {

    boolean enablePadding = false;

    public NewsBaseLiveItemViewBinderV6() {
        enablePadding = false;
    }

    public NewsBaseLiveItemViewBinderV6(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    @Override
    protected void binding(VDB binding, Object data) {
        super.binding(binding, data);
        View rootView = binding.getRoot();
        int leftPadding = rootView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.news_left_padding);
        int rightPadding = rootView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.news_right_padding);

        // Padding is set on each bind so a recycled root view does not keep padding set elsewhere;
        // e.g. enablePadding false gives (0,0,0,0), true gives (left,0,right,0).
        rootView.setPadding(!enablePadding ? 0 : leftPadding, 0, (!enablePadding ? 0 : rightPadding),
                0);
    }

}
