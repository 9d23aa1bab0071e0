/*
 * Item binder that only supplies the inflated layout binding for one news row; all binding logic
 * comes from NewsBaseItemViewBinder.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.RdwzNewsProviderBinding;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseItemViewBinder;

class RDWZNewsProvider extends NewsBaseItemViewBinder<RdwzNewsProviderBinding> {
    @Override
    protected RdwzNewsProviderBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RdwzNewsProviderBinding.inflate(layoutInflater, viewGroup, false);
    }

}
