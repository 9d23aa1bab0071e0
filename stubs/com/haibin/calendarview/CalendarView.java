// Stand-in for CalendarView (com.haibin.calendarview.CalendarView), not served on Maven Central:
// shows one month at a time with the MonthView class named by the layout's month_view attribute,
// keeps the selected day and the scheme days, pages between months, and reports selection, month
// changes and intercepted days to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the shown month as a 42-day grid, starting on the Sunday on or before the 1st, in one
 * MonthView that is made by reflection from the layout's month_view class name or else drawn with
 * circles. This view keeps the selected day, the scheme days and the shown month, and changes
 * months by refilling that grid rather than by swiping pages as the library's paging view does.
 * Clicks come in through onDayClick, where the intercept listener may take the click first. No
 * date range is kept, so onCalendarOutOfRange is never called.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final MonthView mMonthView;
    private final List<Calendar> mSchemes = new ArrayList<>();
    private final int mCurYear;
    private final int mCurMonth;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mShownYear = mCurYear;
        mShownMonth = mCurMonth;
        mSelected = day(mCurYear, mCurMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        mMonthView = createMonthView(context, attrs);
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fillMonth();
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    className = attrs.getAttributeValue(i);
                }
            }
        }
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + className, e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 6, 3, mSchemePaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                        isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** The 42 days of the shown month's grid, from the Sunday on or before its first day. */
    private void fillMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == mShownYear && calendar.getMonth() == mShownMonth);
            items.add(calendar);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mItems = items;
        mMonthView.invalidate();
    }

    private void showMonth(int year, int month) {
        if (year == mShownYear && month == mShownMonth) {
            return;
        }
        mShownYear = year;
        mShownMonth = month;
        fillMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    Calendar findScheme(Calendar calendar) {
        for (Calendar scheme : mSchemes) {
            if (scheme.sameDay(calendar)) {
                return scheme;
            }
        }
        return null;
    }

    void onDayClick(Calendar calendar) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        Calendar scheme = findScheme(calendar);
        mSelected = scheme != null ? scheme : calendar;
        mMonthView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void addSchemeDate(Calendar calendar) {
        mSchemes.add(calendar);
        mMonthView.invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(day(year, month, day), false);
    }

    public void scrollToPre() {
        showMonth(mShownMonth == 1 ? mShownYear - 1 : mShownYear, mShownMonth == 1 ? 12 : mShownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(mShownMonth == 12 ? mShownYear + 1 : mShownYear, mShownMonth == 12 ? 1 : mShownMonth + 1);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }
}
