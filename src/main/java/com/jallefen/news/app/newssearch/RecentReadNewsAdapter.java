/*
 * Backs the recent-reading list with RecentReadNewsDB rows and shows each row's article title. The
 * list passed in is kept by reference, and a null list becomes an empty one. updatenews_item_list
 * replaces the list and redraws it. Rows reuse inflated views through a holder stored in the view
 * tag.
 */
package com.jallefen.news.app.newssearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.dbentity.RecentReadNewsDB;

import java.util.ArrayList;
import java.util.List;

public class RecentReadNewsAdapter extends BaseAdapter{
	
	private Context context;
	// 每项布局
	private int item_layout;

	// 装填器
	private LayoutInflater inflater;
	private List<RecentReadNewsDB> item_list;
	private ListView listView;

	/**
	 * LAYOUT_INFLATER_SERVICE is read through the context instance, hence the suppressed
	 * static-access warning.
	 */
	@SuppressWarnings("static-access")
	public RecentReadNewsAdapter(List<RecentReadNewsDB> item_list, Context context, int item_layout, ListView listview) {
		this.context = context;
		this.item_layout = item_layout;
		this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		this.listView = listview;
		// A null list becomes empty here, so getCount returns 0 instead of throwing.
		setnews_item_list(item_list);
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
		// The position serves as the id, so ids are not tied to database rows.
		return position;
	}

	/**
	 * The given list is stored by reference, with no copy.
	 */
	public void setnews_item_list(List<RecentReadNewsDB> new_list) {
		if (new_list == null) {
			item_list = new ArrayList<RecentReadNewsDB>();
		} else {
			item_list = new_list;
		}
	}
	/**
	 * 用新列表元素更新列表并刷新
	 *
	 * @param new_list
	 */
	public void updatenews_item_list(ArrayList<RecentReadNewsDB> new_list) {
		// The list is replaced and then the view is told to redraw. Calling setnews_item_list
		// alone would change the data without redrawing.
		setnews_item_list(new_list);
		notifyDataSetChanged();
	}


	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecentReadNewsDB item = item_list.get(position);
		RecentReadNewsItem_VH item_vh = null;

		// A new row is inflated only when no recycled view is offered. Otherwise the holder saved
		// in its tag is reused.
		if(convertView == null){
			convertView = inflater.inflate(this.item_layout,null);
			item_vh = createItem_ViewHolder(convertView);
			convertView.setTag(item_vh);
		}else{
			item_vh = (RecentReadNewsItem_VH)convertView.getTag();
		}
		// The title is set on every call, because a recycled row still shows its previous title.
		item_vh.tv_recent_read_item_title.setText(item.getArticle_title());
		
		return convertView;
	}
	
	/*新闻item的ViewHolder*/
	public class RecentReadNewsItem_VH{
		public TextView tv_recent_read_item_title;
	}
	
	private RecentReadNewsItem_VH createItem_ViewHolder(View convertView){
		RecentReadNewsItem_VH vHolder = new RecentReadNewsItem_VH();
		vHolder.tv_recent_read_item_title = (TextView)convertView.findViewById(R.id.tv_recent_read_item_title);
        return vHolder;
	}
	
}
