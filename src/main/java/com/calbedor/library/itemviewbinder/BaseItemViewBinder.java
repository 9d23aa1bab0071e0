/*
 * Adapts Android data binding to MultiType item binders for items of any type. onCreateViewHolder
 * asks the subclass's getBinding to inflate a binding and wraps its root view in a ViewHolder.
 * onBindViewHolder then hands that stored binding and each item to the subclass's binding method
 * and flushes the pending bindings.
 */
package com.calbedor.library.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

public abstract class BaseItemViewBinder<VDB extends ViewDataBinding> extends ItemViewBinder<Object, BaseItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        VDB binding = getBinding(layoutInflater, viewGroup);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Object model) {
        // The holder type is raw, so its binding is cast unchecked to VDB; a holder built by
        // onCreateViewHolder already holds that type.
        binding((VDB) viewHolder.mBinding, model);
        // executePendingBindings applies the values just set at once instead of on the next frame;
        // any exception it throws is dropped.
        try {
            viewHolder.mBinding.executePendingBindings();
        } catch (Exception e) {

        }
    }

    protected abstract void binding(VDB binding, Object model);

    protected abstract VDB getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public static class ViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected VDB mBinding;

        public ViewHolder(@NonNull VDB itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
        }

        public VDB getBinding() {
            return mBinding;
        }
    }
}
