/*
 * Image view that clips its drawing to a rounded rectangle whose four corner radii come from XML
 * attributes. Each corner falls back to the shared radius attribute, which defaults to 0, so an
 * unstyled view draws square corners. onDraw builds the clip path fresh on each draw from the
 * drawing rect, before the image is drawn.
 */
package com.calbedor.v7.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calbedor.news.R;

public class RoundedImageView extends AppCompatImageView {
    private final float tlRadius;
    private final float trRadius;
    private final float brRadius;
    private final float blRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 按R.styleable.RoundedImageView中的属性下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        float radius = typedArray.getDimension(R.styleable.RoundedImageView_radius, 0f);
        tlRadius = typedArray.getDimension(R.styleable.RoundedImageView_radiusTopLeft, radius);
        trRadius = typedArray.getDimension(R.styleable.RoundedImageView_radiusTopRight, radius);
        brRadius = typedArray.getDimension(R.styleable.RoundedImageView_radiusBottomRight, radius);
        blRadius = typedArray.getDimension(R.styleable.RoundedImageView_radiusBottomLeft, radius);

        // Replaces any background with an empty, transparent ColorDrawable, so nothing shows
        // outside the clipped corners.
        setBackground(new ColorDrawable());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // addRoundRect takes an x and a y radius per corner, clockwise from the top-left, so each
        // radius fills two slots.
        float[] rids = new float[8];
        rids[0] = rids[1] = tlRadius;
        rids[2] = rids[3] = trRadius;
        rids[4] = rids[5] = brRadius;
        rids[6] = rids[7] = blRadius;
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }


    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offsets, which keeps the clip aligned with the
        // canvas.
        getDrawingRect(rect);
        return new RectF(rect);
    }
}
