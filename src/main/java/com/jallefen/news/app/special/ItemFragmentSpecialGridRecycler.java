/*
 * Shows one special-topic channel as a two-column news grid, with a header holding an auto-playing
 * focus-image carousel and pull-down refresh plus pull-up paging. onCreate inflates contextView
 * and reads the channel arguments. On the first pass, onCreateView builds the grid, header and
 * adapter, and onActivityCreated attaches listeners, creates the receiver and starts the first
 * load. List and focus-image results arrive as local broadcasts whose action names end in the
 * channel's classid. The receiver is registered only between onResume and onPause.
 * fisrtTime_load_done is false from onCreate until the first onActivityCreated finishes, so later
 * view recreations reuse the already configured contextView.
 */
package com.jallefen.news.app.special;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.BaseRecyclerAdapter;
import com.jallefen.news.app.adapter.TwoGridFragmentSpecialRecyclerAdapter;
import com.jallefen.news.app.adapter.ZouJiRecyclerViewScrollDetector;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.view.PullToRefreshRecyclerView;
import com.welrevia.com.news.help.FocusImageAdapter;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.help.SyncTime;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

/**
 * 专题样式2布局 ListView页
 */
public class ItemFragmentSpecialGridRecycler extends BaseItemFragmentRecyclerView 
{
	/**
	 * Pull-to-refresh wrapper around the grid; its refreshable view is the same RecyclerView
	 * stored in mRecyclerView, and both are set in initRecyclerView.
	 */
	private PullToRefreshRecyclerView myPtrRecyclerview;

	private RecyclerView mRecyclerView;

	private int lastVisibleItemPosition;

	TwoGridFragmentSpecialRecyclerAdapter adapter;
	/**
	 * When true, scrolling up past the first item hides the floating button as well as the tab
	 * bar; other code can change it through the getter and setter below.
	 */
	private boolean needHideFABWhenScroll = true;

	private RelativeLayout rl_news_list_header_circleindicator;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			// Cleared here so the first onCreateView and onActivityCreated after creation run the
			// full one-time setup.
			fisrtTime_load_done = false;
			// Zero timestamps make the first pull-down and first pull-up pass the 2000 ms
			// throttle. They also make the first visibility check after loading see a timespan
			// over five minutes.
			last_data_refresh = new SyncTime();
            last_data_refresh.setTime_long(0);
            last_time_initialData = 0;
			last_pullup_refresh = 0;
			
			LayoutInflater inflater = getActivity().getLayoutInflater();

			/**
			 * 当设置为false的时候，表示的是不添加View到ViewGroup中，此时的view没有布局参数；
			 */
			ViewGroup root = getActivity().findViewById(R.id.view_pager);

			// Inflated once per fragment instance. Passing the view pager as root with attach
			// false only supplies layout params, and onCreateView returns this same view every
			// time.
			contextView = inflater.inflate(R.layout.fragment_special_item2, root,false);

			//获取该Fragment的参数
			Bundle mBundle = getArguments();
			// A missing position falls back to -1 and a missing trscid to 0; any exception thrown
			// here is only logged by the catch below.
			channelInfo.showPosition = mBundle.getInt("position", -1);
			channelInfo.classname = mBundle.getString("classname");
			channelInfo.classid = mBundle.getInt("classid");
			channelInfo.bid = mBundle.getInt("trscid", 0);
		}
		catch (Exception e) 
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	public void onDestroy() 
	{
		//恢复fisrtTime_load_done
		fisrtTime_load_done = true;
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try
		{
			// Setup order matters here: the adapter is built after the RecyclerView exists, and
			// the header is built inside recyclerViewSetAdapter.
			MyLogUtils.i("views", channelInfo.classname + " onCreateView!!");

			//非第一次打开，就不再进行初始化View对象和刷新列表视图了
			if (!fisrtTime_load_done)
			{
				// 实例化组件控件
				setupViews(contextView);
				// 初始化RecyclerView
				initRecyclerView(contextView);
				// 初始化Adapter和头部
				recyclerViewSetAdapter(inflater);

			}
		} catch (Exception e) 
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

		// On later calls fisrtTime_load_done is true, so the already populated contextView is
		// returned without rebuilding anything.
		return contextView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		try
		{
			super.onActivityCreated(savedInstanceState);
			MyLogUtils.i("views", channelInfo.classname + " onActivityCreated!!");

			//非第一次打开，就不再后台线程中获取数据，初始化ListView了
			if (!fisrtTime_load_done)
			{
				// 初始化设置监听器
				addListener();
				// Listeners need the adapter built in onCreateView. The receiver must exist before
				// onResume registers news_data_receiver.
				initReceiver();
				// 重新定位myPtrRecyclerview的初始显示位置是第0个Item
				myPtrRecyclerview.getRefreshableView().scrollToPosition(0);

				MyLogUtils.i("broadcast receiver", this + " " + channelInfo.classname + " onActivityCreated " +"initialData ");
				// The first load is requested as a pull-down, so its results replace the adapter's
				// empty list.
				refreshMyListView(true);

				//设置fisrtTime_load_done
				fisrtTime_load_done = true;
			}
		} catch (Exception e) 
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		MyLogUtils.i("views", channelInfo.classname + " onResume!!");
		IntentFilter intentFilter = new IntentFilter();
		// Suffixing each action with classid keeps every channel fragment to its own broadcasts.
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid);
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid);
		intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
		TApplication.registerLocalReceiver(news_data_receiver, intentFilter);

		// Reloads on resume only if the grid is still empty and this page is the visible one. This
		// covers a first load whose broadcast arrived while the receiver was unregistered.
		if (adapter.getmDatasSize() <= 0 && isFragmentVisible) 
		{
			refreshMyListView(true);
			MyLogUtils.i("broadcast receiver", this + " " + channelInfo.classname + " onResume " +"initialData ");
		}
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		MyLogUtils.i("views", channelInfo.classname + " onPause!!");
		// Broadcasts sent while paused are not delivered to this fragment.
		TApplication.unregisterLocalReceiver(news_data_receiver);
	}

	/**
	 * 实例化界面控件
	 */
	private void setupViews(View v) 
	{
		img_fragbg_loading = v.findViewById(R.id.img_fragbg_loading);
	}

	//初始化RecyclerView
	private void initRecyclerView(View v) 
	{
		myPtrRecyclerview = v.findViewById(R.id.ptrSpecialRecyclerview);
		mRecyclerView = myPtrRecyclerview.getRefreshableView();
		//使用两列网格布局管理器
		final GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),2);
		mRecyclerView.setLayoutManager(mLayoutManager);

		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	//初始化Adapter和头部视图
	private void recyclerViewSetAdapter(LayoutInflater inflater) 
	{
		adapter = new TwoGridFragmentSpecialRecyclerAdapter(getActivity(),ItemFragmentSpecialGridRecycler.this,myPtrRecyclerview,R.layout.item_special_news_grid2);
		// Starting with an empty list lets getmDatasSize() in onResume return 0 before any data
		// arrives.
		adapter.setmDatas(new ArrayList<NewsEntity>());
		initHeadView(inflater);
		// initHeadView must run first, because it assigns headViewOfListView.
		adapter.setHeaderView(headViewOfListView);
		myPtrRecyclerview.getRefreshableView().setAdapter(adapter);
	}

	// 初始化listview头部
	private void initHeadView(LayoutInflater inflater) 
	{
		headViewOfListView = inflater.inflate(R.layout.fragment_special_item_head, null);
		rl_news_list_header_circleindicator = headViewOfListView.findViewById(R.id.rl_special_header_circleindicator);
		rl_news_list_header_circleindicator.measure(0, 0);
		// "分类ListView头部焦点图viewflow"
		focusImagesViewFlow = headViewOfListView .findViewById(R.id.imgviewflow_fragment_special_item_head);
		framelayout_focus_imgs = headViewOfListView .findViewById(R.id.framelayout_special_item_head);

		ActivityUtil.Dimension dimension = ActivityUtil.getAreaOne(getActivity());
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) framelayout_focus_imgs .getLayoutParams();
		// Height is the width from getAreaOne times the configured ratio; for example, a width of
		// 1080 with a ratio of 0.5 gives 540, and the int cast drops any fraction.
		linearParams.height = (int) (dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
		MyLogUtils.i("views", "linearParams.height: " + linearParams.height+ " linearParams.width: "+ linearParams.width	+ "  dimension.mWidth: "+dimension.mWidth);
		
		framelayout_focus_imgs.setLayoutParams(linearParams);
		android.widget.FrameLayout.LayoutParams frameLayoutParams = (android.widget.FrameLayout.LayoutParams) focusImagesViewFlow .getLayoutParams();
		// The ViewFlow gets the same height as its frame, so the carousel fills the header area.
		frameLayoutParams.height = (int) (dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
		focusImagesViewFlow.setLayoutParams(frameLayoutParams);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) 
	{
		super.setUserVisibleHint(isVisibleToUser);
		MyLogUtils.i("views", this + " " + channelInfo.classname + " setUserVisibleHint , it's isVisibleToUser is "+ isVisibleToUser);
		try
		{
			if (isVisibleToUser) 
			{
				//Fragment变为“可见”时，显示tabLayout
				((IndexActivity) getActivity()).showTabLayout();
				((IndexActivity) getActivity()).appearFAB();

				isFragmentVisible = true;
				// The loading animation runs only while this page is visible and is stopped in the
				// else branch.
				img_fragbg_loadingStartAnim();

				//第一次setUserVisibleHint()在fisrtTime_load_done为false时，无须执行方法。
				if (fisrtTime_load_done) 
				{
					long nowTime = new Date().getTime();
					// 毫秒
					long timespan = nowTime - last_data_refresh.getTime_long();
					MyLogUtils.mySystemOutPrintln(this + "setUserVisibleHint: " + "timespan: " + timespan);

					// 300000 ms is five minutes. If the last refresh was at 0 ms and the page
					// shows again at 360000 ms, the timespan of 360000 triggers a reload.
					// last_data_refresh is only set here and in pull-down, so the first return
					// after the initial load always reloads.
					if (timespan >= 300000) 
					{
						// 更新最后数据刷新时间
						last_data_refresh.setTime_long(nowTime);
						// The grid is emptied before the request, so it stays empty until the
						// receiver delivers new items.
						adapter.clearData();
						refreshMyListView(false);
					}
				}
			} 
			else 
			{
				isFragmentVisible = false;
				img_fragbg_loadingStopAnim();
			}
		} catch (Exception e) 
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	// 广播接收器得到数据后刷新listview,更新焦点图
	@Override
	protected void initReceiver() 
	{

		/**
		 * 创建service通讯广播接收器
		 */
		news_data_receiver = new BroadcastReceiver() 
		{
			@Override
			public void onReceive(Context context, Intent intent) 
			{
				try
				{
					String actionString = intent.getAction();
					if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid).equals(actionString)) 
					{
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功！");
						// 是否是下拉刷新，默认为true
						boolean is_pull_down_refresh = intent .getBooleanExtra( "com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
						// 是否需要隐藏和刷新SearchBar
						intent.getBooleanExtra( "com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
						// 获取消息内容
						ArrayList<NewsEntity> news_list  = intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");

						if (is_pull_down_refresh) 
						{
							// Pull-down replaces the whole list; pull-up appends the new page to
							// the existing items.
							adapter.reSetItemList(news_list);
						} 
						else 
						{
							// 上拉刷新，添加数据
							adapter.addAndUpdatenews_item_list(news_list);
						}

						if (is_pull_down_refresh) 
						{
							// Only after a replacement does the grid jump back to the first item;
							// appended pages keep the current scroll position.
							myPtrRecyclerview.getRefreshableView().scrollToPosition(0);
						}
					} 
					else if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid) .equals(actionString)) 
					{
						MyLogUtils.i("broadcast receiver", "获取数据失败！");
						// Same default as the success branch: without the extra, a failure counts
						// as a pull-down and the page index is left alone.
						boolean is_pull_down_refresh = intent .getBooleanExtra( "com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
						intent.getBooleanExtra( "com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
						String failed_reason = intent .getStringExtra("com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON");

						// 显示toast
						ToastUtil.showImageAndStringToast(getActivity()	.getLayoutInflater(), getActivity(),R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);

						// 上拉加载失败时回退页序号
						if (!is_pull_down_refresh) 
						{
							// Undoes the increment done before a pull-up request, so a retry asks
							// for the same page; for example, page 2 becomes 3 for the request and
							// returns to 2 on failure.
							channelInfo.subPageIndexByOne();
						}
						// Closes the pull indicator that the failed request left open.
						myPtrRecyclerview.onRefreshComplete();
					}
					// 获取焦点图片数据成功！
					else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid) .equals(actionString)) 
					{
						MyLogUtils.i("broadcast receiver","获取焦点图数据成功！");
						MyLogUtils.mySystemOutPrintln("PPT 可见！");
						framelayout_focus_imgs.setVisibility(View.VISIBLE);
						List<FocusImageEntity> imglist = intent .getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");
						// This local adapter feeds only the carousel and shadows the grid adapter
						// field inside this branch.
						FocusImageAdapter adapter = new FocusImageAdapter(imglist, getActivity(),R.layout.item_focus_image2);
						// 调用ViewFlow设置adapter(不用ListView的那个adapter)
						focusImagesViewFlow.setAdapter(adapter);
						
						CircleFlowIndicator indic = headViewOfListView .findViewById(R.id.viewflowindic_special_item);
						
						// The side buffer is set to the number of focus images received.
						focusImagesViewFlow.setmSideBuffer(imglist.size()); // 标记集合数量
						focusImagesViewFlow.setFlowIndicator(indic); // 设置flowindic
						// Slides change every 5000 ms once the timer starts below.
						focusImagesViewFlow.setTimeSpan(5000); // 设置自动播放时间隔
						focusImagesViewFlow.setSelection(0); // 设置初始位置
						focusImagesViewFlow.startAutoFlowTimer(); // 启动自动播放(当调用startAutoFlowTimer(),viewflow会自动切换图片.)
						
						// FocusImagesViewFlow设置为可见
						focusImagesViewFlow.setVisibility(View.VISIBLE);
					}

					// 获取焦点图片数据失败！
					else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid) .equals(actionString)) 
					{
						MyLogUtils.i("broadcast receiver","获取焦点图数据失败！");
						MyLogUtils.mySystemOutPrintln("PPT 不可见！");
						// The whole focus frame is hidden, so a failed focus request leaves the
						// header without a carousel area.
						framelayout_focus_imgs.setVisibility(View.GONE);
					}
				}
				catch (Exception e) 
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
					// Any exception while handling a broadcast still closes the refresh indicator,
					// so the pull UI does not stay in its loading state.
					myPtrRecyclerview.onRefreshComplete();
				}
			}
		};
	}

	// 加载监听器
	private void addListener() 
	{
		addListViewListener();
	}

	public boolean isNeedHideFABWhenScroll() 
	{
		return needHideFABWhenScroll;
	}

	public void setNeedHideFABWhenScroll(boolean needHideFABWhenScroll) 
	{
		this.needHideFABWhenScroll = needHideFABWhenScroll;
	}

	/**
	 * 给分类ListView添加Item点击,上拉刷新，哉入更多，下拉刷新监听器
	 */
	private void addListViewListener() 
	{
		
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>() 
		{
            @Override
            public void onItemClick(int position, NewsEntity data) 
            {
                try
                {
                	// Closes any open refresh indicator before opening the clicked item.
                	myPtrRecyclerview.onRefreshComplete();
					ActivityUtil.startActivityFromClickNewsEntity(getActivity(),channelInfo.classname,data);
				} 
                catch (Exception e) 
				{
                	MyExceptionUtil.exceptionPrintStackTrack(e);
				}
            }
        });
		
		myPtrRecyclerview.getRefreshableView().addOnScrollListener(new ZouJiRecyclerViewScrollDetector() 
		{
			// Runs when the listener is created, after initRecyclerView has set a
			// GridLayoutManager, which is why the cast holds.
			private GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView .getLayoutManager();

			@Override
			public void onScrollUp() 
			{
				Activity activity = getActivity();
				if (activity instanceof IndexActivity) 
				{
					// The tab bar hides only once the first visible position is 1 or more; while
					// position 0 is showing, scrolling up leaves it in place.
					if (layoutManager.findFirstVisibleItemPosition() >= 1) 
					{
						// 向上滚动时隐藏tabLayout
						((IndexActivity) activity).hideTabLayout();
						if (needHideFABWhenScroll) 
						{
							((IndexActivity) activity).disappearFAB();
						}
					}
				}
			}

			@Override
			public void onScrollDown() 
			{
				Activity activity = getActivity();
				if (activity instanceof IndexActivity) 
				{
					layoutManager .findFirstVisibleItemPosition();
					// 向下滚动时显示tabLayout
					((IndexActivity) activity).showTabLayout();
					((IndexActivity) activity).appearFAB();
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,int newState) 
			{
				try
				{
					getActivity();
					// 惯性滑动时标记为快速滑动，其他状态取消标记
					if (newState == RecyclerView.SCROLL_STATE_SETTLING) 
					{
						if (adapter != null) 
						{
							adapter.setFlying(true);
						}
					} 
					else if (adapter != null) 
					{
						adapter.setFlying(false);
					}
				}
				catch (Exception e) 
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});

		myPtrRecyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() 
		{

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) 
			{
				try
				{
					Date now = new Date();
					String label = sdf.format(now);
					long nowTime_long = now.getTime();
					// Pull-downs within 2000 ms of the last accepted one are ignored. For example,
					// one accepted at 10000 ms blocks another at 11500 ms, and the indicator then
					// closes after 500 ms.
					if ((nowTime_long - last_time_initialData) < 2000) 
					{ // 毫秒
						myPtrRecyclerview.postDelayed(new Runnable() 
						{
							@Override
							public void run() 
							{
								myPtrRecyclerview.onRefreshComplete();
							}
						}, 500);// 500毫秒后结束刷新
					} 
					else 
					{
						// Only accepted pull-downs move both timestamps; resetting
						// last_data_refresh also restarts the five-minute window checked in
						// setUserVisibleHint.
						last_time_initialData = nowTime_long;
						last_data_refresh.setTime_long(nowTime_long);
						refreshView.getLoadingLayoutProxy()	.setLastUpdatedLabel(label);
						refreshMyListView(true);
					}

				} 
				catch (Exception e) 
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView)
			{
				try 
				{
					Date now = new Date();
					String label = sdf.format(now);
					long nowTime_long = now.getTime();
					// Pull-up is throttled by its own timestamp, so it is independent of pull-down
					// timing.
					if ((nowTime_long - last_pullup_refresh) < 2000) 
					{ // 毫秒
						myPtrRecyclerview.postDelayed(new Runnable() 
						{
							@Override
							public void run() 
							{
								myPtrRecyclerview.onRefreshComplete();
							}
						}, 500);// 500毫秒后结束刷新
					} 
					else 
					{
						last_pullup_refresh = nowTime_long;
						refreshView.getLoadingLayoutProxy().setPullLabel(label);
						//详细的刷新策略在AsyncTaskRefreshListview中
						//上拉加载更多之前页序号加一
						channelInfo.addPageIndexByOne();
						new AsyncTaskRefreshListview().execute(false,false);
					}

				} 
				catch (Exception e) 
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});
	}

}
