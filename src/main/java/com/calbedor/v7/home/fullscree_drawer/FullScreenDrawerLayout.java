/*
 * A DrawerLayout whose drawer panes span the full screen width and whose content view slides
 * sideways in step with an opening drawer. The two-argument constructor records the display width
 * in pixels, passes this layout to DrawerLayoutHelperV2, clears the scrim and locks the drawer
 * closed, so user swipes do not move it. Its slide listener then shifts the first child by width
 * times slide offset. addView wraps a child without gravity in a DrawerFrameLayout that is linked
 * back to this layout, and forces every gravity child to screen width and full height.
 */
package com.calbedor.v7.home.fullscree_drawer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class FullScreenDrawerLayout extends DrawerLayout {

    /**
     * Display width in pixels, read once in the two-argument constructor and used both for drawer
     * widths and for the slide offset.
     */
    private int screenWidth;

    public FullScreenDrawerLayout(@NonNull Context context) {
        super(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public FullScreenDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        DrawerLayoutHelperV2.setDrawerLeftEdgeFullScreen(getContext(), this);

        // 关闭 scrim
        setScrimColor(Color.TRANSPARENT);

        // 禁止手势
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);

        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Moves the first child by the same fraction the drawer has opened: with a
                // 1080-pixel width and an offset of 0.5, it moves 540 pixels to the right.
                getChildAt(0).setTranslationX(screenWidth * slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The cast requires DrawerLayout.LayoutParams; params of any other class throw
        // ClassCastException here.
        int gravity = ((LayoutParams) params).gravity;
        if (gravity == Gravity.NO_GRAVITY) {
            // A child with no gravity is placed in a DrawerFrameLayout that fills its whole area,
            // and that wrapper is added in its place using the original params.
            DrawerFrameLayout frameLayout = new DrawerFrameLayout(getContext());
            frameLayout.addView(child, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            child = frameLayout;
            frameLayout.setDrawerLayout(this);
        } else {
            // Width is the pixel value captured at construction, so every drawer pane matches the
            // screen width measured at that point.
            params.width = screenWidth;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        super.addView(child, index, params);
    }

}
