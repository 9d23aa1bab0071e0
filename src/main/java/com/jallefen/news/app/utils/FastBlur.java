/*
 * Produces a blurred, shrunken screenshot of an activity: getBluredBackGround draws the decor view
 * into a bitmap one eighth of its size and passes it to doBlur, which runs boxBlur horizontally
 * into a scratch array and then vertically back, writing the pixels into the same bitmap.
 */
package com.jallefen.news.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把当前界面截图并模糊，作为菜单页的背景
 */
public class FastBlur {

	/** 截下 activity 当前界面并模糊；界面还没有尺寸时返回 null */
	public static Bitmap getBluredBackGround(Activity activity) {
		View view = activity.getWindow().getDecorView();
		int width = view.getWidth();
		int height = view.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		// Drawing at 1/8 scale cuts the pixel count 64 times before blurring; a 1080x1920 window
		// becomes 135x240.
		int scale = 8;
		Bitmap shot = Bitmap.createBitmap(width / scale, height / scale, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		canvas.scale(1f / scale, 1f / scale);
		view.draw(canvas);
		return doBlur(shot, 8);
	}

	/** 盒式模糊（横向、纵向各一遍） */
	public static Bitmap doBlur(Bitmap bitmap, int radius) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pix = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);
		int[] tmp = new int[w * h];
		boxBlur(pix, tmp, w, h, radius, true);
		boxBlur(tmp, pix, w, h, radius, false);
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * Each output pixel averages each ARGB channel over up to 2r+1 neighbours along the line,
	 * clipped at the edges: with r=8, position 0 averages 9 pixels and interior positions 17.
	 */
	private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
		int lines = horizontal ? h : w;
		int len = horizontal ? w : h;
		for (int line = 0; line < lines; line++) {
			for (int i = 0; i < len; i++) {
				int a = 0, red = 0, g = 0, b = 0, n = 0;
				for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
					int p = horizontal ? in[line * w + k] : in[k * w + line];
					// The unsigned shift keeps alpha in 0-255 even though the top bit makes the
					// int negative.
					a += p >>> 24;
					red += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				int idx = horizontal ? line * w + i : i * w + line;
				out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
			}
		}
	}
}
