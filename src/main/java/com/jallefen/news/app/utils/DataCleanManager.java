/*
 * Empties app data directories: internal cache, shared preference files, external cache when
 * storage is mounted, or any given path. Each goes through deleteFilesByDirectory, which removes
 * everything inside a directory but leaves the directory itself.
 */
package com.jallefen.news.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存：内部缓存、外部缓存、SharedPreferences 和指定目录
 */
public class DataCleanManager {

	/** 清除 /data/data/包名/cache */
	public static void cleanInternalCache(Context context) {
		deleteFilesByDirectory(context.getCacheDir());
	}

	/** 清除 /data/data/包名/shared_prefs */
	public static void cleanSharedPreference(Context context) {
		// shared_prefs sits beside the files directory, so it is found from the files dir's
		// parent.
		deleteFilesByDirectory(new File(context.getFilesDir().getParentFile(), "shared_prefs"));
	}

	/** 清除外部存储上的 /Android/data/包名/cache */
	public static void cleanExternalCache(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			deleteFilesByDirectory(context.getExternalCacheDir());
		}
	}

	/** 清除指定目录下的文件 */
	public static void cleanCustomCache(String filePath) {
		deleteFilesByDirectory(new File(filePath));
	}

	/**
	 * Recurses into subdirectories first so they are empty before delete is tried; a null, missing
	 * or non-directory path is ignored, and a failed delete is not reported.
	 */
	private static void deleteFilesByDirectory(File directory) {
		if (directory != null && directory.exists() && directory.isDirectory()) {
			File[] files = directory.listFiles();
			if (files == null) {
				return;
			}
			for (File item : files) {
				if (item.isDirectory()) {
					deleteFilesByDirectory(item);
				}
				item.delete();
			}
		}
	}
}
