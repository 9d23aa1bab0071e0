/*
 * Shows the comment list for one content item, driven by four bundle arguments that become the
 * title text and the load parameters. onViewCreated reads the arguments, builds the adapter and
 * issues the first load; refresh and load-more both call viewModel.loadListData, differing only in
 * whether viewModel.offset is reset first. The observer uses that shared offset to choose between
 * replacing and appending rows, then advances it by the number of rows received, so offset must
 * stay in step with what the adapter holds.
 */
package com.calbedor.v7.wzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentNewsCommentListV6Binding;
import com.calbedor.v7.wzh.CommentListProvider;
import com.calbedor.v7.wzh.ViewModel.WZCommentListViewModel;
import com.calbedor.v7.wzh.bean.CommentListData;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 评论列表
 */
@Deprecated
public class WZHCommentListFragment extends DataBindingFragment<WZCommentListViewModel, FragmentNewsCommentListV6Binding> {
    private String title;
    private String content_id;
    private String docType;
    private String site_id;
    private MultiTypeAdapter mAdapter;

    public static final String TITLE = "TITLE";
    public static final String SITE_ID = "SITE_ID";
    public static final String CONTENT_ID = "CONTENT_ID";
    public static final String DOC_TYPE = "DOC_TYPE";

    /**
     * Each value is stored under its public key and read back in onViewCreated; siteName ends up
     * as the visible title, the other three are passed to every load.
     */
    public static WZHCommentListFragment newInstance(String siteName, String siteId, String contentId, String docType) {
        Bundle args = new Bundle();
        args.putString(TITLE, siteName);
        args.putString(SITE_ID, siteId);
        args.putString(CONTENT_ID, contentId);
        args.putString(DOC_TYPE, docType);
        WZHCommentListFragment fragment = new WZHCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a null check, so the fragment must be built
        // through newInstance or otherwise given arguments.
        title = getArguments().getString(TITLE);
        content_id =  getArguments().getString(CONTENT_ID);
        docType = getArguments().getString(DOC_TYPE);
        site_id =  getArguments().getString(SITE_ID);
        // initView must run before the first load so that mAdapter exists when the observer
        // receives data; initHolder sets up the loading/empty/failed states on flListRoot.
        initView();
        initHolder(getBinding().flListRoot);
        viewModel.loadListData(content_id, docType, site_id);
    }

    private void initView() {
        getBinding().tvTitle.setText(title);
        getBinding().ptr.setEnableAutoLoadMore(true);
        mAdapter = new MultiTypeAdapter();
        CommentListProvider provider = new CommentListProvider();
        mAdapter.register(CommentListData.class, provider);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current offset, which the observer has already advanced past
                // the rows on screen.
                viewModel.loadListData(content_id, docType, site_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting offset to 0 makes the observer treat the next result as a first page
                // and replace the rows instead of appending.
                viewModel.offset = 0;
                viewModel.loadListData(content_id, docType, site_id);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Class<WZCommentListViewModel> getViewModelClass() {
        return WZCommentListViewModel.class;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry repeats the load with whatever offset is current, so a failed first page is
        // requested again from 0.
        viewModel.loadListData(content_id, docType, site_id);
    }

    @Override
    protected void observeLiveData() {
        viewModel.listMutableLiveData.observe(this, new Observer<List<CommentListData>>() {
            @Override
            public void onChanged(List<CommentListData> commentList) {
                // Both spinners are stopped on every result because the observer cannot tell
                // whether a refresh or a load-more triggered it.
                getBinding().ptr.finishRefresh();
                getBinding().ptr.finishLoadMore();
                mHolder.showLoadSuccess();
                if (commentList != null) {
                    // Null rows are stripped in place before counting, so the list delivered must
                    // be mutable and offset only counts real rows.
                    commentList.removeAll(Collections.singleton(null));
                    // Only an empty first page shows the empty state; an empty later page keeps
                    // existing rows and leaves offset unchanged.
                    if (viewModel.offset == 0 && commentList.size() == 0) {
                        mHolder.showEmpty();
                        return;
                    }
                    // Offset 0 means a first page or refresh, so the list replaces the adapter's
                    // items; otherwise it is appended to the existing list.
                    if (viewModel.offset == 0) {
                        mAdapter.setItems(commentList);
                    } else {
                        ((List) mAdapter.getItems()).addAll(commentList);
                    }
                    // Example: a first page of 20 rows moves offset from 0 to 20, and a following
                    // page of 15 moves it to 35.
                    viewModel.offset += commentList.size();
                    mAdapter.notifyDataSetChanged();

                } else {
                    // A failed load (null list) shows the failure state only when nothing has been
                    // loaded yet; on later pages the rows already shown stay visible.
                    if (viewModel.offset == 0) {
                        mHolder.showLoadFailed();
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_comment_list_v6;
    }
}
