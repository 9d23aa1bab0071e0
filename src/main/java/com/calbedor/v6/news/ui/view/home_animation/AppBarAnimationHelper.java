/*
 * Drives the collapsing animation of the home app bar and relays its state to the enclosing
 * HomeAnimationGroup. The constructor finds the group above the AppBarLayout, moves the search box
 * into the group, and registers an offset listener plus two group observers. Without an
 * AppBarLayout or a group ancestor it stops early and sets none of this up. Each app-bar offset
 * becomes a 0..1 collapse factor that is pushed to the group, lifts the logo row, shrinks and
 * shifts the search box, and fades its background. List-scroll notifications switch the status-bar
 * font, and dispose removes the two group observers.
 */
package com.calbedor.v6.news.ui.view.home_animation;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class AppBarAnimationHelper {
    View vLine;
    TextView tvWeather;
    TextView tvLocation;
    View layoutInfo;

    float searchLayoutWidth;
    int searchLayoutElevation;
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    private int initColor = Color.WHITE;
    private int endColor = Color.BLACK;
    boolean darkStatusBarFont = false;

    boolean inWhitBackground = false;
    boolean inSmallMode = false;
    /**
     * Views lifted by moveUp, looked up once from moveUpViewIds in the constructor.
     */
    List<View> moveUpViews;
    int[] moveUpViewIds = {
            R.id.iv_logo,
            R.id.tv_mine,
            R.id.tv_e_paper
    };

    AppBarLayout appBarLayout;
    private HomeAnimationGroup homeAnimationGroup;
    View layoutSearch;
    TextView tv_search;
    View ivAR;
    View ivVoice;

    Context ctx;
    private float topLayoutEndY;
    private float searchTopMargin;
    private int searchRightMargin;

    public AppBarAnimationHelper(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        if (appBarLayout == null) {
            return;
        }
        homeAnimationGroup = HomeAnimationGroup.get(appBarLayout);
        if (homeAnimationGroup == null) {
            return;
        }

        moveUpViews = new ArrayList<>();
        for (int moveUpViewId : moveUpViewIds) {
            moveUpViews.add(appBarLayout.findViewById(moveUpViewId));
        }

        ctx = appBarLayout.getContext();
        Resources resources = ctx.getResources();
        // Negative so that moveUp translates upward; at full collapse the views sit px_120 above
        // their place.
        topLayoutEndY = -resources.getDimension(R.dimen.px_120);

        layoutSearch = appBarLayout.findViewById(R.id.rl_search_view);
        tv_search = appBarLayout.findViewById(R.id.tv_search);
        searchTopMargin = resources.getDimension(R.dimen.px_150);
        searchRightMargin = (int) resources.getDimension(R.dimen.px_251);

        ivAR = appBarLayout.findViewById(R.id.iv_ar);
        ivVoice = appBarLayout.findViewById(R.id.iv_voice);

        //搜索相关：
        moveSearchToGroup();

        //AppBar 位置改变通知Group;
        sendAppBarLayoutOffsetInfoToGroup();

        //监听外部滑动改变颜色;
        observeListScrollToChangeColor();

        //监听是否显示首页;
        observerShowHome();
    }

    /**
     * 监听是否显示首页切换
     */
    private void observerShowHome() {
        homeAnimationGroup.showHomeObservable.addObserver(showHomeObserver);
    }


    /**
     * 监听滑动改变颜色
     * 这个在显示动画的基础上起作用
     */
    private void observeListScrollToChangeColor() {
        homeAnimationGroup.listScrollOffsetObservable.addObserver(colorObserver);
    }


    /**
     * appBar 位置发生改变时通知外部
     */
    private void sendAppBarLayoutOffsetInfoToGroup() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {

            // Collapse factor: 0 when fully expanded, 1 when fully collapsed; e.g. offset -150
            // with a scroll range of 300 gives 0.5.
            float factorAbs = Math.abs(verticalOffset * 1.0f / appBarLayout1.getTotalScrollRange());
            // Pushes the factor to the group, which notifies its appbar-offset observers only when
            // the value has changed.
            homeAnimationGroup.changeAppbarOffset(factorAbs);
            moveUp(factorAbs);
            changeSearch(factorAbs);

            // The background fades from opaque white when expanded to fully transparent when
            // collapsed.
            int color = (int) colorEvaluator.evaluate(factorAbs, 0xFFFFFFFF, 0x00000000);
            layoutSearch.setBackgroundColor(color);
        });

    }

    /**
     * 将搜索相关控件移到最顶层
     */
    private void moveSearchToGroup() {
        //搜索相关;
        ViewGroup.MarginLayoutParams oldParams = (ViewGroup.MarginLayoutParams) layoutSearch.getLayoutParams();
        // Detaching is required before the addView below, because a view can have only one parent.
        ViewGroup oldParent = (ViewGroup) layoutSearch.getParent();
        oldParent.removeView(layoutSearch);
        // Zero specs mean UNSPECIFIED, so the box reports its natural size, which becomes the
        // fixed width that changeSearch scales.
        layoutSearch.measure(0, 0);
        FrameLayout.LayoutParams searchParams = new FrameLayout.LayoutParams(layoutSearch.getMeasuredWidth(), layoutSearch.getMeasuredHeight());
        searchLayoutWidth = searchParams.width;
        // Pinned top-end with the px_251 end margin and the px_150 top margin; changeSearch later
        // shifts it right by up to that end margin.
        searchParams.gravity = Gravity.TOP | Gravity.END;
        searchParams.setMarginEnd(searchRightMargin);
        searchParams.topMargin = (int) searchTopMargin;
        layoutSearch.setLayoutParams(searchParams);

        homeAnimationGroup.addView(layoutSearch);
    }


    /**
     * 搜索框：
     * 1、随 AppBar 偏移缩小到原宽度的 15%
     * 2、缩小到一半以下时隐藏 AR 和语音按钮
     * 3、变小的过程中位置右移
     */
    private void changeSearch(float factorAbs) {
        float min = 0.15f;

        // Scales from 1 when expanded down to min (0.15) when collapsed; e.g. factorAbs 0.5 gives
        // 0.575.
        float factor = 1 - (1.0f - min) * factorAbs;


        boolean tempMode = false;
        // Below half width, which is reached once factorAbs exceeds about 0.59, the AR and voice
        // buttons are hidden.
        if (factor < 0.5f) {
            ivAR.setVisibility(View.GONE);
            ivVoice.setVisibility(View.GONE);
            tempMode = true;
        } else {
            ivAR.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
        }
        boolean needChangeMode = tempMode != inSmallMode;
        if (needChangeMode) {
            inSmallMode = tempMode;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutSearch.getLayoutParams();

        // The width is written into the existing params and takes effect through the requestLayout
        // below.
        layoutSearch.getLayoutParams().width = (int) (searchLayoutWidth * factor);

        // The rightward shift grows with collapse and cancels the end margin exactly at factorAbs
        // 1.
        int translationX = (int) (searchRightMargin * factorAbs);
        layoutSearch.setTranslationX(translationX);

        layoutSearch.requestLayout();

        setTvSearchIcon(factorAbs);
    }

    boolean tvSearchIconWhite = false;

    private void setTvSearchIcon(float factorAbs) {
        //显示首页且 AppBar 基本收起时，搜索图标着白色;
        boolean inWhiteBg = HomeAnimationGroup.isShowHome() && factorAbs > 0.8;

        // Acts only when the state changes, so the drawable is not re-tinted on every offset.
        if (inWhiteBg == tvSearchIconWhite) {
            return;
        }
        tvSearchIconWhite = inWhiteBg;

        // Index 0 is the left compound drawable; SRC_IN keeps its shape and paints it white.
        Drawable drawable = tv_search.getCompoundDrawables()[0];
        if (tvSearchIconWhite) {
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        } else {
            drawable.clearColorFilter();
        }

        tv_search.setCompoundDrawables(drawable, null, null, null);
    }


    private void moveUp(float factor) {
        for (View moveUpView : moveUpViews) {
            moveUpView.setTranslationY(topLayoutEndY * factor);
        }

    }


    /**
     * Receives the list-scroll value sent by HomeAnimationGroup.scrollChange, a boxed double in
     * the range 0..1.
     */
    Observer colorObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            double offset = (double) arg;
            setStatusBarColor(offset);
        }
    };

    Observer showHomeObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Re-evaluates the icon with the group's last app-bar factor, which is -1 before any
            // offset arrives and then leaves the icon untinted.
            float offset = (float) homeAnimationGroup.getLastAppBarChangeOffset();
            setTvSearchIcon(offset);
        }
    };

    void setStatusBarColor(double offset) {
        // Dark font once the list has scrolled past half of the group's move distance.
        boolean tempDarkFont = offset > 0.5;
        boolean statusBarFontChanged = tempDarkFont != darkStatusBarFont;
        // ImmersionBar is re-initialised only when the value flips, but the group's flag is
        // refreshed on every call.
        if (statusBarFontChanged) {
            darkStatusBarFont = tempDarkFont;
            ImmersionBar.with(((Activity) ctx))
                    .statusBarDarkFont(darkStatusBarFont)
                    .init();
        }

        if (homeAnimationGroup != null) {
            homeAnimationGroup.setDarkFont(darkStatusBarFont);
        }

    }


    public void dispose() {
        if (homeAnimationGroup != null) {
            // Does nothing when the constructor stopped early and no group was found.
            homeAnimationGroup.listScrollOffsetObservable.deleteObserver(colorObserver);
            homeAnimationGroup.showHomeObservable.deleteObserver(showHomeObserver);
        }
    }
}
