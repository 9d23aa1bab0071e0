/*
 * Shows the user's channels and the remaining channels in one four-column grid. Channel cells take
 * one column and get a 10dp left gap, and every other row type spans the full width. setData must
 * run before the grid is laid out, because it builds the ChannelSingleAdapter that the span lookup
 * queries and it attaches a drag helper to this view. Clicks and back presses come back from the
 * adapter through ChannelItemListener and go on to the listeners set here. Click positions are
 * looked up in the subscribed list.
 */
package com.calbedor.nmip.common.widget.subscribe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅
 */

public class TRSSingleSubscribeView extends RecyclerView implements ChannelItemListener{
	//订阅栏目
	private List<TRSChannel> mMyChannels = new ArrayList<>();
	//其他栏目
	private List<TRSChannel> mOtherChannels = new ArrayList<>();

	private RecyclerView.Adapter mSubscribeAdapter;
	private OnMyItemClickListener mMyItemClickListener;
	private OnBackBtnClickListener mBackBtnClickListener;
	public TRSSingleSubscribeView(Context context) {
		this(context, null);
	}

	public TRSSingleSubscribeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TRSSingleSubscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}



	private void init(){
		setBackgroundResource(R.color.white);
		GridLayoutManager manager = new GridLayoutManager(getContext(),4);
		setLayoutManager(manager);
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Reads the adapter stored by setUpAdapter. A channel cell takes 1 of the 4
				// columns, so four fit in a row, while any other type takes all 4.
				int viewType = mSubscribeAdapter.getItemViewType(position);
				//返回占用的列数：类型1和3占一格，其余类型占满一行
				return (viewType == ChannelSingleAdapter.TYPE_MY || viewType == ChannelSingleAdapter.TYPE_OTHER)
						? 1: 4;
			}
		});
		//栏目条目的间距
		addItemDecoration(new ItemDecoration() {

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
				ViewHolder holder = getChildViewHolder(view);
				if(holder instanceof ChannelSingleAdapter.MyViewHolder || holder instanceof ChannelSingleAdapter.OtherViewHolder){
					//左偏移10dp
					outRect.left = AppUtil.dip2px(10.0F);

				} else {
					// The default offsets are all zero, so non-channel rows get no spacing.
					super.getItemOffsets(outRect, view, parent, state);
				}
			}
		});
	}

	/**
	 * Keeps the caller's list objects rather than copies, and each call builds a new adapter and a
	 * new drag helper.
	 */
	public void setData(List<TRSChannel> myChannels,List<TRSChannel> otherChannels){
		mMyChannels = myChannels;
		mOtherChannels = otherChannels;
		setUpAdapter();
	}

	/**
	 * 设置适配器
	 */
	private void setUpAdapter() {
		//创建回调
		ItemDragHelperCallback callback = new ItemDragHelperCallback();
		//创建 ItemTouchHelper
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		//让RecyclerView 拥有拖动排序及滑动删除的功能
		helper.attachToRecyclerView(this);
		ChannelSingleAdapter mAdapter =  new ChannelSingleAdapter(getContext(), helper, mMyChannels, mOtherChannels);
		mAdapter.setItemListener(this);
		// Stored so the span lookup in init can ask this adapter for view types.
		mSubscribeAdapter = mAdapter;
		setAdapter(mAdapter);

	}

	@Override
	public void onItemClick(View view, int position) {
		if(mMyItemClickListener != null){
			// The adapter position is used directly as an index into mMyChannels.
			mMyItemClickListener.onItemClick(mMyChannels.get(position));
		}
	}

	@Override
	public void onBackClick() {
		if(mBackBtnClickListener != null){
			mBackBtnClickListener.onBackBtnClick();
		}
	}

	public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
		mMyItemClickListener = myItemClickListener;
	}

	public void setBackBtnClickListener(OnBackBtnClickListener backBtnClickListener) {
		mBackBtnClickListener = backBtnClickListener;
	}

	/**
	 * Returns the same list object given to setData, or the initial empty list if setData was
	 * never called.
	 */
	public List<TRSChannel> getSubscribeChannels(){
		return mMyChannels;
	}

	public interface OnMyItemClickListener{
		void onItemClick(TRSChannel channel);
	}

	public interface OnBackBtnClickListener{
		void onBackBtnClick();
	}
}
