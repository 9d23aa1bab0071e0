/*
 * Supplies a ViewPager with one ShowPhotoesFragment per image URL, passing the URL and an
 * "index/total" label in the fragment's arguments. Calling updateImgUrls replaces the list and
 * makes the pager rebuild its pages.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jallefen.news.app.view.ShowPhotoesFragment;

import java.util.ArrayList;

/**
 * 该类负责为ViewPager了提供每个fragment和ViewPager之间的适配 展示文章的每一张图片，左右滑动切换
 * 
 */
public class ShowPhotoesFragmentPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<String> imgUrls; // 所有图片的Uri的ArrayList。
	private Context contextActivity;

	/**
	 * Leaves imgUrls null, so setImgUrls must be called before the pager asks for getCount or
	 * getItem.
	 */
	public ShowPhotoesFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public ShowPhotoesFragmentPagerAdapter(FragmentManager fm,
			ArrayList<String> imgUrls, Context contextActivity) {
		super(fm);
		this.imgUrls = imgUrls;
		this.contextActivity = contextActivity;
	}

	public ArrayList<String> getImgUrls() {
		return imgUrls;
	}

	public void setImgUrls(ArrayList<String> imgUrls) {
		// Null becomes an empty list, giving the pager zero pages.
		if (imgUrls != null) {
			this.imgUrls = imgUrls;
		} else {
			this.imgUrls = new ArrayList<String>();
		}
	}

	public void updateImgUrls(ArrayList<String> imgUrls) {
		this.setImgUrls(imgUrls);
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {

		// POSITION_NONE tells ViewPager that no existing page is still valid, so after
		// notifyDataSetChanged every page is recreated from the new URLs.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		String photo_url = this.imgUrls.get(position);
		Fragment fragment = new ShowPhotoesFragment();
		Bundle args = new Bundle();
		args.putString("photo_url", photo_url); // 某张图片的Uri
		int photo_index = position + 1;
		// The label is one-based; position 0 of 5 URLs gives "1/5".
		args.putString("index_size", photo_index + "/" + this.imgUrls.size()); // 图片的序号
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return this.imgUrls.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		super.destroyItem(container, position, object);
	}

}
