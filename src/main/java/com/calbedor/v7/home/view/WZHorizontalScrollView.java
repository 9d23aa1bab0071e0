/*
 * A HorizontalScrollView that reports whether the user is dragging, the view is still coasting, or
 * scrolling has stopped. A move event reports TOUCH_SCROLL and cancels pending checks. Lifting the
 * finger starts a Runnable that samples the scroll position every 50 ms, reporting FLING while it
 * changes and IDLE once two samples match. A Handler must be supplied through setHandler before
 * touches arrive, since both touch branches use it.
 */
package com.calbedor.v7.home.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 继承自HorizontalScrollView的自定义控件，返回滚动状态，并根据手指触摸状态进行监听，判断手指抬起与否。
 */
public class WZHorizontalScrollView extends HorizontalScrollView {

    /**
     * 滚动状态监听
     */
    private ScrollViewListener scrollViewListener;

    /**
     * 上次记录的横向滚动位置
     */
    private int currentX = -9999999;
    /**滑动状态*/
    private ScrollType scrollType;

    {
        scrollType = ScrollType.IDLE;
    }

    /**
     * 滚动状态检测间隔（毫秒）
     */
    private int scrollDealy = 50;

    /**
     * Handler,主要清理消息和postDelayed消息
     */
    private Handler mHandler;

    public WZHorizontalScrollView(Context context) {
        super(context);
    }

    public WZHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            // Example: released at scrollX 300 with a stored value of 0, the first check reports
            // FLING and stores 300; 50 ms later it is still 300, so IDLE is reported and polling
            // ends.
            if (getScrollX() == currentX) {
                scrollType = ScrollType.IDLE;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(scrollType);
                }
                // Also drops any second copy queued by a repeated ACTION_UP, so polling stops
                // completely.
                mHandler.removeCallbacks(this);
                return;
            } else {
                scrollType = ScrollType.FLING;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(scrollType);
                }
                currentX = getScrollX();
            }
            mHandler.postDelayed(this, scrollDealy);
        }
    };

    /**
     * 设置滚动接口
     * @param scrollViewListener
     */
    public void setOnScrollStateChangedListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 主要判断onTouch的up和move事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            //手指离开屏幕,开始检测是否仍在惯性滑动
            case MotionEvent.ACTION_UP:
                mHandler.post(scrollRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollType = ScrollType.TOUCH_SCROLL;
                scrollViewListener.onScrollChanged(scrollType);
                // Dragging cancels polling so that an IDLE from an earlier release cannot arrive
                // mid-drag.
                mHandler.removeCallbacks(scrollRunnable);
                break;
        }
        // The state tracking never consumes events; the base class still performs the actual
        // scrolling.
        return super.onTouchEvent(ev);
    }

    /**设置mHandler*/
    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     *  滚动状态
     */
    public enum ScrollType {
        /**代表滑动处于闲置状态*/
        IDLE,
        /**代表用户手指正拖着View滚动*/
        TOUCH_SCROLL,
        /**代表View在惯性滑动*/
        FLING
    }

    /**
     * 见ScrollType
     */
    public interface ScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }
}
