/*
 * Shows one special-topic channel as a pull-to-refresh list with a header of rotating focus
 * images, inside a view pager hosted by IndexActivityOld. The layout is inflated once in onCreate,
 * wired in onCreateView and onActivityCreated, and guarded by fisrtTime_load_done so that a
 * recreated view reuses it without rebuilding. Data arrives through local broadcasts whose action
 * names end in this channel's classid. The receiver is created in onActivityCreated, registered in
 * onResume and unregistered in onPause, so the first setup must finish before it can be
 * registered. Refreshes are triggered by pulls, by becoming visible after two minutes, or by the
 * initial load.
 */
package com.jallefen.news.app.special;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.kanak.emptylayout.EmptyLayout;
import com.jallefen.news.app.IndexActivityOld;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseItemFragment;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.entity.NewsEntityPair;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.help.FocusImageAdapter;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.help.SyncTime;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class ItemFragmentSpecialGrid extends BaseItemFragment {

	/**
	 * Measured in addHeadView so that its height can be added to the focus-image area.
	 */
	private RelativeLayout rl_news_list_header_circleindicator;// 图片座标背景

	// 以下关于list的数据
	FragmentSpecialGridAdapter adapter;
	/**
	 * Handed to the adapter in listViewSetAdapter, so clearing it in the receiver empties the data
	 * the adapter was given.
	 */
	List<NewsEntityPair> pair_list = new ArrayList<NewsEntityPair>();

	/**
	 * 第一次被创建时的回调方法，初始化各种变量
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Every step runs inside one try block, so a failure is only logged and leaves later
		// fields such as channelInfo unset.
		try {
			super.onCreate(savedInstanceState);
			// Starting false makes the following onCreateView and onActivityCreated do their
			// one-time setup.
			fisrtTime_load_done = false;

			last_data_refresh = new SyncTime();
			// A zero timestamp makes the first visibility check see a very large timespan, so it
			// refreshes as soon as the initial load has finished.
			last_data_refresh.setTime_long(0L);
			last_time_initialData = 0L;
			last_pullup_refresh = 0L;

			// The view is inflated here, not in onCreateView, so the same contextView can be
			// returned each time the pager recreates the fragment's view.
			LayoutInflater inflater = getActivity().getLayoutInflater();
			ViewGroup container = (ViewGroup) getActivity().findViewById(
					R.id.view_pager);
			contextView = inflater.inflate(
					R.layout.fragment_special_item, container, false);

			Bundle mBundle = getArguments();
			// A missing position becomes -1 and a missing trscid becomes 0.
			channelInfo.showPosition = mBundle.getInt("position",
					-1);
			channelInfo.classname = mBundle
					.getString("classname");
			channelInfo.classid = mBundle.getInt("classid");
			channelInfo.bid = mBundle.getInt("trscid", 0);

		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	/**
	 * Fragment被销毁时调用的方法
	 */
	@Override
	public void onDestroy() {
		fisrtTime_load_done = true;
		super.onDestroy();
	}

	/**
	 * 创建Fragment的View时回调的方法，初始化UI控件
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			MyLogUtils.i("views", channelInfo.classname + " onCreateView!!");
			// Runs only before the first load. Later calls return the already built contextView,
			// which keeps its adapter and header.
			if (!fisrtTime_load_done) {
				asyncImageLoader = ((IndexActivityOld) getActivity())
						.getAsyncImageLoader();
				asyncImageLoader2 = ((IndexActivityOld) getActivity())
						.getAsyncImageLoader2();
				// initListView must run first because the empty layout, the header and the adapter
				// all use mylistview.
				initListView(contextView);
				mEmptyLayout = new EmptyLayout(getActivity(),
						mylistview.getRefreshableView());
				mEmptyLayout.setErrorMessage(getResources().getString(
						R.string.message_about_network_error));
				mEmptyLayout.setEmptyMessage(getResources().getString(
						R.string.message_about_list_empty));
				mEmptyLayout.setLoadingMessage(getResources().getString(
						R.string.message_about_list_loading));
				// The header is added before setting the adapter, matching the older ListView rule
				// that headers come before setAdapter.
				addHeadView(inflater);
				listViewSetAdapter();
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return contextView;
	}

	/**
	 * Activity创建完成后回调的方法，首次加载时引用监听器和广播接收器并加载数据
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			MyLogUtils.i("views", channelInfo.classname
					+ " onActivityCreated!!");
			// Listeners and the receiver object are created only once. Setting the flag at the end
			// marks the first load as done, which lets setUserVisibleHint refresh later.
			if (!fisrtTime_load_done) {
				addListener();
				initReceiver();
				mylistview.getRefreshableView().setSelection(0);
				MyLogUtils.i("broadcast receiver", this + " "
						+ channelInfo.classname
						+ " onActivityCreated initialData ");
				refreshMyListView(true);
				fisrtTime_load_done = true;
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MyLogUtils.i("views", channelInfo.classname + " onResume!!");

		// The actions carry the classid, so each channel's fragment only receives its own list and
		// focus-image results.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_RECEIVESD_"
				+ channelInfo.classid);
		intentFilter.addAction("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_GET_FAILED_"
				+ channelInfo.classid);
		intentFilter.addAction("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_RECEIVESD_"
				+ channelInfo.classid);
		intentFilter
				.addAction("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_GET_FAILED_"
						+ channelInfo.classid);
		// news_data_receiver is created in initReceiver during onActivityCreated, which runs
		// before onResume.
		TApplication.registerLocalReceiver(news_data_receiver, intentFilter);
	}

	@Override
	public void onPause() {
		super.onPause();
		MyLogUtils.i("views", channelInfo.classname + " onPause!!");
		// Broadcasts that arrive while paused are not received, so a refresh finishing in the
		// background will not update this list.
		TApplication.unregisterLocalReceiver(news_data_receiver);
	}

	/**
	 * 为listView设置适配器
	 */
	private void listViewSetAdapter() {
		// Both image loaders come from the host activity in onCreateView and must be set before
		// this runs.
		adapter = new FragmentSpecialGridAdapter(channelInfo.classname,
				pair_list, getActivity(), R.layout.item_special_news_grid,
				mylistview, asyncImageLoader, asyncImageLoader2);
		mylistview.getRefreshableView().setAdapter(adapter);
	}

	/**
	 * 初始化ListView
	 */
	private void initListView(View parentView) {
		mylistview = (PullToRefreshListView) parentView
				.findViewById(R.id.prlv_newslistview);
		// Creates a new list, so the adapter must be built after this call to share the same
		// instance.
		pair_list = new ArrayList<NewsEntityPair>();
	}

	/**
	 * 为ListView 添加HeadView
	 */
	private void addHeadView(LayoutInflater inflater) {
		headViewOfListView = inflater.inflate(
				R.layout.fragment_special_item_head, null);
		rl_news_list_header_circleindicator = (RelativeLayout) headViewOfListView
				.findViewById(R.id.rl_special_header_circleindicator);
		// An unspecified measure lets getMeasuredHeight return the indicator's natural height
		// before any layout pass.
		rl_news_list_header_circleindicator
				.measure(View.MeasureSpec.UNSPECIFIED,
						View.MeasureSpec.UNSPECIFIED);
		focusImagesViewFlow = (ViewFlow) headViewOfListView
				.findViewById(R.id.imgviewflow_fragment_special_item_head);
		framelayout = (FrameLayout) headViewOfListView
				.findViewById(R.id.framelayout_special_item_head);
		ActivityUtil.Dimension dimension = ActivityUtil.getAreaOne(getActivity());
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) framelayout
				.getLayoutParams();
		// 焦点图区域高度 = 屏幕宽度 * 高宽比 + 指示器高度
		linearParams.height = (int) (dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH)
				+ rl_news_list_header_circleindicator.getMeasuredHeight();
		MyLogUtils.i("views", "linearParams.height: " + linearParams.height
				+ " linearParams.width: " + linearParams.width
				+ "  dimension.mWidth: " + dimension.mWidth);
		framelayout.setLayoutParams(linearParams);

		FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) focusImagesViewFlow
				.getLayoutParams();
		// The ViewFlow is given the same height as its FrameLayout, so the images fill the whole
		// area, including the part behind the indicator.
		frameLayoutParams.height = (int) (dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH)
				+ rl_news_list_header_circleindicator.getMeasuredHeight();
		focusImagesViewFlow.setLayoutParams(frameLayoutParams);

		// The header scrolls with the list instead of staying fixed above it.
		mylistview.getRefreshableView().addHeaderView(headViewOfListView);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		MyLogUtils.i("views", channelInfo.classname
				+ " setUserVisibleHint , it's isVisibleToUser is "
				+ isVisibleToUser);
		try {
			// The pager calls this whenever pages switch, and it may run before onCreate. Any
			// failure is caught below.
			if (isVisibleToUser) {
				isFragmentVisible = true;
				if (fisrtTime_load_done) {
					long nowTime = new Date().getTime();
					long timespan = nowTime - last_data_refresh.getTime_long();
					MyLogUtils.mySystemOutPrintln(this
							+ "setUserVisibleHint: timespan: " + timespan);
					// Refreshes at most once every 120000 ms (two minutes). Example: shown at
					// 200000 after a refresh at 50000 gives 150000, so it reloads and records
					// 200000.
					if (timespan >= 120000L) {
						last_data_refresh.setTime_long(nowTime);
						// Updating the timestamp first prevents a quick hide and show from
						// starting a second request.
						initialData(false);
					}
				}

			} else {
				isFragmentVisible = false;
			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void initReceiver() {
		news_data_receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String actionString = intent.getAction();
					// Each action string is rebuilt with the current classid and compared with the
					// incoming action to pick a branch.
					if (("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_RECEIVESD_" + channelInfo.classid)
							.equals(actionString)) {
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功！");
						// A missing flag is treated as a pull-down, so the list is replaced rather
						// than extended.
						boolean is_pull_down_refresh = intent
								.getBooleanExtra(
										"com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH",
										true);
						intent.getBooleanExtra(
								"com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH",
								false);

						ArrayList<NewsEntityPair> temp_pair_list = intent
								.getParcelableArrayListExtra("com.jallefen.news.app.KEY_SpecialData_LISTDATA");
						// For a pull-down the old items are dropped before the new page is added.
						// For a pull-up the page is appended to the existing items.
						if (is_pull_down_refresh) {
							pair_list.clear();
						}
						adapter.addAndUpdatenews_item_list(temp_pair_list);

						// Scrolls back to the top only when the list was replaced.
						if (is_pull_down_refresh) {
							mylistview.getRefreshableView()
									.setSelection(0);
						}
						mylistview.onRefreshComplete();
					} else if (("com.jallefen.news.app.ACTION_SpecialData_LISTDATA_GET_FAILED_" + channelInfo.classid)
							.equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取数据失败！");
						boolean is_pull_down_refresh = intent
								.getBooleanExtra(
										"com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH",
										true);
						intent.getBooleanExtra(
								"com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH",
								false);

						String failed_reason = intent
								.getStringExtra("com.jallefen.news.app.KEY_SpecialData_LISTDATA_GET_FAILED_REASON");

						ToastUtil.showImageAndStringToast(getActivity()
								.getLayoutInflater(), getActivity(),
								R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);

						// A failed pull-up undoes the page increment made in onPullUpToRefresh, so
						// the next pull-up asks for the same page again.
						if (!is_pull_down_refresh) {
							channelInfo.subPageIndexByOne();
						}
						// Closes the pull header or footer in both cases, so the spinner does not
						// stay visible.
						mylistview.onRefreshComplete();

					} else if (("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_RECEIVESD_" + channelInfo.classid)
							.equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取焦点图数据成功！");
						// 这里更新UI
						MyLogUtils.mySystemOutPrintln("PPT 可见！");
						framelayout.setVisibility(View.VISIBLE);
						List<FocusImageEntity> imglist = intent
								.getParcelableArrayListExtra("com.jallefen.news.app.KEY_SpecialData_FOCUSDATA");
						// This local adapter shadows the list adapter field and only feeds the
						// focus-image ViewFlow.
						FocusImageAdapter adapter = new FocusImageAdapter(
								imglist, getActivity(), R.layout.item_focus_image);
						focusImagesViewFlow.setAdapter(adapter);

						CircleFlowIndicator indic = (CircleFlowIndicator) headViewOfListView
								.findViewById(R.id.viewflowindic_special_item);
						// The side buffer is set to the number of images received.
						focusImagesViewFlow.setmSideBuffer(imglist.size()); // 实际图片数量
						focusImagesViewFlow.setFlowIndicator(indic);
						// The focus images advance automatically every 5000 ms once the timer
						// starts.
						focusImagesViewFlow.setTimeSpan(5000L);
						focusImagesViewFlow.setSelection(0); // 设置初始位置
						focusImagesViewFlow.startAutoFlowTimer(); // 启动自动播放
						focusImagesViewFlow.setVisibility(View.VISIBLE);

					} else if (("com.jallefen.news.app.ACTION_SpecialData_FOCUSDATA_GET_FAILED_" + channelInfo.classid)
							.equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "获取焦点图数据失败！");
						MyLogUtils.mySystemOutPrintln("PPT 不可见！");
						// 这里更新UI
						framelayout.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
					// Ends any pending refresh even when handling fails, so the list does not stay
					// in its refreshing state.
					mylistview.onRefreshComplete();
				}
			}
		};
	}

	/**
	 * 为Fragment的ListView引用监听器
	 */
	private void addListener() {
		// Only list listeners are attached here.
		addListViewListener();
	}

	/**
	 * 为ListView引用监听器
	 */
	private void addListViewListener() {

		mylistview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(
							AdapterView<?> parent, View view,
							int position, long id) {

						// A tap only closes any refresh in progress. Items have no navigation
						// here.
						mylistview.onRefreshComplete();
					}
				});
		mylistview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(final AbsListView view,
					final int scrollState) {
				// The adapter is told when the list is flinging, so it can react to fast
				// scrolling, and is told again when the fling stops.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
					if (adapter != null) {
						adapter.setFlying(true);
					}
				} else {
					if (adapter != null) {
						adapter.setFlying(false);
					}
				}
			}

			@Override
			public void onScroll(final AbsListView view,
					final int firstVisibleItem, final int visibleItemCount,
					final int totalItemCount) {
			}
		});

		mylistview
				.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {

					@Override
					public void onPullEvent(
							PullToRefreshBase<ListView> refreshView,
							PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
						// Pulling from the top restores zero margins when the search bar has been
						// hidden, so the list lines up with the top again.
						if (direction == PullToRefreshBase.Mode.PULL_FROM_START) {
							if (is_search_bar_hide) {
								LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mylistview
										.getLayoutParams();
								lp.setMargins(0, 0, 0, 0);
								mylistview.setLayoutParams(lp);
								is_search_bar_hide = false;
							}
						}
					}
				});

		mylistview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase refreshView) {
						try {
							Date now = new Date();
							String label = sdf.format(now);
							long nowTime_long = now.getTime();

							// 两次下拉刷新间隔过短时直接结束刷新
							if (nowTime_long - last_time_initialData < 2000L) {
								mylistview.postDelayed(new Runnable() {
									@Override
									public void run() {
										mylistview.onRefreshComplete();
									}
								}, 500);

							} else {
								last_time_initialData = nowTime_long;
								// Also resets the two-minute visibility timer, so switching back
								// soon after this pull does not reload again.
								last_data_refresh.setTime_long(nowTime_long);
								refreshView.getLoadingLayoutProxy()
										.setLastUpdatedLabel(label);

								refreshMyListView(true);
							}

						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
						}
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase refreshView) {

						try {
							Date now = new Date();
							String label = sdf.format(now);
							long nowTime_long = now.getTime();
							// Uses its own timestamp, so pull-ups are throttled separately from
							// pull-downs.
							if (nowTime_long - last_pullup_refresh < 2000L) {
								mylistview.postDelayed(new Runnable() {
									@Override
									public void run() {
										mylistview.onRefreshComplete();
									}
								}, 500);

							} else {
								last_pullup_refresh = nowTime_long;
								refreshView.getLoadingLayoutProxy()
										.setPullLabel(label);
								// The page index is advanced before the request. The failure
								// branch of the receiver undoes this if loading fails.
								channelInfo.addPageIndexByOne();
								// The two false arguments are passed to AsyncTaskRefreshListview,
								// and its results come back through the list broadcasts handled by
								// the receiver.
								new AsyncTaskRefreshListview().execute(false,
										false);
							}
						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
						}
					}
				});
	}

}
