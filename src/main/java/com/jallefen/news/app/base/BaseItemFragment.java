/*
 * Subclasses build the views held here and the receiver from initReceiver. Loading goes through
 * initialData, which resets channelInfo to page 1 and runs AsyncTaskRefreshListview, so DataBiz
 * makes the request off the main thread. The special grid subclass goes to
 * getSpecialDataFromServer and every other subclass to getItemFragmentDataFromServer. The
 * load-time, visibility and search-bar fields are state for subclasses; nothing in this class
 * reads them.
 */
package com.jallefen.news.app.base;

import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallefen.news.app.biz.DataBiz;
import com.jallefen.news.app.special.ItemFragmentSpecialGrid;
import com.kanak.emptylayout.EmptyLayout;
import com.welrevia.com.news.help.ChannelInfo;
import com.welrevia.com.news.help.SyncTime;
import com.welrevia.com.news.help.imageload.AsyncImageLoader;

import org.taptwo.android.widget.ViewFlow;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 首页一个频道（ListView 版）的基类：保存频道信息、列表和焦点图控件，
 * 向服务器请求本频道的数据（结果由子类 initReceiver 建的广播接收器处理）。
 */
public abstract class BaseItemFragment extends Fragment {

	protected View contextView;
	protected ChannelInfo channelInfo = new ChannelInfo();
	protected boolean fisrtTime_load_done = false;
	protected SyncTime last_data_refresh = new SyncTime();
	protected long last_time_initialData = 0;
	protected long last_pullup_refresh = 0;
	protected AsyncImageLoader asyncImageLoader;
	protected AsyncImageLoader asyncImageLoader2;
	protected EmptyLayout mEmptyLayout;
	protected PullToRefreshListView mylistview;
	protected BroadcastReceiver news_data_receiver;
	protected View headViewOfListView;
	protected ViewFlow focusImagesViewFlow;
	protected FrameLayout framelayout;
	protected View view_height_tablayout_height_visible_when_viewflow_gone;
	protected boolean isFragmentVisible = false;
	/** 列表头部的搜索栏是否已隐藏 */
	protected boolean is_search_bar_hide = false;
	/** “上次刷新”时间的格式 */
	protected SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));

	/** 建立本频道数据的广播接收器 news_data_receiver */
	protected abstract void initReceiver();

	public View getItemFragmentContextView() {
		return contextView;
	}

	public ChannelInfo getChannelInfo() {
		return channelInfo;
	}

	public boolean isVisibleToUser() {
		return isFragmentVisible;
	}

	public void setLast_data_refresh_time(long time) {
		last_data_refresh.setTime_long(time);
	}

	/** 从第一页重新加载本频道 */
	protected void initialData(boolean needHideHeaderSearchBar) {
		// The page is reset before the task starts because the task reads channelInfo on its own
		// thread.
		channelInfo.setPageIndex(1);
		// Always passes true, so every reload started here counts as a pull-down.
		new AsyncTaskRefreshListview().execute(true, needHideHeaderSearchBar);
	}

	/** 显示加载中，并从第一页重新加载本频道 */
	protected void refreshMyListView(boolean needHideHeaderSearchBar) {
		// Shows loading only when the list has no rows beyond its header views, for example a
		// count of 1 with one header; a list that already has data keeps showing it while it
		// reloads.
		if (mEmptyLayout != null && mylistview != null && mylistview.getRefreshableView().getCount()
				<= mylistview.getRefreshableView().getHeaderViewsCount()) {
			mEmptyLayout.showLoading();
		}
		initialData(needHideHeaderSearchBar);
	}

	/**
	 * 请求本频道当前页的数据。参数：是否下拉刷新（下拉时连焦点图一起取），刷新后是否隐藏搜索栏。
	 */
	public class AsyncTaskRefreshListview extends AsyncTask<Boolean, Void, Void> {

		@Override
		protected Void doInBackground(Boolean... params) {
			// Missing arguments count as false, so execute() with no arguments is a load that is
			// not a pull-down and keeps the search bar.
			boolean isPullDownRefresh = params.length > 0 && params[0];
			boolean needHideSearchBar = params.length > 1 && params[1];
			DataBiz dataBiz = new DataBiz(getActivity());
			// The class check chooses the special grid request for that subclass; any other
			// subclass gets the normal channel request.
			if (BaseItemFragment.this instanceof ItemFragmentSpecialGrid) {
				dataBiz.getSpecialDataFromServer(BaseItemFragment.this, channelInfo, isPullDownRefresh, needHideSearchBar);
			} else {
				dataBiz.getItemFragmentDataFromServer(BaseItemFragment.this, channelInfo, isPullDownRefresh, needHideSearchBar);
			}
			return null;
		}
	}
}
