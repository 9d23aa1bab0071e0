/*
 * Screen that shows media subscription channels as swipeable tabs, one page per label, with a
 * MagicIndicator tab strip above the ViewPager. onViewCreated builds the adapter and navigator
 * before asking the view model to load, so both exist when tags arrive. Tag LiveData feeds
 * notifyDataChanged, which refills the pager and the strip. Status LiveData switches the loading,
 * success, failed, network-error and empty views. The pager reads the adapter's copy of the tags,
 * while the strip reads them straight from the view model; both hold the same list after each
 * update.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.tab.ColorFlipSizeChangePagerTitleView;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsFragmentMediaSubTabBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.ui.tags.TRSTagBean;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TRSMediaSubTabFragment extends DataBindingFragment<TRSMediaSubTabViewModel, TrsFragmentMediaSubTabBinding> {

    private TRSMediaSubTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * The context must be an AppCompatActivity or the cast fails. The fragment is opened by class
     * name inside WrapperActivity.
     */
    public static void start(Context ctx) {
        WrapperActivity.go((AppCompatActivity) ctx, android.R.color.transparent, true, TRSMediaSubTabFragment.class.getName());
    }

    @Override   
    protected int getLayoutId() {
        return R.layout.trs_fragment_media_sub_tab;
    }

    @Override
    protected Class<TRSMediaSubTabViewModel> getViewModelClass() {
        return TRSMediaSubTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getTagsLiveData().observe(this, this::notifyDataChanged);
        // 1 loading, 2 success, 3 failed, 4 network error, 5 empty
        viewModel.getStatus().observe(this, status -> {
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
                default:
                    break;
            }
        });
    }

    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the layout's handler object, which is how the back button
        // reaches onBtnBackClick.
        getBinding().setHandlers(this);
        getBinding().setSkinViewModel(SkinHelper.getSkinViewModel());
        // Child fragment manager scopes the page fragments to this fragment's lifecycle.
        mAdapter = new TRSMediaSubTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();
        // Loading runs last because its results go through notifyDataChanged, which needs mAdapter
        // and mCommonNavigator.
        viewModel.loadChannel();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        // Skim-over plus a 0.65 scroll pivot keeps the selected title scrolled toward the
        // right-of-centre position on long tab strips.
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getTags returns an empty list rather than null, so before loading this count is
                // 0 and no title views are built.
                return viewModel.getTags() == null ? 0 : viewModel.getTags().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipSizeChangePagerTitleView titleView = new ColorFlipSizeChangePagerTitleView(context);
                // Selected titles grow from px_43 to px_50, and the text starts at the normal
                // size.
                titleView.setSelectedSize((int) getResources().getDimension(R.dimen.px_50));
                titleView.setNormalSize((int) getResources().getDimension(R.dimen.px_43));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_43));
                titleView.setText(viewModel.getTags() == null ? "" : viewModel.getTags().get(index).getLabelName());
                titleView.setNormalColor(ColorUtils.getColor(R.color.tab_title_normal));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper then moves the
                        // indicator to match.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Binding relays the pager's scroll and selection events to the indicator, so swipes
        // animate the line.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);

    }

    @Override
    protected void onRetry() {
        // Shows loading at once, before the request's own start status arrives.
        showLoading();
        viewModel.loadChannel();
    }

    private void notifyDataChanged(List<TRSTagBean> datas) {
        // Clears and refills the adapter, then notifies both views. The navigator rebuilds its
        // titles from the view model, which already holds datas because LiveData sets the value
        // before calling observers.
        mAdapter.clear();
        mAdapter.addAll(datas);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        // The view model always puts "我的" at index 0 and "全部" at index 1, so this opens on the
        // "全部" page. With one tag or none, the pager stays where it is.
        if (datas.size() > 1) {
            getBinding().viewPager.setCurrentItem(1);
        }
    }

}
