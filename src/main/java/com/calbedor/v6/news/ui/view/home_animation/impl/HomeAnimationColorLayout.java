/*
 * Vertical layout that tints its first child and a two-stop gradient on its second child in
 * response to HomeAnimationHelper callbacks. Colour changes, list scrolls and show-home toggles
 * each store a field and then call updateColor. updateColor blends initColor toward white by the
 * scroll offset while home is shown, or all the way to colorPrimary while it is hidden. The first
 * colour change is played as a 500 ms animation instead of being applied at once. updateColor
 * relies on the child and gradient that onFinishInflate prepares.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.calbedor.news.R;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationHelper;

public class HomeAnimationColorLayout extends LinearLayout {
	/**
	 * 控制列表滑动效果
	 */
	private double listScrollOffset;
	View bgView;
	View bg2View;
	float startMargin;
	float distance;
	int initColor;
	/**
	 * Cleared on the first colour change, so only that change switches to the animated path.
	 */
	private volatile boolean firstChange = true;
	private GradientDrawable gradientDrawable;
	private volatile boolean doAnimation = false;
	private volatile boolean changeColorByAnimation = false;
	private double colorOffset = 0;
	private boolean showHome = true;
	HomeAnimationHelper homeAnimationChild;
	private final ArgbEvaluator colorEvaluator ;
	private int primaryColor;
	private ColorDriver colorDriver;
	
	public HomeAnimationColorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		startMargin = context.getResources().getDimension(R.dimen.px_17);
		distance = context.getResources().getDimension(R.dimen.dp_40);
		colorEvaluator = new ArgbEvaluator();
		primaryColor =getResources().getColor(R.color.colorPrimary);
		homeAnimationChild = new HomeAnimationHelper(this) {
			
			@Override
			protected void onColorChange(int color) {
				initColor = color;
				if(firstChange){
					changeColorByAnimation = true;
					firstChange = false;
				}
				updateColor();
			}
			
			@Override
			protected void onListScroll(double scrollOffset) {
						colorOffset = scrollOffset;
						listScrollOffset = scrollOffset;
						updateColor();

			}
			
			@Override
			protected void onShowHomeChange(boolean showHome) {
				HomeAnimationColorLayout.this.showHome = showHome;
				updateColor();
			}
			
			private void updateColor() {
				View child = getChildAt(0);
				// A hidden home forces fraction 1, giving exactly primaryColor; otherwise the
				// scroll offset is used, e.g. 0.5 yields the midpoint between initColor and white.
				float fraction = (float) (!showHome?1:colorOffset);
				int endColor = showHome?0xFFFFFFFF:primaryColor;
				int evaluate = (int) colorEvaluator.evaluate(fraction, initColor, endColor);
				// While this flag is set, the animator alone updates the child, the gradient and
				// ColorDriver, and the direct assignments below are skipped.
				if(changeColorByAnimation)
					setColorByAnimation(child,gradientDrawable,evaluate);
				else {
					child.setBackgroundColor(evaluate);
					gradientDrawable.setColors(new int[]{evaluate, Color.parseColor("#F2F3F4")});
					if (colorDriver != null) {
						colorDriver.updateColor(evaluate,fraction);
					}
				}
			}
			
			private void setColorByAnimation(View view, GradientDrawable gd, int endColor) {
				
				// Requests that arrive while an animation runs are dropped, so it finishes at the
				// colour computed when it started.
				if(doAnimation)return;
				doAnimation = true;
				int startColor = ((ColorDrawable)view.getBackground()).getColor();
				ValueAnimator colorAnimator = ValueAnimator.ofFloat(0.0f, 1);
				
				colorAnimator.setDuration(500);
				
				colorAnimator.addUpdateListener(animation -> {
					// 获取当前动画的进度值,浮点数,0-1之间
					Float currentPlayTime = (Float) animation.getAnimatedValue();
					// 按进度在起止颜色之间计算出相应的颜色值
					int evaluate = (int) colorEvaluator.evaluate(currentPlayTime, startColor, endColor);
					view.setBackgroundColor(evaluate);
					gd.setColors(new int[]{evaluate, Color.parseColor("#F2F3F4")});
					if (colorDriver != null) {
						// ColorDriver gets listScrollOffset here instead of the fraction, so it
						// shows its fixed colour only when the list offset is exactly 1.
						colorDriver.updateColor(evaluate,listScrollOffset);
					}
				});
				colorAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						// Clearing the flags sends all later updates through the instant branch.
						doAnimation = false;
						firstChange = false;
						changeColorByAnimation = false;
					}
				});
				colorAnimator.start();
			}
			
		};
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bgView = getChildAt(0);
		bg2View = getChildAt(1);
		// initColor starts from the first child's background colour; the cast requires that
		// background to be a ColorDrawable, and the animated path needs the same.
		initColor = ((ColorDrawable)bgView.getBackground()).getColor();
		gradientDrawable = new GradientDrawable();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		homeAnimationChild.onAttachedToWindow();
		// Posted so that bg2View has been laid out and its width and height are real when the
		// gradient bounds are set.
		bg2View.post(()->{
			gradientDrawable.setBounds(0,0,bg2View.getWidth(),bg2View.getHeight());
			bg2View.setBackground(gradientDrawable);
		});
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		homeAnimationChild.onDetachedFromWindow();
	}
	
}
