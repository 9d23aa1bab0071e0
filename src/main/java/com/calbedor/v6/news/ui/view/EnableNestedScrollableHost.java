/*
 * A frame that shares drags between its single scrolling child and the nearest enclosing
 * ViewPager2. It finds and caches the pager after the first pre-draw pass. When a move passes the
 * touch slop, the drag is judged to run along or across the pager's axis. The child keeps any drag
 * along the axis that it can still scroll, and all other drags are released to the ancestors.
 */
package com.calbedor.v6.news.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class EnableNestedScrollableHost extends FrameLayout {

    private int touchSlop = 0;
    private float initialX = 0;
    private float initialY = 0;
    private ViewPager2 parentViewPager;

    EnableNestedScrollableHost(Context context) {
        super(context);
        init(context);
    }

    /**
     * 获取你外层的ViewPager2，不写这个你无法判断触摸点击事件的滑动冲突
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                View v = (View) getParent();
                // Stops at the first parent that is not a View, such as the window root. In that
                // case parentViewPager stays null, which turns touch handling off.
                while (v != null && !(v instanceof ViewPager2)) {
                    if (v.getParent() instanceof View) {
                        v = (View) v.getParent();
                    } else {
                        v = null;
                    }
                }
                if (v != null) {
                    parentViewPager = (ViewPager2) v;

                }

                EnableNestedScrollableHost.this.getViewTreeObserver().removeOnPreDrawListener(this);
                //返回false表示不需要执行当前的绘制流程
                return false;
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        return handleInterceptTouchEvent(event);
    }

    /**
     * Only the sign of the direction matters. A drag to the right (delta 25) asks whether the
     * child can scroll toward its start (direction -25). The method needs a child at index 0 and
     * throws for any other pager orientation.
     */
    private boolean canChildScroll(int orientation, float delta) {
        int direction = (int) -delta;
        View child = getChildAt(0);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private boolean handleInterceptTouchEvent(MotionEvent event) {
        ViewPager2 vp = parentViewPager;
        if (vp == null) {
            return false;
        }
        int orientation = vp.getOrientation();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // At touch-down the pager is blocked until the direction has been judged.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // 判断是否需要请求拦截点击事件
            float scaleX = Math.abs(dx);
            // The distance along the pager's axis counts half. On a horizontal pager with slop 8,
            // dx 20 and dy 12 give scaleX 10 and scaleY 12, so the drag is treated as across the
            // axis.
            if (isVpHorizontal) {
                scaleX *= 0.5;
            }
            float scaleY = Math.abs(dy);
            if (!isVpHorizontal) {
                scaleY *= 0.5;
            }
            // 若和滚动方向一致，则交给外层的ViewPager2自己管理滚动事件
            if (scaleX > touchSlop || scaleY > touchSlop) {
                // For a drag across the pager's axis the ancestors may intercept. For a drag along
                // it, whether the child can still scroll decides.
                if (isVpHorizontal == (scaleY > scaleX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 若方向不一致，则准备开始交给子类自己管理滚动事件
                    // 若子类不需要滚动事件
                    if (!canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        // Returning true takes the gesture away from the child, and because
                        // interception is allowed again the pager can take over the drag.
                        return true;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        }
        return false;
    }
}
