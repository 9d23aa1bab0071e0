/*
 * Backs a pull-to-refresh list in which each row holds a NewsEntityPair shown as two side-by-side
 * cells, left and right. getView binds both cells through a recycled Item_Grid_VH: title, publish
 * time, comment count, a picture-count badge or video marker, and a thumbnail. Thumbnails come
 * from the two AsyncImageLoader instances, or are left as the default icon while the list is
 * flagged as flying. Each cell's tag stores a "###"-joined string that
 * FragmentSpecialOnItemClickListener splits back into a NewsEntity and hands to ActivityUtil. The
 * list is replaced or grown by the update and add methods, each of which ends with
 * notifyDataSetChanged.
 */
package com.jallefen.news.app.special;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.NewsEntityMultiPic;
import com.jallefen.news.app.entity.NewsEntityPair;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;
import com.welrevia.com.news.help.imageload.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FragmentSpecialGridAdapter extends BaseAdapter {
	/**
	 * Chosen per entity in getView: TYPE_MULTI_IMG shows the picture-count badge and takes its
	 * thumbnail from the picture list; TYPE_SINGLE_IMG uses getPicOne.
	 */
	private final static int TYPE_SINGLE_IMG = 0;
	private final static int TYPE_MULTI_IMG = 1;

	private LayoutInflater inflater;
	private List<NewsEntityPair> pair_list;
	private Context context;
	private String channelName = null;
	/**
	 * While true, getView draws the default icon in both cells and calls no loader;
	 * setFlying(false) clears it and triggers a rebind.
	 */
	private boolean is_lv_Flying = false;
	
	/**
	 * Passed through to every loadBitmap call along with the size limits below.
	 */
	private PullToRefreshListView mylistview;
	private int item_grid_layout;
	
	/**
	 * Width and height bounds handed to loadBitmap for every thumbnail, left or right.
	 */
	private static final Integer IMG_MAX_WIDTH=300;
	private static final Integer IMG_MAX_HEIGHT=200;
	/**
	 * Left cells always load through this loader; right cells use it only when asyncImageLoader2
	 * is null.
	 */
	private AsyncImageLoader asyncImageLoader;
	private AsyncImageLoader asyncImageLoader2;
	
	/**
	 * The inflater must be fetched from the context before any getView call, and a null newList
	 * ends up as an empty list through setnews_item_list.
	 */
	public FragmentSpecialGridAdapter(String channelName,List<NewsEntityPair> newList,
			Context context, int item_grid_layout,
			PullToRefreshListView mylistview,AsyncImageLoader asyncImageLoader,AsyncImageLoader asyncImageLoader2) {
		this.channelName=channelName;
		this.context = context;
		this.item_grid_layout = item_grid_layout;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mylistview = mylistview;
		setnews_item_list(newList);
		this.asyncImageLoader=asyncImageLoader;
		this.asyncImageLoader2=asyncImageLoader2;
	}
	
	public AsyncImageLoader getAsyncImageLoader() {
		return asyncImageLoader;
	}

	public void setAsyncImageLoader(AsyncImageLoader asyncImageLoader) {
		this.asyncImageLoader = asyncImageLoader;
	}
	public AsyncImageLoader getAsyncImageLoader2() {
		return asyncImageLoader2;
	}

	public void setAsyncImageLoader2(AsyncImageLoader asyncImageLoader2) {
		this.asyncImageLoader2 = asyncImageLoader2;
	}
	/**
	 * Counts pairs, so rows: five entities packed as three pairs give three rows.
	 */
	public int getCount(){
		return pair_list.size();
	}
	public Object getItem(int position) {
		return pair_list.get(position);
	}

	/**
	 * The id is just the position, so after insertAndUpdatenews_item_list every existing row's id
	 * shifts by the number of inserted pairs.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A null list is swapped for an empty one so getCount and the add methods never meet null; a
	 * non-null list is kept by reference, so later additions also change the caller's list. No
	 * redraw is triggered here.
	 */
	public void setnews_item_list(List<NewsEntityPair> new_list) {
		if (new_list == null)
			pair_list = new ArrayList<NewsEntityPair>();
		else
			pair_list = new_list;
	}

	/**
	 * Replaces the whole list and redraws; null gives an empty list.
	 */
	public void updatenews_item_list(ArrayList<NewsEntityPair> new_list) {
		setnews_item_list(new_list);
		notifyDataSetChanged();
	}

	/**
	 * Appends at the end and redraws, behaving the same as addAndUpdatenews_item_list below.
	 */
	public void addAndUpdatenews_item_list_withScrollUp(
			List<NewsEntityPair> new_list, boolean scorllbyone) {
		pair_list.addAll(new_list);
		notifyDataSetChanged();
	}
	public void addAndUpdatenews_item_list(
			List<NewsEntityPair> new_list) {
		pair_list.addAll(new_list);
		notifyDataSetChanged();
	}

	public void addAndUpdatenews_item_listAtPosition(
			List<NewsEntityPair> new_list, int position) {
		// The new items go in at index position, ahead of the old tail, which shifts down behind
		// them. position must be between 0 and the current size, or addAll throws.
		pair_list.addAll(position, new_list);
		notifyDataSetChanged();
	}

	/**
	 * Prepends: with 4 pairs and 2 new ones, the new pairs take positions 0 and 1 and the old ones
	 * move to 2 through 5.
	 */
	public void insertAndUpdatenews_item_list(List<NewsEntityPair> new_list) {
		pair_list.addAll(0, new_list);
		notifyDataSetChanged();
	}

	/**
	 * Only the change to not flying redraws, so visible rows bind again and request real
	 * thumbnails in place of the default icons drawn during the fling.
	 */
	public void setFlying(boolean isFlying) {
		is_lv_Flying = isFlying;
		if (!is_lv_Flying) {
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// position must be below getCount, and the left entity must be non-null, since every field
		// below is read from it.
		NewsEntityPair news_entity_pair = pair_list.get(position);
		NewsEntity news_entity_left = news_entity_pair.getLeft_news_entity();
		NewsEntity news_entity_right = news_entity_pair.getRight_news_entity();
		// The last pair of a page with an odd number of rows has no right side: the left entity
		// stands in for it, and the right cell is hidden below.
		boolean has_right = news_entity_right != null;
		if (!has_right) news_entity_right = news_entity_left;

		// Fewer than 3 pictures, or no picture list, counts as a single-image item; 3 or more
		// shows the picture count badge instead.
		int left_newsEntity_type = 0;
		// Example: picCount 5 with an empty picture list is single-image; picCount 3 with a
		// 3-element list is multi-image.
		if (news_entity_left.getPicCount() < 3 || news_entity_left.getPicList() == null || news_entity_left.getPicList().isEmpty())
			left_newsEntity_type = TYPE_SINGLE_IMG;
		else
			left_newsEntity_type = TYPE_MULTI_IMG;
		
		int right_newsEntity_type = 0;
		if (news_entity_right.getPicCount() < 3 || news_entity_right.getPicList() == null || news_entity_right.getPicList().isEmpty())
			right_newsEntity_type = TYPE_SINGLE_IMG;
		else
			right_newsEntity_type = TYPE_MULTI_IMG;
		
		String left_newsEntity_tourl = news_entity_left.getTourl();
		String right_newsEntity_tourl = news_entity_right.getTourl();
		
		Item_Grid_VH item_grid_vh;
		// Only a fresh view is inflated and scanned for children; a recycled view reuses the
		// holder kept in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(item_grid_layout,null);
			item_grid_vh = createItem_Grid_VH(convertView);
			convertView.setTag(item_grid_vh);
		} else {
			item_grid_vh = (Item_Grid_VH) convertView.getTag();
		}
		// Set on every bind because the view may be recycled from a row that did have a right
		// cell; INVISIBLE rather than GONE keeps the cell's space in the layout.
		item_grid_vh.rl_special_griditem_right.setVisibility(has_right ? View.VISIBLE : View.INVISIBLE);
		
		// Tag format: id###newsType###title###title1###tourl###headPicPath
		StringBuilder left_tagString_Builder=new StringBuilder();
		String left_head_pic_path="";
		// An empty picture list makes get(0) throw, which is caught, so the head picture path
		// stays the empty string.
		if(news_entity_left.getPicList()!=null){
			try{
				left_head_pic_path=news_entity_left.getPicList().get(0).getBigpic();
			}catch(Exception ex){
				
			}
		}
		// Null fields are appended as the text "null", which the click listener later reads back
		// as that text.
		left_tagString_Builder.append(news_entity_left.getId()).append("###")
			.append(news_entity_left.getNewsType()).append("###")
			.append(news_entity_left.getTitle()).append("###")
			.append(news_entity_left.getTitle1()).append("###")
			.append(left_newsEntity_tourl).append("###")
			.append(left_head_pic_path);
		item_grid_vh.rl_special_griditem_left.setTag(left_tagString_Builder.toString());
		// A new listener is attached on every bind; it reads the tag at click time, so it always
		// sees the string set just above.
		item_grid_vh.rl_special_griditem_left.setOnClickListener(new FragmentSpecialOnItemClickListener());
		
		StringBuilder right_tagString_Builder=new StringBuilder();
		String right_head_pic_path="";
		if(news_entity_right.getPicList()!=null){
			try{
				right_head_pic_path=news_entity_right.getPicList().get(0).getBigpic();
			}catch(Exception ex){
				
			}
		}
		right_tagString_Builder.append(news_entity_right.getId()).append("###")
			.append(news_entity_right.getNewsType()).append("###")
			.append(news_entity_right.getTitle()).append("###")
			.append(news_entity_right.getTitle1()).append("###")
			.append(right_newsEntity_tourl).append("###")
			.append(right_head_pic_path);
		item_grid_vh.rl_special_griditem_right.setTag(right_tagString_Builder.toString());
		item_grid_vh.rl_special_griditem_right.setOnClickListener(new FragmentSpecialOnItemClickListener());
		
		// A null comment count shows as "0" rather than empty text.
		Integer commentCount_left = 0;
		commentCount_left=news_entity_left.getCommentNum();
		Integer commentCount_right = 0;
		commentCount_right=news_entity_right.getCommentNum();
		
		if (commentCount_left == null) {
			item_grid_vh.tv_special_griditem_comment_count_left.setText("0");
		} else {
			item_grid_vh.tv_special_griditem_comment_count_left
					.setText(commentCount_left.toString());
		}
		
		if (commentCount_right == null) {
			item_grid_vh.tv_special_griditem_comment_count_right.setText("0");
		} else {
			item_grid_vh.tv_special_griditem_comment_count_right
					.setText(commentCount_right.toString());
		}
		
		item_grid_vh.tv_special_griditem_title_left
				.setText(news_entity_left.getTitle());
		item_grid_vh.tv_special_griditem_title_right
				.setText(news_entity_right.getTitle());
		
		item_grid_vh.tv_special_griditem_publishtime_left
				.setText(StringTools.getPublishTimeString(news_entity_left.getPublishTime()));
		item_grid_vh.tv_special_griditem_publishtime_right
				.setText(StringTools.getPublishTimeString(news_entity_right.getPublishTime()));
		
		// A multi-image cell shows its badge with the picture count and hides the video marker;
		// otherwise the badge is hidden and the marker shows only for newsType 1.
		if (left_newsEntity_type == TYPE_MULTI_IMG) {

			item_grid_vh.rl_special_griditem_image_count_left
					.setVisibility(View.VISIBLE);
			item_grid_vh.tv_special_griditem_image_count_left.setText(""
					+ news_entity_left.getPicCount());
			item_grid_vh.img_special_griditem_image_video_left.setVisibility(View.GONE);
		} else {

			item_grid_vh.rl_special_griditem_image_count_left
					.setVisibility(View.GONE);

			if (1==news_entity_left.getNewsType()) {
				item_grid_vh.img_special_griditem_image_video_left
						.setVisibility(View.VISIBLE);
			}else{
				item_grid_vh.img_special_griditem_image_video_left.setVisibility(View.GONE);
			}
		}
		
		if (right_newsEntity_type == TYPE_MULTI_IMG) {

			item_grid_vh.rl_special_griditem_image_count_right
					.setVisibility(View.VISIBLE);
			item_grid_vh.tv_special_griditem_image_count_right.setText(""
					+ news_entity_right.getPicCount());
			item_grid_vh.img_special_griditem_image_video_right.setVisibility(View.GONE);
		} else {

			item_grid_vh.rl_special_griditem_image_count_right
					.setVisibility(View.GONE);

			if (1==news_entity_right.getNewsType()) {
				item_grid_vh.img_special_griditem_image_video_right
						.setVisibility(View.VISIBLE);
			}else{
				item_grid_vh.img_special_griditem_image_video_right.setVisibility(View.GONE);
			}
		}
		
		String image_longpath_left = null;
		String image_shortpath_left = null;
		
		if (left_newsEntity_type == TYPE_SINGLE_IMG) {

			// A picOne of three characters or fewer counts as no picture and gets the default
			// icon.
			if (news_entity_left.getPicOne() == null
					|| news_entity_left.getPicOne().length() <= 3) {
				item_grid_vh.img_special_griditem_left
						.setImageResource(R.drawable.icon_default);
				// The path stays null, so no loader is called for this cell.
			} else {
				image_longpath_left = news_entity_left.getPicOne();
				image_shortpath_left = image_longpath_left.substring(
						image_longpath_left.lastIndexOf("/"),
						image_longpath_left.length());
				if (image_shortpath_left == null
						|| "".equals(image_shortpath_left)) {
					image_shortpath_left = "image_shortpath1";
				}
			}

		} else {
			// A multi-image item has at least one NewsEntityMultiPic in its list.
			image_longpath_left = news_entity_left
					.getPicList().get(0).getSmallpic();
			image_shortpath_left = image_longpath_left.substring(
					image_longpath_left.lastIndexOf("/"),
					image_longpath_left.length());
			if (image_shortpath_left == null
					|| "".equals(image_shortpath_left)) {
				image_shortpath_left = "image_shortpath1";
			}
		}
		
		String image_longpath_right = null;
		String image_shortpath_right = null;
		// Same rules as the left cell; when there is no right entity these values come from the
		// left entity, in a hidden cell.
		if(right_newsEntity_type == TYPE_SINGLE_IMG){
			if (news_entity_right.getPicOne() == null
					|| news_entity_right.getPicOne().length() <= 3) {
				item_grid_vh.img_special_griditem_right.setImageResource(R.drawable.icon_default);
			}
			else{
				image_longpath_right = news_entity_right.getPicOne();
				image_shortpath_right = image_longpath_right.substring(image_longpath_right.lastIndexOf("/"),
						image_longpath_right.length());
				if (image_shortpath_right == null
						|| "".equals(image_shortpath_right)) {
					image_shortpath_right = "image_shortpath1";
				}
			}
		}else{
			image_longpath_right = news_entity_right.getPicList().get(0).getSmallpic();
			image_shortpath_right = image_longpath_right.substring(image_longpath_right.lastIndexOf("/"),image_longpath_right.length());
			if (image_shortpath_right == null
					|| "".equals(image_shortpath_right)) {
				image_shortpath_right = "image_shortpath1";
			}
		}

		// During a fling the ImageView tags are left as they were and no loader is asked for
		// anything.
		if (is_lv_Flying) {
			item_grid_vh.img_special_griditem_left.setImageResource(R.drawable.icon_default);
			item_grid_vh.img_special_griditem_right.setImageResource(R.drawable.icon_default);
		} else {
			// Each ImageView's tag is set to its current full path before loading, and is null
			// when the cell has no picture.
			item_grid_vh.img_special_griditem_left.setTag(image_longpath_left);
			item_grid_vh.img_special_griditem_right.setTag(image_longpath_right);
			try {
				// A null bitmap, whether no path or nothing returned, leaves the default icon in
				// the cell, so a recycled view never keeps the previous row's picture.
				Bitmap cache_bm_left = image_longpath_left == null ? null : asyncImageLoader.loadBitmap(
						image_longpath_left, image_shortpath_left, IMG_MAX_WIDTH,
						IMG_MAX_HEIGHT, mylistview);
				Bitmap cache_bm_right = null;
				// The right thumbnail prefers the second loader and falls back to the first when
				// none was supplied.
				if(image_longpath_right == null)
					cache_bm_right = null;
				else if(asyncImageLoader2!=null)
					cache_bm_right = asyncImageLoader2.loadBitmap(
							image_longpath_right, image_shortpath_right,IMG_MAX_WIDTH,
							IMG_MAX_HEIGHT, mylistview);
				else
					cache_bm_right = asyncImageLoader.loadBitmap(
							image_longpath_right, image_shortpath_right,IMG_MAX_WIDTH,
							IMG_MAX_HEIGHT, mylistview);
				
				if (cache_bm_left != null) {
					item_grid_vh.img_special_griditem_left
							.setImageBitmap(cache_bm_left);
				}
				else{
					item_grid_vh.img_special_griditem_left.setImageResource(R.drawable.icon_default);
				}
				
				if (cache_bm_right != null) {
					item_grid_vh.img_special_griditem_right
							.setImageBitmap(cache_bm_right);
				}
				else {
					item_grid_vh.img_special_griditem_right
							.setImageResource(R.drawable.icon_default);
				}
			} catch (Exception e) {
				// Any failure while loading either side resets both thumbnails to the default
				// icon, even if one side had already been set.
				MyExceptionUtil.exceptionPrintStackTrack(e);
				item_grid_vh.img_special_griditem_left.setImageResource(R.drawable.icon_default);
				item_grid_vh.img_special_griditem_right.setImageResource(R.drawable.icon_default);
			}
		}

		return convertView;
	}
	
	/**
	 * Runs once per inflated view; the holder then spares recycled rows every findViewById lookup.
	 */
	private Item_Grid_VH createItem_Grid_VH(View convertView){
		Item_Grid_VH vHolder = new Item_Grid_VH();

		vHolder.rl_special_griditem_left = (RelativeLayout) convertView
				.findViewById(R.id.rl_special_griditem_left);
		vHolder.img_special_griditem_left = (ImageView) convertView
				.findViewById(R.id.img_special_griditem_left);
		vHolder.tv_special_griditem_title_left = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_title_left);
		vHolder.tv_special_griditem_publishtime_left = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_publishtime_left);
		vHolder.tv_special_griditem_comment_count_left = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_comment_count_left);
		vHolder.rl_special_griditem_image_count_left = (RelativeLayout) convertView
				.findViewById(R.id.rl_special_griditem_image_count_left);
		vHolder.tv_special_griditem_image_count_left = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_image_count_left);
		vHolder.img_special_griditem_image_video_left = (ImageView) convertView
				.findViewById(R.id.img_special_griditem_image_video_left);

		vHolder.rl_special_griditem_right = (RelativeLayout) convertView
				.findViewById(R.id.rl_special_griditem_right);
		vHolder.img_special_griditem_right = (ImageView) convertView
				.findViewById(R.id.img_special_griditem_right);
		vHolder.tv_special_griditem_title_right = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_title_right);
		vHolder.tv_special_griditem_publishtime_right = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_publishtime_right);
		vHolder.tv_special_griditem_comment_count_right = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_comment_count_right);
		vHolder.rl_special_griditem_image_count_right = (RelativeLayout) convertView
				.findViewById(R.id.rl_special_griditem_image_count_right);
		vHolder.tv_special_griditem_image_count_right = (TextView) convertView
				.findViewById(R.id.tv_special_griditem_image_count_right);
		vHolder.img_special_griditem_image_video_right = (ImageView) convertView
				.findViewById(R.id.img_special_griditem_image_video_right);
		
		return vHolder;
	}
	
	/**
	 * Holds one reference per child view for each side; every field must be set by
	 * createItem_Grid_VH before getView reads it.
	 */
	public class Item_Grid_VH {
		public RelativeLayout rl_special_griditem_left;
		public ImageView img_special_griditem_left;
		public TextView tv_special_griditem_title_left;
		public TextView tv_special_griditem_publishtime_left;
		public TextView tv_special_griditem_comment_count_left;
		public RelativeLayout rl_special_griditem_image_count_left;
		public TextView tv_special_griditem_image_count_left;
		public ImageView img_special_griditem_image_video_left;

		public RelativeLayout rl_special_griditem_right;
		public ImageView img_special_griditem_right;
		public TextView tv_special_griditem_title_right;
		public TextView tv_special_griditem_publishtime_right;
		public TextView tv_special_griditem_comment_count_right;
		public RelativeLayout rl_special_griditem_image_count_right;
		public TextView tv_special_griditem_image_count_right;
		public ImageView img_special_griditem_image_video_right;

	}
	
	/**
	 * Rebuilds a minimal NewsEntity from the clicked cell's tag instead of looking the entity up
	 * in pair_list.
	 */
	class FragmentSpecialOnItemClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			try{
				String tag_string=(String)v.getTag();
				String[] tag_string_array=tag_string.split("###");
				// The id must parse, or the whole click is dropped and the exception is logged by
				// the outer catch.
				int news_id=Integer.valueOf(tag_string_array[0]);
				int news_type=0;
				String news_title="温州新闻";
				String news_title1="温州新闻";
				String news_tourl=null;
				String head_pic_path="";
				// Fields are read in order, so the first failure leaves it and every later field
				// at its default, while earlier ones keep their parsed values.
				try{
					news_type=Integer.valueOf(tag_string_array[1]);
					news_title=tag_string_array[2];
					news_title1=tag_string_array[3];
					news_tourl=tag_string_array[4];
					// split drops trailing empty strings, so a tag ending in "###" with an empty
					// head path, such as "12###0###T###T1###url###", gives five parts and the head
					// path stays empty.
					if(tag_string_array.length>=6)
						head_pic_path=tag_string_array[5];
				}catch(Exception ex){
					
				}
				NewsEntity newsEntity_clicked=new NewsEntity();
				newsEntity_clicked.setId(news_id);
				newsEntity_clicked.setNewsType(news_type);
				newsEntity_clicked.setTitle(news_title);
				newsEntity_clicked.setTitle1(news_title1);
				newsEntity_clicked.setTourl(news_tourl);
				// A picture list is attached only when StringTools.strIsNull reports the path as
				// not null, and then holds one entry with only its big picture set.
				if(!StringTools.strIsNull(head_pic_path)){
					ArrayList<NewsEntityMultiPic> picList = new ArrayList<NewsEntityMultiPic>();
					NewsEntityMultiPic head_pic = new NewsEntityMultiPic();
					head_pic.setBigpic(head_pic_path);
					picList.add(head_pic);
					newsEntity_clicked.setPicList(picList);
				}
				
				// A local null is passed, not the adapter's channelName field.
				String channelName = null;
				ActivityUtil.startActivityFromClickNewsEntity(context, channelName, newsEntity_clicked);
			}catch(Exception ex){
				MyExceptionUtil.exceptionPrintStackTrack(ex);
			}
		}
		
	}

}
