/*
 * Does the same list bookkeeping as MyBaseActivity for FragmentActivity pages: the instance joins
 * TApplication's activity_list after super.onCreate and leaves it before super.onDestroy, so a
 * page is on the list from creation until destruction.
 */
package com.jallefen.news.app.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.welrevia.com.news.service.TApplication;

/**
 * 带 Fragment 的旧版页面的基类：页面创建时登记到 TApplication.activity_list，销毁时移除，
 * 以便退出应用时一起关闭。
 */
public class MyBaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TApplication.getinstance().activity_list.add(this);
	}

	@Override
	protected void onDestroy() {
		TApplication.getinstance().activity_list.remove(this);
		super.onDestroy();
	}
}
