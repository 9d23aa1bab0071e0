/*
 * Shows a channel's main page in one RecyclerView: a banner row, a horizontal row of sub-channels,
 * then news items. Each row type is drawn by its own provider registered on a MultiTypeAdapter.
 * The channel comes from the constructor or, when the fragment is recreated, from its arguments,
 * and it is handed to PopularActionViewModel before the first load. Pull-to-refresh reloads from
 * page zero and load-more fetches the next page. The view then follows the view model's
 * actionStatus and data.
 */
package com.calbedor.v6.service;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentServiceConsultationBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.service.provider.PopularActionImageProvider;
import com.calbedor.v6.service.provider.PopularActionSecondProvider;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PopularActionMainFragment extends DataBindingFragment<PopularActionViewModel, FragmentServiceConsultationBinding> {

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Handed to the sub-channel row provider in onViewCreated, so it has to be set before the view
     * is created to reach that provider.
     */
    private PopularActionFragment.ChangeMainFragmentListener changeFragmentListener;
    private TRSChannel trsChannel;

    public List<TRSChannel> getChannelList() {
        // Returns the view model's sub-channel list, which is refilled on each successful first
        // load and is empty before one.
        return viewModel.channelLis;
    }

    public void setChangeFragmentListener(PopularActionFragment.ChangeMainFragmentListener changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * Used when the system recreates the fragment; trsChannel is then read back from the arguments
     * in onViewCreated.
     */
    public PopularActionMainFragment() {
    }

    /**
     * The channel is also kept in the arguments, from which a fragment the system makes again reads
     * it.
     */
    public PopularActionMainFragment(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
        Bundle args = new Bundle();
        args.putSerializable(TRSChannel.class.getName(), trsChannel);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_consultation;
    }

    @Override
    protected Class<PopularActionViewModel> getViewModelClass() {
        return PopularActionViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        multiTypeAdapter = new MultiTypeAdapter();
        // MultiTypeAdapter picks a provider by item class, so the banner row, the channel row and
        // NewsItem each need one registered before items arrive.
        multiTypeAdapter.register(PopularActionBean.BannerList.class, new PopularActionBannerProvider());
        multiTypeAdapter.register(PopularActionBean.HorizontalRvData.class, new PopularActionSecondProvider(changeFragmentListener));
        multiTypeAdapter.register(NewsItem.class, new PopularActionImageProvider());
        binding.recyclerView.setAdapter(multiTypeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The channel has to be set on the view model before the load, because the load reads its
        // URL.
        if (trsChannel == null) trsChannel = getArguments(TRSChannel.class);
        viewModel.setTrsChannel(trsChannel);
        viewModel.getActionMainData();

        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreActionMainData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getActionMainData();
            }
        });
    }

    @Override
    protected void observeLiveData() {
        viewModel.actionStatus.observe(this, status -> {
            // Any status other than loading ends both the refresh and the load-more indicators,
            // including 7, which no case below handles.
            if (status != 1) {
                binding.ptr.finishRefresh();
                binding.ptr.finishLoadMore();
            }
            switch (status) {
                case 5:
                    showEmpty();
                    break;
                case 2:
                    showLoadSuccess();
                    break;
                case 3:
                    showLoadFailed();
                    break;
                case 1:
                    showLoading();
                    break;
                case 4:
                    showNetworkError();
                    break;
                default:
                    break;
            }
        });
        viewModel.data.observe(this, serviceConsultationBeans -> {
            // Load-more posts the same list grown in place, so every row is redrawn on each post.
            multiTypeAdapter.setItems(serviceConsultationBeans);
            multiTypeAdapter.notifyDataSetChanged();
        });
    }

}
