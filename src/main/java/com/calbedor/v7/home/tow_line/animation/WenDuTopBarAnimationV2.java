/*
 * Animates a collapsing app-bar header from its scroll offset: each onChange turns the offset into
 * a progress from 0 (fully open) to 1 (fully collapsed) and applies it to several views at once.
 * init must run first to set the pixel distances and colors. The first onChange then looks up the
 * header views by id, moves the mine view into the root FrameLayout and arranges for the
 * indicator's laid-out width to be recorded. Every call then slides the header views up, narrows
 * the indicator, fades the mine background, shifts the mine view, and switches the top bar and
 * status bar colors once progress passes 0.8.
 */
package com.calbedor.v7.home.tow_line.animation;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v7.home.WenDuTopBar;

import java.util.ArrayList;
import java.util.List;

public class WenDuTopBarAnimationV2 implements WenDuTopBarAnimation {

    View mineBgView;
    View mineView;
    int moveUpDistance;
    /**
     * Stays 0 until the first layout pass after initView, and changeIndicatorViewWidth does
     * nothing while it is 0.
     */
    int indicatorLayoutOriginWidth;
    int indicatorShrinkWidth;
    int moveDownMineSize;
    int[] moveUpViewIds = new int[]{
            R.id.iv_logo,
            R.id.rl_search_view,
            R.id.tv_e_paper,
            R.id.tv_tv
    };
    int topBarOpenColor;
    int topBarCloseColor;

    /**
     * Last color pushed to the top bar, so the bar and status bar are only touched when the
     * open/closed choice flips, not on every scroll event.
     */
    int lastTopBarColor;
    FrameLayout rootView;
    /**
     * Filled once by initView; being non-empty is what marks the lookup as done.
     */
    List<View> moveUpViews = new ArrayList<>();
    int mineId = R.id.tv_mine;

    private ArgbEvaluator evaluator;
    private int mineOpenBgColor;
    private int mineCloseBgColor;
    private boolean changeMine = true;


    @Override
    public void init(Context context, FrameLayout rootView) {
        this.rootView = rootView;
        moveUpDistance = AppUtil.dip2px(20);
        indicatorShrinkWidth = AppUtil.dip2px(10);
        topBarOpenColor = context.getResources().getColor(R.color.colorPrimary);
        topBarCloseColor = Color.WHITE;
        lastTopBarColor = topBarOpenColor;
        // Negative, so at progress 1 the mine view sits 5dp above its starting spot.
        moveDownMineSize = -AppUtil.dip2px(5);
        mineOpenBgColor = Color.parseColor("#66ffffff");
        mineCloseBgColor = Color.parseColor("#DDDDDD");
        evaluator = new ArgbEvaluator();
    }

    @Override
    public void onChange(int offset, AppBarLayout appbar, WenDuTopBar topBar, View indicatorLayout) {
        // The offset is zero or negative while collapsing; for example offset -150 with a scroll
        // range of 300 gives progress 0.5.
        float progress = Math.abs(offset * 1.f / appbar.getTotalScrollRange());
        initView(appbar, indicatorLayout);
        doMoveUpView(progress);
        changeIndicatorViewWidth(progress, indicatorLayout);
        changeTopBarBackground(progress, topBar);
        doMoveDownMine(progress, mineView);
        doChangeMineBgColor(progress, mineBgView);
    }

    private void doChangeMineBgColor(float progress, View mineBgView) {
        int color = (int) evaluator.evaluate(progress, mineOpenBgColor, mineCloseBgColor);
        mineBgView.setBackgroundColor(color);
    }

    private void doMoveDownMine(float progress, View mineView) {
        if (!changeMine) {
            return;
        }
        mineView.setTranslationY(moveDownMineSize * progress);
    }

    private void changeTopBarBackground(float progress, WenDuTopBar topBar) {
        // Above 0.8 the bar counts as closed and uses white with dark status-bar icons; at or
        // below it uses the primary color with light icons.
        boolean closeBar = progress > .8;
        int top = closeBar ? topBarCloseColor : topBarOpenColor;
        boolean update = top != lastTopBarColor;
        if (update) {
            topBar.changeTopBarBackgroundColor(top);
            lastTopBarColor = top;
            // The top bar's context is cast to Activity, so the bar must be hosted directly by an
            // Activity.
            ImmersionBar.with((Activity) topBar.getContext())
                    .statusBarDarkFont(closeBar)
                    .init();
        }
    }

    private void changeIndicatorViewWidth(float progress, View indicatorLayout) {
        // Skips until the layout listener has stored a width, so the first call leaves the
        // indicator untouched.
        if (indicatorLayoutOriginWidth <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = indicatorLayout.getLayoutParams();
        // Example: origin width 300px and a shrink of 30px (10dp at density 3) give 285px at
        // progress 0.5.
        params.width = (int) (indicatorLayoutOriginWidth - progress * indicatorShrinkWidth);
        indicatorLayout.setLayoutParams(params);
    }

    private void doMoveUpView(float progress) {
        for (View moveUpView : moveUpViews) {
            moveUpView.setTranslationY(-moveUpDistance * progress);
        }
    }

    private void initView(AppBarLayout appbar, View indicatorLayout) {
        if (!moveUpViews.isEmpty()) {
            return;
        }
        for (int moveUpViewId : moveUpViewIds) {
            moveUpViews.add(appbar.findViewById(moveUpViewId));
        }
        mineView = appbar.findViewById(mineId);
        mineBgView = appbar.findViewById(R.id.iv_mine_bg);
        if (changeMine) {
            moveMineToRoot(mineView);
        }
        indicatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Captured once; removing the listener keeps later layouts, including the width
                // changes made above, from overwriting the original width.
                indicatorLayoutOriginWidth = indicatorLayout.getWidth();
                indicatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    private void moveMineToRoot(View mineView) {
        if (!changeMine) {
            return;
        }
        // The margins are screen coordinates, so the view keeps its on-screen spot after
        // reparenting only when the root's own origin is at the screen's top-left.
        FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        mineView.getLocationOnScreen(location);
        newParams.leftMargin = location[0];
        newParams.topMargin = location[1];
        newParams.gravity = Gravity.START | Gravity.TOP;
        mineView.setLayoutParams(newParams);
        ViewGroup mineParent = (ViewGroup) mineView.getParent();
        // The view must leave its old parent before addView, since Android throws when adding a
        // view that already has a parent.
        mineParent.removeView(mineView);
        rootView.addView(mineView);
    }

    @Override
    public void setChangeAvatar(Boolean changeAvatar) {
    }

}
