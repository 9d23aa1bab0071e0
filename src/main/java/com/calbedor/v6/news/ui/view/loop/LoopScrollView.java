package com.calbedor.v6.news.ui.view.loop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.Collections;

/**
 * A horizontal row of items (a LoopLinearLayout) that scrolls without end: with loop scrolling on,
 * an item that leaves on the left is moved behind the last one (and the other way round when
 * dragged right), so the row never runs out. With auto scroll on, it moves by itself, one item
 * width per scrollTime milliseconds, and stops while a finger is on it.
 */
public class LoopScrollView extends HorizontalScrollView {
    private static final long FRAME_MS = 16;

    private boolean autoScroll;
    private boolean loopScrollEnable;
    private long scrollTime;
    private boolean touching;
    private float pendingPixels;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!autoScroll || scrollTime <= 0) return;
            if (!touching) {
                View item = firstItem();
                if (item != null) {
                    pendingPixels += itemWidth(item) * FRAME_MS / (float) scrollTime;
                    int step = (int) pendingPixels;
                    if (step > 0) {
                        pendingPixels -= step;
                        scrollBy(step, 0);
                    }
                }
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public LoopScrollView(Context context) {
        this(context, null);
    }

    public LoopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (!autoScroll) {
            removeCallbacks(scrollStep);
        }
    }

    public void setLoopScrollEnable(boolean loopScrollEnable) {
        this.loopScrollEnable = loopScrollEnable;
    }

    /**
     * Starts (or restarts) the auto scroll at one item per scrollTime milliseconds; does nothing
     * more while auto scroll is off.
     */
    public void startScroll(long scrollTime) {
        this.scrollTime = scrollTime;
        removeCallbacks(scrollStep);
        if (autoScroll) {
            postDelayed(scrollStep, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll && scrollTime > 0) {
            removeCallbacks(scrollStep);
            postDelayed(scrollStep, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!loopScrollEnable || !(getChildAt(0) instanceof LoopLinearLayout)) return;
        LoopLinearLayout layout = (LoopLinearLayout) getChildAt(0);
        if (layout.getChildCount() < 2) return;
        if (l > oldl) {
            // Moving left: the leftmost item, once fully out of sight, goes behind the last one
            // (strictly past it, so the scroll back does not land on the left end, where the
            // branch below would bring it straight back, and so on without end).
            View first = leftmost(layout);
            int width = itemWidth(first);
            if (first.getRight() < l) {
                layout.changeItemsToRight(Collections.singletonList(first), width);
                scrollTo(l - width, t);
            }
        } else if (l < oldl) {
            // Moving right: before the row's left end shows, the rightmost item comes in front.
            View last = rightmost(layout);
            int width = itemWidth(last);
            if (l <= 0 && last.getLeft() >= l + getWidth()) {
                layout.changeItemsToLeft(Collections.singletonList(last), width);
                scrollTo(l + width, t);
            }
        }
    }

    private View firstItem() {
        if (!(getChildAt(0) instanceof LoopLinearLayout)) return null;
        LoopLinearLayout layout = (LoopLinearLayout) getChildAt(0);
        return layout.getChildCount() == 0 ? null : leftmost(layout);
    }

    private static View leftmost(LoopLinearLayout layout) {
        View result = layout.getChildAt(0);
        for (int i = 1; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v.getLeft() < result.getLeft()) result = v;
        }
        return result;
    }

    private static View rightmost(LoopLinearLayout layout) {
        View result = layout.getChildAt(0);
        for (int i = 1; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v.getRight() > result.getRight()) result = v;
        }
        return result;
    }

    private static int itemWidth(View view) {
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            width += lp.leftMargin + lp.rightMargin;
        }
        return width;
    }
}
