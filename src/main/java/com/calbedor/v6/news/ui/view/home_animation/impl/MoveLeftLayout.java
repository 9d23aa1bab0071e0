/*
 * RelativeLayout whose right margin follows the app bar position reported through
 * HomeAnimationHelper; the helper is tied to attach and detach.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calbedor.news.R;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationHelper;

public class MoveLeftLayout extends RelativeLayout {
	float startMargin;
	float distance;
	HomeAnimationHelper homeAnimationChild;
	public MoveLeftLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		startMargin = context.getResources().getDimension(R.dimen.px_48);
		distance = context.getResources().getDimension(R.dimen.dp_40);
		homeAnimationChild = new HomeAnimationHelper(this){
			@Override
			protected void onAppBarLocationChange(double location) {
				ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
				// The margin is startMargin plus distance scaled by location, e.g. location 0.5
				// adds half of distance, and the int cast truncates. The layout params must be
				// MarginLayoutParams.
				layoutParams.rightMargin = (int) (startMargin + distance*location);
				requestLayout();
			}
		};
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		homeAnimationChild.onAttachedToWindow();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		homeAnimationChild.onDetachedFromWindow();
	}
}
