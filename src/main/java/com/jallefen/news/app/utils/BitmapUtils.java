/*
 * Decodes images from a byte array or a file at a reduced power-of-two sample size, reads only
 * image bounds, and writes a Bitmap to a file. Both decode methods make two passes: one with
 * inJustDecodeBounds to get outWidth and outHeight, then calculateInSampleSize, then the real
 * decode with the chosen inSampleSize.
 */
package com.jallefen.news.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片解码（按尺寸缩小）和保存
 */
public class BitmapUtils {

	/** 解码图片数据，缩小到不超过给定宽高 */
	public static Bitmap getBitmap(byte[] data, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With this flag the first decode returns no bitmap and only fills outWidth and outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
		// Cleared again so the second decode yields pixels.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	/** 只读出图片的宽高（outWidth、outHeight），不解码像素 */
	public static BitmapFactory.Options getBounds(InputStream in) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		return options;
	}

	/** 解码图片文件，缩小到不超过给定宽高 */
	public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Doubles the sample size while halving once more would still leave both sides at least the
	 * requested size, so shrinking never goes below reqWidth by reqHeight. Example: a 4000x3000
	 * image with 1000x1000 requested gives 2 (2000x1500), since at 4 the height would be 750. A
	 * non-positive request returns 1, full size.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		if (reqWidth <= 0 || reqHeight <= 0) {
			return inSampleSize;
		}
		while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/** 以 JPEG 保存 */
	public static void save(Bitmap bitmap, File file) throws IOException {
		save(bitmap, file, Bitmap.CompressFormat.JPEG);
	}

	public static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			// Quality 90 on a 0-100 scale; PNG ignores the quality value.
			bitmap.compress(format, 90, out);
			out.flush();
		} finally {
			// Closes the stream even when compress or flush throws; close failures are logged, not
			// thrown.
			IOUtils.close(out);
		}
	}
}
