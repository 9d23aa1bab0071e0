/*
 * Hosts two child WenDuHomeFragment pages, tagged "0" and "1", in one container and shows one
 * while hiding the other. It acts as their IndicatorLayout, so the children can put views into a
 * shared indicator container and be told when the visible line changes. Offsets from the app bar
 * are passed to a WenDoTowLineAnimHelper, which animates the top bar together with the indicator
 * container. The view model's LiveData feeds a floating ad and a floating news card, and the card
 * slides in and out with translate animations. An RxBus AdShownEvent toggles the floating ad row.
 * The float loads are requested only after every view and animation they touch has been set up.
 */
package com.calbedor.v7.home.tow_line;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.app.datasource.UIState;
import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.view.home.FloatAdBanner;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;
import com.calbedor.v7.home.WenDuHomeFragment;
import com.calbedor.v7.home.WenDuTopBar;
import com.calbedor.v7.home.toutiao_v2.WenDuTouTiaoViewModel;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;
import com.calbedor.v7.home.toutiao_v2.view.AnimationAdapter;
import com.calbedor.v7.home.tow_line.animation.WenDoTowLineAnimHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WenDuTowLineFragment extends ViewModeFragment<WenDuTouTiaoViewModel> implements IndicatorLayout {
    private ViewGroup indicatorLayout;
    /**
     * -1 means no line has been shown yet. The first successful showLine(0) therefore passes the
     * equality check and reports -1 as the old line.
     */
    private int showLineNumber=-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wendu_home_tab, container, false);
    }

    HomeAnimationGroup homeAnimationGroup;

    View adLayout;
    private View newsLayout;

    FloatAdBanner adBanner;
    View ll_float_view;
    @Override
    protected Class<WenDuTouTiaoViewModel> getViewModelClass() {
        return WenDuTouTiaoViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getFloatAdLiveData().observe(this,touTiaoADListUI -> {
            // Any non-success state hides the ad. On success the ad shows only for a non-empty
            // list, but the list, even if null or empty, is still passed to the banner.
            if(touTiaoADListUI.getUiState()!= UIState.success){
                adLayout.setVisibility(View.GONE);
                return;
            }
            List<TouTiaoADItem> adItemList = touTiaoADListUI.getData();
            boolean showAD = adItemList != null && !adItemList.isEmpty();
            adLayout.setVisibility(showAD ? View.VISIBLE:View.GONE);
            adBanner.showFloatAd(adItemList);
        });
        viewModel.getFloatNewsLiveData().observe(this,newsItemUI -> {
            if(newsItemUI.getUiState() != UIState.success){
                closeFloatNewsWithAnimation();
                return;
            }
            NewsItem data = newsItemUI.getData();
            // String.valueOf turns a null title into the text "null". A 25-character title becomes
            // its first 18 characters plus "...", while titles of 18 characters or fewer stay
            // whole.
            String listTitle = String.valueOf(data.getListTitle());
            String title = listTitle.length() > 18 ? listTitle.substring(0,18) + "..." : listTitle;
            tvNewsTitle.setText(title);
            Glide.with(this)
                    .load(data.getSafeImageUrl(0))
                    .into(ivNewsImage);
            // The listener is replaced on each emission, so a click always opens the latest item
            // and then asks the view model to close the card.
            newsLayout.setOnClickListener(view -> {
                TRSViewClickUtil.onNewsClick(getContext(),data);
                viewModel.closeFloatNews();
            });
            showFloatNewsWithAnimation();
        });
        Disposable disposable = RxBus.get().toObservable(AdShownEvent.class)
                .subscribe(new Consumer<AdShownEvent>() {
                    @Override
                    public void accept(AdShownEvent event ) {

                        // The event's isShow flag maps to VISIBLE, and otherwise to GONE, so the
                        // row also gives up its layout space.
                        ll_float_view.setVisibility(event.isShow()?View.VISIBLE:View.GONE);
                    }
                });
        // The bus subscription is kept in compositeDisposable next to the fragment's other
        // subscriptions.
        compositeDisposable.add(disposable);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        indicatorLayout = view.findViewById(R.id.indicator_container_layout);
        // A fresh pair is always built, but it is only used when the child manager holds no
        // restored pair.
        WenDuHomeFragment fragmentMeadia = getFragment(0);
        WenDuHomeFragment fragmentFollow = getFragment(1);
        WenDuTopBar wenDuTopBar = view.findViewById(R.id.app_bar);


        WenDoTowLineAnimHelper animHelper = new WenDoTowLineAnimHelper(getContext(),view.findViewById(R.id.fl_root));


        // Each app bar offset change goes to the helper together with the indicator container,
        // which is resized as the bar collapses.
        wenDuTopBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            animHelper.onChange(verticalOffset,appBarLayout,wenDuTopBar,indicatorLayout);
        });

        Fragment restoredMeadia = getChildFragmentManager().findFragmentByTag("0");
        Fragment restoredFollow = getChildFragmentManager().findFragmentByTag("1");
        // Restored children only need to be linked back to this fragment. Both tags must be found,
        // and if either is missing a new pair is added under "0" and "1", the tags that showLine
        // looks up.
        if (restoredMeadia instanceof WenDuHomeFragment && restoredFollow instanceof WenDuHomeFragment) {
            ((WenDuHomeFragment) restoredMeadia).setIndicatorLayout(this);
            ((WenDuHomeFragment) restoredFollow).setIndicatorLayout(this);
        } else {
            getChildFragmentManager().beginTransaction()
                    .add(com.music.R.id.content, fragmentMeadia, "0")
                    .add(com.music.R.id.content, fragmentFollow, "1")
                    .commit();
        }

        // Posting the call lets the asynchronous add transaction run before showLine looks the
        // children up by tag. If either child is still missing, showLine returns without recording
        // a line.
        view.post(() -> {
            showLine(0);
        });

        adBanner = view.findViewById(R.id.float_ad_banner);
        ll_float_view = view.findViewById(R.id.ll_ad);
        homeAnimationGroup = HomeAnimationGroup.get(view);
        // The ad and news views must be found and the animations built before the loads below,
        // because the observers use them.
        initAdView(view);

        initNewsView(view);
        initAnimationForNews();
        viewModel.loadFloatNews();
        viewModel.loadFloatAd();

    }

    private void initNewsView(View rootView) {

        newsLayout = rootView.findViewById(R.id.layout_float_news);
        rootView.findViewById(R.id.iv_close_news).setOnClickListener(v ->{
            viewModel.closeFloatNews();
        });
        tvNewsTitle = rootView.findViewById(R.id.tv_title);
        ivNewsImage = rootView.findViewById(R.id.iv_news);
    }

    private TextView tvNewsTitle;
    private ImageView ivNewsImage;

    private void initAdView(View rootView) {

        rootView.findViewById(R.id.iv_ad_close).setOnClickListener(v ->{
                viewModel.closeFloatAd();
        });
        adLayout = rootView.findViewById(R.id.ad_layout);
    }

    /**
     * The card is INVISIBLE while it slides in and becomes VISIBLE only when the animation ends.
     * Clearing the animation first restarts a slide that is already running.
     */
    private void showFloatNewsWithAnimation(){
        newsLayout.clearAnimation();
        newsLayout.setVisibility(View.INVISIBLE);
        newsLayout.startAnimation(showAnimation);
    }
    private void closeFloatNewsWithAnimation(){
        int visibility = newsLayout.getVisibility();
        // A card that is already hidden, or still sliding in and so INVISIBLE, gets no hide
        // animation.
        if(visibility == View.INVISIBLE || visibility == View.GONE){
            return;
        }
        newsLayout.clearAnimation();
        newsLayout.startAnimation(hideAnimation);
    }
    private TranslateAnimation showAnimation,hideAnimation;
    private void initAnimationForNews(){
        // The slide-in moves the card from one full height of its own below its place (Y delta 1f
        // relative to self) up to rest over 400 ms. The hide animation below is the exact reverse.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_SELF,0);
        showAnimation.setDuration(400);
        showAnimation.setAnimationListener(new AnimationAdapter(){

            @Override
            public void onAnimationEnd(Animation animation) {
                newsLayout.setVisibility(View.VISIBLE);
            }
        });
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1f);
        hideAnimation.setAnimationListener(new AnimationAdapter(){

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE, not INVISIBLE, so the hidden card gives up its space. The next show then
                // starts from INVISIBLE again.
                newsLayout.setVisibility(View.GONE);
            }
        });
        hideAnimation.setDuration(400);
    }

    private WenDuHomeFragment getFragment(int lineNumber) {
        WenDuHomeFragment fragment = new WenDuHomeFragment();
        fragment.setIndicatorLayout(this);
        // Each child gets a copy of the host's arguments plus its own line number under
        // KEY_LINE_NUMBER.
        Bundle bundle = new Bundle(getArguments());
        bundle.putInt(WenDuHomeFragment.KEY_LINE_NUMBER,lineNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addView(View view) {
        indicatorLayout.addView(view);
    }

    @Override
    public void showLine(int lineNumber) {
        if(this.showLineNumber == lineNumber){
            return;
        }
        final int hidelineNumber = lineNumber == 1 ? 0 :1;
        Fragment showFragment = getChildFragmentManager().findFragmentByTag(lineNumber + "");
        Fragment hideFragment = getChildFragmentManager().findFragmentByTag(hidelineNumber + "");
        // If either child is missing, nothing is switched, showLineNumber stays the same and no
        // listener is called, so a later call can try again.
        if(showFragment != null && hideFragment != null){
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(hideFragment)
                    .show(showFragment)
                    .commit();
        }else{
            return;
        }
        // The old value is saved before it is overwritten, so that listeners receive both numbers.
        final int oldLineNumber = showLineNumber;
        showLineNumber = lineNumber;
        // The list is iterated directly, so a listener should not add or remove listeners inside
        // onShowLineChange.
        for(LineChangeListener l : lineChangeListenerList){
            l.onShowLineChange(oldLineNumber,showLineNumber);
        }
    }

    /**
     * Listeners are called in the order they registered. Duplicates are allowed and are called
     * once per entry, and remove drops only the first match.
     */
    private List<LineChangeListener> lineChangeListenerList = new ArrayList<>();
    private boolean firstSetLineNumber = true;
    @Override
    public void addLineChangeListener(LineChangeListener listener) {
        lineChangeListenerList.add(listener);
    }

    @Override
    public void removeLineChangeListener(LineChangeListener listener) {
        lineChangeListenerList.remove(listener);
    }
}
