/*
 * Grid layout manager that keeps a view array sized to the current span count. The array is looked
 * up by reflection the first time setSpanCount runs while it is still null, and after that it is
 * only resized.
 */
package com.calbedor.v6.news.ui.impl.live;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.lang.reflect.Field;

/**
 * 通过反射获取mSet，并按新的spanCount调整其长度
 */
public class MyGridLayoutManager extends GridLayoutManager  {

    View[] mSet;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        if (mSet == null) {
            try {
                Field field = getClass().getDeclaredField("mSet");
                field.setAccessible(true);
                mSet = (View[]) field.get(this);
            } catch (Exception e){
                // A failed lookup is only printed, which leaves mSet null so the resize below is
                // skipped.
                e.printStackTrace();
            }
        }
        if (mSet != null && mSet.length != spanCount){
            View[] views = new View[spanCount];
            // Going from 3 spans to 2 copies entries 0 and 1. Going from 2 spans to 4 copies both
            // and leaves slots 2 and 3 null.
            System.arraycopy(mSet, 0, views, 0, Math.min(mSet.length, spanCount));
            mSet = views;
        }
    }

}
