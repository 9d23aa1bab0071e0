/*
 * Frame layout that intercepts every touch event, so the layout itself handles all touches and its
 * children get nothing beyond a cancel.
 */
package com.calbedor.nmip.common.ui.news.list.provider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ClickFrameLayout extends FrameLayout {
    public ClickFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
