/*
 * Pager tab title that keeps the superclass's color blending and also scales the text linearly
 * between mMinScale and full size as a page enters or leaves.
 */
package com.calbedor.library.widget.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 功能：缩放+渐变的切换效果
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现scaley
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from mMinScale to 1; with 0.85 and enterPercent 0.4 the scale is 0.85 + 0.15 × 0.4
        // = 0.91.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 实现scaley
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks from 1 to mMinScale; with 0.85 and leavePercent 0.4 the scale is 1 − 0.15 × 0.4
        // = 0.94.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
