package com.calbedor.v7.home.fullscree_drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

/**
 * The wrapper FullScreenDrawerLayout puts around its content. While a drawer is showing (the
 * content is sliding away beside it), touches on the content are held back so nothing under them
 * is clicked.
 */
class DrawerFrameLayout extends FrameLayout {
    private FullScreenDrawerLayout drawerLayout;

    DrawerFrameLayout(@NonNull Context context) {
        super(context);
    }

    void setDrawerLayout(FullScreenDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    private boolean isDrawerShowing() {
        return drawerLayout != null && (drawerLayout.isDrawerVisible(GravityCompat.START)
                || drawerLayout.isDrawerVisible(GravityCompat.END));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDrawerShowing() || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isDrawerShowing() || super.onTouchEvent(event);
    }
}
