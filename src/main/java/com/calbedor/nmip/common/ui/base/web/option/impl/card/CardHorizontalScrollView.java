/*
 * Horizontal scroll container that re-measures its first child to be wider than its own visible
 * area, so the child can always scroll sideways by a fixed extra amount. The child's height still
 * follows its own layout params.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.calbedor.nmip.common.util.AppUtil;

public class CardHorizontalScrollView extends HorizontalScrollView {
    public CardHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first so getMeasuredWidth() holds this view's final width before
        // the child is re-measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        View child = getChildAt(0);
        // Child width is this view's measured width, minus left and right padding, plus
        // AppUtil.dip2px(38). For example, a 360 px view with 16 px padding on each side, where
        // dip2px returns 114, gives a child width of 442.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - horizontalPadding + AppUtil.dip2px(38), MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }
}
