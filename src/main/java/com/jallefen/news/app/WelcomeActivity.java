/*
 * Shows a full-screen, three-page swipe intro with a row of three indicator dots that track the
 * selected page. xUtils injection fills the annotated view fields and binds the finish button's
 * click handler, which closes the activity. A listener swaps the dot images whenever the pager
 * settles on a new page.
 */
package com.jallefen.news.app;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;

import java.util.ArrayList;

public class WelcomeActivity extends MyBaseActivity {
	
	@ViewInject(R.id.whatsnew_viewpager)
	ViewPager mViewPager;
	@ViewInject(R.id.page0)
	ImageView mPage0;
	@ViewInject(R.id.page1)
	ImageView mPage1;
	@ViewInject(R.id.page2)
	ImageView mPage2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The no-title feature must be requested before setContentView, or the window will
			// reject it.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_welcome);
			// Fills the @ViewInject fields from the activity layout; it must run before mViewPager
			// is used on the next line.
			ViewUtils.inject(this);

			mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

			LayoutInflater mLi = LayoutInflater.from(this);
			View view1 = mLi.inflate(R.layout.welcome_one, null);
			View view2 = mLi.inflate(R.layout.weclome_two, null);
			View view3 = mLi.inflate(R.layout.welcome_tree, null);

			// Searches the third page's view tree for annotated ids, so the finish button's
			// @OnClick handler is bound there.
			ViewUtils.inject(this, view3);

			ArrayList<View> views = new ArrayList<View>();
			views.add(view1);
			views.add(view2);
			views.add(view3);
			ArrayList<String> titles = new ArrayList<String>();
			// Tab titles are passed to the adapter alongside the views, one per page in the same
			// order.
			titles.add("tab1");
			titles.add("tab2");
			titles.add("tab3");

			MyPagerAdapter mPagerAdapter = new MyPagerAdapter(views, titles);
			mViewPager.setAdapter(mPagerAdapter);
		} catch (Exception e) {

			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@OnClick(R.id.finshpage_btn)
	private void finishBntOnClick(View view) {
		this.finish();
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int page) {
			// Marks the selected page's dot with page_now and sets the other dots to page;
			// positions outside 0 to 2 leave the dots unchanged.
			switch (page) {
			case 0:
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page));
				break;
			case 1:
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page));
				break;
			case 2:
				mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page_now));
				mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page));
				mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page));
				break;
			default:
				break;
			}
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the menu is shown empty.
		return true;
	}
}
