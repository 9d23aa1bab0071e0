/*
 * Binds a list of NewsEntity to a pull-to-refresh ListView using two row layouts. getItemViewType
 * picks the layout: a picture list of three or more entries gets the multi layout with three
 * thumbnails. Every other row gets the single layout, which shows title, publish time, comment
 * count, a video icon and one thumbnail. getView reuses recycled rows through view holders kept in
 * each row's tag. The list is held by reference, and the add and insert methods change it in place
 * before notifying the view. While the flying flag is set, thumbnails show a bundled placeholder,
 * and clearing the flag redraws every row.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.entity.NewsEntityMultiPic;
import com.jallefen.news.app.utils.StringTools;

import java.util.ArrayList;
import java.util.List;

public class ItemFragmentListViewAdapter extends BaseAdapter {
	/**
	 * Never null after construction; it may be the caller's own list, so later addAll calls change
	 * that list too and it must be mutable.
	 */
	private List<NewsEntity> list;
	private LayoutInflater inflater;

	/**
	 * Layout types must lie in 0..TYPE_MAX_COUNT-1, because ListView keeps one recycle pool per
	 * type returned by getItemViewType.
	 */
	private static final int TYPE_SINGLE_IMG = 0;
	private static final int TYPE_MULTI_IMG = 1;
	private static final int TYPE_MAX_COUNT = 2;

	private int item_news_single_img_layout;
	private int item_news_multi_img_layout;

	// 新闻图片最大宽高
	private static final Integer IMG_MAX_WIDTH = 150;
	private static final Integer IMG_MAX_HEIGHT = 100;

	private PullToRefreshListView mylistview;
	private BitmapUtils bitmapUtils;
	private Context context;
	/**
	 * True while the list is flinging; rows bound in that state show only the placeholder image.
	 */
	private boolean is_lv_Flying = false;

	public ItemFragmentListViewAdapter(List<NewsEntity> list, Context context,
			int item_news_single_img_layout, int item_news_multi_img_layout,
			PullToRefreshListView mylistview) {
		this.context = context;
		this.item_news_single_img_layout = item_news_single_img_layout;
		this.item_news_multi_img_layout = item_news_multi_img_layout;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Disk cache for BitmapUtils lives in the app's private directory created by getDir.
		String appCacheDir = context.getDir("cache", Context.MODE_PRIVATE)
				.getPath();
		bitmapUtils = new BitmapUtils(context, appCacheDir, 1024);
		bitmapUtils.configDefaultLoadingImage(R.drawable.icon_default);

		this.mylistview = mylistview;

		// PauseOnScrollListener with these flags pauses BitmapUtils loading on fling but not on
		// ordinary scroll.
		mylistview.setOnScrollListener(new PauseOnScrollListener(bitmapUtils,
				false, true));

		// A null list becomes an empty one, so getCount returns 0 rather than throwing.
		setnews_item_list(list);
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it shifts whenever items are inserted ahead of a row.
		return position;
	}

	// 将直接替换列表
	public void setnews_item_list(List<NewsEntity> new_list) {
		// Replaces the reference without notifying; the constructor relies on this, and
		// updatenews_item_list adds the notify.
		if (new_list == null) {
			this.list = new ArrayList<NewsEntity>();
		} else {
			this.list = new_list;
		}
	}

	public void updatenews_item_list(ArrayList<NewsEntity> news_list) {
		this.setnews_item_list(news_list);
		this.notifyDataSetChanged();
	}

	/**
	 * Appends after the current last item; with scorllbyone true the list then scrolls by one item
	 * so a new row comes into view. A null news_list throws NullPointerException from addAll.
	 */
	public void addAndUpdatenews_item_list_withScrollUp(
			List<NewsEntity> news_list, boolean scorllbyone) {
		this.list.addAll(news_list);
		this.notifyDataSetChanged();
		if (scorllbyone) {
			this.mylistview.getRefreshableView().smoothScrollByOffset(1);
		}
	}

	public void addAndUpdatenews_item_list(List<NewsEntity> news_list) {
		this.list.addAll(news_list);
		this.notifyDataSetChanged();
	}

	/**
	 * Inserts new_list at index `position`, ahead of the items from there on. For example, 20
	 * items, position 10 and 5 new ones give 25 items. position must lie in 0..size, or addAll
	 * throws IndexOutOfBoundsException.
	 */
	public void addAndUpdatenews_item_listAtPosition(List<NewsEntity> new_list,
			int position) {
		this.list.addAll(position, new_list);
		this.notifyDataSetChanged();
	}

	/**
	 * Puts new items at the top; for example 20 items plus 3 new ones leaves the new ones at 0..2
	 * and the old ones at 3..22.
	 */
	public void insertAndUpdatenews_item_list(List<NewsEntity> new_list) {
		this.list.addAll(0, new_list);
		this.notifyDataSetChanged();
	}

	/**
	 * Turning flying off calls notifyDataSetChanged so visible rows are rebound with their real
	 * image URIs.
	 */
	public void setFlying(boolean isFlying) {
		this.is_lv_Flying = isFlying;
		if (!this.is_lv_Flying) {
			this.notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item_news_single_img_VH item_single_vh = null;
		Item_news_multi_img_VH item_multi_vh = null;

		NewsEntity model = this.list.get(position);

		int newsEntity_type;

		// Fewer than 3 listed pictures use the single layout; 3 or more use the multi layout.
		if (getItemViewType(position) == ItemFragmentListViewAdapter.TYPE_SINGLE_IMG) {
			newsEntity_type = ItemFragmentListViewAdapter.TYPE_SINGLE_IMG;
		} else {
			newsEntity_type = ItemFragmentListViewAdapter.TYPE_MULTI_IMG;
		}

		if (convertView == null) {
			// inflater view based on type
			switch (newsEntity_type) {
			case ItemFragmentListViewAdapter.TYPE_SINGLE_IMG:
				convertView = inflater.inflate(this.item_news_single_img_layout, null);
				item_single_vh = this.createSingleImageItem_ViewHolder(convertView);
				convertView.setTag(item_single_vh);
				break;
			case ItemFragmentListViewAdapter.TYPE_MULTI_IMG:
				convertView = inflater.inflate(this.item_news_multi_img_layout, null);
				item_multi_vh = this.createMultiImageItem_ViewHolder(convertView);
				convertView.setTag(item_multi_vh);
				break;

			default:
				break;
			}
		} else {
			// A recycled view's tag matches this type because ListView hands back only views of
			// the same getItemViewType.
			switch (newsEntity_type) {
			case ItemFragmentListViewAdapter.TYPE_SINGLE_IMG:
				item_single_vh = (Item_news_single_img_VH) convertView.getTag();
				break;
			case ItemFragmentListViewAdapter.TYPE_MULTI_IMG:
				item_multi_vh = (Item_news_multi_img_VH) convertView.getTag();
				break;

			default:
				break;
			}
		}

		Integer commentCount = 0;
		switch (newsEntity_type) {
		case ItemFragmentListViewAdapter.TYPE_SINGLE_IMG:

			item_single_vh.tv_perfectitem_title.setText(model.getTitle());

			long publish_time_long = model.getPublishTime();
			item_single_vh.tv_perfectitem_publishTime
					.setText(StringTools.getPublishTimeString(publish_time_long));

			commentCount = model.getCommentNum();
			// A missing comment count is shown as "0".
			if (commentCount == null) {
				item_single_vh.tv_perfectitem_commentcount.setText("0");
			} else {
				item_single_vh.tv_perfectitem_commentcount.setText(commentCount
						.toString());
			}
			if (1 == model.getNewsType()) {
				item_single_vh.img_perfectitem_vedioicon.setVisibility(View.VISIBLE);
			} else {
				item_single_vh.img_perfectitem_vedioicon.setVisibility(View.GONE);
			}
			// A picOne of more than three characters is treated as an image URI; for example "abc"
			// (length 3) or null clears the image.
			if (model.getPicOne() != null && model.getPicOne().length() > 3) {
				if (this.is_lv_Flying) {
					item_single_vh.img_perfectitem_smallimg.setImageURI(Uri
							.parse("res:///" + R.drawable.ic_default_img));
				} else {
					String image_longpath1 = model.getPicOne();
					item_single_vh.img_perfectitem_smallimg.setImageURI(Uri
							.parse(image_longpath1));
				}
			} else {
				// Clearing the image keeps a recycled row from showing the previous item's
				// picture.
				item_single_vh.img_perfectitem_smallimg.setImageURI((Uri) null);
			}
			break;
		case ItemFragmentListViewAdapter.TYPE_MULTI_IMG:
			item_multi_vh.tv_newsmultiimg_title.setText(model.getTitle());

			commentCount = model.getCommentNum();
			if (commentCount == null) {
				item_multi_vh.tv_newsmultiimg_commentcount.setText("0");
			} else {
				item_multi_vh.tv_newsmultiimg_commentcount
						.setText(commentCount.toString());
			}

			List<NewsEntityMultiPic> picture_list = model.getPicList();
			if (this.is_lv_Flying) {
				item_multi_vh.img_newsmultiimg_img1.setImageURI(Uri
						.parse("res:///" + R.drawable.ic_default_img));
				item_multi_vh.img_newsmultiimg_img2.setImageURI(Uri
						.parse("res:///" + R.drawable.ic_default_img));
				item_multi_vh.img_newsmultiimg_img3.setImageURI(Uri
						.parse("res:///" + R.drawable.ic_default_img));
			} else {
				// The list has at least three entries here because the multi type requires size >=
				// 3; entries past the third are not shown.
				String image_longpath1 = picture_list.get(0).getSmallpic();
				String image_longpath2 = picture_list.get(1).getSmallpic();
				String image_longpath3 = picture_list.get(2).getSmallpic();
				item_multi_vh.img_newsmultiimg_img1
						.setImageURI(Uri.parse(image_longpath1));
				item_multi_vh.img_newsmultiimg_img2
						.setImageURI(Uri.parse(image_longpath2));
				item_multi_vh.img_newsmultiimg_img3
						.setImageURI(Uri.parse(image_longpath3));
			}
			break;

		default:
			break;
		}

		return convertView;
	}

	private Item_news_single_img_VH createSingleImageItem_ViewHolder(View convertView) {
		Item_news_single_img_VH vHolder = new Item_news_single_img_VH();
		vHolder.img_perfectitem_smallimg = convertView
				.findViewById(R.id.img_perfectitem_smallimg);
		vHolder.tv_perfectitem_title = convertView
				.findViewById(R.id.tv_perfectitem_title);
		vHolder.tv_perfectitem_publishTime = convertView
				.findViewById(R.id.tv_perfectitem_publishTime);
		vHolder.tv_perfectitem_commentcount = convertView
				.findViewById(R.id.tv_perfectitem_readcount);
		vHolder.img_perfectitem_vedioicon = convertView
				.findViewById(R.id.img_perfectitem_vedioicon);
		return vHolder;
	}

	private Item_news_multi_img_VH createMultiImageItem_ViewHolder(View convertView) {
		Item_news_multi_img_VH vHolder = new Item_news_multi_img_VH();
		vHolder.img_newsmultiimg_img1 = convertView
				.findViewById(R.id.img_newsmultiimg_img1);
		vHolder.img_newsmultiimg_img2 = convertView
				.findViewById(R.id.img_newsmultiimg_img2);
		vHolder.img_newsmultiimg_img3 = convertView
				.findViewById(R.id.img_newsmultiimg_img3);
		vHolder.tv_newsmultiimg_title = convertView
				.findViewById(R.id.tv_newsmultiimg_title);
		vHolder.tv_newsmultiimg_commentcount = convertView
				.findViewById(R.id.tv_newsmultiimg_readcount);
		return vHolder;
	}

	/**
	 * Holds the single-layout child views so findViewById runs only when a row is inflated.
	 */
	public class Item_news_single_img_VH {

		public SimpleDraweeView img_perfectitem_smallimg;
		public TextView tv_perfectitem_title;
		public TextView tv_perfectitem_publishTime;
		public TextView tv_perfectitem_commentcount;
		public ImageView img_perfectitem_vedioicon;
	}

	public class Item_news_multi_img_VH {
		public SimpleDraweeView img_newsmultiimg_img1;

		public SimpleDraweeView img_newsmultiimg_img2;

		public SimpleDraweeView img_newsmultiimg_img3;
		public TextView tv_newsmultiimg_title;
		public TextView tv_newsmultiimg_commentcount;
	}

	@Override
	public int getViewTypeCount() {
		return ItemFragmentListViewAdapter.TYPE_MAX_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		NewsEntity model = this.list.get(position);
		int newsEntity_type;

		// A null or short list falls back to the single layout; for example two pictures give
		// TYPE_SINGLE_IMG.
		if (model.getPicList() != null && model.getPicList().size() >= 3) {
			newsEntity_type = ItemFragmentListViewAdapter.TYPE_MULTI_IMG;
		} else {
			newsEntity_type = ItemFragmentListViewAdapter.TYPE_SINGLE_IMG;
		}

		return newsEntity_type;
	}
}
