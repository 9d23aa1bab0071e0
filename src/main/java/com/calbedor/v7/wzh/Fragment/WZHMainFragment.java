/*
 * Shows a swipeable set of channel pages whose list comes from the view model's serviceRootResult
 * LiveData, with a MagicIndicator title strip bound to the ViewPager. Each new list replaces the
 * adapter's channels and refreshes both the pages and the titles. Selecting a page posts a
 * MediaEvent carrying that channel's code on RxBus, and the fragment also listens for three fixed
 * MediaEvent codes that switch it to the first, second or third page, so other screens can steer
 * it. A channel-jump helper finds a requested channel in the adapter, scrolls to it if needed and
 * then reports success.
 */
package com.calbedor.v7.wzh.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhMainBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsTabAdapter;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.home.WenDuTopBar;
import com.calbedor.v7.home.tow_line.animation.WenDoTowLineAnimHelper;
import com.calbedor.v7.wzh.MediaEvent;
import com.calbedor.v7.wzh.ViewModel.WZHMainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WZHMainFragment extends DataBindingFragment<WZHMainViewModel, FragmentWzhMainBinding> {

    /**
     * Title strip navigator; its count and titles are read live from serviceRootResult, so it has
     * to be told to refresh after each channel list update.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Backs both the pages and the jump-to-channel lookup; positions in its list are the ViewPager
     * indices.
     */
    private TRSNewsTabAdapter  mAdapter;

    @Override
    protected Class<WZHMainViewModel> getViewModelClass() {
        return WZHMainViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_main;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Created here, before the title strip and page listener are set up, since both read their
        // channels from it.
        mAdapter = new TRSNewsTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);
        //预加载左右各一个页面
        getBinding().viewPager.setOffscreenPageLimit(1);
        initMagicIndicator();
        // Starts the channel load; the result reaches notifyDataChanged through serviceRootResult,
        // observed in observeLiveData.
        viewModel.loadServiceChildChannel("");
        WenDuTopBar appBar = view.findViewById(R.id.app_bar);
        //处理顶部双行动画
        WenDoTowLineAnimHelper animHelper =  new WenDoTowLineAnimHelper(getContext(),view.findViewById(R.id.fl_root));
        animHelper.setChangeAvatar(false);
        // Each vertical offset change of the app bar is passed to the helper together with the
        // indicator, so the two-line header animates as the bar collapses; the cast picks the
        // AppBarLayout listener type for the lambda.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            animHelper.onChange(verticalOffset,appBarLayout,appBar,getBinding().mi);
        });

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position indexes mAdapter.getAll(), so the adapter list and the pager have to
                // stay in step. This fragment's own MediaEvent subscriber also receives the event
                // and, for one of its three codes, selects that page again.
                RxBus.get().post(new MediaEvent(mAdapter.getAll().get(position).getChannelCode()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // Maps the fixed media codes to pages 0, 1 and 2; for example, a WZH_GZ event from any
        // screen selects the second page.
        Disposable disposable = RxBus.get().toObservable(MediaEvent.class).subscribe(mediaEvent -> {



            if (mediaEvent.getMediaCode().equals("WZH_TJ"))
            {

                getBinding().viewPager.setCurrentItem(0);


            }

            if (mediaEvent.getMediaCode().equals("WZH_GZ"))
            {
                getBinding().viewPager.setCurrentItem(1);


            }
            if (mediaEvent.getMediaCode().equals("WZH_MINE_GZ"))
            {
                getBinding().viewPager.setCurrentItem(2);


            }

        }, throwable -> throwable.printStackTrace());

        // Kept in mCompositeSubscription so the subscription's lifetime follows that container
        // rather than the view.
        mCompositeSubscription.add(disposable);

    }

    private void initMagicIndicator() {


        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // The pivot keeps the selected title scrolled to about 65% of the strip's width.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero until serviceRootResult holds a list, so the strip stays empty before the
                // first load.
                return viewModel.serviceRootResult.getValue() == null ? 0 : viewModel.serviceRootResult.getValue().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; selection shows only through the normal and selected
                // title colours.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                //简单文字切换
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Title text is taken from the channel at the same index that the pager uses.
                simplePagerTitleView.setText(viewModel.serviceRootResult == null ? "" : viewModel.serviceRootResult.getValue().get(index).getAppChannelDesc());
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.light_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the strip follows through the
                        // ViewPagerHelper binding.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);

        // Forwards pager scrolling and selection to the indicator, so swiping highlights the
        // matching title.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);

    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);
    }

    @Override
    protected void observeLiveData() {
        // Every new channel list is handed to notifyDataChanged.
        viewModel.serviceRootResult.observe(this, this::notifyDataChanged);
        //观察状态栏颜色变化
        CustomConfigUtil.observerStatusBarColor(this,compositeDisposable);
        //支持跳转栏目
        ShowChannelHelper.supportShowChannel(event -> {
            // Linear search for the first adapter channel the event matches; index ends at that
            // position, so a match on the third channel gives 2.
            boolean contain =false;
            int index = 0;
            for (TRSChannel channel : mAdapter.getAll()) {
                if(event.isFindChannel(channel)){
                    contain = true;
                    break;
                }
                index++;
            }
            //判断是否包含该栏目
            if(!contain){
                return;
            }
            //判断是否需要滚动
            boolean needScroll = getBinding().viewPager.getCurrentItem()!=index;
            //如果需要滚动，则立即执行滚动效果
            if(needScroll) {
                getBinding().viewPager.setCurrentItem(index);
            }
            //默认发送延迟为0，如果需要滚动延迟一定的时间发送
            getBinding().viewPager.postDelayed(event::findSuccess,needScroll ? 1000 : 0);
        },compositeDisposable);
    }

    /**
     * Clears the list before adding, so each update replaces the channels instead of appending to
     * them. The navigator and the pager adapter are both notified so the titles and pages have the
     * same count.
     */
    private void notifyDataChanged(List<TRSChannel> trsHotChannels) {
        mAdapter.clear();
        mAdapter.addAll(trsHotChannels);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        getBinding().mi.getNavigator().notifyDataSetChanged();
    }
}
