/*
 * A frame that keeps the nearest enclosing ViewPager2 from taking drags along the pager's own
 * axis, while drags across that axis may still reach it. After the first pre-draw pass it finds
 * that pager and caches it. On each intercept call it sets the parent's disallow-intercept flag
 * from the drag direction, and it never intercepts itself. It accepts nested scrolls on the
 * horizontal axis and drops their unconsumed horizontal distance.
 */
package com.calbedor.v6.news.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class DisableNestedScrollableHost extends FrameLayout {

    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private ViewPager2 parentViewPager;

    DisableNestedScrollableHost(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The parent chain is only complete once the view is attached, so the search waits for the
        // first pre-draw.
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewParent v = getParent();
                // Climbs until it reaches a ViewPager2 or the top of the chain. If there is no
                // pager, parentViewPager stays null and touch handling does nothing.
                while (!(v == null || v instanceof ViewPager2)) {
                    v = v.getParent();
                }
                parentViewPager = (ViewPager2) v;


                DisableNestedScrollableHost.this.getViewTreeObserver().removeOnPreDrawListener(this);
                //返回false表示不需要执行当前的绘制流程
                return false;
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleInterceptTouchEvent(event);
        // Always false, because the host only adjusts its parent's flag and lets children receive
        // every event.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int
            nestedScrollAxes) {
        return (
                View.SCROLL_AXIS_HORIZONTAL == nestedScrollAxes) || super.onStartNestedScroll
                (child, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int
            dxUnconsumed, int dyUnconsumed) {
        // Passing zero as the unconsumed horizontal distance means the base class sends no
        // leftover horizontal scroll on to ancestors.
        super.onNestedScroll(target, dxConsumed, dyConsumed, 0, dyUnconsumed);
    }

    private boolean handleInterceptTouchEvent(MotionEvent event) {
        ViewPager2 vp = parentViewPager;
        if (vp == null){
            return false;
        }
        int orientation = vp.getOrientation();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // At touch-down the pager is blocked until the direction of the move is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // 判断是否需要请求拦截点击事件
            float scaleX = Math.abs(dx);
            float scaleY = Math.abs(dy);

            // 若和滚动方向一致，则交给外层的ViewPager2自己管理滚动事件
            if (scaleX > touchSlop || scaleY > touchSlop) {
                // Take a horizontal pager with touchSlop 8. A move of dx 30 and dy 5 makes scaleY
                // > scaleX false, which differs from true, so the pager stays blocked. A move of
                // dx 5 and dy 30 lets it intercept again. Movement within the slop on both axes
                // leaves the flag as it is.
                if (isVpHorizontal == (scaleY > scaleX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return false;
    }
}
