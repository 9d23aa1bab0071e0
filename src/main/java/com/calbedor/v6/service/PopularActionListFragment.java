/*
 * Shows one channel's popular-action news items in a list, each drawn by
 * PopularActionImageProvider. The channel comes from the constructor or, after the system
 * recreates the fragment, from its arguments. The first load comes through the base class's
 * loadData hook and pull-to-refresh repeats it, while pulling up asks the view model for more.
 * Status codes from the view model choose the loading, result or error view, and each new data
 * list replaces the adapter's items.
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
import com.calbedor.news.databinding.FragmentServicePopularActionListBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.service.provider.PopularActionImageProvider;

import me.drakeet.multitype.MultiTypeAdapter;

public class PopularActionListFragment extends DataBindingFragment<PopularActionListViewModel, FragmentServicePopularActionListBinding> {
  private TRSChannel channel;
  private MultiTypeAdapter multiTypeAdapter;

  /**
   * The system recreates fragments through a public constructor with no arguments; the channel is
   * then restored in onViewCreated.
   */
  public PopularActionListFragment() {
  }

  /**
   * The channel comes through the constructor and is also kept in the arguments, from which a
   * fragment the system makes again reads it.
   */
  public PopularActionListFragment(TRSChannel channel) {
    this.channel = channel;
    Bundle args = new Bundle();
    args.putSerializable(TRSChannel.class.getName(), channel);
    setArguments(args);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The channel is null after recreation through the no-argument constructor, so it is read back
    // from the arguments saved by the other constructor.
    if (channel == null) channel = getArguments(TRSChannel.class);
    initHolder(getBinding().flListRoot);

    multiTypeAdapter = new MultiTypeAdapter();
    //注册holder
    multiTypeAdapter.register(NewsItem.class, new PopularActionImageProvider());
    binding.recyclerView.setAdapter(multiTypeAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Refresh reloads from the start with the same call as the first load; load more asks the view
    // model for the next part of the channel.
    binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMoreActionMainData(channel);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadData(channel);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void loadData() {
    viewModel.loadData(channel);
  }

  @Override
  protected void observeLiveData() {
    viewModel.actionStatus.observe(this, aInteger -> {
      // Any status other than 1 ends both the refresh and load-more indicators, and codes without
      // a case change no view.
      if (aInteger != 1) {
        binding.ptr.finishRefresh();
        binding.ptr.finishLoadMore();
      }
      switch (aInteger) {
        case 2:
          showLoadSuccess();
          break;
        case 3:
          showLoadFailed();
          break;
        case 4:
          showNetworkError();
          break;
        case 5:
          showEmpty();
          break;
        case 1:
          showLoading();
          break;
      }
    });

    // Each list replaces all items, and the whole list is redrawn.
    viewModel.data.observe(this, objects -> {
      multiTypeAdapter.setItems(objects);
      multiTypeAdapter.notifyDataSetChanged();
    });
  }

  @Override
  protected Class<PopularActionListViewModel> getViewModelClass() {
    return PopularActionListViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_service_popular_action_list;
  }

}
