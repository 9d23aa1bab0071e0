/*
 * Holds a row's data-binding object and uses its root view as the row, so binders reach child
 * views through the public binding field.
 */
package com.calbedor.v6.news.ui.adatper.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public VDB binding;

    public DataBingViewHolder(VDB viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
    }
}
