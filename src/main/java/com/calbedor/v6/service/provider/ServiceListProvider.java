/*
 * Binds a ServiceList row as a four-column grid of NewsItem cells drawn by ServiceChildProvider.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TrsItemServiceListBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.service.bean.ServiceList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ServiceListProvider extends BaseItemViewBinder<TrsItemServiceListBinding> {


    @Override
    protected TrsItemServiceListBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemServiceListBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(TrsItemServiceListBinding binding, Object item) {
        ServiceList serviceList = (ServiceList) item;

        // A new layout manager and a new adapter are made on every bind, so nothing is shared
        // between rows.
        binding.rvServices.setLayoutManager(
                new GridLayoutManager(binding.getRoot().getContext(), 4)
                );
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(NewsItem.class, new ServiceChildProvider());
        binding.rvServices.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(serviceList.channels);
        // Calling notifyDataSetChanged after setItems makes the grid redraw from the newly
        // supplied list.
        multiTypeAdapter.notifyDataSetChanged();
    }
}
