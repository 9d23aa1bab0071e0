/*
 * Binds a TRSChannel row that shows the channel description as a label and lays out the channel's
 * doclist in a three-column grid. Each bind builds a fresh adapter whose NewsItem rows are drawn
 * by ServiceRightInnerProvider, so a reused row rebuilds its whole inner list.
 */
package com.calbedor.v6.service.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemServiceRightBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 服务频道右侧的ItemViewProvider
 * 显示频道描述，并以三列网格展示频道下的文档
 */
public class ServiceRightProvider extends BaseItemViewBinder<ItemServiceRightBinding> {
    @Override
    protected ItemServiceRightBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemServiceRightBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemServiceRightBinding binding, Object item) {
        Context context = binding.getRoot().getContext();
        // Any item that is not a TRSChannel throws ClassCastException at this cast.
        TRSChannel channel = (TRSChannel) item;
        binding.tvLabel.setText(channel.getAppChannelDesc());
        binding.rvRightInner.setLayoutManager(new GridLayoutManager(context,3));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(NewsItem.class,new ServiceRightInnerProvider());
        binding.rvRightInner.setAdapter(adapter);
        adapter.setItems(channel.doclist);
        adapter.notifyDataSetChanged();
    }


}
