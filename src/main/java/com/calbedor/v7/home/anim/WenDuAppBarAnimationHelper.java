/*
 * Animates the collapsing top bar from AppBarLayout offset changes. Each offset becomes a 0-to-1
 * fraction of the total scroll range. That fraction slides a fixed set of header views upward and
 * hides the AR icon once the bar is mostly collapsed. The constructor looks up the views and
 * registers the listener, so all of this begins at construction.
 */
package com.calbedor.v7.home.anim;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.news.R;
import com.calbedor.v7.home.WenDuTopBar;

import java.util.ArrayList;
import java.util.List;

public class WenDuAppBarAnimationHelper {

    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private int initColor = 0xFFFFFFFF;
    private int endColor = 0xFF000000;
    /**
     * These views share one translation, so they move up together as a block.
     */
    int[] moveUpViewIds = {R.id.iv_logo, R.id.tv_mine, R.id.tv_tv, R.id.tv_e_paper, R.id.top_layout};
    List<View> moveUpViews;
    boolean darkStatusBarFont = false;
    /**
     * 每次滑动后，当前是不是在白颜色区域
     */
    boolean inWhitBackground = false;
    /**
     * 每次滑动后，当前是不是在小样式位置
     */
    boolean inSmallMode = false;

    View ivAR;
    View vLine;
    View layoutInfo;

    TextView tvLocation;
    TextView tvWeather;

    AppBarLayout appBarLayout;
    private float topLayoutEndY;
    private int searchRightMargin;
    private float searchTopMargin;

    Context ctx;

    View layoutSearch;
    TextView tv_search;
    float searchLayoutWidth;
    int searchLayoutElevation;

    public WenDuAppBarAnimationHelper(WenDuTopBar appBarLayout) {
        this.appBarLayout = appBarLayout;
        // With a null bar, moveUpViews stays null and no listener is registered.
        if (appBarLayout == null) return;
        moveUpViews = new ArrayList<>();


        for (int viewId : moveUpViewIds) {
            moveUpViews.add(appBarLayout.findViewById(viewId));

        }
        ctx = appBarLayout.getContext();
        // Negative, so a growing percent moves the views upward, by at most this distance when
        // fully collapsed.
        topLayoutEndY = -ctx.getResources().getDimension(R.dimen.px_120);


        layoutSearch = appBarLayout.findViewById(R.id.rl_search_view);
        tv_search = appBarLayout.findViewById(R.id.tv_search);
        searchTopMargin = ctx.getResources().getDimension(R.dimen.px_150);
        searchRightMargin = (int) ctx.getResources().getDimension(R.dimen.px_251);

        ivAR = appBarLayout.findViewById(R.id.iv_ar);
        sendAppBarLayoutOffsetInfoToGroup();


    }

    private void sendAppBarLayoutOffsetInfoToGroup() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded to minus the total scroll range when
            // collapsed. For example, an offset of -60 with a range of 120 gives 0.5.
            float percent = Math.abs(verticalOffset * 1f / appBarLayout1.getTotalScrollRange());

            moveUp(percent);
            changeSearch(percent);


        });
    }

    private void changeSearch(float percent) {
        // The test 1 - 0.85p < 0.5 holds once p is above about 0.588. For example, p = 0.6 gives
        // 0.49, so the bar counts as small and the AR icon is hidden.
        boolean small = (1 - 0.85f * percent < 0.5);

        if (small) {
            ivAR.setVisibility(View.GONE);
        } else {
            ivAR.setVisibility(View.VISIBLE);
        }

        // Records the last mode, so it only changes when the threshold is crossed.
        if (small != inSmallMode) {
            inSmallMode = small;
        }
    }

    private void moveUp(float percent) {
        for (View view : moveUpViews) {
            // Translation scales linearly with the fraction; at 0.5 each view sits halfway to
            // topLayoutEndY.
            view.setTranslationY(topLayoutEndY * percent);
        }
    }

    public void dispose() {
    }
}
