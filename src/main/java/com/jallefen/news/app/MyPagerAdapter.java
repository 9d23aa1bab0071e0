/*
 * Pager adapter over a fixed set of prebuilt pages: each page is the View at its index, added to
 * the container when the pager asks for it and removed when the pager drops it. Titles are looked
 * up by the same index, so titles needs an entry for every view.
 */
package com.jallefen.news.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 欢迎页 ViewPager 的适配器：每页一个 View，标题与页一一对应
 */
public class MyPagerAdapter extends PagerAdapter {

	private final ArrayList<View> views;
	private final ArrayList<String> titles;

	public MyPagerAdapter(ArrayList<View> views, ArrayList<String> titles) {
		this.views = views;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check pairs a
		// page with its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes by position rather than by the passed object; both name the same view here.
		container.removeView(views.get(position));
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
