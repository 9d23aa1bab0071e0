/*
 * Wraps a horizontal scroll view, its first child after inflation, and decides on each touch move
 * whether to take the gesture from it. It records the down point. Once a move passes the touch
 * slop and is more horizontal than vertical, it intercepts only when the inner view cannot scroll
 * further that way. The nestedScrollingEnabled attribute, default true, turns interception off
 * when false.
 */
package com.calbedor.v7.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.calbedor.news.R;

public class HorizontalScrollViewParent extends FrameLayout {

    private float dx;
    private float dy;
    private int touchSlop;
    private boolean nestedScrollEnable;

    /**
     * Built from code this way, nestedScrollEnable stays false, so this view never intercepts.
     */
    public HorizontalScrollViewParent(Context context) {
        super(context);
    }

    public HorizontalScrollViewParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.nestedScrollingEnabled});
        nestedScrollEnable = array.getBoolean(0, true);
        array.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!nestedScrollEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float newDX = ev.getRawX() - dx;
                float newDY = ev.getRawY() - dy;
                // Small jitters within the slop never intercept, and mostly vertical moves are
                // always left alone.
                if (Math.abs(newDX) > touchSlop || Math.abs(newDY) > touchSlop) {
                    if (Math.abs(newDX) > Math.abs(newDY)) {
                        // A rightward drag has a positive delta but asks about leftward scrolling,
                        // hence the sign flip; a rightward drag at the left edge returns true.
                        return !hsv.canScrollHorizontally((int) -newDX);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                dx = ev.getRawX();
                dy = ev.getRawY();
                break;
        }
        return false;
    }


    HorizontalScrollView hsv;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hsv = (HorizontalScrollView) getChildAt(0);
    }
}
