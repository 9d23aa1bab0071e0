/*
 * A news-channel page shows a pull-to-refresh list of news items under a header that holds an
 * auto-scrolling focus-image carousel, and it fills both from broadcasts rather than direct return
 * values. onCreate reads the channel arguments and inflates the whole layout once; then
 * onCreateView and onActivityCreated build the list, listeners and receiver, guarded by
 * fisrtTime_load_done so the work is done only once. While resumed, a local receiver listens for
 * four actions suffixed with this channel's classid and updates the adapter, the carousel and the
 * refresh indicator. Pull-down reloads the list, pull-up asks for the next page, and becoming
 * visible again after five minutes reloads it too.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.BaseRecyclerAdapter;
import com.jallefen.news.app.adapter.VerticleFragmentRecyclerAdapter;
import com.jallefen.news.app.adapter.ZouJiRecyclerViewScrollDetector;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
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
import org.taptwo.android.widget.ViewFlow;

/**
 * Fragment for one channel tab; the channel is chosen by the classid, classname and trscid
 * arguments.
 */
public class ItemFragmentRecyclerView extends BaseItemFragmentRecyclerView{
	
	private int lastVisibleItemPosition;
	private RecyclerView mRecyclerView;
	 private boolean needHideFABWhenScroll=true;//滚动的时候是否需要隐藏FAB，默认是true,即需要隐藏FAB
	 /**
	  * Height from the "tablayout_height" argument, applied to the header spacer view in
	  * initHeadView; it is 0 when the argument is absent.
	  */
	 private int tablayout_height;
	/**
	 * Created in recyclerViewSetAdapter; its items are replaced or extended by the list
	 * broadcasts.
	 */
	VerticleFragmentRecyclerAdapter adapter;
	private RelativeLayout rl_news_list_header_circleindicator;
	 /**
	  * The layout is inflated here, not in onCreateView, so contextView outlives view destruction
	  * and later onCreateView calls can return the same view tree.
	  */
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			try {
			  
				super.onCreate(savedInstanceState);
				MyLogUtils.i("views",this+" "+"onCreate!!!");
				// Zero timestamps mean the first pull-down and pull-up are never throttled, since
				// now minus 0 is far above 2000 ms.
				fisrtTime_load_done=false;
				last_data_refresh=new SyncTime();
				last_data_refresh.setTime_long(0);
				last_time_initialData=0;
				last_pullup_refresh=0;
				LayoutInflater inflater = getActivity().getLayoutInflater();
				// The pager is passed only to supply layout params; attachToRoot is false so the
				// ViewPager adds the view itself.
				ViewGroup container=getActivity().findViewById(R.id.view_pager);
				contextView = inflater.inflate(R.layout.fragment_item2, container , false);
				Bundle bundle = getArguments();
				// A missing "trscid" leaves bid at 0, which keeps the header spacer visible in
				// initHeadView.
				channelInfo.showPosition = bundle.getInt( "position" ,-1);
				channelInfo.classname = bundle.getString("classname");
				channelInfo.classid = bundle.getInt("classid");
				channelInfo.bid = bundle.getInt("trscid",0);
				tablayout_height=bundle.getInt("tablayout_height",0);

			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
	 
	    @Override
	    public void onDestroy() {
	    	// Clearing the flag lets a later create of this instance run the one-time setup again.
	    	fisrtTime_load_done=false;
	        super.onDestroy();
	    }
	 
	 
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			try {
				MyLogUtils.i("views",channelInfo.classname+" "+"onCreateView!!");
				// Order matters: setupViews and initRecyclerView must run before
				// recyclerViewSetAdapter, which passes myPtrRecyclerview into the adapter.
				if(!fisrtTime_load_done){
					setupViews(contextView);
					initRecyclerView(contextView);
					recyclerViewSetAdapter(inflater);
				}
			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
			return contextView;
		}
		
	
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			try {
				super.onActivityCreated(savedInstanceState);
				MyLogUtils.i("views",channelInfo.classname+" "+"onActivityCreated!!");
				// initReceiver must run before onResume, which registers news_data_receiver;
				// addListener needs the adapter made in onCreateView.
				if(!fisrtTime_load_done){
					addListener();
					initReceiver();
					MyLogUtils.i("broadcast receiver",this+" "+channelInfo.classname+" "+"onActivityCreated initialData ");
					refreshMyListView(true);
					fisrtTime_load_done=true;
				}
				
			} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
		
	    @Override
	    public void onResume() {
	    	try {
				super.onResume();
				MyLogUtils.i("views",channelInfo.classname+" "+"onResume!!");

				IntentFilter intentFilter = new IntentFilter();
				// Each action ends in "_" plus the classid, for example classid 5 gives
				// "..._LISTDATA_RECEIVESD_5", so a fragment only gets its own channel's
				// broadcasts.
				intentFilter.addAction(new StringBuilder()
				.append("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD").append("_").append(channelInfo.classid).toString());
				intentFilter.addAction(new StringBuilder()
				.append("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED").append("_").append(channelInfo.classid).toString());
				
				intentFilter.addAction(new StringBuilder()
				.append("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD").append("_").append(channelInfo.classid).toString());
				intentFilter.addAction(new StringBuilder()
				.append("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED").append("_").append(channelInfo.classid).toString());
				TApplication.registerLocalReceiver(news_data_receiver, intentFilter);
				
			} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
			}
	    }
	    
	    @Override
	    public void onPause() {
	    	try {
				super.onPause();
				MyLogUtils.i("views",channelInfo.classname+" "+"onPause!!");
				// Broadcasts sent while paused are not delivered to this fragment.
				TApplication.unregisterLocalReceiver(news_data_receiver);
				
			} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
			}
	    }

	    
	    
	    private void setupViews(View parentView) {
	    	img_fragbg_loading = parentView.findViewById(R.id.img_fragbg_loading);
		}
	    
	    /**
	     * 初始化布局 
	     */
	    private void initRecyclerView(View parentView){
	    	// myPtrRecyclerview wraps the inner RecyclerView that actually shows the items.
	    	myPtrRecyclerview = parentView.findViewById(R.id.ptrNewsRecyclerview);

	    	// The scroll listener in addListViewListener casts the layout manager to
	    	// LinearLayoutManager, so it must stay one.
	    	LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
	        mRecyclerView = myPtrRecyclerview.getRefreshableView();
	         
	        mRecyclerView.setLayoutManager(mLayoutManager);
	        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

	        // Each override just calls super, so items get no extra offsets or drawing.
	        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

	            @Override
	            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
	                super.getItemOffsets(outRect, view, parent, state);
	            }

	            @Override
	            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
	                super.onDraw(c, parent, state);
	            }

	            @Override
	            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
	                super.onDrawOver(c, parent, state);
	            }
	        });
	    }
	    
	    private void recyclerViewSetAdapter(LayoutInflater inflater){
	    	ActivityUtil.Dimension screen_dimension=ActivityUtil.getAreaOne(getActivity());

	        // Four item layouts are given to the adapter, along with the screen width.
	        adapter = new VerticleFragmentRecyclerAdapter(getActivity(),screen_dimension.mWidth,this,
	        		myPtrRecyclerview,
	        		R.layout.item_news_single_img2,R.layout.item_news_multi_img2,R.layout.item_news_large_img2,R.layout.item_news_no_img2); 

	        adapter.setmDatas(new ArrayList<NewsEntity>());

			// The header must exist before setHeaderView, and the adapter before setAdapter.
			initHeadView(inflater);
	        
	        adapter.setHeaderView(headViewOfListView);

	       myPtrRecyclerview.getRefreshableView().setAdapter(adapter);
	    }
	    

		
		/**
		 * 初始化headView的相关控件
		 * 
		 */
		private void initHeadView(LayoutInflater inflater) {
			// With a null parent, the layout_ attributes on the root of fragment_item_head are not
			// applied.
			headViewOfListView=inflater.inflate(R.layout.fragment_item_head, null);
		     rl_news_list_header_circleindicator=headViewOfListView.findViewById(R.id.rl_news_list_header_circleindicator);
		     // Measuring with 0 specs (UNSPECIFIED) gives the indicator a measured size before any
		     // layout pass.
		     rl_news_list_header_circleindicator.measure(0, 0);
		     
			 focusImagesViewFlow=headViewOfListView.findViewById(R.id.imgviewflow_fragment_item_head);
			 framelayout_focus_imgs=headViewOfListView.findViewById(R.id.framelayout_fragment_item_head);
			 ActivityUtil.Dimension dimension=ActivityUtil.getAreaOne(getActivity());
			 RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams)framelayout_focus_imgs.getLayoutParams(); //取控件当前的布局参数 
			 // Height follows screen width times the configured ratio; for example width 1080 with
			 // a ratio of 0.5 gives 540 px.
			 linearParams.height = (int)(dimension.mWidth*PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
			 MyLogUtils.i("views","linearParams.height: "+linearParams.height+" linearParams.width: "+linearParams.width+"  screen_dimension.mWidth: "+dimension.mWidth);
			 framelayout_focus_imgs.setLayoutParams(linearParams);
			 
			 FrameLayout.LayoutParams frameLayoutParams =(FrameLayout.LayoutParams)focusImagesViewFlow.getLayoutParams(); //取控件当前的布局参数 
			 frameLayoutParams.width = dimension.mWidth;
			 frameLayoutParams.height = (int)(dimension.mWidth*PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
			 focusImagesViewFlow.setLayoutParams(frameLayoutParams);
			 
			 view_height_tablayout_height_visible_when_viewflow_gone=headViewOfListView.findViewById(R.id.view_height_tablayout_height_visible_when_viewflow_gone);
			 // A non-zero bid hides the spacer; otherwise the spacer stays visible at
			 // tablayout_height until a focus broadcast changes it.
			 if(0!=channelInfo.bid){
				 view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
			 }
			 RelativeLayout.LayoutParams linearParams1 =(RelativeLayout.LayoutParams)view_height_tablayout_height_visible_when_viewflow_gone.getLayoutParams(); //取控件当前的布局参数 
			 linearParams1.height = tablayout_height;
			 view_height_tablayout_height_visible_when_viewflow_gone.setLayoutParams(linearParams1);
		}
		
		  /** 
	     * setUserVisibleHint()用于判断Fragment是否可见，可见时如果距上次刷新已满五分钟，会重新刷新数据
	     */  
	    @Override  
	    public void setUserVisibleHint(boolean isVisibleToUser) {  
	        // The visibility hint can arrive before the fragment is attached; getActivity is then
	        // null, the cast call throws and the catch swallows it, but isFragmentVisible is
	        // already set.
	        super.setUserVisibleHint(isVisibleToUser);  
	        isFragmentVisible=isVisibleToUser;
	        try {
	        	MyLogUtils.i("views",channelInfo.classname+" "+"setUserVisibleHint , it's isVisibleToUser is "+isVisibleToUser);
			        if (isVisibleToUser) {  
			        	((IndexActivity)getActivity()).showTabLayout();
			        	((IndexActivity)getActivity()).appearFAB();
			            isFragmentVisible=true;
			            img_fragbg_loadingStartAnim();
			            // Time check example: last refresh at 0 ms and now at 299000 ms gives
			            // 299000, below 300000, so nothing reloads; one second later it does.
			            if(fisrtTime_load_done){
			            	Date date_now=new Date();
			            	long now_time_long=date_now.getTime();//获得日期的时间值(1970-1-1至date日期间的毫秒数） 
			            	long timespan=now_time_long-last_data_refresh.getTime_long();
			            	MyLogUtils.i("views",channelInfo.classname+" "+"setUserVisibleHint , timespan "+timespan);
			            	if(timespan>=300000&&isFragmentVisible){// >=5分钟后，重新刷新数据！
			            		// The stamp is updated before reloading, so quick visibility
			            		// toggles do not start a second reload.
			            		last_data_refresh.setTime_long(now_time_long);
								adapter.clearData();
			            		refreshMyListView(false);
			            	}
			            	
			            }
			        } else { 
			            isFragmentVisible=false;
			            img_fragbg_loadingStopAnim();
			        } 
	        } catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
	    }  
	    
		@Override
		protected void initReceiver(){
			// Pull-down results replace the list and pull-up results are appended; failures show a
			// toast and close the indicator; focus results show or hide the carousel.
			news_data_receiver=new BroadcastReceiver(){

				@Override
				public void onReceive(Context context, Intent intent) {
					try {
						String actionString = intent.getAction();
						if ((new StringBuilder()
								.append("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD").append("_").append(channelInfo.classid).toString()).equals(actionString)) {// make sure that the received broadcast is for this channel, according to the class_id
							MyLogUtils.i("broadcast receiver",channelInfo.classname+" "+"获取数据成功！");

							boolean is_pull_down_refresh =intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
							intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
							ArrayList<NewsEntity> news_list=intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");
							// The flag defaults to true, so an intent without it is treated as a
							// pull-down.
							if(is_pull_down_refresh){
								adapter.reSetItemList(news_list);
							}else{
								adapter.addAndUpdatenews_item_list(news_list);
							}
							if(is_pull_down_refresh){
								// After a full replace the list jumps to the top and the tab
								// layout is shown again.
								myPtrRecyclerview.getRefreshableView().scrollToPosition(0);
							    ((IndexActivity)getActivity()).showTabLayout();
							}
							
						}else if ((new StringBuilder()
								.append("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED").append("_").append(channelInfo.classid).toString()).equals(actionString)) {// make sure that the received broadcast is for this channel, according to the class_id
							MyLogUtils.i("broadcast receiver",channelInfo.classname+" "+"获取数据失败！");

							boolean is_pull_down_refresh =intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
							intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
							
							String failed_reason =intent.getStringExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON");
							ToastUtil.showImageAndStringToast(getActivity().getLayoutInflater(), getActivity(), R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);
							// A failed pull-up undoes addPageIndexByOne from onPullUpToRefresh, so
							// the next pull-up asks for the same page.
							if(!is_pull_down_refresh){
								channelInfo.subPageIndexByOne();
							}
							myPtrRecyclerview.onRefreshComplete();
						}else if ((new StringBuilder()
								.append("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD").append("_").append(channelInfo.classid).toString()).equals(actionString)) {// make sure that the received broadcast is for this channel, according to the class_id
							MyLogUtils.i("broadcast receiver",channelInfo.classname+" "+"获取焦点图数据成功！");
							MyLogUtils.mySystemOutPrintln("PPT 可见！");
							
							framelayout_focus_imgs.setVisibility(View.VISIBLE);
							List<FocusImageEntity> imglist=intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");
		 					// This local adapter shadows the field; the news list adapter is not
		 					// touched here.
		 					FocusImageAdapter adapter = new FocusImageAdapter(imglist, getActivity(),R.layout.item_focus_image2);
		 					focusImagesViewFlow.setAdapter(adapter);
		 			      	CircleFlowIndicator indic = headViewOfListView.findViewById(R.id.viewflowindic_fragment_item_head);
		 			      	// A null image list throws here; the catch then only closes the
		 			      	// refresh indicator.
		 			      	focusImagesViewFlow.setmSideBuffer(imglist.size()); // 实际图片张数
		 			      	focusImagesViewFlow.setFlowIndicator(indic);
		 			      	// Each slide stays for 5000 ms, that is five seconds.
		 			      	focusImagesViewFlow.setTimeSpan(5000);
		 			      	focusImagesViewFlow.setSelection(0*1000); // 设置初始位置   
		 			     	focusImagesViewFlow.startAutoFlowTimer(); // 启动自动播放  
		 			     	 focusImagesViewFlow.setVisibility(View.VISIBLE);
		 			     	// The carousel and the spacer are shown in turn; the failure branch
		 			     	// below reverses both.
		 			     	view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
								
							}else if ((new StringBuilder()
									.append("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED").append("_").append(channelInfo.classid).toString()).equals(actionString)) {
								MyLogUtils.i("broadcast receiver",channelInfo.classname+" "+"获取焦点图数据失败！");
								MyLogUtils.mySystemOutPrintln("PPT 不可见！");
								framelayout_focus_imgs.setVisibility(View.GONE);
								view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.VISIBLE);
							}
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
						// Any exception in a branch still ends the refresh animation, so the
						// indicator does not hang.
						myPtrRecyclerview.onRefreshComplete();
					}
				}
				
			};
		}
		
		  private void addListener() {
				addListViewListener();
			}

	/**
	 * Lets other code keep the FAB on screen while the list scrolls; onScrollUp reads the flag.
	 */
	public boolean isNeedHideFABWhenScroll() {
		return needHideFABWhenScroll;
	}
	
	public void setNeedHideFABWhenScroll(boolean needHideFABWhenScroll) {
		this.needHideFABWhenScroll = needHideFABWhenScroll;
	}

	/**
		 * 添加列表的点击、滚动和刷新事件 
		 * 
		 */
		private void addListViewListener() {
			
			// A click first closes any running refresh indicator, then opens the clicked news
			// item.
			adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>(){

				@Override
				public void onItemClick(int position, NewsEntity data) {

					try {
						myPtrRecyclerview.onRefreshComplete();
						ActivityUtil.startActivityFromClickNewsEntity(getActivity(), channelInfo.classname, data);
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				
				}
				
			});
			
		
			myPtrRecyclerview.getRefreshableView().addOnScrollListener(new  ZouJiRecyclerViewScrollDetector() {

				// The layout manager is read once, when the listener is created, so it must
				// already be set by initRecyclerView.
				private LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView
						.getLayoutManager();

				@Override
				public void onScrollUp() {

					try {
						Activity activity = getActivity();
						// The tab layout hides only once the first visible position is 1 or more,
						// so it stays while the item at position 0 is still on screen.
						if(activity instanceof IndexActivity && layoutManager.findFirstVisibleItemPosition() >= 1){
							((IndexActivity)activity).hideTabLayout();
							if(needHideFABWhenScroll){
								((IndexActivity)activity).disappearFAB();
							}
						}
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
					
				}
				

				@Override
				public void onScrollDown() {

					try {
						Activity activity = getActivity();
						if(activity instanceof IndexActivity){
							layoutManager.findFirstVisibleItemPosition();
							((IndexActivity)activity).showTabLayout();
							((IndexActivity)activity).appearFAB();
						}
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
					
				}

				@Override
				public void onScrollStateChanged(RecyclerView recyclerView,
						int newState) {
					try {
						Activity activity = getActivity();
						// State 2 is RecyclerView.SCROLL_STATE_SETTLING; the adapter is told it is
						// flying during a fling and told otherwise when idle or dragging.
						if (newState == 2) {
							if(adapter != null){
								adapter.setFlying(true);
							}
						} else {
							if(adapter != null){
								adapter.setFlying(false);
							}
						}
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				}

			});
		
			myPtrRecyclerview
			.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

				@Override
				public void onPullDownToRefresh(
						PullToRefreshBase<RecyclerView> refreshView) {
					try {
						MyLogUtils.i("views",channelInfo.classname+"下拉已成功");

						/*
						 * 
						 * 下拉刷新原则：控制执行调用的频率（2000毫秒）
						 * 
						 */
						
						Date now_date = new Date();
						// 显示最后更新的时间                          
						String label = "上次刷新: "+sdf.format(now_date);  
						long nowTime_long=now_date.getTime();
						
						// Throttle example: last load at 10000 ms and a pull at 11500 ms gives
						// 1500, below 2000, so no reload; the indicator just closes after 500 ms.
						if(nowTime_long-last_time_initialData<2000){// 不可在两秒内重复执行！
							myPtrRecyclerview.postDelayed(new Runnable() {
								@Override
								public void run() {
									myPtrRecyclerview.onRefreshComplete();
								}
							},500 );

						}else {
							last_time_initialData=nowTime_long;
							// The same timestamp resets the five-minute timer used in
							// setUserVisibleHint.
							last_data_refresh.setTime_long(nowTime_long);// 需要马上更新last_data_refresh
							refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label); 
							
							MyLogUtils.i("broadcast receiver",this+" "+channelInfo.classname+" "+"pullDownRefresh initialData ");
							refreshMyListView(true);
						} 
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
				}
				}

				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<RecyclerView> refreshView) {

					
					try {
						MyLogUtils.i("views",channelInfo.classname+"上拉已成功");
						/*
						 * 
						 * 上拉加载更多原则：
						 * 控制执行调用的频率（2000毫秒）
						 * 
						 */
						Date now=new Date();
						long nowTime_long=now.getTime();
						// Pull-up keeps its own timestamp, so a pull-down does not throttle it and
						// a pull-up does not throttle a pull-down.
						if(nowTime_long-last_pullup_refresh<2000){// 不可在两秒内重复执行！
							myPtrRecyclerview.postDelayed(new Runnable() {
								@Override
								public void run() {
									myPtrRecyclerview.onRefreshComplete();
								}
							},500 );
							
						}else {
							last_pullup_refresh=nowTime_long;
							// The page index goes up before the request; the failure broadcast
							// takes it back down.
							channelInfo.addPageIndexByOne();
							new AsyncTaskRefreshListview().execute(false,false);
						}
					} catch (Exception e) {
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				}
				
			});
			}
	
	
}
