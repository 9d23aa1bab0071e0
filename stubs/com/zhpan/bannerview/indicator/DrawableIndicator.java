// Stand-in for BannerViewPager (com.zhpan.bannerview.indicator.DrawableIndicator): a row of dots
// drawn with one drawable for the current page and another for the rest, each with its own size.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

public class DrawableIndicator extends View implements IIndicator {
    private int mPageSize;
    private int mCurrent;
    private int mGap;
    private Drawable mNormal;
    private Drawable mChecked;
    private int mNormalWidth;
    private int mNormalHeight;
    private int mCheckedWidth;
    private int mCheckedHeight;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        mGap = gap;
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawable, int checkedDrawable) {
        mNormal = ContextCompat.getDrawable(getContext(), normalDrawable);
        mChecked = ContextCompat.getDrawable(getContext(), checkedDrawable);
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        mNormalWidth = normalWidth;
        mNormalHeight = normalHeight;
        mCheckedWidth = checkedWidth;
        mCheckedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0
                : (mPageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth;
        setMeasuredDimension(width, Math.max(mNormalHeight, mCheckedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        int height = getHeight();
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrent;
            Drawable drawable = checked ? mChecked : mNormal;
            int w = checked ? mCheckedWidth : mNormalWidth;
            int h = checked ? mCheckedHeight : mNormalHeight;
            if (drawable != null) {
                int top = (height - h) / 2;
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + mGap;
        }
    }
}
