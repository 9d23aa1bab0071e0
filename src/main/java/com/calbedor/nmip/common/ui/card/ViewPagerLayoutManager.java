/*
 * Turns a LinearLayoutManager into a pager. A PagerSnapHelper snaps each drag or fling to one
 * item, and a child attach listener turns item views attaching and detaching into init and release
 * events. The scroll overrides keep the latest delta, so a release can report which way the list
 * was moving. The snap helper and the listener are hooked up only while the RecyclerView is
 * attached to a window.
 */
package com.calbedor.nmip.common.ui.card;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full-screen page at a time (like a ViewPager) and reports
 * through OnViewPagerListener: once the first page is attached, whenever the list settles on a
 * page, and when a page leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper pagerSnapHelper;
    private OnViewPagerListener onViewPagerListener;
    /**
     * Sign of the last scroll: >= 0 is towards the next page.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Fires each time a view attaches while it is the only child, as with the
                    // first page of an empty list. During a swipe the next page attaches beside
                    // the current one, so the count is 2 and nothing fires.
                    if (onViewPagerListener != null && getChildCount() == 1) {
                        onViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (onViewPagerListener == null) {
                        return;
                    }
                    // Example: swiping up gives dy = +40, so page 0 detaches with
                    // onPageRelease(true, 0). Before any scroll, drift is 0 and also counts as
                    // forward.
                    onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
                }
            };

    public ViewPagerLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        pagerSnapHelper = new PagerSnapHelper();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        pagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
        // Removing the listener and detaching the snap helper here pairs with onAttachedToWindow,
        // so a later re-attach registers them once rather than twice.
        pagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) {
            return;
        }
        View snapView = pagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Example: with 5 items, settling on position 4 reports the last page as true.
        onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before delegating, so drift holds the requested delta even when the list is at
        // its end and consumes none of it.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
