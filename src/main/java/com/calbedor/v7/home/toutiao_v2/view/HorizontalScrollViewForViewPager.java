/*
 * A HorizontalScrollView that gives up a horizontal drag once its content is already at the edge
 * in the drag's direction. The touch point from ACTION_DOWN is stored in old_x and old_y. Each
 * ACTION_MOVE compares the whole offset since that point. In those edge cases it returns false
 * without calling super, so this view does not scroll for that event.
 */
package com.calbedor.v7.home.toutiao_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewForViewPager extends HorizontalScrollView {
    public HorizontalScrollViewForViewPager(Context context) {
        super(context);
    }

    public HorizontalScrollViewForViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewForViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                old_x = ev.getX();
                old_y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX() - old_x;
                float y = ev.getY() - old_y;
                // Applies only when the horizontal offset is larger than the vertical one.
                if (Math.abs(x) > Math.abs(y)) {
                    //向右 并且 scrollX为0 则改变touch事件分发
                    if (x > 0 && getScrollX() == 0) {
                        //右边滑动
                        return false;
                    }
                    //左边滑动
                    View subView = getChildAt(0);
                    // The end is reached when scrollX plus the view width covers the child width:
                    // width 300 and child 900 means the end is at scrollX 600.
                    if (x < 0 && getScrollX() + getWidth() >= subView.getWidth()) {
                        //已经滑动到底 则改变touch事件分发
                        return false;
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Touch position recorded at ACTION_DOWN, used as the origin for every later move in the
     * gesture.
     */
    float old_x;
    float old_y;
}
