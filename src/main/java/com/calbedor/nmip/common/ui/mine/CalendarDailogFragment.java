/*
 * Shows a date picker dialog built on a CalendarView at 90% of the screen width. It treats any
 * date later than the current time as intercepted, and titles the header with a month name from
 * the lunar_first_of_month array plus the year. The last confirmed date is stored as JSON through
 * SpUtil under CURRENT_DATE, and on creation it is read back, marked and scrolled to. Selections
 * update now_year, now_month and now_day, and confirming passes them to the hosting activity,
 * which must implement ChooseDayListener.
 */
package com.calbedor.nmip.common.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;

public class CalendarDailogFragment extends DialogFragment implements View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    private TextView btn_cancel, btn_sure, tv_title;
    private ImageView iv_last_day, iv_next_day;
    private CalendarView mCalendarView;
    private String[] titleArr;
    public static final String CURRENT_DATE = "current_date";
    /**
     * Month is 1-based, as the title lookup shows. now_day is set only by onCalendarSelect, so it
     * stays 0 until a date is selected.
     */
    private int now_year, now_month, now_day;
    Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        now_day = calendar.getDay();
        now_year = calendar.getYear();
        now_month = calendar.getMonth();
        Log.i("zzz", "" + now_year + "年" + now_month + "月" + now_day + "日");

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Intercepts any date whose start lies after the current time, for example tomorrow, while
        // earlier dates and today pass through.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        if (titleArr != null) {
            // Months 1 to 12 map to indices 0 to 11, so March reads the third entry; the array
            // needs at least twelve entries.
            String month_str = titleArr[month - 1];
            tv_title.setText("" + month_str + " " + year);
        }
        Log.e("zzz", "" + month + "月" + year + "年");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the display, for example 972 px on a 1080 px screen, while the
            // height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);


        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_view_calendar, null);
        btn_sure = v.findViewById(R.id.btn_sure);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        iv_last_day = v.findViewById(R.id.tv_last_day);
        iv_next_day = v.findViewById(R.id.tv_next_day);
        tv_title = v.findViewById(R.id.tv_title);
        mCalendarView = v.findViewById(R.id.calendar);
        titleArr = getResources().getStringArray(R.array.lunar_first_of_month);

        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        iv_last_day.setOnClickListener(this);
        iv_next_day.setOnClickListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        // When parsing yields null, the view's current year and month are used to build the title
        // instead.
        String savedDateJson = SpUtil.getString(TRSApp.app(), CURRENT_DATE);
        Calendar currentCalendar = gson.fromJson(savedDateJson, com.haibin.calendarview.Calendar.class);
        if (currentCalendar != null) {
            // Marks the saved date as a scheme date and scrolls the view to its month.
            mCalendarView.addSchemeDate(currentCalendar);
            mCalendarView.scrollToCalendar(currentCalendar.getYear(), currentCalendar.getMonth(), currentCalendar.getDay());

            now_year = currentCalendar.getYear();
            now_month = currentCalendar.getMonth();
        } else {
            now_year = mCalendarView.getCurYear();
            now_month = mCalendarView.getCurMonth();

        }


        String[] monthNames = getResources().getStringArray(R.array.lunar_first_of_month);
        if (monthNames != null)
            tv_title.setText("" + monthNames[now_month - 1] + " " + now_year);


        builder.setView(v);
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel:
                this.dismiss();
                break;
            // Saves the view's selected calendar as JSON, then calls the host. Casting the
            // activity throws ClassCastException if the host does not implement ChooseDayListener.
            case R.id.btn_sure:

                ChooseDayListener chooseDayListener = (ChooseDayListener) getActivity();
                String currentCalendar = gson.toJson(mCalendarView.getSelectedCalendar());
                SpUtil.putString(TRSApp.app(), CURRENT_DATE, currentCalendar);
                chooseDayListener.doChooseDay(now_year, now_month, now_day);
                this.dismiss();
                break;
            // Moves the calendar back one month, and tv_next_day moves it forward; each change
            // reaches onMonthChange, which updates the title.
            case R.id.tv_last_day:
                mCalendarView.scrollToPre();

                break;
            case R.id.tv_next_day:
                mCalendarView.scrollToNext();


                break;
        }
    }

    public interface ChooseDayListener {
        void doChooseDay(int year, int month, int day);
    }
}
