/*
 * Turns RecyclerView scroll deltas into two callbacks: a vertical move larger than the threshold
 * (default 4 pixels) calls onScrollUp when dy is positive and onScrollDown otherwise. Moves equal
 * to or below the threshold are ignored, and exceptions from either callback are only logged.
 */
package com.jallefen.news.app.adapter;

import android.support.v7.widget.RecyclerView;

import com.jallefen.news.app.utils.MyExceptionUtil;

public abstract class ZouJiRecyclerViewScrollDetector extends RecyclerView.OnScrollListener {

    private int mScrollThreshold = 4;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
            if (isSignificantDelta) {
                if (dy > 0) {
                    onScrollUp();
                } else {
                    onScrollDown();
                }
            }

        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    public void setScrollThreshold(int scrollThreshold) {
        mScrollThreshold = scrollThreshold;
    }
}
