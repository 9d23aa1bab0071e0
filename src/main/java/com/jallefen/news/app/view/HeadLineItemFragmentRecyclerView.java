/*
 * Shows one news channel as a pull-to-refresh RecyclerView whose header holds a rotating
 * focus-image carousel and a top banner ad that can be expanded and collapsed. onCreate reads the
 * channel arguments and inflates the layout once. onCreateView and onActivityCreated wire views,
 * adapter, listeners and receiver only while fisrtTime_load_done is false, and onActivityCreated
 * sets that flag after the first refresh. List, carousel and ad results arrive as local
 * broadcasts; the receiver is registered in onResume and unregistered in onPause, so they only
 * apply while the fragment is resumed. Scroll callbacks drive the IndexActivity tab bar and
 * floating button, and pull gestures load the first or next page behind a two-second throttle.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jallefen.news.app.IndexActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.BaseRecyclerAdapter;
import com.jallefen.news.app.adapter.VerticleFragmentRecyclerAdapter;
import com.jallefen.news.app.adapter.ZouJiRecyclerViewScrollDetector;
import com.jallefen.news.app.advert.HeadLineFragmentTopAd;
import com.jallefen.news.app.base.BaseItemFragmentRecyclerView;
import com.jallefen.news.app.biz.DataBiz;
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

/**
 * Fills in and uses the base class's shared fields (contextView, channelInfo, myPtrRecyclerview,
 * news_data_receiver, focusImagesViewFlow, headViewOfListView and others), so those are only valid
 * after onCreate and onCreateView have run.
 */
public class HeadLineItemFragmentRecyclerView extends BaseItemFragmentRecyclerView
{

	/**
	 * Stays true until the close button is tapped; the ad expand animation checks it on every
	 * tick. onCreate sets it back to true.
	 */
	private boolean needShowTopAd = true;

	VerticleFragmentRecyclerAdapter adapter;

	/**
	 * Set at the end of onCreate. If an exception stops onCreate earlier it stays null, and the
	 * width and height math below then throws inside the surrounding try blocks.
	 */
	ActivityUtil.Dimension screen_dimension = null;

	private RecyclerView mRecyclerView;

	private int lastVisibleItemPosition;

	private Button btn_headline_ad_close;

	private RelativeLayout rl_fragment_item_headline_ad;

	private RelativeLayout rl_news_list_header_circleindicator;

	private SimpleDraweeView sdv_headline_ad;

	/**
	 * Comes from the "tablayout_height" argument, default 0, and becomes the height of the spacer
	 * view shown when the carousel is hidden.
	 */
	private int tablayout_height;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);

			MyLogUtils.i("views",
					HeadLineItemFragmentRecyclerView.this + " onCreate!!!");

			// Cleared so that the first onCreateView and onActivityCreated after creation do the
			// full setup.
			fisrtTime_load_done = false;

			needShowTopAd = true;

			// A refresh time of 0 means never refreshed, so the first staleness check in
			// setUserVisibleHint sees a very large gap.
			last_data_refresh = new SyncTime(); // 初始化成员变量
			last_data_refresh.setTime_long(0);

			// Zero timestamps make the first pull-down and the first pull-up pass their two-second
			// throttle checks.
			last_time_initialData = 0;
			last_pullup_refresh = 0;

			LayoutInflater inflater = getActivity().getLayoutInflater();
			ViewGroup container = getActivity().findViewById(
					R.id.view_pager);
			// Inflated once here rather than in onCreateView. attachToRoot is false, so view_pager
			// only supplies layout params, and each onCreateView call returns this same view.
			contextView = inflater.inflate(R.layout.fragment_item2, container,
					false);

			Bundle bundle = getArguments();
			// showPosition defaults to -1 and bid to 0 when missing; a nonzero bid hides the
			// tab-height spacer in initHeadView.
			channelInfo.showPosition = bundle.getInt("position", -1);
			channelInfo.classname = bundle.getString("classname"); // 获取传递过来的信息
			channelInfo.classid = bundle.getInt("classid");
			channelInfo.bid = bundle.getInt("trscid", 0);
			tablayout_height = bundle.getInt("tablayout_height", 0);
			screen_dimension = ActivityUtil.getAreaOne(getActivity());

		} catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

	}

	@Override
	public void onDestroy()
	{
		fisrtTime_load_done = false;
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		try
		{
			MyLogUtils.i("views", channelInfo.classname + " onCreateView!!");
			// After the first load, a repeated view request returns the already wired contextView
			// without rebuilding the adapter or header.
			if (!fisrtTime_load_done)
			{
				setupViews(contextView);
				initRecyclerView(contextView);
				recyclerViewSetAdapter(inflater);

			}
		} catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);

		}
		return contextView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		try
		{
			super.onActivityCreated(savedInstanceState);
			MyLogUtils.i("views", channelInfo.classname
					+ " onActivityCreated!!");
			// Listeners, receiver and the first refresh run once per load cycle; the flag set
			// afterwards keeps later calls from adding them again.
			if (!fisrtTime_load_done)
			{
				addListener();
				initReceiver();

				MyLogUtils.i(
						"broadcast receiver",
						HeadLineItemFragmentRecyclerView.this + " "
								+ channelInfo.classname
								+ " onActivityCreated initialData ");

				refreshMyListView(true);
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
		try
		{
			super.onResume();

			MyLogUtils.i("views", channelInfo.classname + " onResume!!");

			// Four actions carry the channel's classid, so this instance only hears its own
			// channel's list and carousel results. The top-ad action has no suffix and reaches
			// every registered instance.
			IntentFilter intentFilter = new IntentFilter();
			intentFilter
					.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_"
							+ channelInfo.classid);
			intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_"
					+ channelInfo.classid);

			intentFilter
					.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_"
							+ channelInfo.classid);
			intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_"
					+ channelInfo.classid);

			intentFilter
					.addAction("com.jallefen.news.app.ACTION_HEADLINE_Fragment_TopAd_RECEIVESD");
			// Registered on each resume and removed in onPause, so broadcasts sent while paused
			// are not applied.
			TApplication.registerLocalReceiver(news_data_receiver,
					intentFilter);

			// Reloads only when the list is still empty and the page is the visible one. The
			// adapter starts with an empty list, so a failed first load is retried here on the
			// next resume.
			if ((adapter.getmDatasSize() <= 0) && isFragmentVisible)// 列表还没有数据时重新加载
			{
				refreshMyListView(true);

				// Also requests the top banner. The ACTION_HEADLINE_Fragment_TopAd_RECEIVESD
				// branch of the receiver handles that broadcast.
				new DataBiz(getActivity()).getHeadLineFragmentTopAdFromServer(); // 用于获取banner信息

				MyLogUtils.i(
						"broadcast receiver",
						HeadLineItemFragmentRecyclerView.this + " "
								+ channelInfo.classname
								+ " onResume initialData ");
			}

		} catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);

		}
	}

	@Override
	public void onPause()
	{
		try
		{
			super.onPause();
			MyLogUtils.i("views", channelInfo.classname + " onPause!!");
			TApplication.unregisterLocalReceiver(news_data_receiver);
		} catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	private void setupViews(View parentView)
	{
		img_fragbg_loading = parentView
				.findViewById(R.id.img_fragbg_loading);

	}

	/**
	 * 初始化 RecyclerView
	 * 
	 * @param parentView
	 */
	private void initRecyclerView(View parentView)
	{
		myPtrRecyclerview = parentView
				.findViewById(R.id.ptrNewsRecyclerview);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(
				getActivity(), LinearLayoutManager.VERTICAL, false);

		// The pull-to-refresh widget wraps the real RecyclerView. Layout manager, animator,
		// adapter and scroll listener are all set on that inner view.
		mRecyclerView = myPtrRecyclerview.getRefreshableView();
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

	}

	/**
	 * 初始化 RecyclerView 的Adapter
	 * 
	 * @param inflater
	 */
	private void recyclerViewSetAdapter(LayoutInflater inflater)
	{
		// The adapter receives the screen height, this fragment, the refresh widget and four item
		// layouts (single image, multiple images, large image, no image).
		adapter = new VerticleFragmentRecyclerAdapter(getActivity(),
				screen_dimension.mHeight, HeadLineItemFragmentRecyclerView.this,myPtrRecyclerview,
				R.layout.item_news_single_img2, R.layout.item_news_multi_img2,
				R.layout.item_news_large_img2, R.layout.item_news_no_img2);
		// Starts empty so getmDatasSize() reports 0 until the first list broadcast arrives.
		adapter.setmDatas(new ArrayList<NewsEntity>());
		// The header must be inflated here before setHeaderView, because headViewOfListView is
		// null until initHeadView runs.
		initHeadView(inflater);
		adapter.setHeaderView(headViewOfListView);
		myPtrRecyclerview.getRefreshableView().setAdapter(adapter);
	}

	private View bottom_of_headline_ad;

	private void initHeadView(LayoutInflater inflater)
	{
		// Inflated with a null parent, so the root's own layout params come from the adapter or
		// RecyclerView and not from this call. The child views below keep the params from the XML.
		headViewOfListView = inflater.inflate(
				R.layout.fragment_item_head_forheadline, null);

		rl_fragment_item_headline_ad = headViewOfListView
				.findViewById(R.id.rl_fragment_item_headline_ad);

		bottom_of_headline_ad = headViewOfListView
				.findViewById(R.id.bottom_of_headline_ad);

		sdv_headline_ad = headViewOfListView
				.findViewById(R.id.sdv_headline_ad);
		btn_headline_ad_close = headViewOfListView
				.findViewById(R.id.btn_headline_ad_close);

		// The ad region stays hidden until its image finishes loading in the receiver's top-ad
		// branch.
		rl_fragment_item_headline_ad.setVisibility(RelativeLayout.GONE); // 默认这里是隐藏的

		/**
		 * 对轮播图部分的数据操作。
		 * 
		 * */
		rl_news_list_header_circleindicator = headViewOfListView
				.findViewById(R.id.rl_news_list_header_circleindicator);

		// A 0 spec is MeasureSpec.UNSPECIFIED with size 0, so the indicator container is measured
		// at its natural size.
		rl_news_list_header_circleindicator.measure(0, 0);
		focusImagesViewFlow = headViewOfListView
				.findViewById(R.id.imgviewflow_fragment_item_head);
		framelayout_focus_imgs = headViewOfListView
				.findViewById(R.id.framelayout_fragment_item_head);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) framelayout_focus_imgs
				.getLayoutParams();
		// The carousel height follows screen width × FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH, and the int
		// cast truncates. The same height is given to both the frame and the flow view inside it.
		layoutParams.height = (int) (screen_dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);

		MyLogUtils.i(
				"views",
				"linearParams.height: " + layoutParams.height
						+ " linearParams.width: " + layoutParams.width
						+ "  screen_dimension.mWidth: "
						+ screen_dimension.mWidth);

		framelayout_focus_imgs.setLayoutParams(layoutParams);

		FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) focusImagesViewFlow
				.getLayoutParams();
		frameLayoutParams.width = screen_dimension.mWidth;
		frameLayoutParams.height = (int) (screen_dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
		focusImagesViewFlow.setLayoutParams(frameLayoutParams);

		// This spacer fills the space when the carousel is hidden. The focus-data broadcasts
		// switch it off on success and on on failure.
		view_height_tablayout_height_visible_when_viewflow_gone = headViewOfListView
				.findViewById(R.id.view_height_tablayout_height_visible_when_viewflow_gone);

		if (channelInfo.bid != 0)
			view_height_tablayout_height_visible_when_viewflow_gone
					.setVisibility(View.GONE);

		RelativeLayout.LayoutParams spacerLayoutParams = (RelativeLayout.LayoutParams) view_height_tablayout_height_visible_when_viewflow_gone
				.getLayoutParams();
		// The spacer's height equals the tab layout height passed in the arguments, or 0 if none
		// was passed.
		spacerLayoutParams.height = tablayout_height;
		view_height_tablayout_height_visible_when_viewflow_gone
				.setLayoutParams(spacerLayoutParams);

	}

	/**
	 * 
	 * If user doesn't visible the fragment, it should stop the pleny loading
	 * anims.
	 * 
	 * @param isVisibleToUser
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);

		// Recorded before the try block so the flag is updated even when the activity calls below
		// throw. onResume and the staleness check both read it.
		isFragmentVisible = isVisibleToUser;
		try
		{
			MyLogUtils
					.i("views",
							channelInfo.classname
									+ " setUserVisibleHint , it's isVisibleToUser is "
									+ isVisibleToUser);
			// Becoming visible shows the host's tab bar and floating button and starts the loading
			// animation. Becoming hidden stops the animation.
			if (isVisibleToUser)
			{
				((IndexActivity) getActivity()).showTabLayout();
				((IndexActivity) getActivity()).appearFAB();
				isFragmentVisible = true;
				img_fragbg_loadingStartAnim();
				// Skipped before the first load finishes, because onActivityCreated then performs
				// the initial refresh itself.
				if (fisrtTime_load_done)// 第一次进入时不用判断
				{
					long now = new Date().getTime();
					long timespan = now - last_data_refresh.getTime_long();
					MyLogUtils.i("views", channelInfo.classname
							+ " setUserVisibleHint , timespan " + timespan);
					// 300000 ms is five minutes. Refreshed at t and shown again at t+299000 gives
					// no reload; at t+300000 the list is cleared and reloaded.
					if (timespan >= 300000 && isFragmentVisible) // 距上次刷新超过5分钟则重新加载
					{
						// The stamp is taken before reloading, so flipping between tabs within the
						// next five minutes does not trigger another reload.
						last_data_refresh.setTime_long(now);
						adapter.clearData();
						refreshMyListView(false);
					}
				}

			} else
			{
				isFragmentVisible = false;
				img_fragbg_loadingStopAnim();
			}

		} catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);

		}
	}

	@Override
	protected void initReceiver()
	{
		// One receiver handles five actions. Any exception in a branch lands in the catch at the
		// end, which also closes the refresh indicator.
		news_data_receiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				try
				{

					String actionString = intent.getAction();
					// Each action string is built the same way here as in onResume. Changing one
					// without the other stops that branch from ever matching.
					if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_"
							+ channelInfo.classid).equals(actionString))
					{
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功！");
						
						// A broadcast without this extra counts as a pull-down, so its list
						// replaces the current items instead of being appended.
						boolean is_pull_down_refresh = intent
								.getBooleanExtra(
										"com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH",
										true);

						intent.getBooleanExtra(
								"com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH",
								false);

						ArrayList<NewsEntity> news_list = intent
								.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");

						// Pull-down results replace the whole list. Load-more results are appended
						// through addAndUpdatenews_item_list.
						if (is_pull_down_refresh)
							adapter.reSetItemList(news_list);
						else
							adapter.addAndUpdatenews_item_list(news_list);

						// After a replacement the list jumps back to the top and the tab bar is
						// shown again, so the header is visible.
						if (is_pull_down_refresh)
						{
							myPtrRecyclerview
									.getRefreshableView().scrollToPosition(0);
							((IndexActivity) getActivity()).showTabLayout();
						}
					} else if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_"
							+ channelInfo.classid).equals(actionString))// 获取数据失败吧
					{
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据失败！");
						
						boolean is_pull_down_refresh = intent
								.getBooleanExtra(
										"com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH",
										true);

						intent.getBooleanExtra(
								"com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH",
								false);

						// The failure reason is shown in a toast as received; a null extra is
						// passed to the toast unchanged.
						String failed_reason = intent
								.getStringExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON");
						ToastUtil.showImageAndStringToast(
								getActivity().getLayoutInflater(),
								getActivity(), R.drawable.toast_failed,
								failed_reason, Toast.LENGTH_SHORT);

						// A failed load-more undoes the page increment made in onPullUpToRefresh,
						// so the next pull-up asks for the same page again.
						if (!is_pull_down_refresh)
							channelInfo.subPageIndexByOne();

						// Closes the spinner for both pull directions after a failure.
						myPtrRecyclerview.onRefreshComplete();

					} else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_"
							+ channelInfo.classid).equals(actionString))
					{
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取焦点图数据成功！");
						
						MyLogUtils.mySystemOutPrintln("PPT 可见！");

						HeadLineItemFragmentRecyclerView.this.framelayout_focus_imgs
								.setVisibility(View.VISIBLE);

						// 获取焦点图
						List<FocusImageEntity> imglist = intent
								.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");

						// This local adapter shadows the list adapter field only inside this
						// branch; the carousel gets a new one on every focus broadcast.
						FocusImageAdapter adapter = new FocusImageAdapter(
								imglist, getActivity(),
								R.layout.item_focus_image2);
						focusImagesViewFlow.setAdapter(adapter);

						CircleFlowIndicator indic = headViewOfListView
								.findViewById(R.id.viewflowindic_fragment_item_head);
						// Uses the image count as the flow's side buffer. A null list throws here
						// and ends in the catch block.
						focusImagesViewFlow.setmSideBuffer(imglist.size());

						focusImagesViewFlow.setFlowIndicator(indic);
						// Advances one slide every 5000 ms, starting from the first image.
						focusImagesViewFlow.setTimeSpan(5000); // 轮播间隔5s
						focusImagesViewFlow.setSelection(0);
						focusImagesViewFlow.startAutoFlowTimer();

						focusImagesViewFlow.setVisibility(View.VISIBLE);

						// The carousel now fills the header, so the tab-height spacer is removed.
						view_height_tablayout_height_visible_when_viewflow_gone
								.setVisibility(View.GONE);

					} else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_"
							+ channelInfo.classid).equals(actionString))// 获取数据失败吧
					{
						MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取焦点图数据失败！");
						
						MyLogUtils.mySystemOutPrintln("PPT 不可见！");

						// With no carousel, the spacer is shown so that the list content still
						// starts below the tab bar.
						HeadLineItemFragmentRecyclerView.this.framelayout_focus_imgs
								.setVisibility(View.GONE);

						view_height_tablayout_height_visible_when_viewflow_gone
								.setVisibility(View.VISIBLE);

					} else if ("com.jallefen.news.app.ACTION_HEADLINE_Fragment_TopAd_RECEIVESD"
							.equals(actionString)) // 顶部广告数据
					{

						MyLogUtils.i("broadcast receiver", channelInfo.classname
								+ "收到了获取幻灯片上面的大图的数据广播");

						HeadLineFragmentTopAd headline_top_ad = intent
								.getParcelableExtra("com.jallefen.news.app.KEY_HEADLINE_Fragment_TopAd");

						if (headline_top_ad != null)
						{
							// An adstate of zero or less hides the banner; any positive state
							// loads the image. A null extra leaves the region as it was.
							if (headline_top_ad.getAdstate() <= 0)
							{
								rl_fragment_item_headline_ad
										.setVisibility(RelativeLayout.GONE);
							} else
							{
								int screen_w = screen_dimension.mWidth;
								// The target height is the ad image height (width ×
								// HEADLINE_TOP_AD_HEIGHT_DIVIDE_WIDTH, truncated) plus the
								// divider's pixel height. The expand animation stops at this
								// total.
								final int top_ad_height = (int) (screen_w * PubConfig.HEADLINE_TOP_AD_HEIGHT_DIVIDE_WIDTH);
								final int divider_line_height = getResources()
										.getDimensionPixelSize(
												R.dimen.headline_top_ad_divider_height_2);
								final int rl_fragment_item_headline_ad_height = top_ad_height
										+ divider_line_height;
								// The image view gets full screen width and the image height,
								// while its parent region is animated separately up to image plus
								// divider.
								RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdv_headline_ad
										.getLayoutParams();
								layoutParams.width = screen_dimension.mWidth;
								layoutParams.height = top_ad_height;
								sdv_headline_ad.setLayoutParams(layoutParams);
								MyLogUtils.i("broadcast receiver",
										headline_top_ad.getAdurl());

								Uri pic_uri = Uri.parse(headline_top_ad
										.getAdurl());

								// The region becomes visible only in onFinalImageSet. On failure
								// the overrides only call super, so the region stays GONE as set
								// in initHeadView.
								ControllerListener controllerListener = new BaseControllerListener()
								{
									@Override
									public void onFinalImageSet(String id,
											Object imageInfo,
											Animatable animatable)
									{
										super.onFinalImageSet(id, imageInfo,
												animatable);

										rl_fragment_item_headline_ad
												.setVisibility(RelativeLayout.VISIBLE);

										// 广告图加载完成后，逐步展开广告区域的动画。
										final Handler handler = new Handler();
										// Waits 500 ms, then adds 40 px every 20 ms. Starting at 0
										// with a target of 300 gives 40, 80 … 280, then 320, and
										// the next tick clamps it to 300.
										Runnable runnable = new Runnable()
										{
											@Override
											public void run()
											{
												// Once close has been tapped, a running expansion
												// stops posting itself on its next tick and leaves
												// the height as it is.
												if (!needShowTopAd)
												{
													MyLogUtils
															.i("views",
																	"亲，不显示了哦！！！");
												} else
												{
													RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_fragment_item_headline_ad
															.getLayoutParams();
													if (layoutParams.height < rl_fragment_item_headline_ad_height)
													{
														layoutParams.height += 40;
														rl_fragment_item_headline_ad
																.setLayoutParams(layoutParams);
														handler.postDelayed(
																this, 20);
													} else
													{
														layoutParams.height = rl_fragment_item_headline_ad_height;
														rl_fragment_item_headline_ad
																.setLayoutParams(layoutParams);
													}
												}
											}
										};
										handler.postDelayed(runnable, 500);
									}

									@Override
									public void onFailure(String id,
											Throwable throwable)
									{
										super.onFailure(id, throwable);
									}

									@Override
									public void onIntermediateImageFailed(
											String id, Throwable throwable)
									{
										super.onIntermediateImageFailed(id,
												throwable);
									}
								};
								// Auto-rotate applies the image's rotation metadata when it is
								// decoded.
								ImageRequest request = ImageRequestBuilder
										.newBuilderWithSource(pic_uri)
										.setAutoRotateEnabled(true).build();

								PipelineDraweeControllerBuilder controllerBuilder = Fresco
										.newDraweeControllerBuilder();
								controllerBuilder.setImageRequest(request);
								controllerBuilder
										.setControllerListener(controllerListener);
								controllerBuilder.setAutoPlayAnimations(true); // 设置自动播放动画
								// Passing the view's current controller lets Fresco reuse it
								// instead of allocating a new one for each ad broadcast.
								controllerBuilder.setOldController(sdv_headline_ad
										.getController());

								sdv_headline_ad.setController(controllerBuilder
										.build());

							}
						}

					}

				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);

					// Ends the pull-to-refresh state so that a broadcast which fails to process
					// does not leave the spinner running.
					myPtrRecyclerview.onRefreshComplete();
				}
			}
		};
	}

	private void addListener()
	{
		btn_headline_ad_close.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				try
				{

					final Handler handler = new Handler();
					Runnable runnable = new Runnable()
					{
						@Override
						public void run()
						{
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_fragment_item_headline_ad
									.getLayoutParams();
							// Removes 40 px every 20 ms. From 300: 260, 220 … 20, then the final
							// tick sets 0, hides the region and scrolls the list.
							if (layoutParams.height > 40)
							{
								layoutParams.height -= 40;
								rl_fragment_item_headline_ad
										.setLayoutParams(layoutParams);
								handler.postDelayed(this, 20);
							} else
							{
								layoutParams.height = 0;
								rl_fragment_item_headline_ad
										.setLayoutParams(layoutParams);
								rl_fragment_item_headline_ad
										.setVisibility(RelativeLayout.GONE);

								// The carousel frame's on-screen y position, in pixels, becomes
								// the vertical scroll distance applied to the list.
								int[] location = new int[2];
								framelayout_focus_imgs
										.getLocationOnScreen(location);

								mRecyclerView.smoothScrollBy(0, location[1]);
							}
						}
					};
					handler.postDelayed(runnable, 20);

					// Set right after posting the collapse and before either runnable runs, so any
					// expansion still in progress stops.
					needShowTopAd = false;
				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});

		// Called only after the adapter is built, because it installs the item click listener on
		// the adapter.
		addListViewListener();

	}

	/**
	 * Defaults to true. Through the public setter other code can keep the floating button visible
	 * while the list scrolls up.
	 */
	private boolean needHideFABWhenScroll = true;

	public boolean isNeedHideFABWhenScroll()
	{
		return needHideFABWhenScroll;
	}

	public void setNeedHideFABWhenScroll(boolean needHideFABWhenScroll)
	{
		this.needHideFABWhenScroll = needHideFABWhenScroll;
	}

	private void addListViewListener()
	{

		// Closes any running refresh before opening the article, then passes the channel name with
		// the clicked entity.
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>()
		{
			@Override
			public void onItemClick(int position, NewsEntity data)
			{
				try
				{
					myPtrRecyclerview.onRefreshComplete();
					ActivityUtil.startActivityFromClickNewsEntity(getActivity(),
							channelInfo.classname, data);
				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});
		myPtrRecyclerview.getRefreshableView().addOnScrollListener(new ZouJiRecyclerViewScrollDetector()
		{
			// Read once when the listener is created; this works because initRecyclerView has
			// already set a LinearLayoutManager.
			private LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView
					.getLayoutManager();

			@Override
			public void onScrollUp()
			{
				try
				{
					Activity activity = getActivity();
					if (activity instanceof IndexActivity)
					{
						// Hides the bars only once the first visible adapter position is 1 or
						// more, so scrolling inside the top row keeps them shown.
						if (layoutManager.findFirstVisibleItemPosition() >= 1)
						{
							((IndexActivity) activity).hideTabLayout();
							if (needHideFABWhenScroll)
								((IndexActivity) activity).disappearFAB();
						}
					}
				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onScrollDown()
			{
				try
				{
					Activity activity = getActivity();
					if (activity instanceof IndexActivity)
					{
						layoutManager.findFirstVisibleItemPosition();
						((IndexActivity) activity).showTabLayout();
						((IndexActivity) activity).appearFAB();
					}
				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
					int newState)
			{
				try
				{
					getActivity();
					// SETTLING (a fling) marks the adapter as flying; idle and dragging both clear
					// the flag.
					if (newState == RecyclerView.SCROLL_STATE_SETTLING)
					{
						if (adapter != null)
							adapter.setFlying(true);
					} else
					{
						if (adapter != null)
							adapter.setFlying(false);
					}

				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});

		myPtrRecyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2()
		{
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase refreshView)
			{

				try
				{

					MyLogUtils.i("views", channelInfo.classname + "下拉已成功");

					Date now = new Date();
					String label = "上次刷新: " + sdf.format(now);
					long nowTime_long = now.getTime();

					// Pull-downs less than 2000 ms apart are ignored. A pull at t+1500 only closes
					// the spinner after 500 ms, while one at t+2000 reloads.
					if ((nowTime_long - last_time_initialData) < 2000)
					{
						myPtrRecyclerview.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								myPtrRecyclerview.onRefreshComplete();
							}
						}, 500);
					} else
					{

						last_time_initialData = nowTime_long;
						// A pull-down also resets the five-minute staleness clock used in
						// setUserVisibleHint.
						last_data_refresh.setTime_long(nowTime_long);

						// Do work to refresh the list here.
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);

						MyLogUtils.i(
								"broadcast receiver",
								this + " "
										+ channelInfo.classname
										+ " pullDownRefresh initialData ");
						refreshMyListView(true);
					}
				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase refreshView)
			{
				try
				{
					MyLogUtils.i("views", channelInfo.classname + "上拉已成功");

					Date now = new Date();
					long nowTime_long = now.getTime();

					// Uses its own timestamp, so a pull-up right after a pull-down is not
					// throttled by it.
					if ((nowTime_long - last_pullup_refresh) < 2000)
					{
						myPtrRecyclerview.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								myPtrRecyclerview.onRefreshComplete();
							}
						}, 500);
					} else
					{
						// The page index is raised before the task starts; the LISTDATA_GET_FAILED
						// branch lowers it again if that page fails.
						last_pullup_refresh = nowTime_long;

						// Do work to refresh the list here.
						channelInfo.addPageIndexByOne();
						new AsyncTaskRefreshListview()
								.execute(new Boolean[]
								{ false, false });
					}

				} catch (Exception e)
				{
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		});

	}

	/**
	 * Hands needHideHeaderSearchBar straight to the base class refresh.
	 */
	@Override
	protected void refreshMyListView(boolean needHideHeaderSearchBar)
	{
		if (needShowTopAd)
		{
		}

		super.refreshMyListView(needHideHeaderSearchBar);
	}
}
