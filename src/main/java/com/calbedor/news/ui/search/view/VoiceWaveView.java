/*
 * Draws a row of bars whose heights follow recent voice levels, newest on the left.
 * updateVoiceData shifts a fixed window of 30 values, updateFakeVoiceData fills it with random
 * heights and reset zeroes it; each call redraws. Bar widths come from onMeasure, and the first
 * draw after construction or reset uses a translucent paint.
 */
package com.calbedor.news.ui.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.calbedor.news.R;

import java.util.ArrayList;

public class VoiceWaveView extends View {

    private Paint rectPaint;
    private int width;
    private int height;
    private ArrayList<Float> data = new ArrayList<>(30);
    // 默认30个
    private int density = 30;
    // 列间隔宽度比例
    private float columnPaddingRatio = 1.5f;
    private float screenDensity;

    public VoiceWaveView(Context context) {
        super(context);
        init(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Each of the density slots gets width/density pixels; 300px wide gives 10px per slot.
        columnWidthWithPadding = (float) width / density;
    }

    private float columnWidthWithPadding;

    private Paint rectDisablePaint;

    private void init(Context context) {
        rectPaint = new Paint();
        rectPaint.setColor(getResources().getColor(R.color.tv_set_topic));
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rectDisablePaint = new Paint(rectPaint);
        // Same colour at alpha 88 of 255, used for the idle look.
        rectDisablePaint.setAlpha(88);
        screenDensity = getResources().getDisplayMetrics().density;
        for (int i = 0; i < density; i++) {
            data.add(0f);
        }
    }

    /**
     * Pushes value in at index 0 and drops the last one, keeping exactly density values; the size
     * check passes because init filled the list.
     */
    public void updateVoiceData(float value) {
        if (data.size() >= density) {
            data.add(0, value);
            data.remove(data.size() - 1);
        }
        invalidate();
    }

    /**
     * Each bar gets an independent random level in the range from 0 up to, but excluding, rawSize.
     */
    public void updateFakeVoiceData(float rawSize) {
        for (int i = 0; i < density; i++) {
            double random = Math.random();
            data.set(i, (float) random * rawSize);
        }
        invalidate();
    }

    private boolean isReset = true;

    public void reset() {
        isReset = true;
        for (int i = 0; i < data.size(); i++) {
            data.set(i, 0f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Paint mPaint;
        // isReset is cleared on this draw, so the dim paint lasts one frame unless reset is called
        // again.
        if (isReset) {
            mPaint = rectDisablePaint;
            isReset = false;
        } else {
            mPaint = rectPaint;
        }
        for (int i = 0; i < density; i++) {
            float left = columnWidthWithPadding * i;
            // The bar covers 1/(1.5+1), or 40%, of its slot and the rest is gap; at 10px per slot
            // a bar is 4px wide.
            float right = left + columnWidthWithPadding / (columnPaddingRatio + 1);
            float bottom = height;
            // 柱子高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Height is level times 3dp plus a 5dp floor, so level 0 still draws a 5dp stub
                // and level 10 gives 35dp; corners are rounded by 1dp on API 21+.
                canvas.drawRoundRect(left, bottom - (data.get(i) * screenDensity * 3f + 5f * screenDensity), right, bottom, 1f * screenDensity, 1f * screenDensity, mPaint);
            } else
                canvas.drawRect(left, bottom - (data.get(i) * screenDensity * 3f + 5f * screenDensity), right, bottom, mPaint);
        }
    }


}
