/*
 * A horizontal scroll view that, whenever scrolling settles, smoothly scrolls so the child nearest
 * the visible center becomes centered. The base class reports IDLE to the listener set in the
 * constructor. The listener treats the first child as the row container, picks the item whose
 * midpoint is closest to the viewport midpoint, and clamps the target between the start and the
 * end of the content.
 */
package com.calbedor.v7.home.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoCenterHorizontalScrollView extends WZHorizontalScrollView {

    public AutoCenterHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base class posts its idle checks on this Handler, so it must exist before any touch
        // arrives.
        setHandler(new Handler());
        setOnScrollStateChangedListener(scrollViewListener);
    }

    WZHorizontalScrollView.ScrollViewListener scrollViewListener = new ScrollViewListener() {
        @Override
        public void onScrollChanged(ScrollType scrollType) {
            if (scrollType == ScrollType.IDLE) {
                if (getChildCount() == 0) {
                    return;
                }
                autoScroll((ViewGroup) getChildAt(0));
            }
        }

        private void autoScroll(ViewGroup viewGroup) {
            View middleView = getMiddleView(viewGroup);
            if (middleView == null) {
                return;
            }
            // Example: viewport 400, item left 900 and width 100 give 900 - 150 = 750; with
            // content width 1000 the end bound 600 is smaller, so it scrolls to 600.
            int ideaDestination = Math.max(middleView.getLeft() - (getWidth() - middleView.getWidth()) / 2, 0);
            int desPosition = Math.min(viewGroup.getWidth() - getWidth(), ideaDestination);
            int scrollDistance = desPosition - getScrollX();
            smoothScrollBy(scrollDistance, 0);
        }

        private View getMiddleView(ViewGroup viewGroup) {
            int scrollX = getScrollX();
            int currentScreenCenterX = scrollX + getWidth() / 2;
            View targetView = null;
            int minDistance = Integer.MAX_VALUE;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                int dis = Math.abs(childAt.getLeft() + childAt.getWidth() / 2 - currentScreenCenterX);
                if (dis < minDistance) {
                    minDistance = dis;
                    targetView = childAt;
                }
            }
            return targetView;
        }
    };

}
