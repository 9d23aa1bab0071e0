/*
 * Draws each day cell of a haibin CalendarView month grid: an orange disc behind today, a circle
 * in the selected paint for the selected day, the day number, and a scheme label under the number
 * that falls back to "无" when the scheme text is empty. onPreviewHook sizes the circle radius from
 * the cell size before cells are drawn. The draw callbacks share that radius and mTextPaint, whose
 * color each branch sets before it draws a label.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.calbedor.news.R;

public class SolarMonthView extends MonthView {

    private int mRadius;

    private Paint mPointPaint = new Paint();
    private int mPointRadius;
    private Paint mCurrentDayPaint = new Paint();
    private Paint mTextPaint = new Paint();

    public SolarMonthView(Context context) {
        super(context);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFF8B741);

        // Paint for the scheme label under the day number. Its size of 20 is raw pixels, not
        // scaled by density, and each draw branch sets its color.
        mTextPaint.setTextSize(20);
        mTextPaint.setColor(0xF8B741);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // mSchemePaint comes from MonthView; here it becomes a 1.2 dp outline.
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setStrokeWidth(dipToPx(context, 1.2f));
        mSchemePaint.setColor(0x4DCCD5);

        mPointRadius = dipToPx(context, 3.6f);

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPointPaint);
        // A SOLID blur draws the shape unchanged and adds a blurred halo of radius 28 px outside
        // it.
        mPointPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    protected void onPreviewHook() {
        // Integer division: with 100 by 80 px cells, 80 / 5 = 16, times 2 is 32, plus 5 gives a 37
        // px radius.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 + 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning false tells MonthView not to call onDrawScheme for the selected day, because
        // onDrawText draws that label itself.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        int centerx = x+ mItemWidth /2;
        int centery =  y + mItemHeight /2;
        int r = mItemHeight/6;
        mTextPaint.setColor(calendar.getSchemeColor());
        float c1 = centery + r*(float)Math.cos(-10*Math.PI/180);
        float s1 = centerx - r*(float)Math.sin(-10*Math.PI/180);
        String schemeText="无";
        // A null or empty scheme keeps the "无" fallback.
        if (!TextUtils.isEmpty(calendar.getScheme())){
            schemeText = calendar.getScheme();
        }

        // The label sits mItemHeight / 10 + 13 px below the day baseline, so in an 80 px cell it
        // is 21 px lower.
        canvas.drawText(schemeText,centerx, mTextBaseLine +y+ mItemHeight /10+13, mTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baseLine = mTextBaseLine + y;
        final int centerx = x+ mItemWidth /2;
        final int centery =  y + mItemHeight /2;
        final int r = mItemHeight/6;

        // Today's orange disc is skipped when today is selected, because onDrawSelected has
        // already drawn the selected circle there.
        if (calendar.isCurrentDay()&&!isSelected) {
            //画当天日期背景橙色
            canvas.drawCircle(centerx, centery, mRadius, mCurrentDayPaint);
        }
        String schemeText="无";
        // Selected day: the number uses the selected text paint and, with a scheme, the label is
        // drawn in the primary color.
        if (isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), centerx, baseLine, mSelectTextPaint);
            if (hasScheme){
                mTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(calendar.getScheme())){
                    schemeText = calendar.getScheme();
                }
                canvas.drawText(schemeText, centerx, mTextBaseLine + y + mItemHeight /10+13, mTextPaint);
            }
        }else if (hasScheme){
            mSchemeTextPaint.setColor(0xFFF8B741);
            canvas.drawText(String.valueOf(calendar.getDay()), centerx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            if (calendar.isCurrentDay()){
                mTextPaint.setColor(getResources().getColor(R.color.blue_btn_bg_pressed_color));
                if (!TextUtils.isEmpty(calendar.getScheme())){
                    schemeText = calendar.getScheme();
                }
                canvas.drawText(schemeText, centerx, mTextBaseLine + y + mItemHeight /10+13, mTextPaint);
            }
        }else {
            // Without a scheme, color depends on time rather than month: days whose timestamp is
            // at or before now use the dark paint, later days the light gray one, and today always
            // uses the current-day paint.
            mCurMonthTextPaint.setColor(0xFF354052);
            mOtherMonthTextPaint.setColor(0xFFD2D6DC);
            canvas.drawText(String.valueOf(calendar.getDay()), centerx,baseLine , calendar.isCurrentDay() ? mCurDayTextPaint : calendar.getTimeInMillis()<=System.currentTimeMillis()?mCurMonthTextPaint:mOtherMonthTextPaint);
        }

    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3.6 dp at density 3.0 gives
        // 10.8 + 0.5 = 11.3, so 11 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
