/*
 * Fallback list-item binder for items no other binder handles: it inflates a fixed layout and
 * writes the item's string form into its info text, or the word "null" when there is no item.
 */
package com.calbedor.nmip.common.ui.news.list.provider.error;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calbedor.news.R;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class NotFoundTypeProvider extends ItemViewBinder<Object, BaseViewHolder> {
    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Passing false means the RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        return new BaseViewHolder(inflater.inflate(R.layout.not_found_type_provider,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull Object o) {
        holder.setText(R.id.tv_item_info,o == null ? "null" : o.toString());
    }
}
