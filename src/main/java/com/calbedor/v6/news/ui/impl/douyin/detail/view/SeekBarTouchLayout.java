/*
 * Frame layout that sends every touch to its first child after moving the touch onto the child's
 * top edge.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeekBarTouchLayout extends FrameLayout {

	public SeekBarTouchLayout(@NonNull Context context) {
		super(context);
	}

	public SeekBarTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
		// At least one child is needed; with none, childView is null.
		View childView = getChildAt(0);
		// Only y is zeroed and x is kept, so a drag anywhere in the layout's height still tracks
		// the horizontal position in the child.
		ev.setLocation(ev.getX(),0);
		childView.dispatchTouchEvent(ev);
		return true;//事件交给第一个子View处理，并始终消费
	}
}
