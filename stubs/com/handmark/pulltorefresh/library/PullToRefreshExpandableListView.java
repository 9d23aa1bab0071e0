// Stand-in for Android-PullToRefresh's PullToRefreshExpandableListView: PullToRefreshBase around an ExpandableListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Extends PullToRefreshBase directly in this stub, whereas the library builds on
 * PullToRefreshAdapterViewBase, which adds empty-view and scroll-listener handling.
 */
public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {

    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        ExpandableListView lv = new ExpandableListView(context, attrs);
        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ExpandableListView lv = getRefreshableView();
        return lv.getChildCount() == 0 || (lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ExpandableListView lv = getRefreshableView();
        int count = lv.getCount();
        return count == 0 || (lv.getLastVisiblePosition() == count - 1
                && lv.getChildAt(lv.getChildCount() - 1).getBottom() <= lv.getHeight() - lv.getPaddingBottom());
    }
}
