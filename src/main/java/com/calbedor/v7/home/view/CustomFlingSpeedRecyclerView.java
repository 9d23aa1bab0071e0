/*
 * A RecyclerView that multiplies horizontal fling speed by a settable factor and, when scrolling
 * stops, snaps the most visible child to the center. The idle handler picks the child with the
 * largest visible-width fraction. If the list is already at its left edge it scrolls to position
 * 0; otherwise it scrolls by the gap between that child's left and its centered left. scale starts
 * at 0, so horizontal flings have zero velocity until setFlingScale is called.
 */
package com.calbedor.v7.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFlingSpeedRecyclerView extends RecyclerView {


    public CustomFlingSpeedRecyclerView(Context context) {
        this(context, null);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View target = getNeedShowChild(recyclerView);
                if (target == null) {
                    return;
                }
                // Example: list width 1080 and child width 600 give a centered left of 240.
                int desOriginLeft = (recyclerView.getWidth() - target.getWidth()) / 2;
                boolean isScrollOver = target.getLeft() == desOriginLeft;

                Rect rect = new Rect();
                target.getGlobalVisibleRect(rect);
                // Direction -1 checks leftward; when the list cannot scroll further left it
                // returns to the first position instead of centering.
                if (!recyclerView.canScrollHorizontally(-1)) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                if (isScrollOver) {
                    return;
                }
                int dx = desOriginLeft - target.getLeft();
                // Scrolling content by +n moves children left by n, so the offset is negated: a
                // child left of 340 with target 240 gives dx -100 and a scroll of +100.
                int dest = -dx;
                // Only the sign of dest matters here; it selects which direction is checked.
                if (recyclerView.canScrollHorizontally(dest)) {
                    recyclerView.smoothScrollBy(dest, 0);
                }
            }

            private View getNeedShowChild(RecyclerView recyclerView) {
                int count = recyclerView.getChildCount();
                View showChild = null;
                float maxRatio = 0f;
                for (int i = 0; i < count; i++) {
                    Rect rect = new Rect();
                    View child = recyclerView.getChildAt(i);
                    child.getGlobalVisibleRect(rect);
                    float newRatio = rect.width() * 1.f / child.getWidth();
                    // Using >= lets a later child with an equal ratio win, so among fully visible
                    // children the rightmost one is chosen.
                    if (newRatio >= maxRatio) {
                        maxRatio = newRatio;
                        showChild = child;
                    }
                }
                return showChild;
            }
        });
    }

    private double scale;

    public void setFlingScale(double drawerScale) {
        scale = drawerScale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only the horizontal velocity is scaled; vertical velocity passes through unchanged.
        return super.fling((int) (velocityX * scale), velocityY);
    }


}
