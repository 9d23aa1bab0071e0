/*
 * Shows one channel's video news as a two-column pull-to-refresh grid, with a header holding an
 * auto-playing focus image carousel and a hideable search bar. onCreate reads the channel from the
 * launching intent, builds the views and adapter, starts the first fetch and registers a local
 * broadcast receiver. FinishRefresh only asks DataBiz to load from the server and returns nothing.
 * List data, focus data and failures are handled by the receiver, whose actions all end with the
 * channel's classid; it fills the adapter and stops the refresh spinner. Pull gestures are
 * throttled to one fetch per two seconds per direction, and each pull-up advances the page index.
 */
package com.jallefen.news.app;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.kanak.emptylayout.EmptyLayout;
import com.jallefen.news.app.adapter.BaseRecyclerAdapter;
import com.jallefen.news.app.adapter.TwoGridRecyclerAdapter;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.biz.DataBiz;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;
import com.welrevia.com.news.help.ChannelInfo;
import com.welrevia.com.news.help.FocusImageAdapter;
import com.welrevia.com.news.service.TApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

@SuppressLint("NewApi")
public class VideoActivity extends MyBaseActivity {

	// 相关布局变量
	private TextView tv_title_bar_toptitle;// 频道title
	private ImageView img_btn_left_back;// 返回按钮
	private PullToRefreshRecyclerView myPtrRecyclerview;

	private RecyclerView mRecyclerView;
	
	
	private ViewFlow viewFlow_focus_image;// 焦点图组件
	private FrameLayout framelayout;// 焦点图布局容器

	private View headViewOfListView;
	
	private EmptyLayout mEmptyLayout;
	
	/**
	 * Backing list handed to the adapter in initPtrRecyclerview; setupViews replaces this instance
	 * first, and a pull-down result clears it before new items are added.
	 */
	ArrayList<NewsEntity> data_list = new ArrayList<NewsEntity>();
	private BroadcastReceiver news_data_receiver;
	/**
	 * Its classid suffixes every broadcast action this screen listens for, and its page index is
	 * moved by the refresh handlers and the failure branch of the receiver.
	 */
	private ChannelInfo channelInfo = new ChannelInfo();
	TwoGridRecyclerAdapter adapter;
	private LayoutInflater inflater;
	private RelativeLayout rl_news_list_header_search_bar; // 新闻列表头部搜索栏
	/**
	 * Natural height of the header search bar, taken by the manual measure in initPtrRecyclerview
	 * before the bar is hidden.
	 */
	private int measuerHeight_news_list_header_search_bar = 0;
	
	/** 上次下拉刷新的时间 */
	private long last_pulldown_refresh = 0;
	/** 上次上拉加载的时间 */
	private long last_pullup_refresh = 0;
	/** 格式化Date, 精确到秒 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_video);

		
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			Intent intent = getIntent();
			channelInfo.classname = intent.getStringExtra("classname");
			// classid falls back to 189 when the extra is absent; it must be set before
			// initReceiver builds the action names from it.
			channelInfo.classid = intent.getIntExtra("classid", 189);
			channelInfo.bid = intent.getIntExtra("trscid", 0);

			last_pulldown_refresh = 0;
			last_pullup_refresh = 0;

			// Order matters: setupViews finds myPtrRecyclerview, which EmptyLayout and
			// initPtrRecyclerview need, and initPtrRecyclerview creates the adapter, which
			// addListener uses; reordering would throw into the catch below and leave the screen
			// half built.
			setupViews();
			mEmptyLayout = new EmptyLayout(VideoActivity.this, myPtrRecyclerview.getRefreshableView());
			mEmptyLayout.setErrorMessage(getResources().getString(R.string.message_about_network_error));
			mEmptyLayout.setEmptyMessage(getResources().getString(R.string.message_about_list_empty));
			mEmptyLayout.setLoadingMessage(getResources().getString(R.string.message_about_list_loading));
			initPtrRecyclerview();

			addListener();

			initialData();
			initReceiver();

		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void initReceiver() {
		// 注册接收广播
		news_data_receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String actionString = intent.getAction();
					// Matching on the classid-suffixed action keeps broadcasts meant for other
					// channels out of this screen.
					if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid).equals(actionString)) {
						// 下拉刷新, 而不是上拉加载
						boolean is_pull_down_refresh = intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
						boolean needHideSearchBarAfterRefresh = intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
						ArrayList<NewsEntity> news_list = intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");

						// A pull-down result replaces the list, because page 1 was requested; a
						// pull-up result is appended after the existing items.
						if (is_pull_down_refresh) {
							data_list.clear();
						}
						adapter.addAndUpdatenews_item_list(news_list);
						myPtrRecyclerview.onRefreshComplete();
						// 是否需要隐藏头部的 搜索栏框
						if (needHideSearchBarAfterRefresh) {
							hideHeaderSearchBar();
						}
					} else if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid).equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取数据失败！");
						boolean is_pull_down_refresh = intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
						String failed_reason = intent.getStringExtra("com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON");
						ToastUtil.showImageAndStringToast(getLayoutInflater(), VideoActivity.this, R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);
						// Undoes the increment made in onPullUpToRefresh so the next pull-up
						// retries the same page; for example, a failed load of page 3 sets the
						// index back to 2, and the next pull asks for 3 again.
						if (!is_pull_down_refresh) {// 上拉加载更多才减1
							channelInfo.subPageIndexByOne();
						}
						myPtrRecyclerview.onRefreshComplete();
					} else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid).equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取焦点图数据成功！");
						MyLogUtils.mySystemOutPrintln("PPT 可见！");
						framelayout.setVisibility(View.VISIBLE);

						List<FocusImageEntity> imglist = intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");
						FocusImageAdapter adapter = new FocusImageAdapter(imglist, VideoActivity.this, R.layout.item_focus_image);
						viewFlow_focus_image.setAdapter(adapter);
						CircleFlowIndicator indic = headViewOfListView.findViewById(R.id.viewflowindic_activity_video);
						// The side buffer equals the number of received images; for example, four
						// images give a buffer of 4.
						viewFlow_focus_image.setmSideBuffer(imglist.size()); // 实际图片张数
						viewFlow_focus_image.setFlowIndicator(indic);
						viewFlow_focus_image.setTimeSpan(5000);
						viewFlow_focus_image.setSelection(0);
						viewFlow_focus_image.startAutoFlowTimer(); // 启动自动播放

						viewFlow_focus_image.setVisibility(View.VISIBLE);
					} else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid).equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取焦点图数据失败！");
						MyLogUtils.mySystemOutPrintln("PPT 不可见！");
						// A failed focus load hides the whole carousel frame, indicator included.
						framelayout.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
					// Also ends the refresh here, so a bad broadcast (for example, a missing list
					// extra) does not leave the spinner running.
					myPtrRecyclerview.onRefreshComplete();
				}

				
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid);// 下拉刷新收到新的列表数据
																														// 根据加入的这个频道的id来判断过滤出自己需要的广播
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);// 获取列表数据失败
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid);// 下拉刷新收到新的焦点图数据
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);// 获取焦点图数据失败
		// Paired with the unregister call in onDestroy.
		TApplication.registerLocalReceiver(news_data_receiver, intentFilter);
	}

	private void addListener() {
		addListViewListener();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		TApplication.unregisterLocalReceiver(news_data_receiver);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	
	private void setupViews() {
		tv_title_bar_toptitle = findViewById(R.id.tv_title_bar_toptitle);
		img_btn_left_back = findViewById(R.id.img_btn_left_back);
		myPtrRecyclerview = findViewById(R.id.ptrVideorecyclerview);
		data_list = new ArrayList<NewsEntity>();
		
		mRecyclerView = myPtrRecyclerview.getRefreshableView();
		// Two columns per row.
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// RecyclerView 默认设置
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
	}
	
	private void initPtrRecyclerview() {
		adapter = new TwoGridRecyclerAdapter(VideoActivity.this, myPtrRecyclerview,R.layout.item_video_news_grid);
		adapter.setmDatas(data_list);

		// The header is inflated without a parent, because the adapter attaches it as its header
		// view.
		headViewOfListView = inflater.inflate(R.layout.activity_video_head, null);
		viewFlow_focus_image = headViewOfListView.findViewById(R.id.imgviewflow_activity_video_head);
		framelayout = headViewOfListView.findViewById(R.id.framelayout_activity_video_head);
		rl_news_list_header_search_bar = headViewOfListView.findViewById(R.id.rl_news_list_header_search_bar);
		// 注意 在 OnCreate 函数中 不能通过 getMeasuredHeight()得到 控件的高度 所以先手动 measure 头部控件
		rl_news_list_header_search_bar.measure(0, 0);
		measuerHeight_news_list_header_search_bar = rl_news_list_header_search_bar.getMeasuredHeight();
		// Hidden from the start; a pull from the top shows it again.
		rl_news_list_header_search_bar.setVisibility(View.GONE);

		// The header is set before the adapter is attached to the recycler view.
		adapter.setHeaderView(headViewOfListView);
		myPtrRecyclerview.getRefreshableView().setAdapter(adapter);
	}
	
	private void addListViewListener() {

		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>() {

			@Override
			public void onItemClick(int position, NewsEntity data) {
				try {
					ActivityUtil.startActivityFromClickNewsEntity(VideoActivity.this, "视频", data);		
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

		});
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Flying is true only while a fling settles; both idle and finger dragging clear
				// it.
				if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
					if (adapter != null) {
						adapter.setFlying(true);
					}
				} else {
					if (adapter != null) {
						adapter.setFlying(false);
					}
				}
			}
		});
		myPtrRecyclerview.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<RecyclerView>() {
			
			@Override
			public void onPullEvent(PullToRefreshBase<RecyclerView> refreshView, PullToRefreshBase.State state,
					PullToRefreshBase.Mode direction) {

				// The flag makes the bar show only once per hide; it is hidden again when
				// pull-down data arrives with the hide extra set.
				if (PullToRefreshBase.Mode.PULL_FROM_START == direction && is_search_bar_hide) {
					rl_news_list_header_search_bar.setVisibility(View.VISIBLE);

					is_search_bar_hide = false;
				}
			
			}
		});
		myPtrRecyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

			// 下拉刷新
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				Date now = new Date();
				String label = sdf.format(now);
				long nowTime_long = now.getTime();
				// 如果在两次下拉刷新的时间间隔小于2秒 就 不在刷新
				if (nowTime_long - last_pulldown_refresh < 2 * 1000) {
					// 500 毫秒之后执行 取消刷新的那个时间
					myPtrRecyclerview.postDelayed(new Runnable() {
						@Override
						public void run() {
							myPtrRecyclerview.onRefreshComplete();
						}
					}, 500);
				} else {// 距离上一次刷新已经超过2秒
					// Only accepted pulls update the timestamp, so rapid repeated pulls are
					// measured from the last one that actually fetched.
					last_pulldown_refresh = nowTime_long;
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
					// Resets the page index to 1 and asks for the search bar to be hidden once
					// data arrives.
					initialData();
				}
			}

			// 上拉加载
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				Date now = new Date();
				String label = sdf.format(now);
				long nowTime_long = now.getTime();
				// 如果在两次上拉加载的时间间隔小于2秒 就 不在加载
				if (nowTime_long - last_pullup_refresh < 2 * 1000) {
					myPtrRecyclerview.postDelayed(new Runnable() {
						@Override
						public void run() {
							myPtrRecyclerview.onRefreshComplete();
						}
					}, 500);
				} else {
					last_pullup_refresh = nowTime_long;
					refreshView.getLoadingLayoutProxy().setPullLabel(label);
					// Incremented before the fetch; the failure broadcast handler decrements it if
					// the load fails.
					channelInfo.addPageIndexByOne(); // 当前页数加1

					Boolean needHideSearchBarAfterRefresh = false;
					Boolean isPullDownRefresh = false;
					// Argument order is needHideSearchBarAfterRefresh, then isPullDownRefresh,
					// matching how doInBackground reads params.
					new FinishRefresh().execute(needHideSearchBarAfterRefresh, isPullDownRefresh);
				}

			}
		});
	}

	/**
	 * 初始化时获取一次列表数据
	 */
	private void initialData() {
		// 初始化为第一页
		channelInfo.setPageIndex(1);
		Boolean needHideSearchBarAfterRefresh = true;
		Boolean isPullDownRefresh = true;
		// Used both for the first load in onCreate and for accepted pull-downs; the pull-down flag
		// makes the receiver clear the list.
		new FinishRefresh().execute(needHideSearchBarAfterRefresh, isPullDownRefresh);
	}

	
	 public void showMsg(String msg) {
	        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	    }
	
	
	// 获取数据异步类
	private class FinishRefresh extends AsyncTask<Boolean, Void, Void> {
		/**
		 * Set on the worker thread and read in onPostExecute on the UI thread.
		 */
		private boolean exceptionWhenDoInBackground = false;

		@Override
		protected Void doInBackground(Boolean... params) {
			Boolean needHideSearchBarAfterRefresh = params[0];
			Boolean isPullDownRefresh = params[1];
			try {
				DataBiz dataBiz = new DataBiz(VideoActivity.this);
				// DataBiz takes isPullDownRefresh before needHideSearchBarAfterRefresh, the
				// reverse of the params order.
				dataBiz.getItemFragmentDataFromServer(null, channelInfo,isPullDownRefresh, needHideSearchBarAfterRefresh);
			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
				exceptionWhenDoInBackground = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The spinner is stopped here only when the request call itself threw; otherwise the
			// receiver stops it.
			if (exceptionWhenDoInBackground) {
				myPtrRecyclerview.onRefreshComplete();
			}
		}
	}

	
	protected boolean is_search_bar_hide = false; // 头部 搜索框 是否被隐藏了

	/**
	 * 隐藏 头部的 搜索框
	 */
	public void hideHeaderSearchBar() {
		rl_news_list_header_search_bar.setVisibility(View.GONE);
		// Read by the pull event listener to decide whether to show the bar again.
		is_search_bar_hide = true;
	}

	}
