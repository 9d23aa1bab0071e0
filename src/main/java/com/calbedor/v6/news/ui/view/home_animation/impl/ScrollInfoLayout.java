/*
 * CoordinatorLayout subclass whose nested-scroll, fling and stop overrides each just call the
 * superclass, so it behaves like a plain CoordinatorLayout.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollInfoLayout extends CoordinatorLayout {
	public ScrollInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
	
	}
	
	@Override
	public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
	
	}
	
	@Override
	public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
		// Returns the superclass's decision on whether the fling was consumed.
		return super.onNestedFling(target, velocityX, velocityY, consumed);
	}
	
	@Override
	public void onStopNestedScroll(@NonNull View child, int type) {
		super.onStopNestedScroll(child, type);
	}
}
