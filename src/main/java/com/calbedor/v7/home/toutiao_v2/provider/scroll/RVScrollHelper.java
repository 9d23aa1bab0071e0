/*
 * Reports vertical scrolling of the nearest RecyclerView ancestor of a view, but only while that
 * view's bottom edge lies within the list. The helper listens to the view's attach state. On
 * attach it walks up the parents to the first RecyclerView, records its height, and registers a
 * scroll listener. On detach it removes that listener and forgets the list. Each onScrolled dy is
 * passed to the callback when the visibility test passes.
 */
package com.calbedor.v7.home.toutiao_v2.provider.scroll;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;

public class RVScrollHelper implements View.OnAttachStateChangeListener {
    RecyclerView recyclerView;

    TRSFunction<Integer, Void> scrollCallBack;
    View child;
    private int recyclerViewHeight;

    /**
     * One helper per view is cached in a view tag. Later calls return the cached helper and keep
     * its first callback, ignoring the new one. A null view yields null.
     */
    public static RVScrollHelper create(View view, TRSFunction<Integer, Void> callBack) {
        if (view == null)
            return null;
        Object tag = view.getTag(R.id.key_rv_scroll_helper);
        if (!(tag instanceof RVScrollHelper)) {
            tag = new RVScrollHelper(view, callBack);
            view.setTag(R.id.key_rv_scroll_helper, tag);
        }
        return (RVScrollHelper) tag;
    }

    private RVScrollHelper(View view, TRSFunction<Integer, Void> callBack) {
        this.scrollCallBack = callBack;
        child = view;
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (child == null)
            return;
        // The listener is registered only when no list is held, so repeated attach events do not
        // add it twice.
        if (recyclerView == null) {
            recyclerView = getRecyclerView(v);
            if (recyclerView == null)
                return;
            // Height is read once per attach and used as the lower bound of the visibility test.
            recyclerViewHeight = recyclerView.getHeight();
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
            // Clearing the list makes the next attach search the ancestors again, which handles
            // the view moving to another list.
            recyclerView =  null;
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (isAllShow() && scrollCallBack != null)
                scrollCallBack.call(dy);
        }
    };

    private boolean isAllShow() {
        int top = child.getTop();
        int bottom = child.getBottom();
        // Only the bottom edge is tested, against the list height recorded at attach. Example with
        // height 1000: a bottom of 500 passes, while -10 or 1200 fails.
        return bottom >= 0 && bottom <= recyclerViewHeight;
    }

    /**
     * Returns the first RecyclerView found walking up the parents, or null if none is found before
     * the top.
     */
    private RecyclerView getRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (!(parent instanceof RecyclerView) && parent != null) {
            parent = parent.getParent();
        }
        if (parent != null)
            return (RecyclerView) parent;
        return null;
    }
}
