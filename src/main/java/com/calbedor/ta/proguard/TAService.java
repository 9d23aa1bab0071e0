/*
 * Wires the SDK together: the constructor initialises the global configuration, creates the data
 * dispatcher, the PV manager (with itself as lifecycle listener), the self-debug manager and the
 * page record manager, then sends the configuration. Lifecycle, page, custom, account and location
 * events all pass through here into the dispatcher, and each of these handlers catches and logs
 * its own exceptions instead of throwing. checkIfCouldInitSDK checks the preconditions separately
 * and throws on the first one that fails.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.calbedor.ta.ApplicationEventListener;
import com.calbedor.ta.IRecorder;
import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * TA后台服务类，负责与ui交互。
 *
 */
public class TAService implements
        LifecycleEventListener,
        IRecorder,
		OnConfigureChangedListener,
		OnLatLngChangedListener {

    /** 数据分发器。*/
    private IDataDispatcher mDataDispatcher;
    /** TA的配置文件对象，包含了TA运行时方方面面的配置。*/
    private TAConfigure mConfigure;
	/** 页面数据的管理类。*/
	private PageRecordManager mPageRecordManager;
    /** Pv计数管理生命周期。*/
    private PVManager mPvManager;
	/** 开发者message。*/
	private SelfDebugManager mSelfDebugManager;

    public TAService(Context context, TAConfigure configure) throws Exception {
		// Has to come before the dispatcher and PV manager, since GlobalImmutable.get() returns
		// null until this runs and pv() reads the uuid from it.
		GlobalFactory.init(context, configure);

		this.mConfigure = configure;
		mDataDispatcher = new TaDataDispatcher(context, configure);
		mPvManager = new PVManager(context, configure.asQuitWhenStackEmpty(), this);
		mSelfDebugManager = new SelfDebugManager(configure);
		mPageRecordManager = new PageRecordManager();

		/* 发送配置信息*/
        mDataDispatcher.dispatchConfigureData(configure);
    }

	/**
	 * 检测是否能初始化TAService。
	 * @param context 上下文。
	 * @param configure 初始化配置参数。
	 * @throws Exception 若出现问题，则在这里抛出异常信息。
	 */
	public static void checkIfCouldInitSDK(Context context, TAConfigure configure) throws Exception {
		// The checks run in order and the first failure throws, so a null context is reported
		// before the process and thread checks use it.
		if (context == null) {
			throw new Exception("context == null");
		}
		if (!Utils.isMainProcess(context)) {
			throw new Exception("you must init SDK in main process.");
		}
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			throw new Exception("you must init SDK in main thread.");
		}
        if (configure == null) {
            throw new Exception("TAConfigure == null.");
        }
        if (TextUtils.isEmpty(configure.appKey())) {
            throw new Exception("TA appkey is empty.");
        }
        // An mpId of zero or below is rejected, and the appKey check above treats null and an
        // empty key alike.
        if (configure.mpId() <= 0) {
            throw new Exception("TA mpId is not available.");
        }
	}

    public TAConfigure getConfigure() {
        return mConfigure;
    }

	@Override
	public void onConfigureChanged(TAConfigure configure) {
		try {
			this.mConfigure = configure;
			mDataDispatcher.onConfigureChanged(configure);
			mSelfDebugManager.onConfigureChanged(configure);
		} catch (Exception e) {
			Logger.w("TAService#onConfigureChanged()", e);
		}
	}

    @Override
    public void onEvent(TRSAppEvent event) {
        try {
			mDataDispatcher.dispatchAppEventData(event);
			mSelfDebugManager.onEvent(event);
        } catch (Exception e) {
			Logger.w("TAService#onEvent(TRSAppEvent).", e);
        }
    }

	/**
	 * 地理位置经纬度信息。
	 * @param lat 地理纬度。
	 * @param lng 地理经度。
	 */
	@Override
	public void onLatLngChanged(double lat, double lng) {
		try {
			mDataDispatcher.onLatLngChanged(lat, lng);
		} catch (Exception e) {
			Logger.w("TAService#onLatLngChanged()", e);
		}
	}

	@Override
	public void onPageEnd(String pageName, Map<String, Object> params) {
		try {
			Logger.i("on page end: " + pageName);
			// The stored PageInfo supplies the start time and referrer; a null result means no
			// matching start was recorded, and nothing is sent.
			PageRecordManager.PageInfo pageInfo = mPageRecordManager.onPageEnd(pageName);
			if (pageInfo == null) {
				Logger.w("onPageEnd get a null pageInfo,  probably not call onPageStart() method.");
				return;
			}
			long startTimeStamp = pageInfo.startTimeStamp;

			/**start timestamp有可能是0，此数据不合理，不进行发送。*/
			if (startTimeStamp <= 0) {
				Logger.w("start timestamp is 0.");
				return;
			}
			// Example: a page started at 1000 and ended at 4500 gives a duration of 3500 ms, sent
			// with code A0010 and vt set to the start time.
			final long duration = System.currentTimeMillis() - startTimeStamp;

			TaPageEventData pageEventData = new TaPageEventData();
			pageEventData.refer(pageInfo.refer);
			pageEventData.pageName(pageName);
			pageEventData.extras(params);
			pageEventData.code("A0010");
			pageEventData.pv(mPvManager.pv());
			pageEventData.vt(startTimeStamp);
			mDataDispatcher.dispatchPageEventData(pageEventData, duration);
		} catch (Exception e) {
			Logger.eForDeveloper("record page end error.", e);
		}
	}

	@Override
	public void onPageStart(String pageName) {
		try {
			Logger.i("on page start: " + pageName);
			mPageRecordManager.onPageStart(pageName);
		} catch (Exception e) {
			Logger.eForDeveloper("record page start error.", e);
		}
	}

	public void setApplicationEventListener(ApplicationEventListener listener) {
		if (mPvManager != null) {
			mPvManager.setAppEventListener(listener);
		}
	}

	public void setCorrelationWithOthers(final String key, String value, Map<String, String> subAccounts) {
		try {
			mDataDispatcher.dispatchCorrelationWithOthers(key, value, subAccounts);
		} catch (Exception e) {
			Logger.w("setCorrelationWithOthers()", e);
		}
	}

	public void setSelfDeviceId(String key, String value) {
		try {
			mDataDispatcher.dispatchSelfDeviceId(key, value);
		} catch (Exception e) {
			Logger.w("setSelfDeviceId(String, String)", e);
		}
	}

	public void setWMNewDeviceId(String newDeviceID, TAController.Action action) {
		try {
			mDataDispatcher.dispatchWMDeviceIdChange(newDeviceID, action);
		} catch (Exception e) {
			Logger.w("setSelfDeviceId(String, String)", e);
		}
	}

	@Override
	public void onEvent(String eventCode, Map<String, Object> params) {
		try {
			// An empty code throws into the catch below, so the event is logged and dropped
			// instead of reaching the caller.
			if (TextUtils.isEmpty(eventCode)) {
				throw new Exception("event code is empty.");
			}

			TaPageEventData eventData = new TaPageEventData();
			eventData.extras(params);
			eventData.vt(System.currentTimeMillis());
			eventData.code(eventCode);
			eventData.pv(mPvManager.pv());
			// Each custom event takes the next ordinal, which PVManager resets on every activity
			// start.
			eventData.ordinal(mPvManager.getEventOrdinalAndIncrement());

			// A0010 is the same page code that onPageEnd sends; here the page name comes from the
			// se_pt parameter and the duration from se_dur, so a page can be reported without
			// onPageStart.
			if ("A0010".equals(eventCode)) {
				eventData.pageName(Utils.getSafeString(params, "se_pt"));
				eventData.refer(mPageRecordManager.getRefer());
				long duration = eventData.getSafeLong("se_dur");
				mDataDispatcher.dispatchPageEventData(eventData, duration);
			} else {
				mDataDispatcher.dispatchPageEventData(eventData);
			}
		} catch (Exception e) {
			Logger.eForDeveloper("MJ record event error.", e);
		}
	}

	@Override
	public void onEvent(TRSAccountEventType type, TRSUserAccount account) {
		try {
			mDataDispatcher.dispatchUserAccountEventData(type, account);
		} catch (Exception e) {
			Logger.w("onEvent(TRSAccountEventType, TRSUserAccount)", e);
		}
	}
}
