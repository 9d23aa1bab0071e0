/*
 * Feeds an endless carousel of focus images. Each row shows an image loaded from the entity's URL
 * with its title, and a click opens AShowActivity with the entity's id. getCount reports
 * Integer.MAX_VALUE for any non-empty list so the hosting view can keep scrolling, and getView
 * folds that huge position back onto the real list with a modulo. updateFocusImglist swaps the
 * list and notifies observers.
 */
package com.welrevia.com.news.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallefen.news.app.R;
import com.jallefen.news.app.ashowactivity.AShowActivity;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusImageAdapter extends BaseAdapter
{
	// ---------全局变量定义---------
	private int			item_layout	= 0;						//item layout
	private Context		mContext;
	private LayoutInflater	mInflater;
	private List<FocusImageEntity> focusimg_list;

	public FocusImageAdapter(List<FocusImageEntity> imgList, Context mContext, int item_layout)
	{
		this.mContext = mContext;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.focusimg_list = imgList;
		this.item_layout = item_layout;
	}

	public List<FocusImageEntity> getFocusImglist()
	{
		return focusimg_list;
	}

	public void setFocusImglist(List<FocusImageEntity> imglist)
	{
		this.focusimg_list = imglist;
	}

	/**
	 * Null becomes an empty list, so getCount returns 0 and getView, which divides by the list
	 * size, is never reached with nothing to show.
	 */
	public void updateFocusImglist(List<FocusImageEntity> imglist)
	{
		if (imglist == null)
		{
			imglist = new ArrayList<FocusImageEntity>();
		}
		setFocusImglist(imglist);
		this.notifyDataSetChanged();
	}

	// 无限循环轮播
	@Override
	public int getCount()
	{
		if (focusimg_list == null || focusimg_list.isEmpty()) {
			return 0;
		}
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position)
	{
		// getItem and getItemId return the raw virtual position, not the wrapped index or the
		// entity.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		FocusImageEntity current_focusimg = new FocusImageEntity();
		// 使用ViewHolder模式提高系统的工作效率
		FocusImageViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(item_layout, null);
			viewHolder = new FocusImageViewHolder();
			// 初始化卡片中的控件

			viewHolder.img_focus_image = (SimpleDraweeView) convertView.findViewById(R.id.img_focus_image);
			// The context must be an Activity here, or the cast throws ClassCastException.
			ActivityUtil.Dimension areaOne = ActivityUtil
					.getAreaOne((Activity) mContext);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.img_focus_image.getLayoutParams();
			// Height follows screen width: for a width of 1080 and a ratio of 0.5 the image is 540
			// pixels high. This runs only on first inflation, and recycled rows keep that height.
			params.height = (int) (areaOne.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH); // 按宽度比例设置图片高度
			viewHolder.img_focus_image.setLayoutParams(params);

			viewHolder.tv_focus_image_title = (TextView) convertView
					.findViewById(R.id.tv_focus_image_title);
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder = (FocusImageViewHolder) convertView.getTag();
		}

		// 填充数据
		int pi = position;
		// Wraps the virtual position: with 3 images, position 7 becomes 7 % 3 = 1, while positions
		// 0 to 2 are used as they are.
		if (position > focusimg_list.size() - 1) {
			pi = position % focusimg_list.size();
		}
		FocusImageEntity current_adinfo = focusimg_list.get(pi);
		viewHolder.tv_focus_image_title.setText(current_adinfo.getTitle());

		// Made final so the click listener keeps the id of the row it was bound for. Each bind
		// sets a new listener, replacing the one on a recycled view.
		final String dataid = current_adinfo.getId();

		viewHolder.img_focus_image.setImageURI(Uri.parse(current_adinfo.getUrl()));

		convertView.setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(
								mContext,
								AShowActivity.class);
						intent.putExtra("id", dataid);
						mContext.startActivity(intent);
					}
				}
		);

		return convertView;
	}
	class FocusImageViewHolder
	{
		public SimpleDraweeView img_focus_image;
		public TextView		tv_focus_image_title;
	}
}
