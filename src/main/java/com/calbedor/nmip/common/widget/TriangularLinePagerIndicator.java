/*
 * Draws a pager tab indicator for MagicIndicator's common navigator: a rounded bar that slides
 * between tabs, with an optional filled triangle under it that points up. The navigator first
 * passes tab geometry through onPositionDataProvide. Each onPageScrolled call then uses that data,
 * the mode and the two interpolators to work out the bar rectangle, the blended colour and the
 * triangle anchor, and then invalidates the view. onDraw only paints the state those calls left
 * behind, so nothing moves until scroll events arrive.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 三角形指示器
 */
public class TriangularLinePagerIndicator extends View implements IPagerIndicator {
    /**
     * setMode accepts only these three values. mMode starts at 0, so MODE_MATCH_EDGE applies until
     * setMode is called.
     */
    public static final int MODE_EXACTLY = 2;               // 精确模式，指示器宽度等于mLineWidth
    public static final int MODE_MATCH_EDGE = 0;            // 游标和title等宽
    public static final int MODE_WRAP_CONTENT = 1;          // 游标的宽度是内容的宽度
    /**
     * The field is static, so setDrawTriangle on any one instance turns the triangle on or off for
     * every instance in the process. It is false until set.
     */
    private static boolean isDrawTriangle;

    private int mMode;

    private Paint mPaint;
    /**
     * Set in pixels by init. The line is raised by mTriangleHeight so that the triangle fits below
     * it.
     */
    private int mTriangleHeight;
    private int mTriangleWidth;
    /*
    y的偏移量（大于0，指示器将上移）
     */
    private float mYOffset;
    /*
    x的偏移量（大于0，指示器将内缩）
     */
    private float mXOffset;
    private float mLineHeight;
    /**
     * 线宽，mMode ＝MODE_EXACTLY时决定指示器宽度
     */
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /*
    多种颜色轮流变化
     */
    private List<Integer> mColors;

    private Paint mTrianglePaint;
    private Path mPath;
    /**
     * The interpolated left edge of the line. onDraw adds mLineWidth / 2 to it to place the
     * triangle's apex.
     */
    private float mAnchorX;             // 三角形定位点

    private List<PositionData> mPositionDataList;

    /**
     * Rebuilt on every onPageScrolled call. It is all zeros until the first scroll, so earlier
     * draws paint no visible line.
     */
    private RectF mLineRect = new RectF();

    public TriangularLinePagerIndicator(Context context) {
        super(context);
        // Created before init and reused by onDraw, which resets it on each frame.
        mPath = new Path();
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 14);

        mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrianglePaint.setStyle(Paint.Style.FILL);

        mTriangleWidth = UIUtil.dip2px(context, 14);
        mTriangleHeight = UIUtil.dip2px(context, 6);
        mTrianglePaint.setColor(Color.parseColor("#fbf3f3"));
    }

    public void setDrawTriangle(boolean drawTriangle){
        isDrawTriangle = drawTriangle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画线
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        if (isDrawTriangle) {
            // 画三角
            mPath.reset();
            // The base corners sit at the view bottom minus mYOffset. The apex is mTriangleHeight
            // higher, which is the line's bottom edge. mTriangleWidth >> 1 halves the width with
            // integer division. With a 14px triangle and mLineWidth 14, the base runs from anchor
            // to anchor + 14 and the apex sits at anchor + 7.
            mPath.moveTo(mAnchorX - (mTriangleWidth >> 1) + mLineWidth / 2, getHeight() - mYOffset);
            mPath.lineTo(mAnchorX + mLineWidth / 2, getHeight() - mTriangleHeight - mYOffset);
            mPath.lineTo(mAnchorX + (mTriangleWidth >> 1) + mLineWidth / 2, getHeight() - mYOffset);
            mPath.close();

            canvas.drawPath(mPath, mTrianglePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Returns without changing any state until position data has been provided and is
        // non-empty.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // 计算颜色
        if (mColors != null && mColors.size() > 0) {
            // Colours cycle by tab index. With three colours and position 4, the current colour is
            // index 1 and the next is index 2. They are blended by positionOffset: 0 gives the
            // current colour and values near 1 approach the next.
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            int color = ArgbEvaluatorHolder.eval(positionOffset, currentColor, nextColor);
            mPaint.setColor(color);
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper
                .getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper
                .getImitativePositionData(mPositionDataList, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        // MATCH_EDGE uses the full tab bounds and WRAP_CONTENT uses the content bounds, each
        // pulled in by mXOffset on both sides. Any other mode, meaning MODE_EXACTLY, centres a bar
        // of width mLineWidth in the tab and ignores mXOffset.
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + mXOffset;
            nextLeftX = next.mLeft + mXOffset;
            rightX = current.mRight - mXOffset;
            nextRightX = next.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + mXOffset;
            nextLeftX = next.mContentLeft + mXOffset;
            rightX = current.mContentRight - mXOffset;
            nextRightX = next.mContentRight - mXOffset;
        } else {
            // Example: a tab at mLeft 100 with width 60 and mLineWidth 14 gives leftX = 100 + 23 =
            // 123 and rightX = 100 + 37 = 137.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }

        // The left and right edges move through separate interpolators, so the bar can stretch and
        // shrink during a swipe. With linear interpolators, positionOffset 0.5, leftX 123 and
        // nextLeftX 183, the left edge is 123 + 60 × 0.5 = 153.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The bar sits mTriangleHeight + mYOffset above the bottom, so the triangle drawn below it
        // stays inside the view.
        mLineRect.top = getHeight() - mLineHeight - mTriangleHeight - mYOffset;
        mLineRect.bottom = getHeight() - mTriangleHeight - mYOffset;
        // Uses the same formula as the left edge, so the triangle follows the start interpolator.
        mAnchorX = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);

        // Schedules onDraw, which reads mLineRect and mAnchorX.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Stored by reference and read again on every onPageScrolled call.
        mPositionDataList = dataList;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Any other value throws and leaves the current mode unchanged.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    /**
     * Returns the live line paint. Whenever colours are set, onPageScrolled overwrites any colour
     * set on it.
     */
    public Paint getPaint() {
        return mPaint;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList returns a fixed-size list backed by the argument array. Calling with no
        // arguments gives an empty list, so onPageScrolled then leaves the paint colour as it is.
        mColors = Arrays.asList(colors);
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        // A null interpolator is replaced by a linear one, so onPageScrolled can always call
        // getInterpolation.
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
        // Same null fallback as the start interpolator.
        if (mEndInterpolator == null) {
            mEndInterpolator = new LinearInterpolator();
        }
    }

}
