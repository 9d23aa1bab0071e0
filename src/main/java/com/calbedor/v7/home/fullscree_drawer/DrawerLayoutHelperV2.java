package com.calbedor.v7.home.fullscree_drawer;

import android.content.Context;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

/**
 * Lets the left drawer be dragged open from anywhere across the screen, not only from the thin
 * left edge: DrawerLayout keeps the edge width in its left ViewDragHelper, which is set here to
 * the screen width. DrawerLayout gives no setter for it, so it is set through its fields; if
 * they can't be reached the drawer keeps the normal edge.
 */
class DrawerLayoutHelperV2 {

    static void setDrawerLeftEdgeFullScreen(Context context, DrawerLayout drawerLayout) {
        if (context == null || drawerLayout == null) return;
        try {
            Field leftDraggerField = DrawerLayout.class.getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
            Field edgeSizeField = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            edgeSizeField.setInt(leftDragger, context.getResources().getDisplayMetrics().widthPixels);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
