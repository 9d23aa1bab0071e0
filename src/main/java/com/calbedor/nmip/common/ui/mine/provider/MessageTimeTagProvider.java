/*
 * Binds a plain string as the time label that separates system messages, handing it to the
 * data-bound layout.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.ProviderMessageTimeTagBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * des:系统消息时间节点的标签
 *
 */
public class MessageTimeTagProvider extends ItemViewBinder<String, BaseViewHolder<ProviderMessageTimeTagBinding>> {
    @Override
    protected BaseViewHolder<ProviderMessageTimeTagBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ProviderMessageTimeTagBinding binding = ProviderMessageTimeTagBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder<ProviderMessageTimeTagBinding> holder, String item) {
        holder.binding().setTime(item);
    }
}
