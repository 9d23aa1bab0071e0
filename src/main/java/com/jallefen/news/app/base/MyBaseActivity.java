/*
 * Registers each activity built on this base in TApplication's shared activity_list while it
 * lives, so code holding that list can reach every open page at once.
 */
package com.jallefen.news.app.base;

import android.app.Activity;
import android.os.Bundle;

import com.welrevia.com.news.service.TApplication;

/**
 * 旧版页面的基类：页面创建时登记到 TApplication.activity_list，销毁时移除，
 * 以便退出应用时一起关闭。
 */
public class MyBaseActivity extends Activity {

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
