/*
 * A grid adapter that shows one cell per PopupWindowItem, with the item's title as text and its
 * image resource as icon. Cells are reused through a holder object stored in each view's tag, so
 * lookups by id happen only when a cell is first inflated. The list can be swapped at runtime.
 * updatenews_item_list replaces it and triggers a redraw, while setnews_item_list only replaces
 * it.
 */
package com.jallefen.news.app.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.MyExceptionUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewPopupWindowAdapter extends BaseAdapter {
	
	private List<PopupWindowItem> popupwindow_item_list;
	private Context contextActivity;
	private GridView gv_popupwindow;
	private int itemLayoutId;
	private LayoutInflater inflater;
	
	public GridViewPopupWindowAdapter(List<PopupWindowItem> popupwindow_item_list,
			Context contextActivity, GridView gv_popupwindow, int itemLayoutId, LayoutInflater inflater) {
		super();
		this.popupwindow_item_list = popupwindow_item_list;
		this.contextActivity = contextActivity;
		this.gv_popupwindow = gv_popupwindow;
		this.itemLayoutId = itemLayoutId;
		this.inflater = inflater;
		
	}

	@Override
	public int getCount() {
		return popupwindow_item_list.size();
	}

	@Override
	public Object getItem(int position) {
		return popupwindow_item_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable across list replacements.
		return position;
	}
	
	public void setnews_item_list(List<PopupWindowItem> new_list) {
		// A null list is replaced by an empty one, so getCount returns 0 and the grid shows
		// nothing.
		if (new_list == null) {
			this.popupwindow_item_list = new ArrayList<>();
		} else {
			this.popupwindow_item_list = new_list;
		}
	}
	
	public void updatenews_item_list(List<PopupWindowItem> new_list) {
		setnews_item_list(new_list);
		// Without this notify call the grid would keep showing the old cells until it relaid
		// itself out.
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			PopupWindowItem pw_item = popupwindow_item_list.get(position);
			PW_ViewHolder item_vh;
			
			// A null convertView means no recycled cell exists. The item layout is inflated once,
			// and its holder is cached in the tag so later reuses skip findViewById.
			if (convertView == null) {
				convertView = inflater.inflate(this.itemLayoutId, null);
				
				item_vh = createItem_ViewHolder(convertView);
				
				convertView.setTag(item_vh);
				
			}else {
				item_vh = (PW_ViewHolder) convertView.getTag();
			}
			
			item_vh.tv_popupwindow_ashow_item.setText(pw_item.getItem_title());
			
			item_vh.img_popupwindow_ashow_item.setImageResource(pw_item.getImg_resource());
			
		} catch (Exception e) {
			// Any failure while binding, such as a position beyond the list, is only logged. The
			// view is returned as it stands.
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return convertView;
	}
	
	/*
	 * 创建 item 的 viewholder；并将控件设置好，添加到 convertview
	 */
	private PW_ViewHolder createItem_ViewHolder(View convertView){
		PW_ViewHolder vHolder = new PW_ViewHolder();
		vHolder.rl_popupwindow_ashow_item = convertView.findViewById(R.id.rl_popupwindow_ashow_item);
		vHolder.tv_popupwindow_ashow_item = convertView.findViewById(R.id.tv_popupwindow_ashow_item); 
		vHolder.img_popupwindow_ashow_item = convertView.findViewById(R.id.img_popupwindow_ashow_item);
		return vHolder;
	}
	
	/**
	 * Holds the three views of one cell, looked up once in createItem_ViewHolder.
	 */
	class PW_ViewHolder {
		public RelativeLayout rl_popupwindow_ashow_item;
		public TextView tv_popupwindow_ashow_item;
		public ImageView img_popupwindow_ashow_item;
		
	}

}
