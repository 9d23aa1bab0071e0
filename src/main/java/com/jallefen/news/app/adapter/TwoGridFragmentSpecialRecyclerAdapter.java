/*
 * A RecyclerView adapter that renders news items as grid cards, building on BaseRecyclerAdapter's
 * data list, inflater and onCreate/onBind hooks. Every card inflates the same layout, whatever the
 * view type. onBind fills the read count, title and publish time, plus a tag icon chosen by
 * display mode. It also shows either a picture-count badge or a video icon, and loads a cover
 * image through Fresco. The list update methods also tell the pull-to-refresh view that its
 * refresh is complete. A flying flag swaps covers for a bundled placeholder while scrolling fast.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TwoGridFragmentSpecialRecyclerAdapter extends
		BaseRecyclerAdapter<NewsEntity> {
	private BaseItemFragmentRecyclerView fragmentRecyclerView;
	private boolean is_lv_Flying = false;

	public PullToRefreshRecyclerView ptrRecyclerView;
	private int item_grid_layout;

	/**
	 * Used only inside onBind to choose the badge and cover source; onCreate ignores viewType.
	 */
	private static final int TYPE_SINGLE_IMG = 3;
	private static final int TYPE_MULTI_IMG = 4;

	public TwoGridFragmentSpecialRecyclerAdapter(Context mContext,
			BaseItemFragmentRecyclerView fragmentRecyclerView,
			PullToRefreshRecyclerView ptrRecyclerView, int item_grid_layout) {
		super(mContext);
		this.fragmentRecyclerView = fragmentRecyclerView;
		this.ptrRecyclerView = ptrRecyclerView;
		this.item_grid_layout = item_grid_layout;
	}

	/**
	 * Leaving the flying state rebinds all items so the real cover images load.
	 */
	public void setFlying(boolean isFlying) {
		this.is_lv_Flying = isFlying;
		if (!this.is_lv_Flying) {
			this.notifyDataSetChanged();
		}
	}

	/**
	 * A null list is ignored: the data stays as it was and the refresh indicator is not completed.
	 * Otherwise the list is replaced by reference.
	 */
	public void reSetItemList(ArrayList<NewsEntity> new_list) {
		if (new_list != null) {
			this.mDatas = new_list;
			this.ptrRecyclerView.onRefreshComplete();
			notifyDataSetChanged();
		}
	}

	/**
	 * Null or empty input does nothing, not even completing the refresh.
	 */
	public void addAndUpdatenews_item_list(List<NewsEntity> new_list) {
		if (new_list != null && new_list.size() > 0) {
			int data_size = this.mDatas.size();
			int itemCount = new_list.size();
			this.mDatas.addAll(new_list);
			MyLogUtils.i("views", "data_size: " + data_size);
			this.ptrRecyclerView.onRefreshComplete();
			int footheight = this.ptrRecyclerView.getFooterSize();
			// With 10 existing items and 5 new ones, this sends notifyItemRangeInserted(11, 5).
			notifyItemRangeInserted(data_size + 1, itemCount);
			// Scrolls down by the footer height read after onRefreshComplete; any failure is
			// logged instead of thrown.
			try {
				this.ptrRecyclerView.getRefreshableView().smoothScrollBy(0,
						footheight);
			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
		View itemContentView = mLayoutInflater.inflate(item_grid_layout,
				parent, false);
		return new Item_TWOGRID_SPECIAL_Holder(itemContentView);
	}

	@Override
	public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition,
			NewsEntity data) {
		// Any exception while binding is logged, which can leave the card only partly updated.
		try {
			if (viewHolder instanceof Item_TWOGRID_SPECIAL_Holder) {

				Item_TWOGRID_SPECIAL_Holder item_grid_vh = (Item_TWOGRID_SPECIAL_Holder) viewHolder;

				data.getTourl();
				int click = data.getClick();
				String clickString = StringTools.getClickString(click);

				item_grid_vh.tv_special_griditem_read_count.setText(clickString);

				item_grid_vh.tv_special_griditem_title.setText(data.getTitle());

				long publishTime = data.getPublishTime();
				item_grid_vh.tv_special_griditem_publishtime
						.setText(StringTools.getPublishTimeString(publishTime));

				// A display mode with no case, such as 5, hides the tag with INVISIBLE, which
				// keeps its space; each bind resets the tag so recycled cards show no stale icon.
				switch (data.getDisplaymode()) {
				case 1: // 最新
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_latest);
					break;
				case 2: // 热点
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_hot);
					break;
				case 3: // 推荐
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_recommend);
					break;
				case 4: // 置顶
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_top);
					break;
				case 6: // 专题
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_topic);
					break;
				case 7: // 品牌
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_branding);
					break;
				case 11:
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.VISIBLE);
					item_grid_vh.img_special_griditem_tag
							.setImageResource(R.drawable.item_article_tag_video);
					break;
				default:
					item_grid_vh.img_special_griditem_tag
							.setVisibility(View.INVISIBLE);
					break;
				}

				int newsEntity_type;
				// The multi type needs both picCount >= 3 and a non-empty list. For example,
				// picCount 5 with an empty list is single, while picCount 3 with a one-entry list
				// is multi.
				if (data.getPicCount() < 3 || data.getPicList() == null || data.getPicList().isEmpty()) {
					newsEntity_type = TYPE_SINGLE_IMG;
				} else {
					newsEntity_type = TYPE_MULTI_IMG;
				}

				if (newsEntity_type == TYPE_MULTI_IMG) {
					item_grid_vh.rl_special_griditem_image_count
							.setVisibility(View.VISIBLE);
					// The badge shows getPicCount, not the size of the picture list.
					item_grid_vh.tv_special_griditem_image_count
							.setText("" + data.getPicCount());
					item_grid_vh.img_special_griditem_image_video
							.setVisibility(View.GONE);
				} else {
					item_grid_vh.rl_special_griditem_image_count
							.setVisibility(View.GONE);
					// The video icon appears only on single-picture cards whose newsType is 1.
					if (1 == data.getNewsType()) {
						item_grid_vh.img_special_griditem_image_video
								.setVisibility(View.VISIBLE);
					} else {
						item_grid_vh.img_special_griditem_image_video
								.setVisibility(View.GONE);
					}
				}

				// Multi-picture cards use the first picture's small image as the cover; a card
				// with no picture list counts as single-picture above.
				String image_longpath = null;
				if (newsEntity_type == TYPE_SINGLE_IMG) {
					if (data.getPicOne() != null
							&& data.getPicOne().length() > 3) {
						image_longpath = data.getPicOne();
					}
				} else {
					image_longpath = data.getPicList()
							.get(0).getSmallpic();
				}
				// Falls back to the bundled placeholder while flying, or when no usable path was
				// found.
				Uri pic_uri = null;
				if (this.is_lv_Flying) {
					pic_uri = Uri.parse("res:///" + R.drawable.ic_default_img);
				} else {
					if (image_longpath != null) {
						pic_uri = Uri.parse(image_longpath);
					} else {
						pic_uri = Uri.parse("res:///" + R.drawable.ic_default_img);
					}
				}

				// Auto-rotate lets Fresco turn the image upright according to its orientation
				// metadata.
				ImageRequest request = ImageRequestBuilder
						.newBuilderWithSource(pic_uri).setAutoRotateEnabled(true)
						.build();
				PipelineDraweeControllerBuilder controllerBuilder = Fresco
						.newDraweeControllerBuilder();
				controllerBuilder.setImageRequest(request);
				controllerBuilder.setAutoPlayAnimations(true);
				// Passing the card's current controller lets Fresco reuse it when the card is
				// recycled.
				controllerBuilder
						.setOldController(item_grid_vh.frescoimg_special_griditem
								.getController());
				item_grid_vh.frescoimg_special_griditem
						.setController(controllerBuilder.build());

			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	/**
	 * Looks up each child view once when the card is created, so onBind only sets values.
	 */
	class Item_TWOGRID_SPECIAL_Holder extends Holder {
		public LinearLayout ll_special_griditem;
		public RelativeLayout rl_special_griditem;
		public SimpleDraweeView frescoimg_special_griditem;
		public TextView tv_special_griditem_title;
		public TextView tv_special_griditem_read_count;
		public TextView tv_special_griditem_publishtime;
		public RelativeLayout rl_special_griditem_image_count;
		public TextView tv_special_griditem_image_count;
		public ImageView img_special_griditem_image_video;
		public ImageView img_special_griditem_tag;

		public Item_TWOGRID_SPECIAL_Holder(View itemView) {
			super(itemView);
			this.ll_special_griditem = itemView
					.findViewById(R.id.ll_special_griditem);
			this.rl_special_griditem = itemView
					.findViewById(R.id.rl_special_griditem);
			this.frescoimg_special_griditem = itemView
					.findViewById(R.id.frescoimg_special_griditem);
			this.rl_special_griditem_image_count = itemView
					.findViewById(R.id.rl_special_griditem_image_count);
			this.tv_special_griditem_image_count = itemView
					.findViewById(R.id.tv_special_griditem_image_count);

			this.img_special_griditem_image_video = itemView
					.findViewById(R.id.img_special_griditem_image_video);

			this.tv_special_griditem_title = itemView
					.findViewById(R.id.tv_special_griditem_title);
			this.img_special_griditem_tag = itemView
					.findViewById(R.id.img_special_griditem_tag);
			this.tv_special_griditem_read_count = itemView
					.findViewById(R.id.tv_special_griditem_read_count);
			this.tv_special_griditem_publishtime = itemView
					.findViewById(R.id.tv_special_griditem_publishtime);

		}

	}

}
