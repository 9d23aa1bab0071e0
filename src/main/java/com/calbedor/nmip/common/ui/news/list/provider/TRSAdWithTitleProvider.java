/*
 * Binds an ad row with a title through the shared news binding. The default constructor keeps the
 * not-interested button hidden.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsItemAdWithTitleBinding;

public class TRSAdWithTitleProvider extends NewsBaseItemViewBinder<TrsItemAdWithTitleBinding> {
    @Override

    protected TrsItemAdWithTitleBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself.
        return TrsItemAdWithTitleBinding.inflate(inflater, parent, false);
    }
}
