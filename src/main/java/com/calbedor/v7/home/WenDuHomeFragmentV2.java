/*
 * Builds the home tab page: a channel navigator over a ViewPager2, plus a floating ad banner and a
 * floating news card fed by the view model. onViewCreated wires the views, the slide animations
 * and a collapsing-top-bar helper, then starts both loads. The LiveData observers show, hide or
 * animate the panels from each result. RxBus events toggle the ad area for the selected channel
 * and relabel the DQ channel on city changes. The status bar follows CustomConfigUtil, and back
 * press returns to the first page.
 */
package com.calbedor.v7.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.app.datasource.UIState;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.ui.news.location.LocationFragment;
import com.calbedor.nmip.common.ui.news.location.LocationViewModel;
import com.calbedor.nmip.common.ui.news.tab.city.CityChangeEvent;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v6.news.ui.view.home.FloatAdBanner;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.home.navigator.FlyCardNavigator;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;
import com.calbedor.v7.home.toutiao_v2.view.AnimationAdapter;
import com.calbedor.v7.home.tow_line.AdShownEvent;
import com.calbedor.v7.home.tow_line.animation.WenDoTowLineAnimHelper;
import com.calbedor.v7.home.view.RectangleNavigatorAdapter;
import com.calbedor.v7.main.OpenLeftMenuEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class WenDuHomeFragmentV2 extends TRSTabFragmentV6<WenDuHomeViewModel> implements TopHide, BaseActivity.BackPressHandler {
    /**
     * These view fields are bound in initAdView and initNewsView from onViewCreated and then used
     * by the observers.
     */
    HomeAnimationGroup homeAnimationGroup;
    View adLayout;
    FloatAdBanner adBanner;
    View ll_float_view;
    /**
     * Slide animations are built once in initAnimationForNews; their listeners set the news card's
     * final visibility.
     */
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private View newsLayout;
    private TextView tvNewsTitle;
    private ImageView ivNewsImage;


    @Override
    protected Class<WenDuHomeViewModel> getViewModelClass() {
        return WenDuHomeViewModel.class;
    }

    @Override
    protected View getStateView(View view) {
        return view.findViewById(R.id.viewPager);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getFloatAdLiveData().observe(this, uiData -> {
            // A successful result with a null or empty list hides the ad area but still passes the
            // list to the banner; any other state hides it.
            if (uiData.getUiState() == UIState.success) {
                List<TouTiaoADItem> bannerItems = uiData.getData();
                boolean empty = bannerItems == null || bannerItems.isEmpty();
                adLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                adBanner.showFloatAd(bannerItems);

            } else {
                adLayout.setVisibility(View.GONE);
            }
        });
        viewModel.getFloatNewsLiveData().observe(this, uiData -> {
            // Any non-success state slides the card away, which does nothing when the card is
            // already hidden.
            if (uiData.getUiState() != UIState.success) {
                closeFloatNewsWithAnimation();
            } else {
                NewsItem newsItem = uiData.getData();
                String title = String.valueOf(newsItem.getListTitle());
                // Titles longer than 18 characters are cut to 18 plus an ellipsis, so a
                // 25-character title becomes 18 + "..." = 21 characters.
                if (title.length() > 18) {
                    title = title.substring(0, 18) + "...";

                }
                tvNewsTitle.setText(title);
                // Loads the item's first image (index 0) with Glide.
                Glide.with(this).load(newsItem.getSafeImageUrl(0)).into(ivNewsImage);

                // The listener is replaced on each result, so a tap opens the latest item and then
                // calls closeFloatNews.
                newsLayout.setOnClickListener(v -> {
                    TRSViewClickUtil.onNewsClick(getContext(), newsItem);
                    viewModel.closeFloatNews();
                });

                showFloatNewsWithAnimation();

            }
        });


        // The ad area follows the last AdShownEvent and is visible only for the TJ channel, as
        // posted by tab taps and page changes.
        Disposable disposable = (RxBus.get().toObservable(AdShownEvent.class)

                .subscribe(adShownEvent -> {
                    ll_float_view.setVisibility(adShownEvent.isShow() ? View.VISIBLE : View.GONE);
                }));

        compositeDisposable.add(disposable);

        Disposable cityChangeDisposable = (RxBus.get().toObservable(CityChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityChangeEvent -> {
                    // Only the first DQ channel is compared; a changed description is copied in
                    // and triggers a navigator redraw 100 ms later.
                    List<TRSChannel> channels = mSubscribedChannels;
                    if (channels == null) {
                        return;

                    }
                    boolean needRefresh = false;
                    for (TRSChannel channel : channels) {
                        if ("DQ".equals(channel.getChannelCode())) {
                            if (!channel.getAppChannelDesc().equals(cityChangeEvent.getTrsChannel().getAppChannelDesc())) {
                                channel.setAppChannelDesc(cityChangeEvent.getTrsChannel().getAppChannelDesc());
                                needRefresh = true;
                            }
                            break;

                        }
                    }
                    if (!needRefresh) {
                        return;

                    }
                    mi.postDelayed(() -> mCommonNavigator.getAdapter().notifyDataSetChanged(), 100);

                }));
        compositeDisposable.add(cityChangeDisposable);
        // Applies the status-bar font from the current config and again after each network load.
        CustomConfigUtil.observerStatusBarColor(this, compositeDisposable);
    }

    @Override
    protected void notifyDataChanged() {
        super.notifyDataChanged();        // 如果是地区的频道 则加载默认地区数据
        // After the channel list refreshes, default district data is loaded for the first DQ
        // channel only.
        if (mSubscribedChannels != null && mSubscribedChannels.size() > 0) {
            for (TRSChannel channel : mSubscribedChannels) {
                if ("DQ".equals(channel.getChannelCode())) {
                    LocationViewModel.loadDefaultDistrictChannel(this, channel);
                    break;

                }
            }
        }
    }

    @Override
    protected void onTabClick(int position) {
        // Every tap posts AdShownEvent. A repeat tap on the current DQ tab opens LocationFragment
        // full screen, a repeat tap on any other tab does nothing, and a tap on a new tab goes to
        // the base handler.
        TRSChannel channel = mSubscribedChannels.get(position);
        RxBus.get().post(new AdShownEvent("TJ".equals(channel.getChannelCode())));
        if (viewPager.getCurrentItem() == position) {
            if (channel.getChannelCode().equals("DQ")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(TRSChannel.class.getName(), channel);
                TRSWrapperActivity.openFull(getContext(), "", LocationFragment.class, bundle);
            }
        } else {
            super.onTabClick(position);
        }

    }

    @Override
    protected CommonNavigatorAdapter getNavigatorAdapter() {
        // Wraps the base adapter so the tabs are drawn by RectangleNavigatorAdapter.
        return new RectangleNavigatorAdapter(super.getNavigatorAdapter());
    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View miLayout = view.findViewById(R.id.mi_layout);
        // Shows the indicator bar kept in the page layout.
        miLayout.setVisibility(View.VISIBLE);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes post the same AdShownEvent as taps, so the ad area matches the selected
                // channel.
                TRSChannel channel = mSubscribedChannels.get(position);
                RxBus.get().post(new AdShownEvent("TJ".equals(channel.getChannelCode())));
            }

        });

        // On each app bar offset change, the helper animates the root, the bar and the indicator;
        // avatar change is turned off.
        WenDoTowLineAnimHelper animHelper = new WenDoTowLineAnimHelper(getContext(), view.findViewById(R.id.fl_root));
        animHelper.setChangeAvatar(false);
        WenDuTopBar highTopBar = view.findViewById(R.id.app_bar);
        highTopBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            animHelper.onChange(verticalOffset, appBarLayout, highTopBar, miLayout);
        });

        // Views and animations are set up before the loads start, because the observers use
        // newsLayout, the text and image views and showAnimation.
        initAdView(view);

        initNewsView(view);
        initAnimationForNews();

        viewModel.loadFloatNews();
        viewModel.loadFloatAd();
    }

    private void initNewsView(View homeFragmentRootView) {
        newsLayout = homeFragmentRootView.findViewById(R.id.layout_float_news);

        homeFragmentRootView.findViewById(R.id.iv_close_news).setOnClickListener(v -> viewModel.closeFloatNews());
        tvNewsTitle = homeFragmentRootView.findViewById(R.id.tv_title);
        ivNewsImage = homeFragmentRootView.findViewById(R.id.iv_news);
    }

    private void initAdView(View view) {
        ll_float_view = view.findViewById(R.id.ll_ad);
        adBanner = view.findViewById(R.id.float_ad_banner);
        homeAnimationGroup = HomeAnimationGroup.get(view);
        View close = view.findViewById(R.id.iv_ad_close);
        close.setOnClickListener(v -> viewModel.closeFloatAd());
        adLayout = view.findViewById(R.id.ad_layout);
    }

    private void showFloatNewsWithAnimation() {
        newsLayout.clearAnimation();
        // The card stays INVISIBLE while the slide-in runs and is set VISIBLE only when it ends;
        // clearAnimation first drops any running slide.
        newsLayout.setVisibility(View.INVISIBLE);
        newsLayout.startAnimation(showAnimation);
    }

    private void closeFloatNewsWithAnimation() {
        int visibility = newsLayout.getVisibility();
        // Skips when the card is not showing, so a failed load does not play the hide slide over
        // an empty area.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            return;
        }
        newsLayout.clearAnimation();
        newsLayout.startAnimation(hideAnimation);

    }


    private void initAnimationForNews() {
        // The slide-in moves vertically from one full card height below (Y 1) to its place (Y 0)
        // over 400 ms; the slide-out reverses this and ends with the card GONE.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(400);
        showAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                newsLayout.setVisibility(View.VISIBLE);
            }
        });
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                newsLayout.setVisibility(View.GONE);
            }
        });
        hideAnimation.setDuration(400);


    }


    @Override
    protected CommonNavigator getCommonNavigator() {
        // The navigator's callback posts OpenLeftMenuEvent on the bus.
        return new FlyCardNavigator(getContext(), () -> RxBus.get().post(new OpenLeftMenuEvent()));

    }

    @Override
    protected int getIndicatorColor() {
        return getResources().getColor(R.color.colorPrimary);

    }

    @Override
    protected int getTabTitleNormalColor() {
        return Color.parseColor("#7E7E7E");

    }

    @Override
    protected int getTabTitleSelectedColor() {
        return Color.parseColor("#242424");

    }

    @Override
    public boolean handleBackPress() {
        // Consumes back press by jumping to page 0 when another page is showing; on page 0 it
        // returns false so the caller handles it.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
            return true;
        }
        return false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.wen_du_home_fragment_v2;

    }


    @Override
    protected boolean subscribeEnable() {
        return true;
    }

}
