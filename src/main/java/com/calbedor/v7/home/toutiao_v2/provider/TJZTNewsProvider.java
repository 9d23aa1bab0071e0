/*
 * Binds a single news row from the generated tjzt news binding, leaving all data binding to the
 * shared news binder.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TjztNewsProviderBinding;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseItemViewBinder;

import java.util.List;

class TJZTNewsProvider extends NewsBaseItemViewBinder<TjztNewsProviderBinding> {
    @Override
    protected TjztNewsProviderBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, so the caller decides where the row goes.
        return TjztNewsProviderBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseItemViewBinder.ViewHolder viewHolder, Object doc, @NonNull List<Object> payloads) {
        // No extra binding is added; payloads pass through unchanged.
        super.onBindViewHolder(viewHolder, doc, payloads);
    }
}
