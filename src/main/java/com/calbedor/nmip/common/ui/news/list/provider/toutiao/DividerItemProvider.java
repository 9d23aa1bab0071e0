/*
 * Binds divider rows in a multi-type list: each row inflates a data-binding divider layout and, on
 * every bind, gets the current skin view model so the divider follows the active skin.
 */
package com.calbedor.nmip.common.ui.news.list.provider.toutiao;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.ItemUiDividerBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class DividerItemProvider extends ItemViewBinder<Object, BaseViewHolder<ItemUiDividerBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemUiDividerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflated without a parent, so the root's XML layout params are not applied and the
        // RecyclerView supplies default ones.
        ItemUiDividerBinding binding = ItemUiDividerBinding.inflate(inflater);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemUiDividerBinding> holder, @NonNull Object o) {
        // Set on each bind rather than at creation, so a recycled row picks up whatever skin view
        // model SkinHelper returns now.
        holder.binding().setSkinViewModel(SkinHelper.getSkinViewModel());
    }
}
