/*
 * Searches media accounts by the text typed in the search box and lists the results in pages.
 * Pressing enter clears the list, resets the view model's offset and starts a search;
 * pull-to-refresh and load-more search again with the current text. The results observer replaces
 * or appends depending on offset and then advances offset by the page size. Subscribe taps go to
 * viewModel.onSubscribe, and its result is posted as a MediaSubscribeEvent and applied to every
 * listed row with the same site id.
 */
package com.calbedor.v7.wzh.Fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhSearchBinding;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.MineConcernProvider;
import com.calbedor.v7.wzh.ViewModel.WZHConcernViewModel;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WZHSearchFragment extends DataBindingFragment<WZHConcernViewModel, FragmentWzhSearchBinding> {
    /**
     * Holds the MediaDetailData search results; the subscribe observer casts every item to that
     * type.
     */
    private MultiTypeAdapter rightAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRv();
        initHolder(getBinding().flListRoot);
    }

    private void initRv() {
        // 退出
        binding.quitSearch.setOnClickListener(v -> getActivity().finish());
        rightAdapter = new MultiTypeAdapter();
        binding.etcSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the enter key going down; returning false leaves the key event
                // for other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Text that is blank after trimming shows a toast and starts no request.
                    if (binding.etcSearch.getText().toString().trim().equals("")) {
                        ToastUtils.showLong("\u5185\u5bb9\u4e3a\u7a7a\n\u8bf7\u91cd\u65b0\u8f93\u5165");
                    } else {
                        // Old results are cleared and offset reset before the new query, so the
                        // observer replaces rather than appends.
                        rightAdapter.getItems().clear();
                        rightAdapter.notifyDataSetChanged();
                        viewModel.offset = 0;
                        viewModel.getSearchData(binding.etcSearch.getText().toString());
                    }
                }
                return false;
            }
        });
        getBinding().rightRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MineConcernProvider mineConcernProvider = new MineConcernProvider(this);
        mineConcernProvider.setOnSubscribeListener(new MineConcernProvider.onSubscribeListener() {
            @Override
            public void subscribe(MediaDetailData data) {
                viewModel.onSubscribe(data);
            }
        });
        rightAdapter.register(MediaDetailData.class, mineConcernProvider);
        getBinding().rightRv.setAdapter(rightAdapter);
        //进行下拉刷新和上啦加载控制器的初始化
        getBinding().ptr.setEnableAutoLoadMore(true);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getSearchData(binding.etcSearch.getText().toString());//刷新数据
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.offset = 0;//偏移量初始化
                viewModel.getSearchData(binding.etcSearch.getText().toString());
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        viewModel.getSearchData(binding.etcSearch.getText().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_search;
    }

    @Override
    protected void observeLiveData() {
        viewModel.searchDataList.observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> searchContentData) {
                getBinding().ptr.finishRefresh();//停止加载动画
                getBinding().ptr.finishLoadMore();
                // Success is shown first; a null result switches to the failed view below.
                mHolder.showLoadSuccess();
                if (searchContentData != null) {
                    // Removes every null element from the received list itself before it is
                    // counted or shown.
                    searchContentData.removeAll(Collections.singleton(null));//去除空数据
                    // An empty first page shows the empty view; an empty later page appends
                    // nothing and leaves offset as it was.
                    if (viewModel.offset == 0 && searchContentData.size() == 0) {
                        mHolder.showEmpty();
                    } else {
                        if (viewModel.offset == 0) {
                            rightAdapter.setItems(searchContentData);
                        } else {
                            ((List) rightAdapter.getItems()).addAll(searchContentData);
                        }
                        // Example: a first page of 10 sets offset to 10, a following page of 7
                        // sets it to 17.
                        viewModel.offset += searchContentData.size();
                        rightAdapter.notifyDataSetChanged();
                    }
                } else {
                    mHolder.showLoadFailed();
                }

            }
        });
        viewModel.SubscribeOperation.observe(this, new Observer<MediaDetailData>() {
            @Override
            public void onChanged(MediaDetailData data) {
                //通知所有媒体号订阅发生了变化
                RxBus.get().post(new MediaSubscribeEvent(data));
                List<?> items = rightAdapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    if (((MediaDetailData) items.get(i)).getSite_id() == data.getSite_id()) {
                        ((MediaDetailData) items.get(i)).setIs_subscribe(data.getIs_subscribe());
                        rightAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    protected Class<WZHConcernViewModel> getViewModelClass() {
        return WZHConcernViewModel.class;
    }
}
