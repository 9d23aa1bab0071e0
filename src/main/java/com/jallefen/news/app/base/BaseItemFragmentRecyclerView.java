/*
 * Same structure as the ListView base, but with a PullToRefreshRecyclerView and a background
 * loading image. refreshMyListView resets channelInfo to page 1 and runs AsyncTaskRefreshListview,
 * which always calls DataBiz.getItemFragmentRecyclerDataFromServer off the main thread; the
 * results come back through the subclass's receiver. The load-time and visibility fields are state
 * for subclasses only.
 */
package com.jallefen.news.app.base;

import android.content.BroadcastReceiver;
import android.graphics.drawable.Animatable;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallefen.news.app.biz.DataBiz;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;
import com.welrevia.com.news.help.ChannelInfo;
import com.welrevia.com.news.help.SyncTime;

import org.taptwo.android.widget.ViewFlow;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 首页一个频道（RecyclerView 版）的基类：保存频道信息、列表和焦点图控件，
 * 向服务器请求本频道的数据（结果由子类 initReceiver 建的广播接收器处理）。
 */
public abstract class BaseItemFragmentRecyclerView extends Fragment {

	protected View contextView;
	protected ChannelInfo channelInfo = new ChannelInfo();
	protected boolean fisrtTime_load_done = false;
	protected SyncTime last_data_refresh = new SyncTime();
	protected long last_time_initialData = 0;
	protected long last_pullup_refresh = 0;
	protected PullToRefreshRecyclerView myPtrRecyclerview;
	protected BroadcastReceiver news_data_receiver;
	protected View headViewOfListView;
	protected ViewFlow focusImagesViewFlow;
	protected FrameLayout framelayout_focus_imgs;
	protected View view_height_tablayout_height_visible_when_viewflow_gone;
	protected ImageView img_fragbg_loading;
	protected boolean isFragmentVisible = false;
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
	protected void refreshMyListView(boolean needHideHeaderSearchBar) {
		// The page is reset before the task starts because the task reads channelInfo on its own
		// thread.
		channelInfo.setPageIndex(1);
		// Always passes true, so every refresh here counts as a pull-down.
		new AsyncTaskRefreshListview().execute(true, needHideHeaderSearchBar);
	}

	/** 背景加载图（有动画时）开始播放 */
	public void img_fragbg_loadingStartAnim() {
		// Plays only when the drawable is Animatable, for example an AnimationDrawable; a still
		// image or a missing view is left alone.
		if (img_fragbg_loading != null && img_fragbg_loading.getDrawable() instanceof Animatable) {
			((Animatable) img_fragbg_loading.getDrawable()).start();
		}
	}

	/** 背景加载图停止播放 */
	public void img_fragbg_loadingStopAnim() {
		// Uses the same guard as the start method, so a still image or a missing view is left
		// alone.
		if (img_fragbg_loading != null && img_fragbg_loading.getDrawable() instanceof Animatable) {
			((Animatable) img_fragbg_loading.getDrawable()).stop();
		}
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
			// Unlike the ListView base, there is no subclass check: every fragment uses the
			// recycler request.
			new DataBiz(getActivity()).getItemFragmentRecyclerDataFromServer(BaseItemFragmentRecyclerView.this,
					channelInfo, isPullDownRefresh, needHideSearchBar);
			return null;
		}
	}
}
