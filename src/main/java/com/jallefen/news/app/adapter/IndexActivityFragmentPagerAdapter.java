/*
 * Supplies a ViewPager with one fragment per channel in show_channel_item_list. getItem picks the
 * fragment class and passes the channel's fields as arguments, while getPageTitle and getTabView
 * provide the tab labels. getItemPosition returns POSITION_NONE and getItemId combines classid
 * with position, so after updateChannel_item_list each page is rebuilt or found again under an id
 * built from its channel and position. instantiateItem detaches a reused fragment's kept view from
 * its old parent before the page is shown again.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseItemFragment;
import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.special.ItemFragmentSpecialGridRecycler;
import com.jallefen.news.app.view.HeadLineItemFragmentRecyclerView;
import com.jallefen.news.app.view.ItemFragmentRecyclerView;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;

// 首页各频道的 ViewPager adapter, 每个频道对应一个fragment
public class IndexActivityFragmentPagerAdapter extends FragmentPagerAdapter {


	private Context contextActivity;
	private int tablayout_height;
	/**
	 * Left null by the one-argument constructor, so a list must be set before the pager asks for
	 * its count.
	 */
	private ArrayList<ChannelItem> show_channel_item_list;

	public IndexActivityFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public IndexActivityFragmentPagerAdapter(FragmentManager fm,
			ArrayList<ChannelItem> channel_item_list, Context contextActivity,
			int tablayout_height) {
		super(fm);
		this.show_channel_item_list = channel_item_list;
		this.contextActivity = contextActivity;
		this.tablayout_height = tablayout_height;
	}

	public ArrayList<ChannelItem> getChannel_item_list() {
		return show_channel_item_list;
	}

	public void setChannel_item_list(ArrayList<ChannelItem> channel_item_list) {
		if(channel_item_list!=null){
			this.show_channel_item_list = channel_item_list;
		}else{
			this.show_channel_item_list=new ArrayList<ChannelItem>();
		}
	
	}
	
	/**
	 * 跟setChannel_item_list 的区别在于 设置数据后还会调用notifyDataSetChanged()更新界面.
	 * @param channel_item_list
	 */
	public void updateChannel_item_list(ArrayList<ChannelItem> channel_item_list) {
		setChannel_item_list(channel_item_list);
	    notifyDataSetChanged();
	
	}

	/**
	 * 返回POSITION_NONE, 使notifyDataSetChanged()之后各页都重新加载,
	 * 否则默认的POSITION_UNCHANGED会使数据更新不生效.
	 */
	@Override
	public int getItemPosition(Object object) {

		return POSITION_NONE;

	}

	/**
	 * 以频道的classid和位置组合成fragment的缓存id, 频道列表变化后不会复用其他频道的页面.
	 */
	@Override
	public long getItemId(int position) {
		// classid fills the high 32 bits and position the low 32 bits. Example: classid 5 at
		// position 2 gives (5 << 32) | 2 = 21474836482. FragmentPagerAdapter builds its fragment
		// tag from this id, so the same channel at the same position finds its existing fragment,
		// while a moved channel gets a new one.
		return ((long) show_channel_item_list.get(position).getClassid() << 32)
				| (position & 0xffffffffL);
	}

	@Override
	public Fragment getItem(int position) {
		ChannelItem cItem=show_channel_item_list.get(position);
		int classid=cItem.getClassid();
		int show_style=cItem.getShow_style();
		Fragment itemFragment;
		// The first page is always the headline fragment, whatever its show_style.
		if(position==0){
			itemFragment=new HeadLineItemFragmentRecyclerView();//头条
		}else if(show_style==1){
			itemFragment=new ItemFragmentSpecialGridRecycler();
		}else{
			itemFragment=new ItemFragmentRecyclerView();
		}
		
		// The fragment reads these argument keys, so renaming one here breaks the page that reads
		// it.
		Bundle args=new Bundle();
		args.putInt("position", position);
		args.putString("classname", cItem.getClassname());
		args.putInt("classid", classid);
		args.putInt("trscid", cItem.getTrscid());
		args.putInt("tablayout_height", this.tablayout_height);
		itemFragment.setArguments(args);
			Log.i("views", cItem.getClassname()+" getItem !!!");
		return itemFragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 复用fragment已有的视图时, 先把它从原来的父布局中移除
		Object obj = super.instantiateItem(container, position);
			// super.instantiateItem may hand back a fragment found by item id whose kept content
			// view is still inside its previous container. Android throws if a view that already
			// has a parent is added again, so it is removed first.
			if (obj instanceof BaseItemFragment) {

				BaseItemFragment baseItemFragment = (BaseItemFragment) obj;
				View contextView = baseItemFragment
						.getItemFragmentContextView();
				Log.i("views", baseItemFragment.getChannelInfo().classname+" instantiateItem !!!");
				if (contextView != null) {
					ViewParent parentView = contextView.getParent();

					if (parentView instanceof ViewGroup) {

						((ViewGroup) parentView).removeView(contextView);
					}
                 
				} 
			}
		return obj;
	}

	/**
	 * 返回tab的名字的方法
	 */
	@Override
	public CharSequence getPageTitle(int position) {

		// 根据item_list.size()去判定是否超越展示范围.如果超越的话就循环Position
		int circulationPisition = position
				% show_channel_item_list.size();

		// Example: with 6 channels, position 7 maps to index 1. Positions inside the range are
		// left unchanged.
		return show_channel_item_list.get(circulationPisition).getClassname();
	}

	public View getTabView(int position) {
		// The tab view is inflated with no root, and its title comes from getPageTitle, so tab
		// labels follow the same channel list.
		View v = LayoutInflater.from(contextActivity).inflate(
				R.layout.item_tablayout, null);
		TextView tv = v.findViewById(R.id.tv_item_tablayout);
		tv.setText(getPageTitle(position));
		return v;
	}

	@Override
	public int getCount() {
		return show_channel_item_list.size();
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		// Logging happens only in non-release builds. super.destroyItem has already run, so the
		// page is destroyed either way.
		if (!TApplication.isRelease) {
			
			if (object instanceof BaseItemFragment) {

				BaseItemFragment baseItemFragment = (BaseItemFragment) object;
				Log.i("views", baseItemFragment.getChannelInfo().classname+" destroyItem @_@ ");
			}
			
		}//end if
	}

}
