/*
 * Full-screen photo pager for a list of image URLs passed in as JSON. onCreate reads the
 * "imgUrlsJson" extra and Gson-parses it into WebviewImgUrls. It keeps the URL list, which feeds
 * ShowPhotoesFragmentPagerAdapter, and jumps to the "phote_index" page. A page-change listener
 * keeps the "current/total" label in step with the pager.
 */
package com.jallefen.news.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.ShowPhotoesFragmentPagerAdapter;
import com.jallefen.news.app.base.MyBaseFragmentActivity;
import com.jallefen.news.app.entity.WebviewImgUrls;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;

import java.util.ArrayList;

public class ShowPhotoesActivity extends MyBaseFragmentActivity {

	// Intent传参时的名称参数名称为图片列表的json数组
	// 图片总数量为图片列表数组长度(jsonarray.length())
	private String imgUrlsJson = null;
	private ArrayList<String> imgUrls = null;
	private TextView tv_showphotoes_position = null;
	private ShowPhotoesViewPager vp_activity_showphotoes = null;
	private ShowPhotoesFragmentPagerAdapter vp_adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_showphotoes);
			Intent intent = getIntent();
			imgUrlsJson = intent.getStringExtra("imgUrlsJson");
			if (imgUrlsJson == null) {
				ToastUtil.showImageAndStringToast(getLayoutInflater(), this,
						R.drawable.toast_failed, "图片路径为空", Toast.LENGTH_SHORT);
				finish();
			} else {
				parseImgUrlsJson();
			}

			setupViews();
			// The start index defaults to 0. Index 2 with five URLs shows "3/5", since the label
			// is one-based.
			int phote_index = intent.getIntExtra("phote_index", 0);
			vp_activity_showphotoes.setCurrentItem(phote_index);
			tv_showphotoes_position.setText((phote_index + 1) + "/"
					+ imgUrls.size());

			addListener();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

	}

	private void setupViews() {
		tv_showphotoes_position = findViewById(R.id.tv_showphotoes_position);
		vp_activity_showphotoes = findViewById(R.id.vp_activity_showphotoes);
		// The pager adapter gets the parsed URL list, so parseImgUrlsJson must run before this
		// method.
		vp_adapter = new ShowPhotoesFragmentPagerAdapter(
				getSupportFragmentManager(), imgUrls, this);
		vp_activity_showphotoes.setAdapter(vp_adapter);
	}

	private void parseImgUrlsJson() {
		Gson gson = new Gson();
		WebviewImgUrls webviewImgUrls = null;
		try {
			MyLogUtils.i("views", "图片路径为:" + imgUrlsJson);
			// Gson maps the JSON onto WebviewImgUrls; malformed JSON throws and shows the "wrong
			// image path" toast.
			webviewImgUrls = gson.fromJson(imgUrlsJson, WebviewImgUrls.class);
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
			ToastUtil.showImageAndStringToast(getLayoutInflater(), this,
					R.drawable.toast_failed, "图片路径错误", Toast.LENGTH_SHORT);
			finish();
			return;
		}

		// A null result, a null list or an empty list all show the same "all image paths empty"
		// toast.
		if (webviewImgUrls == null || webviewImgUrls.getImgURLS() == null
				|| webviewImgUrls.getImgURLS().size() == 0) {
			ToastUtil.showImageAndStringToast(getLayoutInflater(), this,
					R.drawable.toast_failed, "所有图片路径为空", Toast.LENGTH_SHORT);
			finish();

		} else {
			imgUrls = webviewImgUrls.getImgURLS();
		}
	}

	/**
	 * Closes the viewer; the View argument is not read.
	 */
	public void titleBarLeftBackonClick(View v) {
		finish();
	}

	private void addListener() {

		vp_activity_showphotoes
				.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// The label is one-based, so swiping to position 0 shows "1/N".
						tv_showphotoes_position.setText((position + 1) + "/"
								+ imgUrls.size());
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
	}

}
