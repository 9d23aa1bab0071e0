/*
 * Inflates the TrsItemServiceBianminBinding layout for a MultiType list row and binds nothing from
 * the item, so the row shows its layout as inflated.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TrsItemServiceBianminBinding;

public class BianMinProvider extends BaseItemViewBinder<TrsItemServiceBianminBinding> {


    @Override
    protected TrsItemServiceBianminBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params and
        // leaves adding the view to the RecyclerView.
        return  TrsItemServiceBianminBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(TrsItemServiceBianminBinding binding, Object item) {
    }
}
