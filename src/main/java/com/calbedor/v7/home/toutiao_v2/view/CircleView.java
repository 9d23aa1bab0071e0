/*
 * Clips everything the view draws, its children included, to the largest circle centred in its
 * bounds. The circle path is rebuilt on every layout pass and applied on each draw.
 */
package com.calbedor.v7.home.toutiao_v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Path path= new Path();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        path.reset();
        int min = Math.min(getWidth(), getHeight());
        // The radius is half the shorter side, using integer division: a 200x100 view gets a
        // circle of radius 50 centred at (100, 50).
        path.addCircle(getWidth()/2,getHeight()/2,min/2, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Sets the anti-alias and bitmap-filter flags on every paint drawn through this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
