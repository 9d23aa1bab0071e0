/*
 * Tracks app launches and visits by listening to every Activity lifecycle callback of the
 * Application, turning foreground and background transitions into bas_startup, bas_resume and
 * bas_suspend events that go to the app event listener and then the lifecycle listener. A
 * started-activity counter detects these transitions: the first start from zero is a launch or
 * resume, and the stop that brings it back to zero is a suspend. Startup and cumulative visit
 * counts persist in shared preferences, and pv() joins them with the startup time and uuid into
 * the session string each event carries.
 */
package com.calbedor.ta.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calbedor.ta.ApplicationEventListener;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSLaunchMode;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.SharedPrefsUtils;
import com.calbedor.ta.proguard.utils.Utils;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PV计数管理。<br/><br/>
 *
 */
public class PVManager implements Application.ActivityLifecycleCallbacks {

	/** 打开次数的本地存储值key值*/
	private final String STARTUP_COUNT = "openCount";

	/** 累计访问次数（包括子页面），注意：是从未卸载过应用程序到现在的累计访问次数。*/
	private final String CUMULATIVE_VISIT_COUNT = "sumVisitCount";

	private Context mContext;

	/**应用程序启动次数。*/
	private int mStartupCount;

	/** 本次应用程序启动后的访问次数*/
	private int mVisitCountOfTheStartup;

	/** 记录事件时的订单号，用于⻚面展现，点击，停⻓用来区分前后的顺序。*/
	private AtomicInteger mEventRecordOrdinal;

	/** 访问次数*/
	private int mCumulativeVisitCount;

	/** 应用程序启动的时间戳。*/
	private long mStartupTimeStamp;

	/** 应用程序挂起的时间戳。*/
	private volatile long mAppSuspendTimeStamp;

	/** 页面显示的时间戳，与mAppSuspendTimeStamp配合用于计算时长。*/
	private volatile long mPageResumeTimeStamp;

	/** 应用是否已退出，用来判断是启动事件还是恢复事件。*/
	private volatile boolean mAppExited = true;

	/** 当没有存活的Activity时是否视为应用已退出。*/
	private boolean mCountStartupWhenStackEmpty;

	/** 所有程序存活的Activity是否都已经执行了Activity.onDestroy()方法？*/
	private volatile boolean mNoLivingTask = false;

	/** Background Activity Counting*/
	private volatile int mActivityStartedCount;
	/**
	 * Created without a Looper argument, so it binds to the constructing thread's looper, and the
	 * delayed exit check in onActivityDestroyed runs there.
	 */
	private volatile Handler mHandler = new Handler();

	/** 程序的启动方式。*/
	private TRSLaunchMode mLaunchMode;

	/** 生命周期事件的接收者。*/
	private LifecycleEventListener mLifecycleEventListener;

	/**事件监听器，外部可接取启动、恢复、挂起等TRSEvent事件。*/
	private ApplicationEventListener mAppEventListener;

	PVManager(Context context, boolean countStartupWhenStackEmpty, LifecycleEventListener lifecycleEventListener) {
		mContext = context.getApplicationContext();
		mCountStartupWhenStackEmpty = countStartupWhenStackEmpty;
		registerSelf(context);

		mStartupCount = SharedPrefsUtils.getIntegerPreference(mContext, STARTUP_COUNT, 0);
		mVisitCountOfTheStartup = 0;
		mCumulativeVisitCount = SharedPrefsUtils.getIntegerPreference(mContext, CUMULATIVE_VISIT_COUNT, 0);

		// All three timestamps start at construction time; the first start is still treated as a
		// startup because mAppExited begins true.
		final long now = System.currentTimeMillis();
		mStartupTimeStamp = now;
		mPageResumeTimeStamp = now;
		mAppSuspendTimeStamp = now;

		mEventRecordOrdinal = new AtomicInteger(0);

		mLifecycleEventListener = lifecycleEventListener;
	}

	/**
	 * Numbers events within the current page visit; onActivityStarted resets it to 0, so custom
	 * events after a start get 0, 1, 2 and so on.
	 */
	int getEventOrdinalAndIncrement() {
		return mEventRecordOrdinal.getAndIncrement();
	}

	/**
	 * 获取Activity的短类名。
	 * @param activity 目标Activity。
	 * @return Activity的短类名，出错时返回空字符串。
	 */
	private String getActivityComponentName(Activity activity) {
		try {
			return activity.getComponentName().getShortClassName();
		} catch (Exception e) {
			Logger.w("getActivityComponentName()", e);
		}

		return "";
	}

	private TRSLaunchMode getLaunchModeFromActivity(Activity activity) {
		if (activity == null) {
			return null;
		}
		try {
			Intent intent = activity.getIntent();
			if (intent == null) {
				return null;
			}
			Serializable serializable = intent.getSerializableExtra(TRSLaunchMode.class.getSimpleName());
			if (serializable instanceof TRSLaunchMode) {
				return (TRSLaunchMode) serializable;
			}
		} catch (Exception e) {
			Logger.w("getLaunchModeFromActivity()", e);
		}

		return null;
	}

	private void increaseStartup() {
		SharedPrefsUtils.setIntegerPreference(mContext, STARTUP_COUNT, ++mStartupCount);
	}

	private void increaseVisit() {
		mVisitCountOfTheStartup += 1;
		SharedPrefsUtils.setIntegerPreference(mContext, CUMULATIVE_VISIT_COUNT, ++mCumulativeVisitCount);
	}

	/**
	 * 激活事件监听器，先交给 {@link #mAppEventListener}处理，再将事件发送给 {@link #mLifecycleEventListener}。
	 * @param activity 触发事件的Activity。
	 * @param appEvent 生成的 {@link TRSAppEvent }。
	 */
	private void invokeLifecycleListener(Activity activity, TRSAppEvent appEvent) {
		Logger.i("record event---type:" + appEvent.type() + " launchMode: " + appEvent.launchMode() + " session:"
				+ appEvent.session());
		/** 进行TRS扩展，调用onEvent()事件。*/
		try {
			// The listener's result replaces the event only when it is equal to it by equals, and
			// the finally block forwards the event to the lifecycle listener even if onEvent
			// throws.
			if (mAppEventListener != null) {
				TRSAppEvent ret = mAppEventListener.onEvent(activity, appEvent);

				// change object by reference if possible
				if (appEvent.equals(ret)) {
					appEvent = ret;
				}
			}
		} catch (Exception e) {
			Logger.w("catch exception when call ApplicationEventListener#onEvent().", e);
		} finally {
			// 数据发送出去
			if (mLifecycleEventListener != null) {
				mLifecycleEventListener.onEvent(appEvent);
			}
		}
	}

	/**
	 * The comparison is strict: exactly 30000 ms in the background counts as a resume, while 30001
	 * ms counts as a new startup.
	 */
	private boolean isOverTimeInBackground(long currentTime, long lastBackgroundTimeStamp) {
		final long MAX_INTERVAL_IN_BACKGROUND = 30 * 1000;
		return currentTime - lastBackgroundTimeStamp > MAX_INTERVAL_IN_BACKGROUND;
	}

	/**
	 * Called only from the delayed check after a root activity is destroyed, so the next first
	 * start records bas_startup instead of bas_resume.
	 */
	private void onAppExit() {
		Logger.i("there is no living activity, app has exited.");
		/** 程序退出。*/
		mAppExited = true;
		mVisitCountOfTheStartup = 0;
	}

	private void registerSelf(Context context) {
		if (context == null) {
			return;
		}
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
	}

	void setAppEventListener(ApplicationEventListener listener) {
		mAppEventListener = listener;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		/**程序仍存活！*/
		mNoLivingTask = false;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		try {
			// Every activity start counts as a visit, including starts while the app is already in
			// the foreground, so pv() changes with each page.
			increaseVisit();

			/** 清空订单号，用于⻚面展现，点击，停留用来区分事件新的前后顺序。*/
			mEventRecordOrdinal.set(0);

			/** 恢复时间记录。*/
			mPageResumeTimeStamp = System.currentTimeMillis();

			/** 非后台启动或者从后台运行了很久的都要记录启动事件。*/
			if (mActivityStartedCount == 0) {

				Logger.i("app went to foreground");
				// Example: suspended at t=0 and started again at t=45000 gives 45000 > 30000, so
				// this is true and a FROM_BACKGROUND startup is recorded; started at t=10000 it is
				// false and, unless the app has exited, a bas_resume is recorded.
				boolean launchedFromBackground = isOverTimeInBackground(mPageResumeTimeStamp, mAppSuspendTimeStamp);
				final String activityName = getActivityComponentName(activity);
				if (mAppExited || launchedFromBackground) { /** 程序启动或者从后台运行了很久并且重新进入前台。*/
					Logger.i("app launched or run more than 30s in background, should record startup event.");
					increaseStartup();

					mStartupTimeStamp = mPageResumeTimeStamp;

					/** 如果不是App启动的话 默认为FROM_BACKGROUND,其他默认为DEFAULT。*/
					mLaunchMode = launchedFromBackground ? TRSLaunchMode.FROM_BACKGROUND : TRSLaunchMode.DEFAULT;

					/** 如果在intent中设置了TRSLaunchMode，那么启动模式就是从intent中获取的。*/
					TRSLaunchMode tmpLaunchMode = getLaunchModeFromActivity(activity);
					// A TRSLaunchMode put in the intent under the class's simple name overrides
					// both defaults.
					mLaunchMode = tmpLaunchMode == null ? mLaunchMode : tmpLaunchMode;

					TRSAppEvent appEvent = new TRSAppEvent("bas_startup", mLaunchMode, pv(),
							mPageResumeTimeStamp, activityName, -1);

					invokeLifecycleListener(activity, appEvent);
				} else {/** 程序从后台唤醒。*/
					Logger.i("app resume from background, should record resume event.");
					// A resume reuses the launch mode set by the last startup.
					TRSAppEvent appEvent = new TRSAppEvent("bas_resume", mLaunchMode, pv(),
							mPageResumeTimeStamp, activityName, -1);
					invokeLifecycleListener(activity, appEvent);
				}
			}
		} catch (Exception e) {
			Logger.w("onActivityStarted error.", e);
		} finally {
			/** 程序启动了，注意onResume()是在onStart()之后执行。*/
			mAppExited = false;
			// In finally so the counter and exit flag update even when recording throws; the zero
			// check above sees the count from before this start, so only the first visible
			// activity triggers an event.
			mActivityStartedCount += 1;
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// NOOP
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// NOOP
	}

	@Override
	public void onActivityStopped(Activity activity) {
		try {
			mActivityStartedCount -= 1;

			if (mActivityStartedCount == 0) { /** 程序挂起了。*/
				Logger.i("app went to background");
				mAppSuspendTimeStamp = System.currentTimeMillis();

				// Measured from the most recent activity start, not from the startup: a start at
				// 1000 and a stop at 6000 give a duration of 5000 ms.
				long lastTime = mAppSuspendTimeStamp - mPageResumeTimeStamp;
				final String activityName = getActivityComponentName(activity);

				TRSAppEvent appEvent = new TRSAppEvent("bas_suspend", mLaunchMode, pv(),
						mAppSuspendTimeStamp, activityName, lastTime);
				invokeLifecycleListener(activity, appEvent);
			}
		} catch (Exception e) {
			Logger.w("onActivityStopped() error.", e);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// NOOP
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		try { /** Background Activity Counting.*/
			// Only destroying a task's root activity can mark the app as exited; when
			// mCountStartupWhenStackEmpty is false the flag is set but onAppExit is never
			// scheduled.
			if (activity.isTaskRoot()) {
				mNoLivingTask = true;
				if (!mCountStartupWhenStackEmpty) {
					return;
				}

				// 延时检测：延迟300毫秒判断，期间若有新的Activity创建则不视为退出
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// onActivityCreated clears mNoLivingTask, so an activity created within
						// the 300 ms cancels the exit.
						if (mNoLivingTask) {
							onAppExit();
						}
					}
				}, 300);
			}
		} catch (Exception e) {
			Logger.w("onActivityDestroyed() error.", e);
		}
	}

	/**
	 * 获取唯一pv值，pv的构成方式为：&lt;打开时间&gt;_&lt;打开次数&gt;_&lt;本次启动访问总次数&gt;_&lt;累计访问次数&gt;_&lt;uuid&gt;
	 * @return pv值，
	 */
	synchronized String pv() {
		// Synchronized so the five parts are read together; for example the third startup with 2
		// visits this startup and 10 in total yields <time>_3_2_10_<uuid>.
		return Utils.formatTaTime(mStartupTimeStamp) + "_" + mStartupCount + "_" + mVisitCountOfTheStartup + "_" + mCumulativeVisitCount
				+ "_" + GlobalImmutable.get().uuid();
	}

}
