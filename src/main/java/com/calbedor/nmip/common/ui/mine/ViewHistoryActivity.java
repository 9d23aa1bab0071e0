/*
 * Shows viewing history for one day at a time, with previous-day and next-day arrows and a
 * calendar picker. The arrows keep the selected day as a JSON calendar in shared preferences under
 * "current_date". getCalendar writes today when the screen is created, getLastDay and getNextDay
 * write the day they move to, and each arrow handler reads that value back as its starting point.
 * Arrow moves and picker choices end in loadDate, which asks HistoryFragmentV6 to load that date.
 * The next arrow is hidden once the selection reaches today. An RxBus subscription keeps the
 * static isNotConnected flag updated on network changes.
 */
package com.calbedor.nmip.common.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.music.R;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.databinding.ActivityViewHistoryBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.util.web.event.NetWorkChangeEvent;
import com.calbedor.v6.news.ui.impl.history.HistoryFragmentV6;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ViewHistoryActivity extends BaseActivity implements CalendarDailogFragment.ChooseDayListener {
	
	private HistoryFragmentV6 fragment;
	private ImageView next;
	private ImageView last;
	/**
	 * Static, so it holds the last network state seen by any instance; set to true when the event
	 * text contains "unavailable".
	 */
	public static boolean isNotConnected;
	private Gson gson = new Gson();
	/**
	 * Holds the network-change subscription made in onCreate.
	 */
	private Disposable mSubscription;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ActivityViewHistoryBinding.inflate(LayoutInflater.from(this)).getRoot());
		

		mSubscription = RxBus.get().toObservable(NetWorkChangeEvent.class).subscribe(networkChangeEvent -> {
			Log.i("zzz", networkChangeEvent.getData());
			isNotConnected = networkChangeEvent.getData().contains("unavailable");
		});

		
		fragment = new HistoryFragmentV6();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.content, fragment).commit();
		findViewById(com.calbedor.news.R.id.iv_back).setOnClickListener(v -> finish());

		next = $(com.calbedor.news.R.id.next);
		last = $(com.calbedor.news.R.id.last);
		choose_data = $(com.calbedor.news.R.id.tv_choose_date);

		// Also resets the stored date to today, so on every creation the arrows start from today.
		// For example, on day 5 of month 3 the list is [year, 3, 5] and the label reads "3月5日".
		List<Integer> calendar = getCalendar();
		choose_data.setText(calendar.get(1) + "月" + calendar.get(2) + "日");
		// Today is the newest day, so there is nothing after it until the user steps back.
		next.setVisibility(View.GONE);
		choose_data.setOnClickListener((v) -> doChooseData());

		$(com.calbedor.news.R.id.last).setOnClickListener((v) -> {
			// If nothing parseable is stored, the step falls back to the current time, so the
			// first back step gives yesterday.
			String savedDateJson = SpUtil.getString(TRSApp.app(), "current_date");
			Calendar savedDate = gson.fromJson(savedDateJson, Calendar.class);
			List<Integer> date;
			if (savedDate != null) {
				date = getLastDay(savedDate.getTimeInMillis());
			} else {
				date = getLastDay(System.currentTimeMillis());
			}
			if (fragment != null) {
				choose_data.setText(date.get(1) + "月" + date.get(2) + "日");
				loadDate(date);
			}
			Log.i("ttt", date.get(0) + "年" + date.get(1) + "月" + date.get(2) + "日");

			// After stepping back, a later day always exists, so next is shown.
			next.setVisibility(View.VISIBLE);
		});

		$(com.calbedor.news.R.id.next).setOnClickListener((v) -> {
			// getNextDay stores an empty string when it reaches today, which parses to null here,
			// so a further next click only hides the arrow.
			String savedDateJson = SpUtil.getString(TRSApp.app(), "current_date");
			Calendar savedDate = gson.fromJson(savedDateJson, Calendar.class);
			if (savedDate != null) {
				List<Integer> date = getNextDay(savedDate.getTimeInMillis());
				if (fragment != null) {
					choose_data.setText(date.get(1) + "月" + date.get(2) + "日");
					loadDate(date);
				}
				Log.i("ttt", date.get(0) + "年" + date.get(1) + "月" + date.get(2) + "日");
			} else {
				next.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Builds "year-month-day" without zero padding, for example [y, 3, 5] becomes "y-3-5".
	 * SimpleDateFormat parsing accepts single-digit month and day fields. A parse failure is only
	 * printed and nothing is loaded.
	 */
	private void loadDate(List<Integer> date) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(date.get(0)).append("-").append(date.get(1)).append("-").append(date.get(2));
		try {
			fragment.loadHistory(sdf.parse(stringBuffer.toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses ICU Calendar on API 24 and above and java.util.Calendar otherwise. Both count months
	 * from 0, hence the +1. DATE and DAY_OF_MONTH read the same field.
	 */
	private List<Integer> getCalendar() {
		int y, m, day;
		List<Integer> list = new ArrayList<>();
		
		Calendar calendar = new Calendar();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			android.icu.util.Calendar calendar1 = android.icu.util.Calendar.getInstance();
			y = calendar1.get(android.icu.util.Calendar.YEAR);
			m = calendar1.get(android.icu.util.Calendar.MONTH) + 1;
			day = calendar1.get(android.icu.util.Calendar.DATE);
			calendar.setDay(calendar1.get(android.icu.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(android.icu.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(android.icu.util.Calendar.MONTH) + 1);
		} else {
			java.util.Calendar calendar1 = java.util.Calendar.getInstance();
			y = calendar1.get(java.util.Calendar.YEAR);
			m = calendar1.get(java.util.Calendar.MONTH) + 1;
			day = calendar1.get(java.util.Calendar.DATE);
			calendar.setDay(calendar1.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(java.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(java.util.Calendar.MONTH) + 1);
		}
		list.add(y);
		list.add(m);
		list.add(day);
		SpUtil.putString(TRSApp.app(), "current_date", gson.toJson(calendar));
		return list;
	}

	/**
	 * Adding -1 day lets the calendar roll over month and year boundaries: day 1 of month 3
	 * becomes the last day of month 2. The result is stored, so repeated back clicks keep walking
	 * back.
	 */
	private List<Integer> getLastDay(long currentTime) {
		List<Integer> list = new ArrayList<>();
		Calendar calendar = new Calendar();
		list.clear();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			android.icu.util.Calendar calendar1 = android.icu.util.Calendar.getInstance();
			calendar1.setTimeInMillis(currentTime);
			calendar1.add(android.icu.util.Calendar.DAY_OF_MONTH, -1);
			list.add(calendar1.get(android.icu.util.Calendar.YEAR));
			list.add(calendar1.get(android.icu.util.Calendar.MONTH) + 1);
			list.add(calendar1.get(android.icu.util.Calendar.DAY_OF_MONTH));
			calendar.setDay(calendar1.get(android.icu.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(android.icu.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(android.icu.util.Calendar.MONTH) + 1);
		} else {
			java.util.Calendar calendar1 = java.util.Calendar.getInstance();
			calendar1.setTimeInMillis(currentTime);
			calendar1.add(java.util.Calendar.DATE, -1);
			list.add(calendar1.get(java.util.Calendar.YEAR));
			list.add(calendar1.get(java.util.Calendar.MONTH) + 1);
			list.add(calendar1.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setDay(calendar1.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(java.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(java.util.Calendar.MONTH) + 1);
		}
		SpUtil.putString(TRSApp.app(), "current_date", gson.toJson(calendar));
		return list;
	}

	/**
	 * Steps forward one day in the same way as getLastDay, then compares the new day with today
	 * before deciding what to store.
	 */
	private List<Integer> getNextDay(long currentTime) {
		List<Integer> list = new ArrayList<>();
		Calendar calendar = new Calendar();
		list.clear();
		long timeInMillis;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			android.icu.util.Calendar calendar1 = android.icu.util.Calendar.getInstance();
			calendar1.setTimeInMillis(currentTime);
			calendar1.add(android.icu.util.Calendar.DAY_OF_MONTH, 1);
			list.add(calendar1.get(android.icu.util.Calendar.YEAR));
			list.add(calendar1.get(android.icu.util.Calendar.MONTH) + 1);
			list.add(calendar1.get(android.icu.util.Calendar.DAY_OF_MONTH));
			calendar.setDay(calendar1.get(android.icu.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(android.icu.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(android.icu.util.Calendar.MONTH) + 1);
			timeInMillis = calendar1.getTimeInMillis();
		} else {
			java.util.Calendar calendar1 = java.util.Calendar.getInstance();
			calendar1.setTimeInMillis(currentTime);
			calendar1.add(java.util.Calendar.DATE, 1);
			list.add(calendar1.get(java.util.Calendar.YEAR));
			list.add(calendar1.get(java.util.Calendar.MONTH) + 1);
			list.add(calendar1.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setDay(calendar1.get(java.util.Calendar.DAY_OF_MONTH));
			calendar.setYear(calendar1.get(java.util.Calendar.YEAR));
			calendar.setMonth(calendar1.get(java.util.Calendar.MONTH) + 1);
			timeInMillis = calendar1.getTimeInMillis();
		}

		// Both timestamps go through the same formatter and are compared part by part after
		// splitting on "-". On a match the stored date is cleared and next is hidden, because
		// nothing after today can be shown.
		String currendate = TimeUtil.date2String1(System.currentTimeMillis());
		String nextDate = TimeUtil.date2String1(timeInMillis);

		String[] currArr = currendate.split("-");
		String[] nexArr = nextDate.split("-");
		boolean isEqual = currArr[0].equals(nexArr[0]) && currArr[1].equals(nexArr[1]) && currArr[2].equals(nexArr[2]);
		if (isEqual) {
			SpUtil.putString(TRSApp.app(), "current_date", "");
			next.setVisibility(View.GONE);
		} else {
			SpUtil.putString(TRSApp.app(), "current_date", gson.toJson(calendar));
		}
		return list;
	}

	/**
	 * Pattern that loadDate uses to turn the year-month-day text into a Date for the fragment.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private TextView choose_data;

	/**
	 * The activity implements the dialog's ChooseDayListener, and the picked day comes back
	 * through doChooseDay.
	 */
	private void doChooseData() {
		CalendarDailogFragment fragment = new CalendarDailogFragment();
		fragment.show(getFragmentManager(), "calendar");
	}

	public void doChooseDay(int year, int month, int day) {
		String currendate = TimeUtil.date2String1(System.currentTimeMillis());
		String[] currArr = currendate.split("-");
		// The picked numbers are turned into plain strings and compared with today's formatted
		// parts. A match means today was picked, so next is hidden.
		boolean isEqual = currArr[0].equals(String.valueOf(year)) && currArr[1].equals(String.valueOf(month)) && currArr[2].equals(String.valueOf(day));
		if (isEqual) {
			next.setVisibility(View.GONE);
		} else {
			next.setVisibility(View.VISIBLE);
		}
		choose_data.setText(month + "月" + day + "日");
		List<Integer> list = new ArrayList<>(3);
		list.add(year);
		list.add(month);
		list.add(day);
		loadDate(list);
	}


}
