/*
 * Shows short or long text toasts, and a centred toast whose view is built in code: an image, and
 * below it optional text.
 */
package com.jallefen.news.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast 工具：文字提示，或图片加文字的提示
 */
public class ToastUtil {

	public static void showMsgLong(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void showMsgShort(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 只显示一张图片的 Toast */
	public static void showImageToast(LayoutInflater inflater, Context context, int imageResId, int duration) {
		showImageAndStringToast(inflater, context, imageResId, null, duration);
	}

	/** 图片在上、文字在下的 Toast，居中显示 */
	public static void showImageAndStringToast(LayoutInflater inflater, Context context, int imageResId,
			String msg, int duration) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		ImageView image = new ImageView(context);
		image.setImageResource(imageResId);
		layout.addView(image);
		// A null message adds no text view, so showImageToast shows the image alone.
		if (msg != null) {
			TextView text = new TextView(context);
			text.setText(msg);
			text.setGravity(Gravity.CENTER);
			layout.addView(text);
		}
		// A Toast made with the constructor has no view until setView, so setView must come before
		// show.
		Toast toast = new Toast(context);
		toast.setView(layout);
		// Takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		toast.setDuration(duration);
		// Centres the toast with no offset, replacing the default position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
