/*
 * Puts a RecyclerView inside the pull-to-refresh base, which consults the two readiness checks
 * before a drag at the top or bottom becomes a pull.
 */
package com.jallefen.news.app.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新、上拉加载的 RecyclerView
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
		RecyclerView recyclerView = new RecyclerView(context, attrs);
		// A generated id lets Android save and restore the list's state; views without an id are
		// skipped when instance state is saved.
		recyclerView.setId(View.generateViewId());
		return recyclerView;
	}

	/** 第一项完全露出时可以下拉 */
	@Override
	protected boolean isReadyForPullStart() {
		RecyclerView rv = getRefreshableView();
		if (rv.getChildCount() == 0) {
			return true;
		}
		View first = rv.getChildAt(0);
		// With a top padding of 8, a first child whose top is 8 allows the pull; one whose top is
		// 3 is partly scrolled out, so the pull is refused.
		return rv.getChildAdapterPosition(first) == 0 && first.getTop() >= rv.getPaddingTop();
	}

	/** 最后一项完全露出时可以上拉 */
	@Override
	protected boolean isReadyForPullEnd() {
		RecyclerView rv = getRefreshableView();
		if (rv.getChildCount() == 0 || rv.getAdapter() == null) {
			return true;
		}
		View last = rv.getChildAt(rv.getChildCount() - 1);
		return rv.getChildAdapterPosition(last) == rv.getAdapter().getItemCount() - 1
				&& last.getBottom() <= rv.getHeight() - rv.getPaddingBottom();
	}

	@Override
	public int getFooterSize() {
		return super.getFooterSize();
	}
}
