/*
 * Shows one news channel as a pull-to-refresh list with a header of auto-rotating focus images.
 * onCreate reads the channel from the arguments and inflates the layout once. onCreateView and
 * onActivityCreated build the list, header, adapter, listeners and receiver only while
 * fisrtTime_load_done is false, then set it, so a re-created view reuses what was built. Data is
 * requested through the inherited refreshMyListView, initialData and AsyncTaskRefreshListview, and
 * comes back as local broadcasts whose action names end in the channel's classid. The receiver is
 * registered in onResume and unregistered in onPause, so results sent while paused are not
 * handled; scrolling hides or shows the host's tab layout and floating button.
 */
package com.jallefen.news.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.kanak.emptylayout.EmptyLayout;
import com.jallefen.news.app.adapter.ItemFragmentListViewAdapter;
import com.jallefen.news.app.base.BaseItemFragment;
import com.jallefen.news.app.entity.FocusImageEntity;
import com.jallefen.news.app.entity.NewsEntity;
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

public class ItemFragment extends BaseItemFragment{

	/**
	 * Built once in listViewSetAdapter from list; the receiver feeds new rows into it with
	 * addAndUpdatenews_item_list.
	 */
	ItemFragmentListViewAdapter adapter;	//ListView的数据适配器，需要手动更新适配器数据来更新listview的item数据
	
	/**
	 * First visible row seen by the previous onScroll, compared against the next one to tell
	 * scroll direction; starts at 0.
	 */
	private int lastVisibleItemPosition;
	
	private LinearLayout ll_index_buttons;
	
	private RelativeLayout rl_news_list_header_circleindicator;
	
	/**
	 * Read from the arguments (default 0) and used as the height of the header spacer shown when
	 * there are no focus images.
	 */
	private int tablayout_height;
	
	/**
	 * initListView replaces this with a fresh list just before listViewSetAdapter hands it to the
	 * adapter, and the receiver clears this same instance on pull-down results.
	 */
	ArrayList<NewsEntity> list = new ArrayList<NewsEntity>();//listview列表list数据
	
	/**
	 * True only during touch scrolling or flinging and false once idle; onScroll toggles the tab
	 * layout only while it is true, so scroll callbacks while idle change nothing.
	 */
	private boolean isListViewOnScrollFlag=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		try{
			super.onCreate(savedInstanceState);
			MyLogUtils.i("views", this+" onCreate!!!");
			// With a zero timestamp, the two-minute check in setUserVisibleHint passes on its
			// first run unless the time is set first; the zeroed pull timestamps let the first
			// pull-down and pull-up skip the 2000 ms throttle.
			fisrtTime_load_done = false;
			last_data_refresh=new SyncTime();
			last_data_refresh.setTime_long(0);
			last_time_initialData=0;
			last_pullup_refresh=0;
			LayoutInflater inflater = getActivity().getLayoutInflater();
			ViewGroup container=getActivity().findViewById(R.id.view_pager);
			// Inflated with the view pager only as the source of layout params (attachToRoot
			// false); the same contextView is returned from every onCreateView.
			contextView = inflater.inflate(R.layout.fragment_item, container, false);//这里只调用一次
			Bundle bundle=getArguments();
			channelInfo.showPosition = bundle.getInt("position",-1);
			channelInfo.classname=bundle.getString("classname");
			// classid has no default, so a missing argument gives 0 and the broadcast action names
			// then end in 0.
			channelInfo.classid = bundle.getInt("classid");
			// bid defaults to 0; addHeadView hides the tab-height spacer only when it is non-zero.
			channelInfo.bid = bundle.getInt("trscid", 0);
			tablayout_height=bundle.getInt("tablayout_height", 0);
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@Override
	public void onDestroy(){
		fisrtTime_load_done = false;
		super.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try{
			MyLogUtils.i("views",channelInfo.classname + " onCreateView!!");
			// Everything below runs only before the first full load, since onActivityCreated sets
			// the flag afterwards.
			if(!fisrtTime_load_done){
				// Requires the host activity to be IndexActivityOld; any other host throws, the
				// catch logs it, and the view is returned unset.
				asyncImageLoader = ((IndexActivityOld)getActivity()).getAsyncImageLoader();
				asyncImageLoader2 = ((IndexActivityOld)getActivity()).getAsyncImageLoader2();
    			
    			initListView(contextView);
    			
    			mEmptyLayout = new EmptyLayout(getActivity(),mylistview.getRefreshableView());
    			// EmptyLayout procesing
    			mEmptyLayout.setErrorMessage(getResources().getString(R.string.message_about_network_error));
    			mEmptyLayout.setEmptyMessage(getResources().getString(R.string.message_about_list_empty));
    			mEmptyLayout.setLoadingMessage(getResources().getString(R.string.message_about_list_loading));
    			
    			// The header must be added before setAdapter; on older Android versions,
    			// ListView.addHeaderView throws once an adapter is set.
    			addHeadView(inflater);
    			listViewSetAdapter();
			}
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return contextView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		try{
			super.onActivityCreated(savedInstanceState);
			MyLogUtils.i("views",channelInfo.classname + " onActivityCreated!!");
			// Listeners and receiver are created here, before onResume registers
			// news_data_receiver, and the first pull-down style load is started.
			if(!fisrtTime_load_done){
				addListener();
    			initReceiver();
    			MyLogUtils.i("broadcast receiver",this + " " + channelInfo.classname + " onActivityCreated initialData ");
    			refreshMyListView(true);
    			fisrtTime_load_done = true;
			}
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MyLogUtils.i("views",channelInfo.classname + " onResume!!");
		IntentFilter intent_filter=new IntentFilter();
		// Suffixing each action with classid means a fragment reacts only to its own channel's
		// results; onReceive tests the same four strings.
		intent_filter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_"+channelInfo.classid);
		intent_filter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_"+channelInfo.classid);
		intent_filter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_"+channelInfo.classid);
		intent_filter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_"+channelInfo.classid);
		// Paired with the unregister in onPause, so the receiver is registered only while resumed.
		TApplication.registerLocalReceiver(news_data_receiver, intent_filter);
		// The flag is application-wide and cleared right away, so only the first fragment resumed
		// after the app's first use calls initialData(true).
		if(TApplication.getinstance().isFirsttime_use_me()){
			MyLogUtils.i("broadcast receiver",this + " " + channelInfo.classname + " onResume initialData ");
			initialData(true);
			TApplication.getinstance().setFirsttime_use_me(false);
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MyLogUtils.i("views",channelInfo.classname + " onPause!!");
		TApplication.unregisterLocalReceiver(news_data_receiver);
	}

	private void initListView(View parentView){
		mylistview = parentView.findViewById(R.id.prlv_newslistview);
		list = new ArrayList<NewsEntity>();
		
	}
	
	private void listViewSetAdapter(){
		adapter = new ItemFragmentListViewAdapter(list,
									getActivity(), 
									R.layout.item_news_single_img2, 
									R.layout.item_news_multi_img2,
									mylistview);
		mylistview.getRefreshableView().setAdapter(adapter);
	}
	
	
	private void addHeadView(LayoutInflater inflater){
		headViewOfListView=inflater.inflate(R.layout.fragment_item_head, null);
		rl_news_list_header_circleindicator=headViewOfListView.findViewById(R.id.rl_news_list_header_circleindicator);
		// Measuring with 0 (UNSPECIFIED) for both sizes makes getMeasuredHeight valid before
		// layout, so the indicator height can be added below.
		rl_news_list_header_circleindicator.measure(0, 0);
		focusImagesViewFlow = headViewOfListView.findViewById(R.id.imgviewflow_fragment_item_head);
		framelayout=headViewOfListView.findViewById(R.id.framelayout_fragment_item_head);
		
		ActivityUtil.Dimension dimension = ActivityUtil.getAreaOne(getActivity());
		
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)framelayout.getLayoutParams(); //取framelayout当前的布局参数
		// The product is truncated to int before the indicator height is added; e.g. a width of
		// 1080, a ratio of 0.5 and a 40 px indicator give 540 + 40 = 580.
		linearParams.height = (int)(dimension.mWidth*PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH)+rl_news_list_header_circleindicator.getMeasuredHeight();// 高度按屏幕宽度比例加上指示器高度
        MyLogUtils.i("views", "linearParams.height: "+linearParams.height+" linearParams.width: "+linearParams.width + "  dimension.mWidth: "+ dimension.mWidth);
        framelayout.setLayoutParams(linearParams); //使设置好的布局参数应用到framelayout
		
		FrameLayout.LayoutParams viewFlowParams = (FrameLayout.LayoutParams)focusImagesViewFlow.getLayoutParams(); //取焦点图viewflow当前的布局参数
		// Given the same height as the frame so the view flow fills it.
		viewFlowParams.height = (int)(dimension.mWidth*PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH)+rl_news_list_header_circleindicator.getMeasuredHeight();// 高度按屏幕宽度比例加上指示器高度
		focusImagesViewFlow.setLayoutParams(viewFlowParams); //使设置好的布局参数应用到焦点图viewflow
		
		view_height_tablayout_height_visible_when_viewflow_gone=headViewOfListView.findViewById(R.id.view_height_tablayout_height_visible_when_viewflow_gone);
		// The spacer is sized to tablayout_height; the receiver later hides it when focus images
		// load and shows it when they fail.
		if(channelInfo.bid!=0){
			view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
		}
		
		LinearLayout.LayoutParams linearParams3=(LinearLayout.LayoutParams)view_height_tablayout_height_visible_when_viewflow_gone.getLayoutParams();
		linearParams3.height=tablayout_height;
		view_height_tablayout_height_visible_when_viewflow_gone.setLayoutParams(linearParams3);
		
		// Added to the inner ListView, so list positions from then on count this header as row 0.
		mylistview.getRefreshableView().addHeaderView(headViewOfListView);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		try{
		MyLogUtils.i("views",channelInfo.classname+" setUserVisibleHint , it's isVisibleToUser is "+isVisibleToUser);
		if(isVisibleToUser){
			((IndexActivity)getActivity()).showTabLayout();
			isFragmentVisible = true;
			// Stale-data reloads happen only after the first load. E.g. last refresh at 10000 and
			// now 140000 gives 130000 ≥ 120000, so it reloads; the timestamp is stored first, so
			// switching back soon after does not reload again.
			if(fisrtTime_load_done){
				long now=new Date().getTime();
				long timespan=now-last_data_refresh.getTime_long();//判断过去某个时间与到现在跨过了多久，跨过120s或更久就重刷
				MyLogUtils.i("views",channelInfo.classname+" setUserVisibleHint , timespan "+timespan);
				if(timespan>=2*60*1000 && isFragmentVisible){ //跨过120s或更久就重刷
					last_data_refresh.setTime_long(now);
					initialData(false);
				}
			}
		}
		else{
			isFragmentVisible = false;
		}
		}catch(Exception e){
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	@Override
	protected void initReceiver() {
		news_data_receiver=new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				try{
					String actionString=intent.getAction();
					if(("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_"+channelInfo.classid).equals(actionString)){
						MyLogUtils.i("broadcast receiver", channelInfo.classname+" 获取数据成功！");
						// A missing extra counts as pull-down, which clears the list before
						// adding.
						boolean is_pull_down_refresh=intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);//区分上拉加载和下拉刷新
						intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
						ArrayList<NewsEntity> news_list=intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");
						// A pull-down replaces the rows, while a pull-up keeps them and appends
						// the next page.
						if(is_pull_down_refresh)
							list.clear();//如果是下拉刷新则需要将原来list的数据情况，以便放入下拉刷新后的新数据
						adapter.addAndUpdatenews_item_list(news_list);
						if(is_pull_down_refresh)
							mylistview.getRefreshableView().setSelection(0);//下拉刷新后聚焦到第0个
						// Ends the refresh indicator for both pull-down and pull-up.
						mylistview.onRefreshComplete();
					}
					else if(("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_"+channelInfo.classid).equals(actionString)){
						MyLogUtils.i("broadcast receiver", channelInfo.classname+" 获取数据失败！");
						boolean is_pull_down_refresh=intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);//区分上拉加载和下拉刷新
						intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
						String failed_reason=intent.getStringExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON");
						ToastUtil.showImageAndStringToast(getActivity().getLayoutInflater(), getActivity(), R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);
						// onPullUpToRefresh raised the page index before requesting; lowering it
						// on failure makes the next pull-up ask for the same page again.
						if(!(is_pull_down_refresh)){
							channelInfo.subPageIndexByOne();//加载更多失败的话把pageindex归位
						}
						mylistview.onRefreshComplete();
					}
					else if(("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_"+channelInfo.classid).equals(actionString)){
						MyLogUtils.i("broadcast receiver", channelInfo.classname+" 获取焦点图数据成功！");
						MyLogUtils.mySystemOutPrintln("PPT 可见！");
						framelayout.setVisibility(View.VISIBLE);
						List<FocusImageEntity> imglist=intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");
						// This local adapter shadows the list adapter field only inside this
						// branch.
						FocusImageAdapter adapter = new FocusImageAdapter(imglist,getActivity(),R.layout.item_focus_image);
						focusImagesViewFlow.setAdapter(adapter);
						CircleFlowIndicator indic = headViewOfListView.findViewById(R.id.viewflowindic_fragment_item_head);
						// Side buffer is set to the image count, e.g. 4 images give a buffer of 4.
						focusImagesViewFlow.setmSideBuffer(imglist.size()); // 实际的图片张数

						focusImagesViewFlow.setFlowIndicator(indic);
						focusImagesViewFlow.setTimeSpan(5000); //滚动的时间间隔
						focusImagesViewFlow.setSelection(0); //设置初始位置
						focusImagesViewFlow.startAutoFlowTimer(); //启动自动播放
						focusImagesViewFlow.setVisibility(View.VISIBLE);
						// Once images load, the header frame takes the top space, so the
						// tab-height spacer is hidden.
						view_height_tablayout_height_visible_when_viewflow_gone.setBackgroundColor(Color.TRANSPARENT);
						view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
					}
					else if(("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_"+channelInfo.classid).equals(actionString)){
						MyLogUtils.i("broadcast receiver", channelInfo.classname+" 获取焦点图数据失败！");
						MyLogUtils.mySystemOutPrintln("PPT 不可见！");
 						framelayout.setVisibility(View.GONE);
 						// Without images, the spacer keeps a gap of tablayout_height at the top of
 						// the list.
 						view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.VISIBLE);
					}
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
					// Any error still ends the refresh so the pull indicator does not stay open.
					mylistview.onRefreshComplete();
				}
			}
		};
	}

	private void addListener(){
		addListViewListener();
	}
	
	private void addListViewListener(){
		
		mylistview.setOnItemClickListener(new AdapterView.OnItemClickListener(){//点击跳转事件      
	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				try{
					// A click also closes any refresh indicator still showing.
					mylistview.onRefreshComplete();
					// position includes the header row; going through parent's adapter, which
					// wraps the list adapter once a header is added, maps it to the right
					// NewsEntity.
					NewsEntity newsEntity=(NewsEntity)parent.getAdapter().getItem(position);
					Context context=contextView.getContext();
					ActivityUtil.startActivityFromClickNewsEntity(context, channelInfo.classname, newsEntity);
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
	
		});
		mylistview.setOnScrollListener(new AbsListView.OnScrollListener(){//滑动监测事件，滑动时标记适配器并隐藏或显示悬浮按钮
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				try{
					Activity activity=getActivity();
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {//正处于滑动状态，即手指离开屏幕时屏幕还有惯性滚动
						isListViewOnScrollFlag=true;
						// Every state other than fling clears the flag again below, so the adapter
						// is marked flying only during a fling.
						if(adapter!=null)
							adapter.setFlying(true);
						// instanceof is false when getActivity returns null after detaching, so no
						// cast is tried then.
						if(activity instanceof IndexActivity){
							((IndexActivity)activity).disappearFAB();
						}
					} else {//除了正处于滑动状态以外的任何状态
						if (adapter != null) {
							adapter.setFlying(false);
						}
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {//正处于滑动状态，即手指在屏幕上时屏幕滚动中
							isListViewOnScrollFlag=true;
							if(activity instanceof IndexActivity){
								((IndexActivity)activity).disappearFAB();
							}
						} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							isListViewOnScrollFlag=false;
							if(activity instanceof IndexActivity){
								((IndexActivity)activity).appearFAB();
							}
						}
					}
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
				
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				try{
				Activity activity=getActivity();
				if(activity instanceof IndexActivity && isListViewOnScrollFlag){
					// E.g. moving from row 3 to 5 hides the tab layout; from 5 to 1 shows it; from
					// 5 to 4 changes nothing, because it shows only at row 1 or above.
					if (firstVisibleItem > lastVisibleItemPosition) {
						MyLogUtils.i("scroll", "上滑");
						((IndexActivity)activity).hideTabLayout();
			        }
			        if (firstVisibleItem < lastVisibleItemPosition) {
			        	MyLogUtils.i("scroll", "下滑"+firstVisibleItem);
			        	if(firstVisibleItem<=1)
			        		((IndexActivity)activity).showTabLayout();
			        }
			        if(firstVisibleItem!=lastVisibleItemPosition)
			            lastVisibleItemPosition = firstVisibleItem;
				}
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}});
		mylistview.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>(){
			
			@Override
			public void onPullEvent(PullToRefreshBase<ListView> refreshView,
					PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
				try{
					// 下拉时重新出现标题搜索栏
					if(direction==PullToRefreshBase.Mode.PULL_FROM_START){
						// Runs once per hide: margins go back to 0 and the flag is cleared. The
						// cast requires the list's parent to be a LinearLayout.
						if(is_search_bar_hide){
							LinearLayout.LayoutParams lp =
									(LinearLayout.LayoutParams) mylistview.getLayoutParams();
							lp.setMargins(0,0,0,0);//四个参数按顺序分别是左上右下
							mylistview.setLayoutParams(lp);
							is_search_bar_hide=false;
						}
					}
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});
		
		mylistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				try{
				MyLogUtils.i("views", channelInfo.classname+"下拉已成功");
				Date now=new Date();
				String label="上次刷新: "+sdf.format(now);  
                long nowTime_long = now.getTime(); 
                // Pulls within 2000 ms of the last accepted one send no request; the indicator
                // just closes after 500 ms. E.g. accepted at 10000, a pull at 11500 is dropped and
                // one at 12100 is accepted.
                if(nowTime_long - last_time_initialData < 2000) {  
                	mylistview.postDelayed(new Runnable() {  
      
                        @Override  
                        public void run() {  
                        	mylistview.onRefreshComplete();  
                        }  
      
                    },500); //刷新完成   
                } else {
                	last_time_initialData = nowTime_long;  
					// Also resets the two-minute stale check in setUserVisibleHint to count from
					// this pull.
					last_data_refresh.setTime_long(nowTime_long);
                	refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);//设置上次刷新时间 
					MyLogUtils.i("broadcast receiver",this + " " + channelInfo.classname + " pullDownRefresh initialData ");
                	refreshMyListView(true);
                }
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				try{
				MyLogUtils.i("views", channelInfo.classname+"上拉已成功");
				Date now=new Date();
				long nowTime_long = now.getTime();
				// Uses its own timestamp, so a recent pull-down does not throttle a pull-up.
				if(nowTime_long - last_pullup_refresh < 2000) {  
                	mylistview.postDelayed(new Runnable() {  
      
                        @Override  
                        public void run() {  
                        	mylistview.onRefreshComplete();  
                        }  
      
                    },500); //刷新完成   
                } else {
					last_pullup_refresh = nowTime_long;
                	// The page index is raised before the request; the LISTDATA_GET_FAILED branch
                	// of the receiver lowers it again for a pull-up.
                	channelInfo.addPageIndexByOne();//加载下一页
                	new AsyncTaskRefreshListview().execute(false,false);
                }
				}catch(Exception e){
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
			
		});
	}
}
