/*
 * Shows each search-history string as a list row and reports a tap on a row to an optional
 * listener, passing that row's text. With no listener set, taps are ignored. The listener can be
 * set or replaced at any time, because doClick reads it when the tap happens.
 */
package com.calbedor.news.ui.search.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemSearchHistoryBinding;

public class SearchHistoryItemProvider extends BaseItemViewBinder<ItemSearchHistoryBinding> {

    private onItemClickListener listener;

    @Override
    protected ItemSearchHistoryBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSearchHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemSearchHistoryBinding binding, Object item) {
        // Items must be Strings; the cast throws for any other type.
        String str = (String) item;
        binding.tvItem.setText(str);
        binding.getRoot().setOnClickListener(v -> doClick(str));
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private void doClick(String str) {
        if (listener != null) {
            listener.onClick(str);
        }
    }

    public interface onItemClickListener {
        void onClick(String str);
    }
}
