/*
 * Tab indicator that restyles its titles and triangular line indicator whenever
 * HomeAnimationHelper reports a show-home change or restoreStyle is called. The style follows
 * HomeAnimationGroup.isShowHome rather than the callback argument. While home is shown, titles and
 * indicator are white; otherwise normal titles are grey, selected ones black and the indicator
 * colorPrimary. Restyling does nothing until setNavigator has received a CommonNavigator.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.TriangularLinePagerIndicator;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeMagicIndicator extends MagicIndicator {
	HomeAnimationHelper homeAnimationChild;
	IPagerNavigator mNavigator;
	private final int normalColorInHome = Color.parseColor("#8A8A8A");
	private final int colorPrimary = getResources().getColor(R.color.colorPrimary);
	private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
	private CommonNavigator commonNavigator;
	private int endTextColor = Color.BLACK;
	private int endIndicatorColor = getResources().getColor(R.color.colorPrimary);
	private final float textSize=getResources().getDimension(R.dimen.px_46);
	
	public HomeMagicIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		homeAnimationChild = new HomeAnimationHelper(this) {
			
			@Override
			protected void onShowHomeChange(boolean showHome) {
				setStyleByShowHome();
			}
		};
	}
	private void setStyleByShowHome(){
		boolean showHome = HomeAnimationGroup.isShowHome();
		if (showHome){
			setTextColor(0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF);
		}
		else
		setTextColor(normalColorInHome,Color.BLACK,colorPrimary);
	}
	
	/**
	 * Every SimplePagerTitleView gets the normal and selected colours, has its current text colour
	 * reset to the normal one and its size forced to px_46 in pixels; other title view types are
	 * left alone.
	 */
	private void setTextColor(int normalColor, int selectedColor,int indicatorColor){
		if (commonNavigator==null)return;
		CommonNavigatorAdapter adapter = commonNavigator.getAdapter();
		// Loops over the adapter's count, so the navigator must already have an adapter set.
		for (int i = 0; i < adapter.getCount(); i++) {
			IPagerTitleView pagerTitleView = commonNavigator.getPagerTitleView(i);
			if (pagerTitleView instanceof SimplePagerTitleView){
				SimplePagerTitleView simplePagerTitleView =(SimplePagerTitleView) pagerTitleView;
				simplePagerTitleView.setNormalColor(normalColor);
				simplePagerTitleView.setSelectedColor(selectedColor);
				simplePagerTitleView.setTextColor(normalColor);
				simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
				simplePagerTitleView.invalidate();
			}
		}
		// Only a TriangularLinePagerIndicator is recoloured; any other indicator keeps its own
		// colours.
		IPagerIndicator pagerIndicator = commonNavigator.getPagerIndicator();
		TriangularLinePagerIndicator tlpi = null;
		if (pagerIndicator instanceof TriangularLinePagerIndicator)
			tlpi = (TriangularLinePagerIndicator) pagerIndicator;
			if (tlpi!=null){
				tlpi.setColors(indicatorColor);
				tlpi.postInvalidate();
			}
		}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	
	@Override
	public void setNavigator(IPagerNavigator navigator) {
		super.setNavigator(navigator);
		this.mNavigator = navigator;
		// Reset first, so replacing a CommonNavigator with another navigator type turns restyling
		// off.
		commonNavigator=null;
		if (mNavigator instanceof CommonNavigator) {
			commonNavigator = (CommonNavigator) navigator;
		}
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
	
	/**
	 * Reapplies the style for the current show-home state; setNavigator does not restyle by
	 * itself, so this is the way to style a newly set navigator.
	 */
	public void restoreStyle(){
		setStyleByShowHome();
	}
}
