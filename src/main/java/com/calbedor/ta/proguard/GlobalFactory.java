/*
 * Holds lazily created process-wide instances of the API, data storage, data uploader and HTTP
 * client, each built on first request by a null check, a lock on its own class object and a second
 * null check. init must run first, because getApi and getDataStorage read the url and context
 * through GlobalImmutable.get(), which returns null until fromConfigure has run.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.http.HttpClient;

/**
 * 全局工厂类，用于生成单例。
 *
 */
public class GlobalFactory {

	private static IApi sApi;
	private static IDataStorage sDataStorage;
	private static IDataUpload sDataUpload;
	private static HttpClient sHttpClient;

	public static IApi getApi() {
		if (sApi != null) {
			return sApi;
		}

		// The second check under the lock stops two threads that both saw null from creating two
		// instances.
		synchronized (IApi.class) {
			if (sApi == null) {
				sApi = new TaAPI(GlobalImmutable.get().url());
			}
		}

		return sApi;
	}

	/** 获取数据存储器单例对象。 */
	public static IDataStorage getDataStorage() {
		if (sDataStorage != null) {
			return sDataStorage;
		}

		synchronized (IDataStorage.class) {
			if (sDataStorage == null) {
				sDataStorage = new TaDataStorage(GlobalImmutable.get().context());
			}
		}

		return sDataStorage;
	}

	/** 获取数据上传器单例对象。 */
	public static IDataUpload getDataUpload() {
		if (sDataUpload != null) {
			return sDataUpload;
		}

		synchronized (IDataUpload.class) {
			if (sDataUpload == null) {
				sDataUpload = new TaDataUpload();
			}
		}

		return sDataUpload;
	}

	/** 获取HttpClient单例对象。 */
	static HttpClient getHttpClient() {
		if (sHttpClient != null) {
			return sHttpClient;
		}

		synchronized (HttpClient.class) {
			if (sHttpClient == null) {
				sHttpClient = new HttpClient();
			}
		}

		return sHttpClient;
	}

	/** 初始化不可变的全局配置信息。*/
	static void init(Context context, TAConfigure configure) {
		GlobalImmutable.fromConfigure(context, configure);
	}
}
