/*
 * Stands in for SimpleRecyclerView's GridSpacingItemDecoration
 * (com.github.jaychang0917:SimpleRecyclerView, not served on Maven Central): puts the same gap
 * between the cells of a grid, across and down, but not around its outer edge. A cell spanning
 * several columns is spaced as one. A list that is not a grid is spaced as a grid of one column.
 */
package com.jaychang.srv.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    private GridSpacingItemDecoration(Builder builder) {
        this.spacing = builder.spacing;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int rowIndex = position;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            rowIndex = lookup.getSpanGroupIndex(position, spanCount);
        }
        outRect.left = spanIndex * spacing / spanCount;
        outRect.right = spacing - (spanIndex + spanSize) * spacing / spanCount;
        outRect.top = rowIndex > 0 ? spacing : 0;
        outRect.bottom = 0;
    }

    public static class Builder {
        private int spacing;

        /** The gap between cells, in pixels. */
        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
