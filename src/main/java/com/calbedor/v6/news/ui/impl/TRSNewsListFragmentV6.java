/*
 * Channel news list built on TRSListFragmentV6. onCreate reads the TRSChannel argument, and
 * initViewModel gets a WZHRecommendViewModel scoped to getOwner(). initAdapter registers item
 * providers through a NewsItemProviderRegister whose concern listener uses that view model, so
 * wzhViewModel must be set before getNewsConcernListener runs. Item changes reported by
 * NewsUpdateManager redraw the whole list, and the channel id also forms the video tag.
 */
package com.calbedor.v6.news.ui.impl;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.util.NewsUpdateManager;
import com.calbedor.v6.news.ds.NmipNewsListDataSource;
import com.calbedor.v6.news.ui.adatper.register.ItemProviderRegister;
import com.calbedor.v6.news.ui.adatper.register.NewsItemProviderRegister;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSNewsListFragmentV6 <VM extends TRSListViewModelV6> extends TRSListFragmentV6<VM> implements TRSNewsBaseVideoProvider.VideoTagBuilder{

    protected TRSChannel channel;
    private WZHRecommendViewModel wzhViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel=getArguments(TRSChannel.class);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Any change to a tracked item calls notifyDataSetChanged rather than updating a single
        // item, so the position argument goes unused.
        NewsUpdateManager.observerNewsItemChange(this, mItems, (position, item, item2) -> mAdapter.notifyDataSetChanged());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        wzhViewModel = new ViewModelProvider(getOwner()).get(WZHRecommendViewModel.class);
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        // isTj is true only for a non-null channel whose code is exactly "TJ". Subclasses that
        // override registerProviderToAdapter receive this flag.
        boolean isTj=channel!=null&& "TJ".equals(channel.getChannelCode());
        MultiTypeAdapter adapter=new MultiTypeAdapter(mItems);
        registerProviderToAdapter(adapter,isTj);
        return adapter;
    }


    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj){
        ItemProviderRegister itemProviderRegister = getItemProviderRegister(adapter);
        // Every item class maps through Object to one provider set, and the register, acting as
        // class linker, picks the provider for each item.
        adapter.register(Object.class).to(itemProviderRegister.getNewsProviders(false, this, this, getRecyclerView(), mListDataSource)).withClassLinker(itemProviderRegister);
    }

    protected ItemProviderRegister getItemProviderRegister(MultiTypeAdapter adapter){
        return new NewsItemProviderRegister(getNewsConcernListener(adapter), this);
    }

    protected NewsOnConcernListener getNewsConcernListener(MultiTypeAdapter adapter){
        return new NewsOnConcernListener(getContext(), getChildFragmentManager(), this, wzhViewModel, adapter);
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle rawArguments) {
        return new NmipNewsListDataSource(getArguments(TRSChannel.class));
    }

    @Override
    public String getVideoTag() {
        // For channel id 123 this gives "video_123". channel must be non-null here.
        return new StringBuilder("video_").append(channel.getChannelId()).toString();
    }
}
