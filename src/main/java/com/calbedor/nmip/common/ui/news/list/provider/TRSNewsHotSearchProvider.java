/*
 * Binds the hot-search block of a news feed: a nested RecyclerView listing the TTRS_Item's
 * hot-search entries through TRSNewsHotSearchItemProvider. A "more" button opens the full
 * hot-search list fragment inside WrapperActivity, passing a channel built on the spot.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemNewsHotSearchHolderBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TTRS_Item;
import com.calbedor.v6.news.ui.impl.hot.TRSHotSearchListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSNewsHotSearchProvider
        extends BaseItemViewBinder<TrsItemNewsHotSearchHolderBinding> {

    @Override
    protected TrsItemNewsHotSearchHolderBinding getBinding(LayoutInflater inflate, ViewGroup parent) {
        return TrsItemNewsHotSearchHolderBinding.inflate(inflate, parent, false);
    }

    @Override
    protected void binding(@NonNull TrsItemNewsHotSearchHolderBinding binding, Object data) {
        TTRS_Item item = (TTRS_Item) data;
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());
        // A new layout manager and adapter are created on every bind, so a recycled block never
        // keeps another item's entries or adapter state.
        binding.rvHotSearch.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        TRSNewsHotSearchItemProvider trsNewsHotSearchItemProvider = new TRSNewsHotSearchItemProvider();
        // Registering under Object.class sends every element of the list to this one item binder,
        // whatever its type.
        adapter.register(Object.class, trsNewsHotSearchItemProvider);

        binding.rvHotSearch.setAdapter(adapter);
        // The list is handed over as returned by the item, and the refresh makes the nested list
        // draw it at once.
        adapter.setItems(item.getHotSearchItems());
        adapter.notifyDataSetChanged();
        binding.llMoreHot.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            TRSChannel channel = new TRSChannel();

            // The channel is built fresh on each click and passed as a Serializable keyed by
            // TRSChannel's class name.
            channel.setChannelId("-1");
            channel.setChannelCode("TTRS");
            channel.setAppChannelDesc("热门推荐");
            bundle.putSerializable(TRSChannel.class.getName(), channel);
            // The cast requires the row's context to be an Activity; the transparent color and
            // false flag are passed to WrapperActivity.go unchanged.
            WrapperActivity.go((Activity) binding.getRoot().getContext(), android.R.color.transparent, false,
                    TRSHotSearchListFragmentV6.class.getName(),
                    bundle);
        });
    }
}
