/*
 * Shows the consultation screen as one vertical list whose items are the three sections from
 * ConsultationViewModel: a first-section bean, a second-section bean and a plain list, each drawn
 * by its own provider. The first load starts as soon as the view is made. Pull-to-refresh resets
 * the view model's paging fields and loads everything again, while pulling up fetches only the
 * next third-section page. Status codes from the view model choose the loading, success, failure,
 * network-error or empty view and stop the refresh indicators, and each new data list replaces the
 * adapter's items.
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
import com.calbedor.v6.service.provider.ConsultationFirstProvider;
import com.calbedor.v6.service.provider.ConsultationSecondProvider;
import com.calbedor.v6.service.provider.ConsultationThirdProvider;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConsultationFragment extends DataBindingFragment<ConsultationViewModel, FragmentServiceConsultationBinding> {
  //列表适配器
  private MultiTypeAdapter multiTypeAdapter;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    multiTypeAdapter = new MultiTypeAdapter();
    //注册holder
    multiTypeAdapter.register(ConsultationFirstBean.class,
        new ConsultationFirstProvider(this));
    multiTypeAdapter.register(ConsultationSecondBean.class,
        new ConsultationSecondProvider());
    // The third item in the view model's data is a list rather than a bean, so its provider is
    // registered against the List class.
    multiTypeAdapter.register(List.class,
        new ConsultationThirdProvider());

    binding.recyclerView.setAdapter(multiTypeAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    viewModel.loadData("", viewModel.offSet);
    binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offset goes back to 0 and the page back to 1, so the reload starts every section from
        // the beginning.
        viewModel.offSet = 0;
        viewModel.skip = 1;
        viewModel.loadData("", viewModel.offSet);
      }
    });
  }

  @Override
  protected void observeLiveData() {
    viewModel.actionStatus.observe(this, aInteger -> {
      // Status 1 marks a load starting. Any other value ends both the refresh and load-more
      // indicators, including 7, which loadMore posts and which has no case below.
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

    viewModel.positionChange.observe(this, integer -> {
      final List<Object> listData = viewModel.getData().getValue();
      if (listData == null || listData.size() == 0) return;
      multiTypeAdapter.setItems(listData);
      // A value of 3 redraws the whole list, and any other value is one adapter position to
      // redraw. A null or empty data list is ignored.
      if (integer == 3) {
        multiTypeAdapter.notifyDataSetChanged();
      } else {
        multiTypeAdapter.notifyItemChanged(integer);
      }
    });

    // Each published list replaces all items, and the whole list is redrawn.
    viewModel.data.observe(this, objects -> {
      multiTypeAdapter.setItems(objects);
      multiTypeAdapter.notifyDataSetChanged();
    });
  }

  @Override
  protected Class<ConsultationViewModel> getViewModelClass() {
    return ConsultationViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_service_consultation;
  }
}
