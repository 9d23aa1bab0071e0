/*
 * Frame layout that decides, for each nested scroll, whether pre-scroll is passed up to its own
 * nested-scrolling parent. While the inner RecyclerView can still scroll up, the list keeps the
 * scroll to itself. Otherwise the layout starts its own nested scroll and forwards pre-scroll, so
 * the enclosing container can move first.
 */
package com.calbedor.v6.news.ui.impl.comment.diialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public class CommentLayout extends FrameLayout {
    private RecyclerView recyclerView;
    boolean dispatchScrollToParent = false;

    public CommentLayout(Context context) {
        super(context);
    }

    public CommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Looked up lazily on the first nested scroll, because children are not yet inflated when
        // the XML constructor runs.
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.recyclerView);
        }


        // canScrollVertically(-1) is true when the list is not at its top, and the list then
        // handles the drag itself. Any axes value other than exactly vertical, or a list already
        // at its top, takes the forwarding path below.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            if (recyclerView.canScrollVertically(-1)) {
                dispatchScrollToParent = false;
                return true;
            }
        }
        startNestedScroll(nestedScrollAxes);
        dispatchScrollToParent = true;
        return true;
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Skipping super leaves consumed untouched, so the scrolling child keeps the whole delta.
        if (dispatchScrollToParent) {
            super.onNestedPreScroll(target, dx, dy, consumed);
        }
    }

}
