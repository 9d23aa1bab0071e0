/*
 * Spaces RecyclerView items along one axis: every item gets the gap before it, and only the last
 * item also gets it after, so both ends match the gaps between items.
 */
package com.calbedor.v7.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TRSSpaceDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL,
    }

    Orientation orientation;
    int spaceSizeInPx;

    public TRSSpaceDecoration(Orientation orientation, int spaceSizeInPx) {
        this.orientation = orientation;
        this.spaceSizeInPx = spaceSizeInPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // For 3 items at 8px, positions 0 to 2 each get 8px before them and only position 2 gets
        // 8px after. With no adapter itemCount is 0, so isLast matches only position -1.
        boolean isLast = position == itemCount - 1;

        if (orientation == Orientation.HORIZONTAL) {
            outRect.left = spaceSizeInPx;
            outRect.right = isLast ? spaceSizeInPx : 0;
        } else {
            outRect.top = spaceSizeInPx;
            outRect.bottom = isLast ? spaceSizeInPx : 0;
        }
    }
}
