/*
 * Builds a map of device, network, locale and app properties under short keys, all filled once in
 * the constructor from the Android context and the utility classes; GlobalImmutable.put builds one
 * lazily and copies its entries into each outgoing data map.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Build;

import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.AppUtils;
import com.calbedor.ta.proguard.utils.DeviceUtils;
import com.calbedor.ta.proguard.utils.NetUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * 与设备有关的一些属性。
 *
 */
public class DeviceAbout extends HashMap<String, Object> implements IDataContract {

	/**
	 * With a null context the map stays empty, so later putAll calls add no device fields at all.
	 */
	DeviceAbout(Context context) {
		if (context == null) {
			return;
		}
		//网络类型
		this.put("nt", NetUtils.getNetworkType(context));
		//ip
		this.put("ip", NetUtils.getIp(context));
		//运营商
		this.put("carrier", NetUtils.getCarrier(context));
		//操作系统
		this.put("os", "Android");
		//操作系统版本
		this.put("ov", AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT));
		//SDK版本
		this.put("sv", "2.0.7");
		//屏幕宽
		this.put("sw", DeviceUtils.getDisplayWidth());
		//屏幕高
		this.put("sh", DeviceUtils.getDisplayHeight());

		// The language and country keys are both read from this one locale object.
		final Locale currentLocale = DeviceUtils.getCurrentLocale(context);
		//语言
		this.put("lang", currentLocale.getLanguage());
		//国家/地区
		this.put("country", currentLocale.getCountry());
		//APP名称
		this.put("an", AppUtils.getApplicationName(context));
		//APP版本名
		this.put("av", AppUtils.getVersionName(context));
		//BundleIdentifier
		this.put("bid", AppUtils.getAppPackageName(context));
		//时区
		this.put("tz", AppUtils.getTimeZone());
		//越狱/root
		this.put("jb", DeviceUtils.isRooted());
		//设备型号
		this.put("dm", android.os.Build.MODEL);
	}
}
