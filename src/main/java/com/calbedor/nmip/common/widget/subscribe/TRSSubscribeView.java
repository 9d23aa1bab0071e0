/*
 * Subscription grid that takes the user's channels plus the other channels as named groups, and
 * picks the adapter by how many groups there are. setData stores the lists and builds the adapter
 * and a drag helper. The four-column span lookup depends on that adapter, so setData has to come
 * first. Item clicks and back presses from the adapter go on to the registered listeners, and
 * clicks are resolved against the subscribed list.
 */
package com.calbedor.nmip.common.widget.subscribe;

import android.content.Context;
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

public class TRSSubscribeView extends RecyclerView implements ChannelItemListener{
	//订阅栏目
	private List<TRSChannel> mMyChannels = new ArrayList<>();
	//分组名称
	private List<String> mGroupNames = new ArrayList<>();
	//栏目分组
	private List<List<TRSChannel>> mGroupList = new ArrayList<>();

	private RecyclerView.Adapter mSubscribeAdapter;
	private OnMyItemClickListener mMyItemClickListener;
	private OnBackBtnClickListener mBackBtnClickListener;
	public TRSSubscribeView(Context context) {
		this(context, null);
	}

	public TRSSubscribeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TRSSubscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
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
				// Channel cells take one of the four columns, and any other row type fills the
				// whole row.
				int viewType = mSubscribeAdapter.getItemViewType(position);
				//返回占用的列数：类型1和3占一格，其余类型占满一行
				return (viewType == ChannelSingleAdapter.TYPE_MY || viewType == ChannelSingleAdapter.TYPE_OTHER)
						? 1: 4;
			}
		});
	}

	/**
	 * Each call replaces the stored lists with the caller's objects and rebuilds the adapter.
	 */
	public void setData(List<TRSChannel> myChannels,List<String> names,List<List<TRSChannel>> groupList){
		mMyChannels = myChannels;
		mGroupNames = names;
		mGroupList = groupList;
		setUpAdapter();
	}

	private void setUpAdapter(){
		//创建回调
		ItemDragHelperCallback callback = new ItemDragHelperCallback();
		//创建 ItemTouchHelper
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		//让RecyclerView 拥有拖动排序及滑动删除的功能
		helper.attachToRecyclerView(this);
		// With three groups, for example, ChannelAdapter gets the names and every group. With one
		// group, ChannelSingleAdapter gets only that group as its other-channel list. groupList
		// must hold at least one group, because get(0) throws on an empty list.
		if(mGroupList.size() > 1){
			ChannelAdapter mAdapter =  new ChannelAdapter(getContext(), helper, mMyChannels,mGroupNames,mGroupList);
			mAdapter.setItemListener(this);
			mSubscribeAdapter = mAdapter;
		} else {
			ChannelSingleAdapter mAdapter =  new ChannelSingleAdapter(getContext(), helper, mMyChannels,mGroupList.get(0));
			mAdapter.setItemListener(this);
			mSubscribeAdapter = mAdapter;
		}
		setAdapter(mSubscribeAdapter);
		// The 15dp left padding is only applied here, so it appears once data has been set.
		setPadding(AppUtil.dip2px(15.0F),0,0,0);
	}

	@Override
	public void onItemClick(View view, int position) {
		if(mMyItemClickListener != null){
			// The position reported by the adapter indexes mMyChannels directly.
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

	public interface OnMyItemClickListener{
		void onItemClick(TRSChannel channel);
	}

	public interface OnBackBtnClickListener{
		void onBackBtnClick();
	}
}
