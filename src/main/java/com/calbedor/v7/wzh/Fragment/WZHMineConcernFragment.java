/*
 * Shows the logged-in user's followed media as a paged list, with a login tip in its place when
 * nobody is logged in. initEmptyLayout switches between the two and, when logged in, resets the
 * offset, clears the items and loads the first page. It runs on onStart, on a tap of the login
 * prompt, and on a WZH_MINE_GZ MediaEvent. viewModel.offset holds how many items are shown: the
 * first page replaces the list, later pages are appended without duplicates, and the offset then
 * becomes the item count. Subscribe taps go to the view model, and their results are posted as
 * MediaSubscribeEvent and applied to matching rows.
 */
package com.calbedor.v7.wzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhMineConcernBinding;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v7.wzh.MediaEvent;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.MineConcernProvider;
import com.calbedor.v7.wzh.ViewModel.WZMineConcernViewModel;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WZHMineConcernFragment extends DataBindingFragment<WZMineConcernViewModel, FragmentWzhMineConcernBinding> {

    /**
     * Only MediaDetailData is registered, which is why items are cast to it elsewhere; the item
     * list is cleared and appended in place.
     */
    private MultiTypeAdapter mAdapter;


    /**
     * Routes subscribe taps from each row's provider to viewModel.onSubscribe.
     */
    private MineConcernProvider.onSubscribeListener onSubscribeListener;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        // When logged in, the tap reloads the list. Otherwise it opens login, and returning to
        // this screen runs onStart, which calls initEmptyLayout again.
        getBinding().tvLogin.setOnClickListener(v -> {


            if (LoginHelper.haveLogin())
            {


                initEmptyLayout();

            }else {
                BaseActivity.goToLogin(getActivity());
            }

        });


    }

    private void initEmptyLayout() {

        getBinding().llTipLogin.setVisibility(LoginHelper.haveLogin() ? View.GONE : View.VISIBLE);
        getBinding().flListRoot.setVisibility(LoginHelper.haveLogin() ? View.VISIBLE : View.GONE);
        if(LoginHelper.haveLogin())
        {

            // Offset 0 makes the next result replace the adapter items instead of being appended.
            viewModel.offset = 0;

            if (mAdapter != null && mAdapter.getItems() != null) {
                mAdapter.getItems().clear();
            }


            // The loading view stays until the observer shows success, empty or failed.
            mHolder.showLoading();

            viewModel.loadListData();

        }
    }

    private void initView() {

        // Reaching the end of the list requests the next page, starting from the current offset.
        getBinding().ptr.setEnableAutoLoadMore(true);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as initEmptyLayout, but without the loading view, since the refresh
                // header already shows progress.
                viewModel.offset = 0;
                if (mAdapter != null && mAdapter.getItems() != null) {
                    mAdapter.getItems().clear();
                }
                viewModel.loadListData();
            }


        });


        mAdapter = new MultiTypeAdapter();

        onSubscribeListener =data -> viewModel.onSubscribe(data);


        MineConcernProvider provider = new MineConcernProvider(this);
        provider.setOnSubscribeListener(onSubscribeListener);
        mAdapter.register(MediaDetailData.class, provider);

        getBinding().mineConcernRv.setLayoutManager(new CatchErrorLinearLayoutManager(getContext()));
        getBinding().mineConcernRv.setAdapter(mAdapter);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies subscribe changes made on any screen to every row with the same site_id.
        Disposable disposable = RxBus.get().toObservable(MediaSubscribeEvent.class).subscribe(mediaSubscribeEvent -> {

            MediaDetailData subscribeData = mediaSubscribeEvent.getMediaDetailData();
            List<?> items = mAdapter.getItems();

            if (mediaSubscribeEvent != null && items != null && items.size()>0) {
                for (int index = 0; index < items.size();index ++) {
                    if (((MediaDetailData)items.get(index)).getSite_id() == subscribeData.getSite_id()) {
                        ((MediaDetailData)items.get(index)).setIs_subscribe(subscribeData.getIs_subscribe());
                        mAdapter.notifyItemChanged(index);
                    }
                }
            }

        }, throwable -> throwable.printStackTrace());

        // Reloads the list when the main pager selects the WZH_MINE_GZ channel or is told to show
        // it.
        Disposable mediaEventDisposable = RxBus.get().toObservable(MediaEvent.class).subscribe(mediaEvent -> {

            if (mediaEvent.getMediaCode().equals("WZH_MINE_GZ"))
            {
                initEmptyLayout();
            }

        }, throwable -> throwable.printStackTrace());


        mCompositeSubscription.add(mediaEventDisposable);
        mCompositeSubscription.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rechecks login state and reloads the first page each time the fragment becomes visible.
        initEmptyLayout();
    }

    @Override
    protected Class<WZMineConcernViewModel> getViewModelClass() {
        return WZMineConcernViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_mine_concern;
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry starts again from the first page with cleared items.
        viewModel.offset = 0;

        if (mAdapter != null && mAdapter.getItems() != null) {
            mAdapter.getItems().clear();
        }

        viewModel.loadListData();
    }

    @Override
    protected void observeLiveData() {

        viewModel.mineConcernDataList.observe(this, itemsList -> {

            // Both are finished whichever action started the request.
            getBinding().ptr.finishRefresh();
            getBinding().ptr.finishLoadMore();
            if (itemsList != null) {
                // Drops null entries before the size checks below.
                itemsList.removeAll(Collections.singleton(null));

                // 如果请求成功但没有任何数据的话,显示空布局
                if (viewModel.offset == 0 && itemsList.size() == 0) {
                    mHolder.showEmpty();
                    return;
                }

                //如果是第一页,直接设置数据,否则继续添加
                if (viewModel.offset == 0) {
                    mAdapter.setItems(itemsList);
                }else {
                    // Appends only items not already present by equals; for example, with offset
                    // 20 and a page of 20 where 2 are already shown, 18 are added and offset
                    // becomes 38.
                    List items = mAdapter.getItems();
                    for (Object item : itemsList) {
                        if (!items.contains(item))
                            items.add(item);
                    }
                }

                // 显示数据并将偏移量更新为当前条目数
                mHolder.showLoadSuccess();
                viewModel.offset = mAdapter.getItems().size();
                mAdapter.notifyDataSetChanged();
            }

            // 首页加载失败时显示失败布局
            else if (viewModel.offset == 0) {
                // A null list on a later page leaves the items already shown in place.
                mHolder.showLoadFailed();
            }
        });


        // Broadcasts the confirmed subscribe state so other screens update, then updates matching
        // rows here as well.
        viewModel.SubscribeOperation.observe(this,data -> {

            RxBus.get().post(new MediaSubscribeEvent(data));


            List<?> items = mAdapter.getItems();
            for (int index = 0; index < items.size();index ++) {
                if (((MediaDetailData)items.get(index)).getSite_id() == data.getSite_id()) {
                    ((MediaDetailData)items.get(index)).setIs_subscribe(data.getIs_subscribe());
                    mAdapter.notifyItemChanged(index);
                }
            }


        });




    }

    @Override
    public void onResume() {
        super.onResume();
        // After a resume, the next list result counts as a first page and replaces the items
        // instead of being appended.
        viewModel.offset = 0;
    }

}
