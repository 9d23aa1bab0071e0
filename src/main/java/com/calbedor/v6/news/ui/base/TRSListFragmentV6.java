/*
 * Base list screen that shows a view model's list responses in a RecyclerView and drives
 * pull-to-refresh and load-more. initViewModel hands the subclass's data source to the view model.
 * loadData, onRefresh and onLoadMore each send a ListRequest. observeLiveData routes each response
 * state to loading, success, error or empty handling. All rendering goes through mItems, which
 * onViewCreated hands to the adapter and which later responses change in place before
 * notifyDataSetChanged. mAdapter and mPtrProvider are created in onViewCreated, so responses must
 * not arrive before it runs.
 */
package com.calbedor.v6.news.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.library.widget.list.ListLoader;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingListStatusView;
import com.calbedor.news.R;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class TRSListFragmentV6<VM extends TRSListViewModelV6> extends ViewModeFragment<VM> implements ListLoader {

    protected RecyclerView mRecycleView;
    protected PtrProvider mPtrProvider;
    protected MultiTypeAdapter mAdapter;
    protected ListDataSource<Object, ListRequest> mListDataSource;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Incremented on every onResume; onResume compares it with 1 to tell the first resume from
     * later ones.
     */
    private int refreshCount = 0;
    protected boolean isNeedRefreshEveryResume = false;


    protected RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    protected RecyclerView getRecyclerView()
    {
        return findViewById(R.id.recyclerView);
    }

    @Override
    protected Class<VM> getViewModelClass()
    {
        // Unchecked cast that returns the base view-model class whatever VM a subclass declares.
        return (Class<VM>) TRSListViewModelV6.class;
    }

    protected PtrProvider getPtrProvider()
    {
        // Passes this fragment, which is the ListLoader, to the provider built on the R.id.ptr
        // view.
        return new PtrProviderSmart(findViewById(R.id.ptr), this);
    }


    @Override
    protected void observeLiveData()
    {
        viewModel.getListLiveData().observe(this, response -> {
           final boolean isUpdate = response.getRequestArgument().isUpdate();
            UIData<List<Object>> data = response.getUiData();
            List<Object> content = data.getData();
            ListRequest request = response.getRequestArgument();
            switch (data.getUiState()) {
                case loading:
                    // The full-screen loading view appears only for a first or refresh load with
                    // nothing on screen. Load-more, or a refresh over existing rows, keeps the
                    // list visible.
                    if (isUpdate && mItems.isEmpty()) {
                        showLoading();
                    }
                    break;
                case error:
                    if (data.getError() != null) {
                        // The suppressed exception tags the printed stack trace as a list-load
                        // failure without changing the error passed to onLoadError.
                        data.getError().addSuppressed(new RuntimeException("列表加载失败"));
                        data.getError().printStackTrace();
                    }

                    onLoadError(data.getErrorInfo());
                    break;
                case success:
                    onDataLoadSuccess(request, content);
                    showLoadSuccess();
                    break;
                case empty:
                    // An empty update shows the empty view, although mItems is not cleared here.
                    // An empty load-more means the end of the list, so the footer is closed with a
                    // toast instead.
                    if (request.isUpdate()) {
                        showEmpty();
                        mPtrProvider.finishRefresh();
                    } else {
                        ToastUtils.showShort("没有更多了");
                        mPtrProvider.finishLoadMore();
                    }

                    break;
            }
        });
    }

    /**
     * An update replaces the rows and a load-more appends de-duplicated rows. Both indicators are
     * finished because the same path serves refresh and load-more.
     */
    protected void onDataLoadSuccess(ListRequest request, @NonNull List<Object> models) {


        if (request.isUpdate()) {
            mItems.clear();
        }

        // After a clear, mItems is empty, so removeRepeat returns models as given.
        mItems.addAll(removeRepeat(models));

        mAdapter.notifyDataSetChanged();
        mPtrProvider.finishRefresh();
        mPtrProvider.finishLoadMore();
    }

    /**
     * Drops incoming models that equal one of the last models.size()+1 rows of mItems, scanning
     * that tail backwards. It changes the passed list in place and returns it. Null becomes an
     * empty list, and with no current rows nothing is compared.
     */
    private List<Object> removeRepeat(@Nullable List<Object> models) {
        if (models == null) {
            models = Collections.emptyList();
        }

        if (mItems.isEmpty()) {
            return models;
        }

        // 获得两个集合中相同的数据
        int repeatStartIndex = mItems.size() - 1;
        // Example: 10 rows and 3 new models give start 9 and end 6. The loop then checks rows 9,
        // 8, 7 and 6.
        int repeatEndIndex = mItems.size() - 1 - models.size();

        // The clamps cover short lists. For 2 rows and 5 new models, end is -4 and becomes 0, so
        // both rows are checked.
        repeatStartIndex = Math.max(0, repeatStartIndex);
        repeatEndIndex = Math.max(0, repeatEndIndex);

        //获得需要移除的重复数据集合
        List<Object> tempRepeatModels = new ArrayList<>(0);
        for (int i = repeatStartIndex; i >= repeatEndIndex; i--) {
            Object model = mItems.get(i);
            if (model == null) {
                continue;
            }
            int index = models.indexOf(model);
            if (index >= 0) {
                tempRepeatModels.add(models.get(index));
            }
        }

        //删除重复数据
        models.removeAll(tempRepeatModels);
        return models;
    }

    /**
     * The failure page replaces the list only when nothing is shown. Otherwise the rows stay and a
     * toast shows the message.
     */
    protected void onLoadError(String errorMessage) {
        mPtrProvider.finishRefresh();
        mPtrProvider.finishLoadMore();

        if (mItems.size() == 0) {
            showLoadFailed();
        } else {
            ToastUtils.showLong("加载失败[" + errorMessage + "]");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = getLayoutManager();
        getRecyclerView().setLayoutManager(mLayoutManager);

        // The decoration hook is called twice, and the default null adds nothing.
        if (getItemDecoration() != null) {
            getRecyclerView().addItemDecoration(getItemDecoration());
        }

        mAdapter = initAdapter();
        // mItems itself is bound here, so later clear and addAll calls followed by
        // notifyDataSetChanged update what is shown.
        mAdapter.setItems(mItems);
        mRecycleView = getRecyclerView();
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.getItemAnimator().setChangeDuration(0);
        // Restored scroll state is held back until the adapter has items, so it is not spent on
        // the empty list before data arrives.
        mAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        mPtrProvider = getPtrProvider();
        mPtrProvider.setEnableAutoLoadMore(true);
    }


    @Override
    protected void loadData()
    {
        // The initial load may use the cache as well as the network, and it replaces the list.
        viewModel.requestList(buildListRequest(true, true));
    }

    @Override
    protected void initViewModel()
    {
        super.initViewModel();
        // The data source is built from the fragment arguments and set on the view model, where
        // the requests sent by loadData and the refresh calls are handled.
        mListDataSource = getListDataSource(getArguments());
        viewModel.setListDataSource(mListDataSource);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (++refreshCount != 1 && !isNeedRefreshEveryResume) {
        }
    }

    protected ListRequest buildListRequest(boolean useCache, boolean isUpdate)
    {
        // Only the first load uses BOTH. Refresh and load-more pass useCache false, which gives
        // NET_ONLY.
        final CachePolicy policy =
                useCache ? CachePolicy.BOTH : CachePolicy.NET_ONLY;
        return new ListRequest(policy, isUpdate, false);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_list_v6;
    }

    @Override
    public void onRefresh()
    {
        viewModel.requestList(buildListRequest(false, true));
    }

    @Override
    public void onLoadMore()
    {
        viewModel.requestList(buildListRequest(false, false));
    }

    public abstract ListDataSource<Object, ListRequest> getListDataSource(Bundle arguments);

    protected abstract MultiTypeAdapter initAdapter();

    @Override
    protected void initHolder(View contentFrameLayout)
    {
        // The status view reuses convertView when it is already a GloadingListStatusView. It takes
        // the holder's data as a String message.
        mHolder = Gloading.from(new Gloading.Adapter()
        {
            @Override
            public View getView(Gloading.Holder holder, View convertView, int status)
            {

                GloadingListStatusView statusView = null;
                if (convertView instanceof GloadingListStatusView)
                {
                    statusView = (GloadingListStatusView) convertView;
                }

                if (statusView == null)
                {
                    statusView = new GloadingListStatusView(holder.getContext(), holder.getRetryTask());
                }

                statusView.setStatus(status, (String) holder.getData(), holder.getRetryTask());
                return statusView;
            }
        }).wrap(contentFrameLayout).withRetry(() -> {
            // Retry shows loading at once and calls onRetry one second later on the main thread.
            // The subscription is kept in timerDispose.
            showLoading();
            timerDispose = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>()
                    {
                        @Override
                        public void accept(Long aLong) throws Exception
                        {
                            onRetry();
                        }
                    });
        });
    }

    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        return null;
    }

    /**
     * The list shared by the adapter, duplicate filtering and the empty and failure checks. It is
     * created with the field, so it exists before any view is built.
     */
    protected List<Object> mItems = new ArrayList<>(0);
}
