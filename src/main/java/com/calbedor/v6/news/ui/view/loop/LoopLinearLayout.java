/*
 * Shifts already laid-out children sideways so a row of items can appear to loop. Each change
 * method moves every child not in the given list by itemWidth. It moves the listed children the
 * other way by the summed width and horizontal margins of the unlisted ones, so the listed ones
 * jump to the far end of the row. Positions are changed with View.layout directly rather than
 * through layout params.
 */
package com.calbedor.v6.news.ui.view.loop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class LoopLinearLayout extends LinearLayout {
    public LoopLinearLayout(Context context) {
        this(context, null);
    }

    public LoopLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlisted children move left by itemWidth, and listed ones move right by the total width of
     * the others. Example: three 100px children with no margins, itemWidth 100, first child
     * listed; the other two go left by 100 and the first goes right by 200, ending last.
     */
    public void changeItemsToRight(List<View> willChangeItems, int itemWidth) {
        int changedLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            //先修改没有进入数组的View
            if (!willChangeItems.contains(view)) {
                // Throws ClassCastException if a child's params are not MarginLayoutParams;
                // LinearLayout.LayoutParams extends it.
                MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                //计算移动的长度,主要看是否有margin
                changedLength += view.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                view.layout(view.getLeft() - itemWidth, view.getTop(), view.getRight() - itemWidth, view.getBottom());
            }
        }

        //再修改进入数组的View
        for (View view : willChangeItems) {
            // This loop must run after the first one, so that changedLength holds the full sum
            // before any listed view moves.
            view.layout(view.getLeft() + changedLength, view.getTop(), view.getRight() + changedLength, view.getBottom());
        }
    }

    /**
     * Mirror of changeItemsToRight: unlisted children move right by itemWidth, and listed ones
     * move left by the others' total width.
     */
    public void changeItemsToLeft(List<View> willChangeItems, int itemWidth) {
        int changedLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            //先修改没有进入数组的View
            if (!willChangeItems.contains(view)) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                //计算移动的长度,主要看是否有margin
                changedLength += view.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                view.layout(view.getLeft() + itemWidth, view.getTop(), view.getRight() + itemWidth, view.getBottom());
            }
        }

        //再修改进入数组的View
        for (View view : willChangeItems) {
            view.layout(view.getLeft() - changedLength, view.getTop(), view.getRight() - changedLength, view.getBottom());
        }
    }
}
