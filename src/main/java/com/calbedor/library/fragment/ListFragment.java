/*
 * Base fragment for paged lists: subclasses supply the RecyclerView, adapter, refresh provider and
 * request URL, and onViewCreated wires them together. The view model's status LiveData drives the
 * status views and refresh indicator. Its data LiveData delivers a page info and item list, which
 * replaces the adapter items on the initial page or is appended on later pages. mCurrentPageIndex
 * and mTotalPage are written by the data observer and read by onLoadMore to decide whether another
 * page exists. The first resume loads from cache and network, while refresh and retry reload the
 * initial page.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.viewmodel.ListViewModel;
import com.calbedor.library.widget.list.ListLoader;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingListStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * List base fragment
 */
public abstract class ListFragment<VM extends ListViewModel, VDB extends ViewDataBinding>
        extends DataBindingFragment<VM, VDB> implements ListLoader {
    /**
     * Page size sent with every list request, both for the initial page and for more pages.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Status values above the plain load states; the status observer maps them to the refresh
     * provider's show and finish calls.
     */
    public static final int STATUS_PTR_REFRESH = 1000;
    public static final int STATUS_PTR_FINISH_REFRESH = 1001;

    /**
     * May be null; every use in this class checks for null first.
     */
    protected PtrProvider mPtrProvider;

    protected MultiTypeAdapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Counts onResume calls, so only the first resume loads unconditionally.
     */
    private int refreshCount = 0;
    protected boolean isNeedRefreshEveryResume = false;

    protected abstract RecyclerView getRecyclerView();

    protected abstract PtrProvider getPtrProvider();

    protected abstract String getRequestUrl();

    protected abstract MultiTypeAdapter initAdapter();

    protected abstract ViewGroup getListRootView();

    /**
     * This initializer runs while the object is being constructed, so an override of
     * getInitPageIndex that reads subclass fields sees only their default values.
     */
    private int mCurrentPageIndex = getInitPageIndex();
    private int mTotalPage = 0;

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void observeLiveData() {
        // Both observers use the view lifecycle, so they are removed with the view. The status
        // observer reads mAdapter, which onViewCreated must have set before any status arrives.
        viewModel.getStatus().observe(getViewLifecycleOwner(), (Observer<Integer>) status -> {
            switch (status) {
                case 1:
                    // loading
                    if (mAdapter.getItems().size() == 0) {
                        showLoading();
                    }
                    break;
                case 3:
                    // load failed
                    showLoadFailed();
                    break;
                case 2:
                    // load success
                    showLoadSuccess();
                    break;
                case 5:
                    // empty
                    showEmpty();
                    break;
                case 4:
                    // network error
                    showNetworkError();
                    break;
                case STATUS_PTR_FINISH_REFRESH:
                    if (mPtrProvider != null) {
                        mPtrProvider.finishRefresh();
                    }
                    break;
                case STATUS_PTR_REFRESH:
                    if (mPtrProvider != null) {
                        mPtrProvider.showRefresh();
                    }
                    break;
            }
        });

        viewModel.getData().observe(getViewLifecycleOwner(), (Observer<Pair<LibPageInfo, List>>) data -> {
            // Both refresh and load-more indicators are stopped for every delivery, whatever kind
            // of request produced it.
            if (mPtrProvider != null) {
                //finish refresh
                mPtrProvider.finishRefresh();
                mPtrProvider.finishLoadMore();
            }
            LogUtils.e("========onChanged========", data);
            if (data == null || data.first == null) {
                return;
            }
            int pageIndex = data.first.page_index;

            List list = data.second;//model item 列表
            if (list != null) {
                // Strips every null entry from the delivered list in place, so the adapter never
                // binds a null item.
                list.removeAll(Collections.singleton(null));
            }

            // The initial page resets the counters. Any other page advances the index by one, even
            // when empty. For example, with start 0 and page_count 3, pages 0, 1 and 2 are loaded,
            // and then onLoadMore stops.
            if (pageIndex == getInitPageIndex()) {
                mCurrentPageIndex = getInitPageIndex();
                mTotalPage = data.first.page_count;
            } else {
                mCurrentPageIndex++;
            }

            // An empty initial page shows the empty view and returns before the adapter is
            // touched, so earlier items stay in the adapter.
            if (pageIndex == getInitPageIndex() && (list == null || list.size() <= 0)) {
                //当页面为空,返回空页面
                showEmpty();
                return;
            }

            if (pageIndex == getInitPageIndex()) {
                //初始页面 不做增量更新 直接setData重置
                mAdapter.setItems(list);
            } else {
                // An empty later page adds nothing, but the index was still advanced above.
                if (list == null || list.size() == 0) {
                    //为空不作处理
                } else {
                    //增量更新
                    mAdapter.getItems().addAll(list);
                }
            }

            showLoadSuccess();
            // A full rebind is used for both reset and append.
            mAdapter.notifyDataSetChanged();
            LogUtils.e("========onChanged========", mAdapter.getItems(), "刷新完成");

        });

        if (SkinHelper.enable) {
            //动态注册皮肤切换监听,回调刷新列表子项
            SkinHelper.getSkinViewModel().getSkin().observe(getViewLifecycleOwner(), (Observer<String>) skin -> {
                // Reapplies the current skin to the list's child views, passing whether the parent
                // fragment that SkinHelper finds is visible.
                SkinHelper.changeRecyclerViewItem(getRecyclerView(), SkinHelper.findParentFragment(ListFragment.this).isVisible());
            });
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = getLayoutManager();
        getRecyclerView().setLayoutManager(mLayoutManager);
        // getItemDecoration is called twice; the instance that gets added is the one from the
        // second call.
        if (getItemDecoration() != null) {
            getRecyclerView().addItemDecoration(getItemDecoration());
        }
        mAdapter = initAdapter();
        getRecyclerView().setAdapter(mAdapter);
        // Holds back restoring the saved scroll position until the adapter has items, so it is
        // applied after data arrives.
        mAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        mPtrProvider = getPtrProvider();
    }


    @Override
    public void onResume() {
        super.onResume();
        //每次切换导航均会回调 执行onResume 需通过isNeedRefreshEveryResume判断是否需刷新
        refreshCount++;
        // The first resume always loads. Later resumes, such as returning from another tab, load
        // only when isNeedRefreshEveryResume is true.
        if (refreshCount != 1 && !isNeedRefreshEveryResume) {
            return;
        }
        viewModel.loadListDataWithCacheAndNetwork(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    public void onRefresh() {
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }


    @Override
    public void onLoadMore() {
        // Pages run from the initial index to initial index plus mTotalPage minus one. For
        // example, with start 1 and total 3, current 3 gives 4 < 4, which is false, so only the
        // indicator is stopped.
        boolean canPullMore = mCurrentPageIndex + 1 < mTotalPage + getInitPageIndex();
        if (canPullMore) {
            viewModel.loadListData(getRequestUrl(), mCurrentPageIndex + 1, DEFAULT_PAGE_SIZE);
        } else {
            if (mPtrProvider != null) {
                mPtrProvider.finishLoadMore();
            }
        }
    }


    protected int getInitPageIndex() {
        return 0;
    }

    public int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    @Override
    protected void initHolder(View v) {
        // The status view builder reuses the converted view when it is already a
        // GloadingListStatusView. The holder data is cast to String, so it must be a String or
        // null.
        mHolder = Gloading.from(new Gloading.Adapter() {
            @Override
            public View getView(Gloading.Holder holder, View convertedView, int status) {
                GloadingListStatusView loadingView = null;
                if (convertedView instanceof GloadingListStatusView) {
                    loadingView = (GloadingListStatusView) convertedView;
                }
                if (loadingView == null) {
                    loadingView = new GloadingListStatusView(holder.getContext(), holder.getRetryTask());
                }
                loadingView.setStatus(status, (String) holder.getData(), holder.getRetryTask());
                return loadingView;
            }
        }).wrap(v).withRetry(() -> {
            // Retry shows loading at once, then calls onRetry on the main thread after one second;
            // the subscription is kept in timerDispose.
            showLoading();
            // retry after a one second delay
            timerDispose = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            ListFragment.this.onRetry();
                        }
                    });
        });
    }

    @Override
    protected void onRetry() {
        // Retry reloads the initial page, the same as pull-to-refresh.
        onRefresh();
    }
}
