/*
 * Subclasses only create and bind data rows; this class shifts list positions by one when a header
 * is set, gives the header a plain Holder and never binds it, and attaches the click listener
 * during binding. With a header, getItemCount is the mDatas size plus one.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 带一个头部视图的 RecyclerView 适配器基类。位置 0 是头部（设置了头部时），
 * 其后是 mDatas 的数据；子类只实现数据行的 onCreate / onBind。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/** 头部的 viewType */
	public static final int TYPE_HEADER = 0;
	/** 数据行的默认 viewType */
	public static final int TYPE_NORMAL = 1;

	protected ArrayList<T> mDatas = new ArrayList<T>();
	protected LayoutInflater mLayoutInflater;
	private View mHeaderView;
	private OnItemClickListener<T> mListener;

	public BaseRecyclerAdapter(Context context) {
		mLayoutInflater = LayoutInflater.from(context);
	}

	public void setOnItemClickListener(OnItemClickListener<T> listener) {
		mListener = listener;
	}

	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		// Only position 0 is announced, so the data rows below shift down by one.
		notifyItemInserted(0);
	}

	public View getHeaderView() {
		return mHeaderView;
	}

	public void setmDatas(ArrayList<T> datas) {
		// Keeps the passed list itself rather than a copy, so later changes to that list show on
		// the next rebind.
		mDatas = datas;
		notifyDataSetChanged();
	}

	public int getmDatasSize() {
		// Null-checked so getItemCount still works after setmDatas(null).
		return mDatas == null ? 0 : mDatas.size();
	}

	public void clearData() {
		// Empties the current list in place, which also empties the list a caller passed to
		// setmDatas.
		mDatas.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		if (mHeaderView != null && position == 0) {
			return TYPE_HEADER;
		}
		return TYPE_NORMAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Also checks mHeaderView, so a subclass view type equal to 0 still reaches onCreate when
		// no header is set.
		if (mHeaderView != null && viewType == TYPE_HEADER) {
			return new Holder(mHeaderView);
		}
		return onCreate(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (getItemViewType(position) == TYPE_HEADER) {
			return;
		}
		// pos and data are fixed at bind time and captured by the click listener; with a header,
		// list position 3 reports index 2.
		final int pos = getRealPosition(position);
		final T data = mDatas.get(pos);
		onBind(viewHolder, pos, data);
		if (mListener != null) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListener.onItemClick(pos, data);
				}
			});
		}
	}

	/** 列表位置换成 mDatas 中的位置（跳过头部） */
	public int getRealPosition(int position) {
		// With a header, list position 1 maps to mDatas index 0; without one, positions match.
		return mHeaderView == null ? position : position - 1;
	}

	@Override
	public int getItemCount() {
		int size = getmDatasSize();
		return mHeaderView == null ? size : size + 1;
	}

	public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

	public abstract void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data);

	public class Holder extends RecyclerView.ViewHolder {
		public Holder(View itemView) {
			super(itemView);
		}
	}

	public interface OnItemClickListener<T> {
		void onItemClick(int position, T data);
	}
}
