/*
 * Shows one news channel as a pull-to-refresh RecyclerView, with a header that holds a focus-image
 * carousel. Setup is split across the lifecycle. onCreate inflates the layout once and reads the
 * channel arguments. While fisrtTime_load_done is false, onCreateView builds the list and adapter,
 * and onActivityCreated adds listeners, creates the receiver and requests the first data before
 * setting that flag. Results come back as local broadcasts whose actions end in the channel's
 * classid. The receiver is registered in onResume and unregistered in onPause, and it replaces or
 * appends list items and shows or hides the carousel. The scroll, pull-down and pull-up listeners
 * drive the host IndexActivity's bars and FAB and start later loads, throttled by the shared
 * timestamps last_data_refresh, last_time_initialData and last_pullup_refresh.
 */
package com.jallefen.news.app.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * 频道的listview fragment
 */

public class ItemFragmentRecyclerView_old extends BaseItemFragmentRecyclerView {

    /**
     * Created in recyclerViewSetAdapter and read by onResume, the receiver and the listeners, so
     * onCreateView must have built it before any of those run.
     */
    VerticleFragmentRecyclerAdapter adapter;

    private int lastVisibleItemPosition; // 最后一个可见的item的位置


    /**
     * The inner view of myPtrRecyclerview; the scroll listener takes its LinearLayoutManager to
     * find the first visible position.
     */
    private RecyclerView mRecyclerView;
    private RelativeLayout rl_news_list_header_circleindicator;//给圆形进度条布局用的
    /**
     * Read from the "tablayout_height" argument (0 if missing) and given to the spacer view in the
     * header, which is shown only when the carousel is not.
     */
    private int tablayout_height;//标题Title的高度，viewflow在可见和不可见时使用

    /**
     * When true, scrolling up past the first row hides the FAB as well as the tab layout; when
     * false only the tab layout hides.
     */
    private boolean needHideFABWhenScroll = true;

    /**
     * The content view is inflated here, not in onCreateView, so every onCreateView call returns
     * the same contextView with its adapter and listeners still attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            MyLogUtils.i("views", this + " onCreate!!!");

            // The timestamps start at 0, so the first pull-down, the first pull-up and the first
            // five-minute check all see a span far above their limits.
            fisrtTime_load_done = false;
            last_data_refresh = new SyncTime();
            last_data_refresh.setTime_long(0L);
            last_time_initialData = 0;
            last_pullup_refresh = 0;

            LayoutInflater inflater = getActivity().getLayoutInflater();
            // Inflated against the ViewPager container with attach false, so the root's layout
            // params are resolved without adding the view to the pager.
            ViewGroup container = getActivity().findViewById(R.id.view_pager);
            contextView = inflater.inflate(R.layout.fragment_item2, container, false);

            Bundle bundle = this.getArguments();
            // Missing keys give showPosition -1 and bid 0; if the fragment has no arguments,
            // getArguments returns null and the exception is only logged.
            channelInfo.showPosition = bundle.getInt("position", -1);
            channelInfo.classname = bundle.getString("classname");
            channelInfo.classid = bundle.getInt("classid");
            channelInfo.bid = bundle.getInt("trscid", 0);

            tablayout_height = bundle.getInt("tablayout_height", 0);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag makes a reused instance rebuild its views, listeners and receiver in
        // the next onCreateView and onActivityCreated.
        fisrtTime_load_done = false;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            MyLogUtils.i("views", channelInfo.classname + " onCreateView!!");

            // Views are built only before the first load; later calls reuse the views kept in
            // fields since onCreate.
            if (!fisrtTime_load_done) {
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
            MyLogUtils.i("views", channelInfo.classname + " onActivityCreated!!");
            // The flag is set only after all three steps succeed, so an exception leaves it false
            // and the next onActivityCreated tries again.
            if (!fisrtTime_load_done) {
                //首次创建时添加监听器和广播接收者
                addListener();
                initReceiver();
                MyLogUtils.i("broadcast receiver", this + " " + channelInfo.classname + " onActivityCreated initialData ");
                //开始刷新数据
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

        // These four action strings must match the ones compared in initReceiver; the classid
        // suffix keeps each channel from acting on another channel's results.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid);
        intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid);
        intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid);
        intentFilter.addAction("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid);
        // Registered only while resumed, so results broadcast while the fragment is paused never
        // reach this receiver.
        TApplication.registerLocalReceiver(news_data_receiver, intentFilter);

        // If the list is still empty on resume and this is the page the user sees, the first page
        // is requested again, for example after an earlier failure.
        if (adapter.getmDatasSize() <= 0 && this.isFragmentVisible == true) {
            refreshMyListView(true);
            MyLogUtils.i("broadcast receiver", this + " " + channelInfo.classname + " onResume initialData ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLogUtils.i("views", channelInfo.classname + " onPause!!");
        TApplication.unregisterLocalReceiver(news_data_receiver);
    }


    /**
     * 初始化页面View
     *
     * @param parentView
     */
    private void setupViews(View parentView) {
        // The loading background whose animation setUserVisibleHint starts when the page becomes
        // visible and stops when it is hidden.
        img_fragbg_loading = parentView.findViewById(R.id.img_fragbg_loading);
    }


    /**
     * 初始化RecyclerView
     *
     * @param parentView
     */
    private void initRecyclerView(View parentView) {
        myPtrRecyclerview = parentView.findViewById(R.id.ptrNewsRecyclerview);

        // Vertical and not reversed, so position 0 is at the top; onScrollUp relies on this when
        // it compares the first visible position with 1.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView = myPtrRecyclerview.getRefreshableView();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 为RecyclerView配置Adapter，和header
     *
     * @param inflater
     */
    private void recyclerViewSetAdapter(LayoutInflater inflater) {
        ActivityUtil.Dimension screen_dimension = ActivityUtil.getAreaOne(getActivity());

        // The adapter gets the screen width, this fragment, the refresh view and four item
        // layouts.
        adapter = new VerticleFragmentRecyclerAdapter(getActivity(), screen_dimension.mWidth, this, myPtrRecyclerview, R.layout.item_news_single_img2, R.layout.item_news_multi_img2, R.layout.item_news_large_img2, R.layout.item_news_no_img2);
        // Starting with an empty list makes getmDatasSize return 0 until the first data broadcast,
        // which the check in onResume depends on.
        adapter.setmDatas(new ArrayList<NewsEntity>());


        //初始化焦点图；这些函数，必须在mRecyclerView.setAdapter前执行，否则焦点图宽度高度无效
        initHeadView(inflater);

        adapter.setHeaderView(headViewOfListView);

        // The adapter is attached only after the header is sized and set, the order the existing
        // note above initHeadView requires.
        myPtrRecyclerview.getRefreshableView().setAdapter(adapter);
    }


    /**
     * 初始化headview
     */
    private void initHeadView(LayoutInflater inflater) {
        // Inflated with no parent; its children's sizes are then set by hand from the screen
        // width.
        headViewOfListView = inflater.inflate(R.layout.fragment_item_head, null);
        rl_news_list_header_circleindicator = headViewOfListView.findViewById(R.id.rl_news_list_header_circleindicator);
        rl_news_list_header_circleindicator.measure(0, 0);

        //初始化焦点图viewflow
        focusImagesViewFlow = headViewOfListView.findViewById(R.id.imgviewflow_fragment_item_head);
        framelayout_focus_imgs = headViewOfListView.findViewById(R.id.framelayout_fragment_item_head);

        ActivityUtil.Dimension screen_dimension = ActivityUtil.getAreaOne(getActivity());
        // 获取控件的布局对象
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) framelayout_focus_imgs.getLayoutParams();
        // The frame height equals the image height set below. For example, width 1080 and a
        // ratio of 0.5 give 540.
        linearParams.height = (int) (screen_dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
        MyLogUtils.i("views", "linearParams.height: " + linearParams.height + " linearParams.width: " + linearParams.width + "  screen_dimension.mWidth: " + screen_dimension.mWidth);
        framelayout_focus_imgs.setLayoutParams(linearParams);

        // The carousel gets the full screen width and the same height as its frame, so both use
        // PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH.
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) focusImagesViewFlow.getLayoutParams();
        frameLayoutParams.width = screen_dimension.mWidth;
        frameLayoutParams.height = (int) (screen_dimension.mWidth * PubConfig.FOCUS_IMAGE_HEIGHT_DIVIDE_WIDTH);
        focusImagesViewFlow.setLayoutParams(frameLayoutParams);


        // This spacer and the carousel frame take turns: the focus-data broadcasts hide one and
        // show the other, and here a non-zero bid hides the spacer from the start.
        view_height_tablayout_height_visible_when_viewflow_gone = headViewOfListView.findViewById(R.id.view_height_tablayout_height_visible_when_viewflow_gone);
        if (channelInfo.bid != 0) {
            //bid不为0时，没有viewflow的时候不需要撑这个高度
            view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) view_height_tablayout_height_visible_when_viewflow_gone.getLayoutParams();
        linearParams1.height = tablayout_height; //使其高度为tablayout的高度
        view_height_tablayout_height_visible_when_viewflow_gone.setLayoutParams(linearParams1);
    }


    /**
     * fragment可见性变化时调用
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility flag is stored before the try, so it is recorded even if the host calls
        // this before the activity or views exist and the rest throws.
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        try {
            MyLogUtils.i("views", channelInfo.classname + " setUserVisibleHint , it's isVisibleToUser is " + isVisibleToUser);
            if (isVisibleToUser) {
                ((IndexActivity) getActivity()).showTabLayout();//Title和tablayout
                ((IndexActivity) getActivity()).appearFAB();//FAB

                isFragmentVisible = true;

                img_fragbg_loadingStartAnim();

                // With the 300000 ms limit, a page last refreshed at time T reloads when shown at
                // T+300000 or later but not at T+299999.
                if (fisrtTime_load_done) {//首次加载时已经刷新过数据，所以不需要此刷新
                    long now = new Date().getTime();
                    long timespan = now - last_data_refresh.getTime_long();
                    MyLogUtils.i("views", channelInfo.classname + " setUserVisibleHint , timespan " + timespan);
                    if (timespan >= 300000L && isFragmentVisible) {//间隔时间达到5分钟，则刷新

                        // The timestamp is updated before the reload, so flipping between pages
                        // again within five minutes does not reload a second time.
                        last_data_refresh.setTime_long(now);

                        adapter.clearData();//必须先把数据显示就清空，然后再执行数据刷新的操作
                        refreshMyListView(false);
                    }
                }
            } else {
                isFragmentVisible = false;
                img_fragbg_loadingStopAnim();
            }

        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * 初始化广播接受者
     */
    @Override
    protected void initReceiver() {
        // One receiver handles all four actions by comparing the action with this channel's
        // strings, so several channel fragments can be registered at the same time.
        news_data_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {

                    String actionString = intent.getAction();
                    if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_RECEIVESD_" + channelInfo.classid).equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据成功！");

                        // A missing extra counts as a pull-down, so the list is replaced rather
                        // than appended.
                        boolean is_pull_down_refresh = intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
                        intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);

                        ArrayList<NewsEntity> news_list = intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA");
                        // A pull-down or first load replaces every item; a pull-up appends the new
                        // page to the end.
                        if (is_pull_down_refresh) {
                            //头部刷新/初始化刷新。
                            adapter.reSetItemList(news_list);
                        } else {
                            //底部刷新，加载更多
                            adapter.addAndUpdatenews_item_list(news_list);
                        }

                        // Only a full replace jumps back to the top and brings the tab layout
                        // back; an appended page leaves the scroll position unchanged.
                        if (is_pull_down_refresh) {
                            //置顶
                            myPtrRecyclerview.getRefreshableView().scrollToPosition(0);
                            ((IndexActivity) getActivity()).showTabLayout();//Title和tablayout
                        }
                    } else if (("com.jallefen.news.app.ACTION_ItemFragment_LISTDATA_GET_FAILED_" + channelInfo.classid).equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取数据失败！");

                        // For a failed pull-up, the page index is stepped back to undo
                        // addPageIndexByOne in onPullUpToRefresh, so the next pull-up asks for the
                        // same page again.
                        boolean is_pull_down_refresh = intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_GETDATA_ISPULLDOWN_REFRESH", true);
                        intent.getBooleanExtra("com.jallefen.news.app.KEY_BOOL_NEED_HIDE_SEARCHBAR_REFRESH", false);
                        String failed_reason = intent.getStringExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON");
                        ToastUtil.showImageAndStringToast(getActivity().getLayoutInflater(), getActivity(), R.drawable.toast_failed, failed_reason, Toast.LENGTH_SHORT);

                        if (!is_pull_down_refresh) {
                            //如果加载更多失败，则subPage回退
                            channelInfo.subPageIndexByOne();
                        }

                        // The refresh indicator is closed in either direction so the list does not
                        // stay in its loading state.
                        myPtrRecyclerview.onRefreshComplete();

                    } else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_RECEIVESD_" + channelInfo.classid).equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取焦点图数据成功！");
                        MyLogUtils.mySystemOutPrintln("PPT 可见！");

                        framelayout_focus_imgs.setVisibility(View.VISIBLE);

                        List<FocusImageEntity> imglist = intent.getParcelableArrayListExtra("com.jallefen.news.app.KEY_ItemFragment_FOCUSDATA");
                        // This local adapter hides the field of the same name; inside this branch,
                        // adapter means the carousel adapter, not the news list adapter.
                        FocusImageAdapter adapter = new FocusImageAdapter(imglist, getActivity(), R.layout.item_focus_image2);
                        focusImagesViewFlow.setAdapter(adapter);

                        CircleFlowIndicator indic = headViewOfListView.findViewById(R.id.viewflowindic_fragment_item_head);
                        // The side buffer equals the number of images, each advance waits 5000 ms,
                        // and auto-play starts from the first image; a null list throws here and
                        // ends in the catch below.
                        focusImagesViewFlow.setmSideBuffer(imglist.size()); // 实际图片张数
                        focusImagesViewFlow.setFlowIndicator(indic);
                        focusImagesViewFlow.setTimeSpan(5000);
                        focusImagesViewFlow.setSelection(0); // 设置初始位置
                        focusImagesViewFlow.startAutoFlowTimer(); // 启动自动播放

                        focusImagesViewFlow.setVisibility(View.VISIBLE);
                        view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.GONE);
                    } else if (("com.jallefen.news.app.ACTION_ItemFragment_FOCUSDATA_GET_FAILED_" + channelInfo.classid).equals(actionString)) {
                        MyLogUtils.i("broadcast receiver", channelInfo.classname + " 获取焦点图数据失败！");
                        MyLogUtils.mySystemOutPrintln("PPT 不可见！");

                        // Without carousel data the frame is removed and the spacer is shown, so
                        // the list keeps its top offset.
                        framelayout_focus_imgs.setVisibility(View.GONE);
                        view_height_tablayout_height_visible_when_viewflow_gone.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure while handling a broadcast still closes the refresh indicator.
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                    myPtrRecyclerview.onRefreshComplete();
                }
            }
        };
    }


    /**
     * 给列表添加监听器
     */
    private void addListener() {
        addListViewListener();
    }


    public boolean isNeedHideFABWhenScroll() {
        return needHideFABWhenScroll;
    }

    /**
     * Setting false keeps the FAB showing while the list scrolls up; onScrollDown shows it
     * whatever this holds.
     */
    public void setNeedHideFABWhenScroll(boolean needHideFABWhenScroll) {
        this.needHideFABWhenScroll = needHideFABWhenScroll;
    }

    /**
     * 给列表增加点击、滚动和刷新监听事件
     */
    private void addListViewListener() {

        // A tap first ends any pull in progress, then ActivityUtil opens the item with this
        // channel's name.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewsEntity>() {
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

        // The detector decides the direction and calls onScrollUp or onScrollDown; this subclass
        // maps those calls to the host's bars and the adapter's flying flag.
        myPtrRecyclerview.getRefreshableView().addOnScrollListener(new ZouJiRecyclerViewScrollDetector() {

            // Captured when the listener is built, which works because onCreateView has already
            // run initRecyclerView before onActivityCreated adds listeners.
            private LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

            @Override
            public void onScrollUp() {
                Activity activity = getActivity();
                if (activity instanceof IndexActivity) {
                    MyLogUtils.i("scroll", "上滑");
                    //取得LinearLayoutManager的顶部可见项的position
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    MyLogUtils.i("scroll", "上滑: " + firstVisiblePosition);
                    // If the first visible position is 0, or -1 for an empty list, the bars stay;
                    // from position 1 on they hide, so they never hide while the top of the list
                    // is showing.
                    if (firstVisiblePosition >= 1) {
                        //隐藏Title和tablayout
                        ((IndexActivity) activity).hideTabLayout();

                        if (needHideFABWhenScroll) {
                            ((IndexActivity) activity).disappearFAB();
                        }
                    }
                }
            }

            @Override
            public void onScrollDown() {
                Activity activity = getActivity();
                if (activity instanceof IndexActivity) {
                    // Scrolling down always shows both bars; the position is only logged.
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    MyLogUtils.i("scroll", "下滑" + firstVisiblePosition);


                    //显示Title和tablayout
                    ((IndexActivity) activity).showTabLayout();

                    ((IndexActivity) activity).appearFAB();

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {

                    getActivity();

                    // Only SETTLING, the fling after the finger lifts, sets flying; IDLE and
                    // DRAGGING clear it.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // 惯性滑行时标记为flying
                        if (adapter != null) {
                            adapter.setFlying(true);
                        }
                    } else {
                        if (adapter != null) {
                            adapter.setFlying(false);
                        }
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });


        // 下拉刷新或者上拉加载的监听器


        myPtrRecyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

                try {
                    MyLogUtils.i("views", channelInfo.classname + "下拉已成功");

                    Date now = new Date();
                    String label = "上次刷新: " + sdf.format(now);
                    long nowTime_long = now.getTime();

                    // Throttle: if a pull-down was accepted at 10000 ms, a pull at 11500 ms (1500
                    // < 2000) is dropped and its indicator closes after 500 ms, while a pull at
                    // 12000 ms is accepted.
                    if (nowTime_long - last_time_initialData < 2000) {
                        myPtrRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myPtrRecyclerview.onRefreshComplete();
                            }
                        }, 500);
                    } else {
                        last_time_initialData = nowTime_long;
                        // An accepted pull-down also updates last_data_refresh, which restarts the
                        // five-minute timer in setUserVisibleHint.
                        last_data_refresh.setTime_long(nowTime_long);


                        // Update the LastUpdatedLabel
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                        // 顶部头部刷新
                        MyLogUtils.i("broadcast receiver", this + " " + channelInfo.classname + " pullDownRefresh initialData ");

                        refreshMyListView(true);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    MyLogUtils.i("views", channelInfo.classname + "上拉已成功");

                    Date now = new Date();
                    long nowTime_long = now.getTime();

                    // Same 2000 ms throttle as pull-down, but with its own timestamp, so a pull-up
                    // right after a pull-down is not dropped.
                    if (nowTime_long - last_pullup_refresh < 2000) {
                        myPtrRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myPtrRecyclerview.onRefreshComplete();
                            }
                        }, 500);
                    } else {
                        last_pullup_refresh = nowTime_long;

                        // 底部刷新，加载下一页
                        channelInfo.addPageIndexByOne();
                        new AsyncTaskRefreshListview().execute(false, false);
                    }
                } catch (Exception e) {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });


    }


}
