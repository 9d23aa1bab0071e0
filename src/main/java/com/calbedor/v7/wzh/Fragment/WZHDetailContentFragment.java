/*
 * Shows the content list of one media site, using a url and site id passed as arguments and
 * loading pages through viewModel.loadData. viewModel.offset is zeroed in onStop and restored in
 * onStart from the adapter's row count, so paging resumes after the rows already shown. Load-more
 * stops locally when the row count is not a multiple of viewModel.count, treating a short page as
 * the last. Video playback in rows is paused on pause and released on stop through
 * GSYVideoManager.
 */
package com.calbedor.v7.wzh.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhDetailContentBinding;
import com.calbedor.v7.wzh.MediaContentProvider;
import com.calbedor.v7.wzh.ViewModel.WZHDetailContentViewModel;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 已关注 内容V7
 */

public class WZHDetailContentFragment extends DataBindingFragment<WZHDetailContentViewModel, FragmentWzhDetailContentBinding> {
    String url;
    String site_id;
    public static final String SITE_ID = "SITE_ID";
    private MultiTypeAdapter mAdapter;

    /**
     * The url is stored under the literal key "FragmentUrl" and the site id under SITE_ID;
     * onViewCreated reads both keys back.
     */
    public static WZHDetailContentFragment newInstance(String url, String site_id) {
        Bundle args = new Bundle();
        args.putString("FragmentUrl", url);
        args.putString(SITE_ID, site_id);
        WZHDetailContentFragment fragment = new WZHDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up before the first load so results always have somewhere to go;
        // without arguments no load is issued at all.
        initRv();
        if (getArguments() != null) {
            url = (String) getArguments().get("FragmentUrl");
            site_id = (String) getArguments().get(SITE_ID);
            viewModel.loadData(site_id, getUrl());
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (viewModel != null) {
            viewModel.loadData(site_id, getUrl());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing row video while the fragment is not in the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // offset is reset on stop and set again from the rows on screen when the fragment starts.
        viewModel.offset = 0;
        // Releases all players once the fragment is no longer visible.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null && mAdapter != null && mAdapter.getItems() != null) {
            // Example: returning with 30 rows on screen sets offset to 30, so the next load-more
            // continues after them instead of starting over.
            viewModel.offset = mAdapter.getItems().size();
        }
    }

    private void initRv() {
        getBinding().ptr.setEnableAutoLoadMore(true);
        mAdapter = new MultiTypeAdapter();
        MediaContentProvider provider = new MediaContentProvider(this);
        provider.setRecyclerView(getBinding().contentRv);
        mAdapter.register(MediaContentListData.class, provider);
        getBinding().contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().contentRv.setAdapter(mAdapter);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full page always leaves the count a multiple of viewModel.count. Example with
                // count 10: 25 rows gives remainder 5, so a toast says no more data and nothing is
                // requested; 30 rows gives remainder 0 and the next page is loaded.
                if (mAdapter.getItems() != null && mAdapter.getItems().size() % viewModel.count != 0) {
                    ToastUtils.showLong("没有更多数据");
                    getBinding().ptr.finishLoadMore();
                    return;
                }
                viewModel.loadData(site_id, getUrl());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offset 0 makes the observer replace the rows with the fresh first page.
                viewModel.offset = 0;
                viewModel.loadData(site_id, getUrl());
            }
        });
    }

    @Override
    protected Class<WZHDetailContentViewModel> getViewModelClass() {
        return WZHDetailContentViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.listMutableLiveData.observe(this, list -> {
            getBinding().ptr.finishRefresh();
            getBinding().ptr.finishLoadMore();
            if (list != null) {
                // Null rows are removed in place before the size checks.
                list.removeAll(Collections.singleton(null));

                // Only an empty first page shows the empty state; an empty later page leaves the
                // rows as they are.
                if (viewModel.offset == 0 && list.size() == 0) {
                    mHolder.showEmpty();
                    return;
                }

                if (viewModel.offset == 0) {
                    mHolder.showLoadSuccess();
                    mAdapter.setItems(list);
                } else {
                    mHolder.showLoadSuccess();
                    ((List) mAdapter.getItems()).addAll(list);
                }
                // Offset is set to the total row count rather than incremented, matching what
                // onStart restores.
                viewModel.offset = mAdapter.getItems().size();
                mAdapter.notifyDataSetChanged();
            } else {
                // A failed load shows the failure state only when no rows have been loaded.
                if (viewModel.offset == 0) {
                    mHolder.showLoadFailed();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_detail_content;
    }
}
