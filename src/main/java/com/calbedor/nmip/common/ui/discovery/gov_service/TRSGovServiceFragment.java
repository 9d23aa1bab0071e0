/*
 * Shows a channel's government services as a four-column grid, with a tab strip of the parent
 * channels above it. onViewCreated hands the argument channel to TRSGovViewModel and starts a
 * load. The view model's status codes switch the page between its loading, success, failure,
 * network-error and empty states. Its flat header-plus-children list refreshes both the tab strip
 * and the adapter. Tab clicks scroll the grid, and when a scroll settles the tab follows whichever
 * header is in view; latestSelectIndex is shared so each side knows the current tab. A global
 * refresh event carrying this screen's channel code scrolls to the top and reloads.
 */
package com.calbedor.nmip.common.ui.discovery.gov_service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.tab.ColorFlipPagerTitleView;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentTrsGovServiceBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.ChannelCode;
import com.calbedor.nmip.common.util.refresh.RefreshViewMode;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TRSGovServiceFragment extends DataBindingFragment<TRSGovViewModel, FragmentTrsGovServiceBinding> {
    private TRSGovServiceAdapter adapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Moves the tab selection directly through handlePageSelected, from both tab clicks and the
     * scroll listener, since no pager drives the indicator.
     */
    private FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Index of the selected parent tab. It is written by tab clicks and by the scroll listener,
     * and both compare against it to tell the direction of movement.
     */
    private int latestSelectIndex;

    @Override
    protected Class<TRSGovViewModel> getViewModelClass() {
        return TRSGovViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trs_gov_service;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getUiData().observe(this, this::showGovService);
        viewModel.getStatus().observe(this, status -> {
            // Codes 2 to 5 come from TRSGovViewModel: 2 success, 3 general error, 4
            // HttpLibException, 5 no parent channels.
            switch (status) {
                case 1:
                    showLoading();
                    break;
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
            }
        });

        //当自己进入首页需要刷新之前首页停留在了自己的界面，那么需要刷新自己的数据
        RefreshViewMode.getInstance().getRefreshLiveData().observe(this, new Observer<TRSChannel>() {
            @Override
            public void onChanged(TRSChannel channel) {
                if(ChannelCode.ZWFW.getCode().equals(channel.getChannelCode())){
                    //滚动到最顶层
                    getBinding().rvGovServices.scrollToPosition(0);
                    if(getView() != null) {
                        // The reload runs 500 ms after the scroll to top, and only while the
                        // fragment still has a view. Passing false takes the load path that
                        // combines the network request with the cached one.
                        getView().postDelayed(() -> {
                            showLoading();
                            viewModel.loadGovServices(false);
                        }, 500);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setHandlers(this);
        getBinding().setSkinViewModel(SkinHelper.getSkinViewModel());
        initAdapter();
        initMagicIndicator();
        // Must run before loadGovServices, because buildRequest reads the URL of this channel.
        viewModel.setTrsChannel(getArguments(TRSChannel.class));
        viewModel.loadGovServices(false);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // true makes the retry use the network request only, skipping the cache.
        viewModel.loadGovServices(true);
    }

    private void showGovService(List<TRSChannel> data) {
        // A null or empty list leaves the grid as it was; the empty state arrives separately as
        // status 5.
        if (data == null || data.size() == 0) return;
        //刷新指示器
        mCommonNavigator.notifyDataSetChanged();

        adapter.setNewData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {
        adapter = new TRSGovServiceAdapter();
        //设置grid布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // Headers span all 4 columns so each group starts on a new row; tiles take one
                // column, so four fit per row.
                return viewType == 0 ? 4 : 1;
            }
        });

        getBinding().rvGovServices.setLayoutManager(gridLayoutManager);
        getBinding().rvGovServices.setAdapter(adapter);

        getBinding().rvGovServices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Tabs are re-synced only once scrolling has stopped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

                GridLayoutManager gridLayoutManager = (GridLayoutManager) getBinding().rvGovServices.getLayoutManager();
                int firstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();

                //所有分组栏目的位置
                List<Integer> groupPositions = new ArrayList<>();
                // Header positions are rebuilt on every stop. The view model emits each parent
                // followed by its children, so index i in this list is also tab index i.
                for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                    if (recyclerView.getAdapter().getItemViewType(i) == 0)
                        groupPositions.add(i);
                }

                //当前栏目的位置,有可能超过了最大索引，但是不影响逻辑判断
                int groupPosition = latestSelectIndex < groupPositions.size() ? groupPositions.get(latestSelectIndex) : 0;

                //当前栏目位置没有在图中，切换栏目
                if (groupPosition < firstVisibleItemPosition || groupPosition > lastVisibleItemPosition) {
                    //判断是向上移动还是向下移动
                    if (groupPosition < firstVisibleItemPosition) {
                        //向下移动
                        for (int i = latestSelectIndex; i < groupPositions.size() - 1; i++) {
                            if (groupPositions.get(i + 1) >= firstVisibleItemPosition) {
                                //切换tab
                                fragmentContainerHelper.handlePageSelected(i + 1);
                                latestSelectIndex = i + 1;
                                break;
                            }
                        }
                    } else {
                        //向上移动
                        for (int i = latestSelectIndex; i > 0; i--) {
                            if (groupPositions.get(i - 1) <= lastVisibleItemPosition) {
                                //切换tab
                                fragmentContainerHelper.handlePageSelected(i - 1);
                                latestSelectIndex = i - 1;
                                break;
                            }
                        }
                    }
                    Log.e("recyclerview", "切换选中tab");
                }
            }
        });
    }

    /**
     * 设置指示器
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Before the first response parentChannels is null, so the strip has no tabs.
                return viewModel.getParentChannels() == null ? 0 : viewModel.getParentChannels().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                colorFlipPagerTitleView.setText(viewModel.getParentChannels() == null ? "" : viewModel.getParentChannels().get(index).getAppChannelDesc());
                colorFlipPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tab_title_normal));
                colorFlipPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentContainerHelper.handlePageSelected(index);
                        // Finds the header's adapter position by looking up the parent channel
                        // object that sits in the posted list.
                        int itemPosition = adapter.getItemPosition(viewModel.getParentChannels().get(index));

                        //正序
                        if (latestSelectIndex < index) {
                            // Moving to a later tab targets the row after the header, if that row
                            // exists (the pre-increment changes itemPosition). Moving to an
                            // earlier tab targets the header itself, and re-clicking the current
                            // tab does not scroll.
                            if (adapter.getItemCount() > ++itemPosition)
                                getBinding().rvGovServices.scrollToPosition(itemPosition);

                        }
                        //逆序
                        else if (latestSelectIndex > index) {
                            getBinding().rvGovServices.scrollToPosition(itemPosition);
                        }
                        // Updated after scrolling so the next settled scroll compares against the
                        // clicked tab.
                        latestSelectIndex = index;
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A zero line height leaves the indicator line with no height, so the selection
                // shows only through the title colours.
                indicator.setLineHeight(0f);
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                return indicator;
            }
        });

        getBinding().mi.setNavigator(mCommonNavigator);
        // Without this link, handlePageSelected calls would not reach the tab strip.
        fragmentContainerHelper.attachMagicIndicator(getBinding().mi);
    }
}
