/*
 * Inflates the big-image text news row layout; every other binding step is inherited from
 * NewsBaseItemViewBinder unchanged.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsItemNewsBitImageTextBinding;

public class  TRSNewsBigImageTextViewProvider
        extends NewsBaseItemViewBinder<TrsItemNewsBitImageTextBinding> {

    @Override
    protected TrsItemNewsBitImageTextBinding getBinding(LayoutInflater inflate, ViewGroup parent) {
        return TrsItemNewsBitImageTextBinding.inflate(inflate, parent, false);
    }

}
