/*
 * Pager tab title whose text color snaps between the normal and selected colors once the scroll
 * passes a threshold, instead of blending them. The indicator calls onEnter and onLeave during a
 * page scroll with a 0 to 1 progress, and each compares it with mChangePercent to pick a color.
 * onSelected and onDeselected let the superclass run first, then apply a pixel text size.
 */
package com.calbedor.library.widget.tab;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipSizeChangePagerTitleView extends SimplePagerTitleView {
    //比如要将Index从当前的1变化到5，则在百分比达到mChangePercent时才去更新各自ChangePage的状态
    private float mChangePercent = 0.5f;
    /**
     * Pixel text sizes used on selection and deselection; both stay 0 until their setters are
     * called.
     */
    private int normalSize, selectedSize;

    public ColorFlipSizeChangePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With the default 0.5, a title being left keeps the selected color at leavePercent 0.3
        // and turns normal at 0.6; because of >=, exactly 0.5 already flips.
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }
}
