/*
 * Picks app storage directories, preferring app-specific external storage when it is mounted and
 * available and falling back to internal storage otherwise.
 */
package com.jallefen.news.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录工具：有外部存储时用应用的外部目录，否则用内部目录
 */
public class EnvironmentUtil {

	/** 外部存储上的公共图片目录 */
	public static final File SDCARD_PIC = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

	private static boolean externalMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 缓存目录下的子目录 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		// getExternalCacheDir can return null even when storage is mounted, hence the second
		// check; the returned directory is not created here.
		File base = externalMounted() && context.getExternalCacheDir() != null ? context.getExternalCacheDir()
				: context.getCacheDir();
		return new File(base, uniqueName);
	}

	/** 文件目录下的子目录（不存在时创建） */
	public static File getMyFileDir(Context context, String uniqueName) {
		File base = externalMounted() && context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null)
				: context.getFilesDir();
		File dir = new File(base, uniqueName);
		if (!dir.exists()) {
			// Creates missing parent directories too.
			dir.mkdirs();
		}
		return dir;
	}
}
