/*
 * Two-pane "my subscriptions" screen: a left list of categories and a right list of media for the
 * selected category. The left list is requested when the view is created; when it arrives the
 * first category is selected and its media are requested, and tapping another category resets
 * viewModel.offset and reloads the right pane. Right-pane paging shares viewModel.offset with the
 * observer, which replaces rows at offset 0 and appends otherwise. Subscribe taps go to
 * viewModel.onSubscribe; the result comes back through SubscribeOperation, is posted on RxBus as a
 * MediaSubscribeEvent and applied to matching rows, while an RxBus consumer registered in onCreate
 * applies such events to this list as well.
 */
package com.calbedor.v7.wzh.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhRecommentBinding;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.MineConcernProvider;
import com.calbedor.v7.wzh.ViewModel.WZHConcernViewModel;
import com.calbedor.v7.wzh.bean.ConcernLeftData;
import com.calbedor.v7.wzh.bean.MediaDetailData;
import com.calbedor.v7.wzh.concernLeftProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的关注
 */
public class WZHConcernFragment extends DataBindingFragment<WZHConcernViewModel, FragmentWzhRecommentBinding> {
    private String TAG = "WZHConcernFragment";
    private MultiTypeAdapter leftAdapter;
    private MultiTypeAdapter rightAdapter;
    private MineConcernProvider.onSubscribeListener onSubscribeListener;
    /**
     * The category whose media the right pane shows; refresh, load-more and retry all reload for
     * this value.
     */
    ConcernLeftData curConcernLeftData;
    @Override
    public void initImmersionBar() {
        // Dark status-bar icons for this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left categories are requested first; the right pane is only loaded once they arrive,
        // from the observer.
        viewModel.getLeftSortData();
        initRv();
        initHolder(getBinding().flListRoot);
        // Loading state stays until the category list observer reports success, empty or failure.
        mHolder.showLoading();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate and added to mCompositeSubscription so the base fragment can
        // dispose it; for each right-pane row with the same site id the subscribe flag is copied
        // and just that row redrawn.
        Disposable disposable = RxBus.get().toObservable(MediaSubscribeEvent.class).subscribe(new Consumer<MediaSubscribeEvent>() {

            @Override
            public void accept(MediaSubscribeEvent event) {
                MediaDetailData mediaDetailData = event.getMediaDetailData();
                List<MediaDetailData> items = (List<MediaDetailData>) rightAdapter.getItems();
                if (event != null && items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getSite_id() == mediaDetailData.getSite_id()) {
                            items.get(i).setIs_subscribe(mediaDetailData.getIs_subscribe());
                            rightAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }, e -> e.printStackTrace());
        mCompositeSubscription.add(disposable);
    }
    private void initRv() {
        // Tapping the title opens WZHSearchFragment full-screen inside TRSWrapperActivity.
        binding.title.setOnClickListener(v -> {
            TRSWrapperActivity.openFull(getContext(), "我的", WZHSearchFragment.class, null);
        });
        getBinding().leftRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        leftAdapter = new MultiTypeAdapter();
        concernLeftProvider provider = new concernLeftProvider();
        // Selecting a category records it, resets offset so the next result replaces the right
        // list, and shows loading until it arrives.
        provider.setListener((postion, item) -> {
            curConcernLeftData = item;
            viewModel.offset = 0;
            mHolder.showLoading();
            getBinding().leftRv.setVisibility(View.VISIBLE);
            viewModel.getRightSortData(curConcernLeftData);
        });
        leftAdapter.register(ConcernLeftData.class, provider);
        getBinding().leftRv.setAdapter(leftAdapter);
        rightAdapter = new MultiTypeAdapter();
        // Row subscribe taps are forwarded to the view model; the outcome arrives later through
        // SubscribeOperation.
        onSubscribeListener = data -> viewModel.onSubscribe(data);
        getBinding().rightRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MineConcernProvider concernProvider = new MineConcernProvider(this);
        concernProvider.setOnSubscribeListener(onSubscribeListener);
        rightAdapter.register(MediaDetailData.class, concernProvider);
        getBinding().rightRv.setAdapter(rightAdapter);
        getBinding().ptr.setEnableAutoLoadMore(true);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues the current category from the offset the observer has
                // advanced.
                viewModel.getRightSortData(curConcernLeftData);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.offset = 0;
                viewModel.getRightSortData(curConcernLeftData);
            }
        });
    }
    @Override
    protected void onRetry() {
        super.onRetry();
        Log.d(TAG, "onRetry: ");
        // If the category list never loaded, retry starts again from it; otherwise it reloads the
        // right pane, falling back to the first category when none is selected.
        if (leftAdapter.getItems() == null || leftAdapter.getItems().size() == 0) {
            viewModel.getLeftSortData();
        } else {
            if (curConcernLeftData == null) {
                curConcernLeftData = (ConcernLeftData)leftAdapter.getItems().get(0);
            }
            viewModel.getRightSortData(curConcernLeftData);
        }
    }

    @Override
    protected Class<WZHConcernViewModel> getViewModelClass() {
        return WZHConcernViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.concernLeftDataList.observe(this, list -> {
            // A null category list means the request failed; the left pane is hidden so only the
            // failure state is visible.
            if (list == null) {
                mHolder.showLoadFailed();
                getBinding().leftRv.setVisibility(View.GONE);
                return;
            }
            if (list.size() == 0) {
                mHolder.showEmpty();
                getBinding().leftRv.setVisibility(View.GONE);
                return;
            }
            getBinding().leftRv.setVisibility(View.VISIBLE);
            mHolder.showLoadSuccess();
            leftAdapter.setItems(list);
            // The first category is selected by default and its media requested immediately, which
            // keeps onRetry and paging supplied with a non-null category.
            curConcernLeftData = list.get(0);
            leftAdapter.notifyDataSetChanged();
            viewModel.getRightSortData(list.get(0));
        });

        viewModel.concernRightDataList.observe(this, (list) -> {
            getBinding().ptr.finishRefresh();
            getBinding().ptr.finishLoadMore();
            mHolder.showLoadSuccess();
            if (list != null) {
                // Null rows are removed in place before counting, so offset only counts real rows.
                list.removeAll(Collections.singleton(null));
                // Only an empty first page shows the empty state; an empty later page keeps
                // existing rows.
                if (viewModel.offset == 0 && list.size() == 0) {
                    mHolder.showEmpty();
                    return;
                }
                if (viewModel.offset == 0) {
                    rightAdapter.setItems(list);
                } else {
                    ((List) rightAdapter.getItems()).addAll(list);
                }
                // Example: offset 0 with 10 rows gives 10; a next page of 10 gives 20.
                viewModel.offset += list.size();
                rightAdapter.notifyDataSetChanged();
            } else {
                // Unlike the first-page-only check in other lists here, a failed right-pane load
                // shows the failure state on any page.
                mHolder.showLoadFailed();
            }
        });

        viewModel.SubscribeOperation.observe(this, mediaDetailData -> {
            // 将变化发射出来
            RxBus.get().post(new MediaSubscribeEvent(mediaDetailData));
            List<MediaDetailData> items = (List<MediaDetailData>) rightAdapter.getItems();
            // Every row with the matching site id is updated, so duplicates of the same site all
            // change together.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSite_id() == mediaDetailData.getSite_id()) {
                    items.get(i).setIs_subscribe(mediaDetailData.getIs_subscribe());
                    rightAdapter.notifyItemChanged(i);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_recomment;
    }
}
