/*
 * An image view whose drawing is clipped to a rectangle with its own radius at each corner. The
 * radii are read once from the RoundImageView styleable. The clip path is rebuilt at every layout
 * from the view's drawing rect, and onDraw applies it around the normal image drawing.
 */
package com.calbedor.v6.news.ui.view;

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

public class RoundImageView extends AppCompatImageView {

    private final float tlRadius;//图片左上角圆角半径
    private final float blRadius;//图片左下角圆角半径
    private final float trRadius;//图片右上角圆角半径
    private final float brRadius;//图片右下角圆角半径
    private Path path; //裁剪的路径

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        // Index 0 is the shared radius and the fallback for any corner left unset. Indices 2, 1, 4
        // and 3 give top-left, bottom-left, top-right and bottom-right.
        float defRadius = ta.getDimension(0, 0);
        tlRadius = ta.getDimension(2, defRadius);
        blRadius = ta.getDimension(1, defRadius);
        trRadius = ta.getDimension(4, defRadius);
        brRadius = ta.getDimension(3, defRadius);
        ta.recycle();

        // Replaces any background set from attributes with a new ColorDrawable.
        setBackground(new ColorDrawable());
        path = new Path();//初始化path
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //在 canvas 上对 path 中形成的矢量区域求裁剪得到的矩形相交区域作为裁剪后的有效区域
        int saveCount = canvas.save();
        // Saving first means the clip applies only to the image drawn by super.onDraw.
        canvas.clipPath(path, Region.Op.INTERSECT);//Region.Op.INTERSECT 与 normal有区域的地方才会画
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);//把保存的画布属性 还原回去
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path is reset first so that it holds only the rounded rectangle for the current
        // size.
        path.reset();
        RectF rectF = getRectF();
        // 这里共有8个参数，每两个确定一个圆角的半径，
        float[] rids = new float[]{tlRadius, tlRadius, trRadius, trRadius, brRadius, brRadius, blRadius, blRadius};
        // The radii run clockwise from top-left as x,y pairs, so tl 8 with the others at 0 rounds
        // only the top-left corner.
        path.addRoundRect(rectF, rids, Path.Direction.CW);
    }

    //获取矩形
    private RectF getRectF() {
        Rect localRect = new Rect();
        // The drawing rect includes scroll offsets, so the path lines up with the canvas even when
        // the view is scrolled.
        getDrawingRect(localRect);//获取View的坐标： left. top. right. bottom
        return new RectF(localRect);
    }

}
