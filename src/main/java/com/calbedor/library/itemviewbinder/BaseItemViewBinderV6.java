/*
 * Works like BaseItemViewBinder but is typed by item T, so binding receives a T instead of an
 * Object. getBinding inflates one binding per holder, and onBindViewHolder passes that binding
 * with each item, then flushes the pending bindings.
 */
package com.calbedor.library.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BaseItemViewBinderV6<T, VDB extends ViewDataBinding> extends ItemViewBinder<T, BaseItemViewBinderV6.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        VDB binding = getBinding(layoutInflater, viewGroup);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull T model) {
        binding((VDB) viewHolder.mBinding, model);
        // Exceptions from flushing the bindings are caught and ignored, so binding never fails
        // here.
        try {
            viewHolder.mBinding.executePendingBindings();
        } catch (Exception e) {

        }
    }

    protected abstract void binding(VDB binding, T model);

    protected abstract VDB getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * The constructor is private, so only the enclosing binder creates holders, each wrapped
     * around the binding's root view.
     */
    protected static class ViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private VDB mBinding;

        private ViewHolder(@NonNull VDB itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
        }

        public VDB getBinding() {
            return mBinding;
        }
    }
}
