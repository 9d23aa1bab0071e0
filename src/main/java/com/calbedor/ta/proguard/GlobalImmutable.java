/*
 * Keeps per-process settings (device uuid, app key, mpId, url, channel and a weak reference to the
 * application context) in one singleton filled by fromConfigure, and stamps those values plus
 * device properties onto outgoing maps through put. get() returns null until fromConfigure has
 * run, so callers of get() and put() depend on that order, and later fromConfigure calls change
 * nothing.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.nmip.common.util.net.IDUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 保存一些配置信息的类，这些配置信息在程序的整个运行期间不变。<br/><br/>
 *
 */
public class GlobalImmutable {

	/** 单例对象，保存了不可变的配置信息，这些配置信息在程序的整个运行期间不变*/
	private static GlobalImmutable sGlobalImmutable;

	private String uuid, appKey;
	/**
	 * Weakly held, so context() returns null once the referent is cleared.
	 */
	private WeakReference<Context> context;
	/** 呈现设备的相关信息。*/
	private DeviceAbout deviceAbout;
	/** 微领地ID，唯一标识一个应用*/
	private long mpId;
	private String url;
	/** 渠道值*/
	private String channel;

	/**
	 * 初始化GlobalImmutable的配置参数。
	 *
	 */
	static void fromConfigure(Context context, TAConfigure configure) {
		synchronized (GlobalImmutable.class) {
			if (sGlobalImmutable == null) {
				sGlobalImmutable = new GlobalImmutable();
				sGlobalImmutable.uuid = IDUtils.getTADeviceId(context);
				// The application context is stored instead of the caller's context, so a
				// short-lived Activity passed in is not the referent.
				sGlobalImmutable.context = new WeakReference<Context>(context.getApplicationContext());
				sGlobalImmutable.appKey = configure.appKey();
				sGlobalImmutable.mpId = configure.mpId();
				sGlobalImmutable.url = configure.url();
				sGlobalImmutable.channel = configure.channel();
			}
		}
	}

   /**
	*  获取GlobalImmutable的单例对象。
	* @return 不可变的配置单例。
	*/
	public static GlobalImmutable get() {
		return sGlobalImmutable;
	}

	/**
	 * 将不可变的配置信息及设备信息放入指定的Map。
	 * @param map 存放配置信息的Map。
	 */
	public static void put(Map<String, Object> map) {
		if (map == null) {
			return;
		}
		map.put("mpId", sGlobalImmutable.mpId);
		map.put("uuid", sGlobalImmutable.uuid);
		map.put("ak", sGlobalImmutable.appKey);
		map.put("channel", sGlobalImmutable.channel);

		// DeviceAbout is built on the first put call rather than in fromConfigure; the lock stops
		// concurrent first calls from building it twice, and its keys overwrite any same-named
		// keys already in the map.
		synchronized (DeviceAbout.class) {
			if (sGlobalImmutable.deviceAbout == null) {
				sGlobalImmutable.deviceAbout = new DeviceAbout(sGlobalImmutable.context());
			}
		}
		map.putAll(sGlobalImmutable.deviceAbout);
	}

	/** 获取appKey。*/
	String appKey() {
		return this.appKey;
	}

	/**
	 * 渠道值
	 * @return 渠道值
	 */
	public String channel() {
		return channel;
	}

	/** 获取全局Context。*/
	public Context context() {
		return context.get();
	}

	public DeviceAbout deviceAbout() {
		return deviceAbout;
	}

	/** 获取微领地id。*/
	public long mpId() {
		return mpId;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/** 获取发送请求时的host。*/
	String url() {
		return this.url;
	}

	/** 获取设备唯一标识*/
	public String uuid() {
		return uuid;
	}
}
