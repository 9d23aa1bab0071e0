/*
 * Runs a splash-style ad screen that loads ads, plays them one after another and then hands
 * control back to the host. onViewCreated wires the click handlers, records the start time and
 * loads ads on an io thread; on success the algorithm is initialised and its first item is shown.
 * showADItem swaps in a child ad fragment tagged "ad" and arms a prepare check. The child reports
 * back through adContainer: onPreShow starts the countdown, whose completion calls onShowComplete
 * to fetch the next item or leave. Errors fetch a fallback item or wait out the host's minimum
 * show time. haveJump stops further switching once the host has navigated.
 */
package com.calbedor.v6.ad.ui.adshow.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.calbedor.library.util.AppUtil;
import com.calbedor.news.R;
import com.calbedor.v6.ad.algorithm.ADAlgorithm;
import com.calbedor.v6.ad.algorithm.ADEvent;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.data.ADManger;
import com.calbedor.v6.ad.ui.ADContainer;
import com.calbedor.v6.ad.ui.ADView;
import com.calbedor.v6.ad.ui.ADViewFactory;
import com.calbedor.v6.ad.ui.adView.ADFragment;
import com.calbedor.v6.ad.ui.util.EmptyAnimationListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class AbstractShowADFragment extends Fragment {
    /**
     * Set in the constructor through the abstract getADAlgorithm, which runs before subclass field
     * initialisers, so implementations must not rely on their own instance fields.
     */
    private final ADAlgorithm adAlgorithm;

    /**
     * The ad now on screen; it is passed to the host when the root view is clicked.
     */
    private IAD mShowADItem;
    ADClickListener clickListener;
    Disposable timerSubscription = null;
    CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Becomes true only after the host accepts a navigation; the late prepare check and
     * onShowComplete return early once it is set.
     */
    private volatile boolean haveJump = false;
    Handler handler = new Handler();
    /**
     * Recorded in onViewCreated and compared with the host's getMinShowTime when an error leaves
     * no ad to show.
     */
    private long startTime;

    ADContainer adContainer = new ADContainer() {
        ADView checkView;
        long loadAdTime;
        // A shown ad view has this many milliseconds to report isPrepared before it is treated as
        // failed.
        final long prePareTimeOut = 3000;

        @Override
        public void onShowError() {
            IAD showADItem = adAlgorithm.getShowADItem(ADEvent.AD_ERROR);
            if (showADItem == null) {
                // Example: startTime 1000, minShowTime 3000, now 2500 gives gapTime 1500, so a
                // one-second countdown runs before onShowComplete. With no listener gapTime stays
                // 0 and showMain runs at once.
                long gapTime = 0;
                if (clickListener != null) {
                    long minShowTime = clickListener.getMinShowTime();
                    gapTime = startTime + minShowTime - System.currentTimeMillis();
                }
                if (gapTime > 0) {
                    initADTimer(gapTime);
                } else {
                    showMain();
                }

            } else {
                showADItem(showADItem);
            }

        }

        @Override
        public void onPreShow(long timeout) {
            // The child ad supplies its display length; the timer's completion then drives
            // onShowComplete.
            initADTimer(timeout);
        }

        @Override
        public void checkADShow(ADView view) {
            loadAdTime = System.currentTimeMillis();
            checkView = view;
            // Drops any pending check for the previous view, so only the latest view can trigger
            // onShowError.
            handler.removeCallbacks(checkRunnable);
            handler.postDelayed(checkRunnable, prePareTimeOut);
        }

        // Treats the ad as failed if its view is not prepared within the timeout
        final Runnable checkRunnable = new Runnable() {
            @Override
            public void run() {
                if(haveJump)return;
                if (checkView == null || !checkView.isPrepared()) {
                    onShowError();
                }
            }
        };

        @Override
        public void onShowComplete() {
            if(haveJump)return;
            IAD showADItem = adAlgorithm.getShowADItem(ADEvent.AD_COMPLETE);
            if (showADItem == null) {
                showMain();
            } else {
                showADItem(showADItem);
            }
        }
    };


    public AbstractShowADFragment() {
        this.adAlgorithm = getADAlgorithm();
    }

    protected int getLayoutID() {
        return R.layout.layout_ad_show_fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutID(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Root click records the index and asks the host to open the ad; the countdown is
        // cancelled only if the host handled the click, otherwise it keeps running.
        view.setOnClickListener(v -> {
            ADManger.getInstance().setShowIndex(adAlgorithm.getADIndex());
            if (jumpToAD(mShowADItem)) {
                cancelTimer();
            }
        });
        // initView must run first, because getTimerView returns views that the subclass looks up
        // there.
        initView(view);
        getTimerView().setOnClickListener(v -> {
            showMain();
        });
        // The timer view stays hidden until initADTimer shows it.
        getTimerView().setVisibility(View.GONE);
        startTime = System.currentTimeMillis();
        loadADFromNet();
    }

    protected abstract void initView(View view);

    public void setADClickListener(ADClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void loadADFromNet() {
        Disposable disposable = ADManger.getInstance()
                .loadAD(AppUtil.getWidth(getContext()), AppUtil.getHeight(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    adAlgorithm.init(pair.first, pair.second);
                    showADItem(adAlgorithm.getShowADItem(ADEvent.AD_FIRST_LOAD));
                }, throwable -> {
                    // Load failures go to onShowError, which applies the same
                    // fallback-or-minimum-wait rule as a failed ad.
                    throwable.addSuppressed(new RuntimeException("广告错误"));
                    throwable.printStackTrace();
                    adContainer.onShowError();
                });
        compositeSubscription.add(disposable);
    }

    private void showADItem(IAD adItem) {

        // Skips the switch once the activity is gone, since the child fragment transaction below
        // would be pointless.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        Fragment lastADFragment = getChildFragmentManager().findFragmentByTag("ad");
        // Asks the outgoing ad for its cover bitmap and fades it over the incoming ad to smooth
        // the change.
        if (lastADFragment instanceof ADFragment) {
            ((ADFragment) lastADFragment).getCover((bitmap) -> {
                showSwitchAnimate(bitmap);
            });
        }
        this.mShowADItem = adItem;
        ADFragment adView = ADViewFactory.getADView(getContext(), adContainer, adItem);
        // A null view is handled like a display failure, which may move on to the algorithm's
        // error item.
        if (adView == null) {
            adContainer.onShowError();
            return;
        }
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_ad, adView, "ad").commitAllowingStateLoss();
        adContainer.checkADShow(adView);
    }


    private void initADTimer(long timeout) {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
        // Example: timeout 5500 gives adTime 5; interval emits ticks 0 to 5 (take 6), showing 5,
        // 4, 3, 2, 1. The tick giving 0 is skipped and completion calls onShowComplete. Timeouts
        // under 1000 ms become 1 second.
        int adTime = (int) (timeout / 1000);
        adTime = adTime <= 0 ? 1 : adTime;
        int finalAdTime = adTime;
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(adTime + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    // Ignores ticks that arrive after cancelTimer has disposed and cleared the
                    // subscription.
                    if (timerSubscription == null || timerSubscription.isDisposed())
                        return;
                    long time = finalAdTime - aLong;
                    if (time == 0) {
                        return;
                    }
                    onTimerChange(time);

                }, throwable -> {

                    adContainer.onShowError();
                }, () -> {
                    adContainer.onShowComplete();
                });

        getTimerView().setVisibility(View.VISIBLE);
    }

    abstract protected void onTimerChange(long time);

    abstract protected View getTimerView();

    /**
     * haveJump is set only when a listener exists to receive the navigation.
     */
    protected void jumpToHome() {
        if (clickListener != null) {
            clickListener.onMainClick();
            haveJump = true;
        }
    }

    protected boolean jumpToAD(IAD ad) {
        if (clickListener != null) {
            boolean onADClick = clickListener.onADClick(ad);
            if (onADClick)
                haveJump = true;
            return onADClick;
        }
        return false;
    }

    private void showMain() {
        cancelTimer();
        // Stores the algorithm's current index with the manager before leaving, as the root click
        // does.
        ADManger.getInstance().setShowIndex(adAlgorithm.getADIndex());
        jumpToHome();
    }

    private void showSwitchAnimate(Bitmap bitmap) {
        FrameLayout ADLayout = getAnimateLayout();
        ImageView imageView = new ImageView(getContext());
        // One-second fade from opaque to transparent; the listener removes the overlay image when
        // the fade ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ADLayout.removeView(imageView);
                ADLayout.setDrawingCacheEnabled(false);

            }
        });

        imageView.setImageBitmap(bitmap);
        ADLayout.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        imageView.setAnimation(alphaAnimation);

        alphaAnimation.start();
    }

    /**
     * Uses the root view by default, so the layout root must be a FrameLayout or this cast throws
     * ClassCastException.
     */
    protected FrameLayout getAnimateLayout() {
        return (FrameLayout) getView();
    }

    protected abstract ADAlgorithm getADAlgorithm();

    private void cancelTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    /**
     * Host callbacks: onADClick returns whether the host navigated for the ad, onMainClick leaves
     * the ad screen, and getMinShowTime gives the minimum display time in milliseconds measured
     * from startTime.
     */
    public interface ADClickListener {
        boolean onADClick(IAD ad);

        void onMainClick();
        long getMinShowTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending prepare check, the ad load and the countdown so that no callback
        // reaches a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        compositeSubscription.clear();
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }
}
