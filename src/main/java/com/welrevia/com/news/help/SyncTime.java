/*
 * Holds a single Long time value behind synchronized accessors. It stays null until setTime_long
 * is first called.
 */
package com.welrevia.com.news.help;

public class SyncTime {

	/**
	 * android系统时间：Calendar cal = Calendar.getInstance();
	 * 
	 * cal.getTimeInMillis();
	 */

	private Long time_long;

	public synchronized Long getTime_long() {
		return time_long;
	}

	public synchronized void setTime_long(long time_long) {
		this.time_long = time_long;
	}

}
