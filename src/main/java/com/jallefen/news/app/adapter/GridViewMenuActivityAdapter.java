/*
 * Supplies a GridView with menu cells, each showing a MenuActivityItem's title and drawable
 * resource. getView inflates a cell only when no recycled view is passed in. It keeps the
 * looked-up child views in a MenuItem_ViewHolder stored as the cell's tag, so reused cells skip
 * findViewById. setnews_item_list swaps the list without refreshing the grid; updatenews_item_list
 * also calls notifyDataSetChanged.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.MenuActivityItem;

import java.util.LinkedList;
import java.util.List;

/**
 * 底部按钮组合activty 的adapter
 * 
 */
public class GridViewMenuActivityAdapter extends BaseAdapter {

	/**
	 * Stored as passed by the constructor. Only setnews_item_list replaces null with an empty
	 * list.
	 */
	private List<MenuActivityItem> item_list;
	private Context contextActivity;
	private GridView gv_menu;
	private int itemLayoutId; // item格式id
	private LayoutInflater inflater;

	public GridViewMenuActivityAdapter(List<MenuActivityItem> item_list,
			Context contextActivity, GridView gv_menu, int itemLayoutId,
			LayoutInflater inflater) {
		this.item_list = item_list;
		this.contextActivity = contextActivity;
		this.gv_menu = gv_menu;
		this.itemLayoutId = itemLayoutId;
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return item_list.size();
	}

	@Override
	public Object getItem(int position) {
		return item_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it is not stable when the list changes.
		return position;
	}

	/**
	 * 设置/修改item_list
	 * 
	 * @param new_list
	 */
	public void setnews_item_list(List<MenuActivityItem> new_list) {

		// A null list becomes an empty one, so getCount returns 0 rather than failing.
		if (new_list == null) {
			item_list = new LinkedList<MenuActivityItem>();
		} else {
			item_list = new_list;
		}

	}

	/**
	 * 在设置item_list的数据之后,还会调用notifyDataSetChanged()更新界面
	 * 
	 * @param new_list
	 */
	public void updatenews_item_list(List<MenuActivityItem> new_list) {

		setnews_item_list(new_list);
		notifyDataSetChanged();


	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MenuActivityItem item = item_list.get(position);

		/*
		 * 原理：通过对convertView判空来确定是否需要重新创建视图。如果非空则说明可以复用，否则需要重新创建。
		 * 复用时通过convertView.getTag()获取自己设定的viewholder对象
		 */

		MenuItem_ViewHolder item_vh;
		if (convertView == null) { // 循环回收view,也就是上面注释中的复用性.
			convertView = inflater.inflate(itemLayoutId, null); // 初始化view对象
			item_vh = createItem_ViewHolder(convertView);
			convertView.setTag(item_vh);

		} else {
			// The tag was set when the view was first inflated, so the cast holds for any view
			// this adapter created.
			item_vh = (MenuItem_ViewHolder) convertView.getTag();

		}

		// 给item的viewholder填充数据
		item_vh.tv_item_menu_activity.setText(item.getTitle());

		
		// getDrawable_resource is used directly as a drawable resource id.
		item_vh.img_item_menu_activity.setImageResource(item.getDrawable_resource());
		



		return convertView;
	}


	/**
	 * Looks up the three child views once per inflated cell. getView then reuses them through the
	 * tag.
	 */
	private MenuItem_ViewHolder createItem_ViewHolder(View convertView) {
		MenuItem_ViewHolder vHolder=new MenuItem_ViewHolder();
		vHolder.ll_item_menu_activity=convertView.findViewById(R.id.ll_item_menu_activity);
		vHolder.img_item_menu_activity=convertView.findViewById(R.id.img_item_menu_activity);
		vHolder.tv_item_menu_activity=convertView.findViewById(R.id.tv_item_menu_activity);
		return vHolder;
		
	}
	
	class MenuItem_ViewHolder {
		 public LinearLayout ll_item_menu_activity;
		 public ImageView img_item_menu_activity;
		 public TextView tv_item_menu_activity;
		
	}
}
