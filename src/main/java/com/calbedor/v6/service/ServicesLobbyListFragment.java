/*
 * Shows one channel's service lobby as a pull-to-refresh list backed by ServiceLobbyListViewModel.
 * The adapter registers providers for the header items that the view model builds on page 0, then
 * falls back to the news item providers for every other type. The channel from the arguments
 * supplies the request URL and the video tag, and each resume triggers a refresh.
 */
package com.calbedor.v6.service;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.fragment.ListFragment;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentServiceLobbyListBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.v6.news.ui.adatper.register.NewsItemProviderRegister;
import com.calbedor.v6.news.ui.impl.NewsOnConcernListener;
import com.calbedor.v6.service.bean.ServiceBianMIN;
import com.calbedor.v6.service.bean.ServiceList;
import com.calbedor.v6.service.provider.BianMinProvider;
import com.calbedor.v6.service.provider.ServiceListProvider;
import com.calbedor.v7.home.toutiao_v2.provider.banner_v2.WenDuBannerViewProviderV2;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ServicesLobbyListFragment
        extends ListFragment<ServiceLobbyListViewModel, FragmentServiceLobbyListBinding>
        implements TRSNewsBaseVideoProvider.VideoTagBuilder {

    /**
     * Read from the arguments in onCreate; getRequestUrl and getVideoTag assume it is non-null.
     */
    TRSChannel trsChannel;

    private WZHRecommendViewModel wzhViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trsChannel = getArguments(TRSChannel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning to the screen requests fresh
        // data.
        onRefresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    protected Class<ServiceLobbyListViewModel> getViewModelClass() {
        return ServiceLobbyListViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return this.getBinding().recyclerView;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // 顶部轮播图
        multiTypeAdapter.register(List.class, new WenDuBannerViewProviderV2());
        // Matches the ServiceList item that wraps the child channel list on the first page.
        multiTypeAdapter.register(ServiceList.class, new ServiceListProvider());
        // 便民服务
        multiTypeAdapter.register(ServiceBianMIN.class, new BianMinProvider());
        //register base adapter
        NewsItemProviderRegister providerRegister = new NewsItemProviderRegister(getNewsConcernListener(multiTypeAdapter), this);
        // Registered last as a catch-all; providerRegister links each remaining item to one of the
        // news providers.
        multiTypeAdapter.register(Object.class)
                .to(providerRegister.getNewsProviders(false, this, this, getRecyclerView(), null))
                .withClassLinker(providerRegister);
        return multiTypeAdapter;
    }

    protected NewsOnConcernListener getNewsConcernListener(MultiTypeAdapter adapter) {
        // Passes wzhViewModel as it stands at call time, so it is null if initAdapter runs before
        // initViewModel.
        return new NewsOnConcernListener(getContext(), getChildFragmentManager(), this, wzhViewModel, adapter);
    }

    @Override
    protected String getRequestUrl() {
        return trsChannel.getChannelUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return this.getBinding().flListRoot;
    }

    @Override
    public String getVideoTag() {
        // Tags videos per channel; for example, channel id 12 gives video_12.
        return "video_" + trsChannel.getChannelId();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to getOwner(), so fragments sharing that owner get the same instance.
        wzhViewModel = new ViewModelProvider(getOwner()).get(WZHRecommendViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_lobby_list;
    }
}
