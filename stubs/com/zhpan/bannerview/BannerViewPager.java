// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager), not served on Maven
// Central: a ViewPager2 banner built by create(data) from the set adapter and options; it can
// loop, turn pages by itself every interval while attached, show neighbouring pages by a reveal
// width, and show an indicator. Page callbacks get the real data position.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-play in this stub keeps turning pages while the banner is touched, whereas the library
 * pauses its loop on touch down and resumes it on release.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private boolean mCanLoop = true;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mIndicatorVisibility = VISIBLE;
    private int mIndicatorGravity;
    private int mIndicatorSlideMode;
    private int mIndicatorSliderGap;
    private int mIndicatorStyle;
    private IIndicator mIndicator;

    private final Runnable mAutoTurn = new Runnable() {
        @Override
        public void run() {
            if (mAdapter == null || mAdapter.mData.size() <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mAdapter.getItemCount()) {
                next = 0;
            }
            mViewPager.setCurrentItem(next, next != 0);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageSelected(real);
                }
                if (mIndicator != null) {
                    mIndicator.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.mData;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Kept for the page turn; ViewPager2 turns pages at its own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicator instanceof View) {
            ((View) mIndicator).setVisibility(visibility);
        }
        return this;
    }

    /** Leaves this much of the previous and next pages visible at the sides. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        mViewPager.setPageTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (mIndicator instanceof View) {
            removeView((View) mIndicator);
        }
        mIndicator = indicator;
        return this;
    }

    /** How the indicator moves between pages; the drawable indicator switches at once. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    /**
     * Stored only: the library passes this gap into the indicator's options, but this stub never
     * reads it.
     */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorSliderGap = gap;
        return this;
    }

    /**
     * Stored only: the library chooses the indicator's shape from this style, but this stub never
     * reads it.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorStyle = style;
        return this;
    }

    /** 0 centre, 2 start, 4 end, along the bottom. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    /** Shows data with the options set so far. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mAdapter.mCanLoop = mCanLoop;
        mViewPager.setAdapter(mAdapter);
        if (mAdapter.isLooping()) {
            int middle = mAdapter.getItemCount() / 2;
            mViewPager.setCurrentItem(middle - middle % mAdapter.mData.size(), false);
        }
        if (mIndicator instanceof View) {
            View indicatorView = (View) mIndicator;
            if (indicatorView.getParent() == null) {
                int horizontal = mIndicatorGravity == 2 ? Gravity.START
                        : mIndicatorGravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | horizontal);
                int margin = (int) (10 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                addView(indicatorView, lp);
            }
            indicatorView.setVisibility(mIndicatorVisibility);
            mIndicator.setPageSize(mAdapter.mData.size());
            mIndicator.onPageSelected(mAdapter.getRealPosition(mViewPager.getCurrentItem()));
        }
        startLoop();
    }

    private void startLoop() {
        mHandler.removeCallbacks(mAutoTurn);
        if (mAutoPlay && isAttachedToWindow() && mAdapter != null && mAdapter.mData.size() > 1) {
            mHandler.postDelayed(mAutoTurn, mInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoTurn);
        super.onDetachedFromWindow();
    }
}
