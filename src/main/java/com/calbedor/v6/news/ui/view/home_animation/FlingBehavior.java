/*
 * AppBarLayout behavior that adjusts nested flings before handing them to the standard behavior.
 * onNestedPreScroll records whether the last scroll step had a positive dy, and onNestedFling
 * forces the sign of the fling velocity to match that direction.
 */
package com.calbedor.v6.news.ui.view.home_animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child,
                                 View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        // E.g. a last dy of 12 and a velocityY of -800 turns the velocity into 800; a matching
        // sign is left alone.
        if (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) {
            velocityY = velocityY * -1;
        }

        // For a negative-velocity fling on a RecyclerView, consumed is set to true when the first
        // visible item's adapter position is above 3 and to false otherwise, overriding the
        // incoming flag; e.g. position 5 gives true and position 2 gives false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Read by the next onNestedFling; stays false until the first pre-scroll.
        isPositive = dy > 0;
    }


}
