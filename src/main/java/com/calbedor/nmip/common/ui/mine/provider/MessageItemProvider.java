/*
 * Binds system message items through data binding. A click opens a wrapper activity showing the
 * message content fragment, titled "系统消息", with the clicked item passed in a bundle.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.ProviderMessageItemBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;
import com.calbedor.nmip.common.ui.mine.message.MessageContentFragment;

import me.drakeet.multitype.ItemViewBinder;

/**
 * des:系统消息Item
 *
 */
public class MessageItemProvider extends ItemViewBinder<MessageItem, BaseViewHolder<ProviderMessageItemBinding>> {
    @Override
    protected BaseViewHolder<ProviderMessageItemBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ProviderMessageItemBinding binding = ProviderMessageItemBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder<ProviderMessageItemBinding> holder, final MessageItem item) {
        // The layout reads its fields from the bound item, so this is the only binding step
        // needed.
        holder.binding().setItem(item);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The class name is the bundle key, so the content fragment must read the item back
            // under MessageItem's class name.
            bundle.putSerializable(MessageItem.class.getName(), item);
            TRSWrapperActivity.open(
                    holder.getContext(),
                    "系统消息",
                    MessageContentFragment.class,
                    bundle
            );
        });
    }
}
