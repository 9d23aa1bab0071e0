/*
 * Runs the home screen: a ViewSwitcher first shows a full-screen start-page advert, then
 * ViewSwitcherShowNext switches once to the main view, a ViewPager of channel fragments bound to a
 * TabLayout. onCreate wires things in a fixed order. Views are looked up before injection and the
 * ad page is set up. The two image loaders are built before the pager adapter, which is handed
 * this activity, and the channel list exists before the broadcast receiver that rewrites it. A
 * local broadcast carrying the user's managed channels replaces the non-reserved channels and
 * rebuilds the tab views. The activity also animates the menu button and channel bar, flushes its
 * disk caches on pause and stops its loaders on destroy or on a double back press.
 */
package com.jallefen.news.app;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.update.UmengUpdateAgent;
import com.jallefen.news.app.adapter.IndexActivityFragmentPagerAdapter;
import com.jallefen.news.app.advert.AdWithPic;
import com.jallefen.news.app.advert.ICallback_AdWithPicLoded;
import com.jallefen.news.app.advert.StartPageAd;
import com.jallefen.news.app.ashowactivity.AShowActivity;
import com.jallefen.news.app.ashowactivity.AShowActivityForLoadUrlWithUpload;
import com.jallefen.news.app.base.MyBaseFragmentActivity;
import com.jallefen.news.app.biz.UserDataBiz;
import com.jallefen.news.app.channelmanage.ChannelManageActivity;
import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.FastBlur;
import com.jallefen.news.app.utils.LauncherUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.view.MenuActivity;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.help.Pubcommon;
import com.welrevia.com.news.help.imageload.AsyncImageLoader;
import com.welrevia.com.news.help.imageload.DiskLruCache;
import com.welrevia.com.news.help.imageload.ICallback_imgLoded;
import com.welrevia.com.news.help.imageload.ImageLoadTask;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Lint's NewApi check is suppressed for the whole class; the OnRefreshListener contract is met by
 * an empty onRefresh.
 */
@SuppressLint("NewApi")
public class IndexActivityOld extends MyBaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener{

	/**
	 * Size limit passed to DiskLruCache.open for each of the two caches: 1024*1024*20 = 20,971,520
	 * bytes.
	 */
	public static final long DISK_CACHE_SIZE = 1024*1024*20;//20M
	private static final String DISK_CACHE_SUBDIR = "disklrucache_thumbnails";//缩略图缓存目录1
	private static final String DISK_CACHE_SUBDIR2 = "disklrucache_thumbnails2";//缩略图缓存目录2
	private AsyncImageLoader asyncImageLoader;//图片异步加载类1
	private DiskLruCache mDiskLruCache;//DiskLruCache for 1
	private boolean use_DiskLruCache;//if  asyncImageLoader used DiskLrcCache? 1
	
	private AsyncImageLoader asyncImageLoader2;//图片异步加载类2
	private DiskLruCache mDiskLruCache2;//DiskLruCache for 2
	private boolean use_DiskLruCache2;//asyncImageLoader2 used DiskLruCache? 2
	
	
	private ArrayList<ChannelItem> show_channel_item_list;//所有需要显示的频道数据
	private BroadcastReceiver channel_data_receiver;
	private FloatingActionButton fbtn_showmenu_index;
	private ImageView btn_activity_index_channel_manage;//频道管理按钮
	private RelativeLayout rl_start_page_ad;//开机广告view
	private TabLayout  tablayout_indexactivity;//频道栏的tablayout
	private IndexActivityFragmentPagerAdapter channel_adapter;//自定义生成每个频道Fragment
	private ViewPager viewPager;//承载各频道Fragment的ViewPager
	private ImageView img_start_page_ad;//开机广告图片view
	private Button btn_start_page_skip_ad;//开机广告image的左上角用来切入正式界面的btn
	private LinearLayout ll_indexactivity_top;//包含 更多频道 按钮  和tablayout的 上面栏 整体 父容器
	/**
	 * Guards ViewSwitcherShowNext, so the switch and the update check run at most once, whichever
	 * of the timer, the skip button or an ad tap comes first.
	 */
	private boolean main_UI_shown = false;//主界面是否已经显示给用户
	
	@ViewInject(R.id.ViewSwitcher_IndexActivity)
    ViewSwitcher viewSwitcher;
	
	/**
	 * Set in setupViews as the measured tab height plus half the status bar height, then handed to
	 * the pager adapter.
	 */
	private int tablayout_height = 0;//频道栏的高度(像素),第一次加载tablayout时候获取到后就一直放这里用.
	/**
	 * Time in ms of the last back press that showed the exit toast; onKeyDown measures a 2000 ms
	 * window from it.
	 */
	private long exitTime = 0L;//上一次按返回键的时间
	/**
	 * Fades the menu button out over 100 ms and sets it GONE; the visibility check skips the
	 * animation when it is already gone, so repeated calls do not replay it.
	 */
	public void disappearFAB(){
		if (fbtn_showmenu_index.getVisibility()!=View.GONE) {
			Animation  anim = AnimationUtils.loadAnimation(this, R.anim.alpha1to0in100ms);
			fbtn_showmenu_index.startAnimation(anim);
			fbtn_showmenu_index.setVisibility(View.GONE);
		}
	}
	
	public void appearFAB(){
		if (fbtn_showmenu_index.getVisibility()!=View.VISIBLE) {
			Animation  anim = AnimationUtils.loadAnimation(this, R.anim.alpha0to1in100ms);
			fbtn_showmenu_index.startAnimation(anim);
			fbtn_showmenu_index.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Hides the whole top bar (channel button plus tabs) with a 500 ms animation; calling it while
	 * already hidden does nothing.
	 */
	public void hideTabLayout(){
		if (ll_indexactivity_top.getVisibility()!=View.GONE) {
			Animation  anim = AnimationUtils.loadAnimation(this, R.anim.ll_indexactivity_top_hidden500ms);
			ll_indexactivity_top.startAnimation(anim);
			ll_indexactivity_top.setVisibility(View.GONE);
		}
	}
	
	public void showTabLayout(){
		if (ll_indexactivity_top.getVisibility()!=View.VISIBLE) {
			Animation  anim = AnimationUtils.loadAnimation(this, R.anim.ll_indexactivity_top_show500ms);
			ll_indexactivity_top.startAnimation(anim);
			ll_indexactivity_top.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Returns null unless initDiskLruCache opened the cache; isUse_DiskLruCache is true only after
	 * a successful open.
	 */
	public DiskLruCache getmDiskLruCache() {
		return mDiskLruCache;
	}

	public DiskLruCache getmDiskLruCache2() {
		return mDiskLruCache2;
	}
	
	public boolean isUse_DiskLruCache() {
		return use_DiskLruCache;
	}

	public boolean isUse_DiskLruCache2() {
		return use_DiskLruCache2;
	}

	public void setUse_DiskLruCache(boolean use_DiskLruCache) {
		this.use_DiskLruCache = use_DiskLruCache;
	}

	public void setUse_DiskLruCache2(boolean use_DiskLruCache2) {
		this.use_DiskLruCache2 = use_DiskLruCache2;
	}
	
	
	public AsyncImageLoader getAsyncImageLoader(){
		return asyncImageLoader;
	}
	
	public AsyncImageLoader getAsyncImageLoader2() {
		return asyncImageLoader2;
	}
	/**
	 * 切换到主要界面了，这里顺便执行下初始化更新管理器
	 */
	private void ViewSwitcherShowNext(){
		// Three paths can call this: the delayed runnable, the skip button and an ad tap. Only the
		// first call leaves full-screen mode, flips the switcher to its next child and starts the
		// Umeng update check.
		if (!main_UI_shown) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			viewSwitcher.showNext();
			main_UI_shown = true;
			
			UmengUpdateAgent.setUpdateOnlyWifi(false);//禁止只在wifi下更新软件
			UmengUpdateAgent.setDeltaUpdate(false);//关闭增量更新
			UmengUpdateAgent.update(IndexActivityOld.this);
		}
	}

	public ViewPager getViewPager() {
		return viewPager;
	}
	/**
	 * Looks up the platform dimen status_bar_height by name; getIdentifier returns 0 when it is
	 * absent, leaving the result 0. Each call also shows the value as a long toast, and setupViews
	 * and every focus gain call it.
	 */
	public int getStatusBarHeight() {
	    int result = 0;
	    int resourceId = getResources().getIdentifier("status_bar_height",
	            "dimen", "android");
	    if (resourceId > 0) {
	        result = getResources().getDimensionPixelSize(resourceId);
	    }
	    ToastUtil.showMsgLong(this, result+"");
	    return result;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All setup runs inside one try, so an exception at any step is logged and the remaining
		// steps are skipped, leaving later fields such as the loaders or the receiver unset.
		try {
			super.onCreate(savedInstanceState);
			MyLogUtils.i("views",this+"onCreated!!");
			// Full screen is set before the layout while the start-page ad is shown;
			// ViewSwitcherShowNext clears this flag on switching to the main view.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                   WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_index);
			ActivityUtil.initSystemBar(this);//实际设置状态栏变色的方法
			// Must run before channelsViewPagerInital and makeTablayoutBig, which use the pager,
			// the tab layout and the tablayout_height filled in here.
			setupViews();
			// Injection fills the @ViewInject viewSwitcher and binds the @OnClick handler; it
			// precedes startPageInital, which may call ViewSwitcherShowNext straight away on first
			// launch.
			ViewUtils.inject(this);
			initStartAdvertPageView();
			// Pubcommon is given this activity as its static context before the navigation bar
			// calls that follow.
			Pubcommon.mContext = this;
			
			Pubcommon.UpdateNavBar();
			Pubcommon.GetNavBar();
			userLogin();//如果先前登陆了，则需要登陆
			// Both loaders are created before the pager adapter, which receives this activity and
			// can reach them through the getters.
			initAsyncImageLoader();//用图片异步加载器
			initAsyncImageLoader2();
			channelsViewPagerInital();
			startPageInital();
			addListener();
			initReceiver();
			// Sizes the tab labels once after the tabs exist; the page listener repeats this on
			// every selection.
			makeTablayoutBig();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    MyLogUtils.i("views",this+" onWindowFocusChanged");

        // On focus the top bar gets top padding of half the status bar height, matching the half
        // added to tablayout_height; a 48 px status bar gives 24 px.
        if (hasFocus && ( this != null ) && ( ll_indexactivity_top != null )) {
        	//初次时候设置下面的padding值来减去状态栏的高度
            ll_indexactivity_top.setPadding(0, getStatusBarHeight()/2, 0, 0);
        }
	    // Only logs the three window areas that ActivityUtil reports; nothing is changed here.
	    if (hasFocus) {
            ActivityUtil.Dimension dimen1 = ActivityUtil.getAreaOne(this);
            ActivityUtil.Dimension dimen2 = ActivityUtil.getAreaTwo(this);
            ActivityUtil.Dimension dimen3 = ActivityUtil.getAreaThree(this);
            
            // Print log.
            String s;
            s = "Area one : " + "\n\t" +
            		"Width: " + dimen1.mWidth + ";\t" +
            		"Height: " + dimen1.mHeight;
            s += "\nArea two: " + "\n\t" +
            		"Width: " + dimen2.mWidth + ";\t" +
            		"Height: " + dimen2.mHeight;
            s += "\nArea three: " + "\n\t" +
            		"Width: " + dimen3.mWidth + ";\t" +
            		"Height: " + dimen3.mHeight;
            MyLogUtils.i("views", s);
        }
	}

	private void setupViews() {
		viewPager = findViewById(R.id.view_pager);
		tablayout_indexactivity = findViewById(R.id.tablayout_indexactivity);
		// measure(0, 0) passes UNSPECIFIED specs, giving the tab layout's natural height before
		// any layout pass; 120 px tabs and a 48 px status bar make tablayout_height 144.
		tablayout_indexactivity.measure(0, 0);
		MyLogUtils.i("views", "tablayout_indexactivity height is "+tablayout_indexactivity.getMeasuredHeight());
		tablayout_height = tablayout_indexactivity.getMeasuredHeight()+getStatusBarHeight()/2;
		ll_indexactivity_top = findViewById(R.id.ll_indexactivity_top);
		
		fbtn_showmenu_index = findViewById(R.id.fbtn_showmenu_index);
		fbtn_showmenu_index.setBackgroundResource(R.drawable.fabtn_indexactivity_menu_shadow);
		btn_activity_index_channel_manage = findViewById(R.id.btn_activity_index_channel_manage);
	}
	
	private void addListener() {
		fbtn_showmenu_index.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(IndexActivityOld.this,MenuActivity.class);
				// A blurred image of the current screen goes along as the overlay extra only when
				// FastBlur returns one; otherwise MenuActivity gets no such extra.
				Bitmap overlay = FastBlur.getBluredBackGround(IndexActivityOld.this);
				if (overlay!=null) {
					intent.putExtra("overlay", overlay);
				}
				startActivity(intent);
			}
		});
		
		btn_activity_index_channel_manage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Removes a launcher shortcut by name before opening channel management.
				LauncherUtil.deleteShortCut(IndexActivityOld.this, "示例用户");
				Intent intent = new Intent(IndexActivityOld.this,ChannelManageActivity.class);
				startActivity(intent);
			}
		});
		
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            	// Re-applies the label sizes so that the newly selected tab is the large one.
            	makeTablayoutBig();//选中频道的tablayout文字变大
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                }

        });
	}
	
	
	private void initReceiver() {
		// On the channel-data action it stores the managed list in TApplication and
		// SharedPreferences. It then keeps only the reserved channels and appends the new ones.
		// Last, it rebuilds the tabs and label sizes.
		channel_data_receiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String actionString = intent.getAction();
					if ("com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD".equals(actionString)) {
						MyLogUtils.i("broadcast receiver", "设置栏目数据广播接收到了" );
						
						// getParcelableArrayListExtra returns null when the extra is absent; any
						// exception from the following steps is only logged by the catch below.
						TApplication.getinstance().my_channelitem_list =  intent.getParcelableArrayListExtra("managed_channel_item_list");//更新了必定保存下来
						TApplication.getinstance().rememberUserMoreChannel_intoSharedPreferences(TApplication.getinstance().my_channelitem_list);
						
						
						//去掉现在list中非保留的频道数据
			    		Iterator<ChannelItem> it = show_channel_item_list.iterator();
			    		// Iterator.remove drops entries safely during the walk, and reserved
			    		// channels keep their order: [A(reserved), X, B(reserved), Y] becomes [A,
			    		// B] before the new channels are appended.
			    		while (it.hasNext()) {
			    			ChannelItem current_item = it.next();
			    			if (!current_item.isReserved()) {
			    				it.remove();
	    					}
			    		}
						
						show_channel_item_list.addAll(TApplication.getinstance().my_channelitem_list);
						
						// setupWithViewPager repopulates the tabs from the adapter when it is
						// notified, which discards their custom views, so each tab gets its custom
						// view again afterwards.
						channel_adapter.notifyDataSetChanged();
						
						for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
							TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
							tab.setCustomView(channel_adapter.getTabView(i));
						}
						makeTablayoutBig();
				        TApplication.getinstance().reArangeMore_channelitem_list();
					}
					
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		};
        
		IntentFilter intentFilter = new IntentFilter();;
		intentFilter.addAction("com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD");
		// Registered through TApplication's local receiver helper; onDestroy unregisters this same
		// instance.
		TApplication.registerLocalReceiver(channel_data_receiver, intentFilter);
	}

	private void userLogin(){
		// createInstance must be called before CookieSyncManager.getInstance can be used, so it
		// happens before the login work.
		CookieSyncManager.createInstance(this);
	    CookieSyncManager.createInstance(this);
	    
		UserDataBiz userDataBiz = new UserDataBiz(IndexActivityOld.this);
		userDataBiz.userLoginSyncOnIndexActivityCreate();
	}
	
	private void initStartAdvertPageView(){
		
		rl_start_page_ad = findViewById(R.id.rl_start_page_ad);
		img_start_page_ad = findViewById(R.id.img_start_page_ad);
		btn_start_page_skip_ad = findViewById(R.id.btn_start_page_skip_ad);

		// Skipping switches to the main view and asks TApplication to stop its ad loader work
		// thread.
		btn_start_page_skip_ad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewSwitcherShowNext();
				TApplication.getinstance().quitAdLoader_workTh();
			}
		});
		
		
		
		final StartPageAd startPageAd = TApplication.getinstance().startPageAd;
		
		// A null StartPageAd or an adstate of 0 means there is no current ad. Otherwise the skip
		// button appears and the picture is either already loaded or arrives later through the
		// callback.
		if (startPageAd!=null&&startPageAd.getAdstate() != 0) {//有开机广告
			MyLogUtils.mySystemOutPrintln( "有开机广告！" );
			//先出现按钮
			btn_start_page_skip_ad.setVisibility(View.VISIBLE);
			
			if (startPageAd.getAd_pic()!=null) {//已经被下载过了的
				MyLogUtils.mySystemOutPrintln( "开机广告已经被下载过了" );
				rl_start_page_ad.setVisibility(View.VISIBLE);
				img_start_page_ad.setImageBitmap(startPageAd.getAd_pic());
				Animation anim = AnimationUtils.loadAnimation(this, R.anim.start_page_animation_set);
   		     	rl_start_page_ad.startAnimation(anim);
				// The picture is already shown, so the callback registered here does nothing.
				TApplication.getinstance().setAsyncAdLoader_callback(new ICallback_AdWithPicLoded() {
					
					@Override
					public void adWithPicLoaded(AdWithPic adWithPic) {
						
					}
				});
			}else {//正在下载呢
				MyLogUtils.mySystemOutPrintln( "开机广告正在被下载..." );
				// While the picture is still downloading, this callback shows the ad view, sets
				// the loaded bitmap and plays the start animation once loading finishes.
				TApplication.getinstance().setAsyncAdLoader_callback(new ICallback_AdWithPicLoded() {
					
					@Override
					public void adWithPicLoaded(AdWithPic adWithPic) {
						rl_start_page_ad.setVisibility(View.VISIBLE);
						img_start_page_ad.setImageBitmap(adWithPic.getAd_pic());
						Animation anim = AnimationUtils.loadAnimation(IndexActivityOld.this, R.anim.start_page_animation_set);
		   		     	rl_start_page_ad.startAnimation(anim);
					}
				});
				
			}

			img_start_page_ad.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clicks are disabled first, so a second tap cannot open the target twice.
					v.setClickable(false);
					ViewSwitcherShowNext();
					StartPageAd s_ad = TApplication.getinstance().startPageAd;//可能已被后台线程更新为新的对象
					// A non-empty link wins and opens in the web page activity, with a fixed
					// fallback title when the ad has none. Otherwise a positive aid opens the
					// article page. With neither, only the switch to the main view happens.
					if (!StringTools.strIsNull(s_ad.getLink())) {//带link的优先
						Intent intent = new Intent(IndexActivityOld.this,AShowActivityForLoadUrlWithUpload.class);
						intent.putExtra("openUrl", s_ad.getLink());
						intent.putExtra("GMWSB", false);
						String activityTitle = s_ad.getTitle();
						if (activityTitle==null) {
							activityTitle = "敬请关注";
						}
						intent.putExtra("activityTitle", activityTitle);
						startActivity(intent);
					}else if (s_ad.getAid()>0) {//按aid打开文章页
						Intent intent = new Intent(IndexActivityOld.this,AShowActivity.class);
						intent.putExtra("id", String.valueOf(s_ad.getAid()));
						startActivity(intent);
					}
					
				}
			});
			
		}else {//没开机广告,那么从文件里面读取下,上次被下载过的图片
			MyLogUtils.mySystemOutPrintln( "没有开机广告！" );
			
			try {
				// With no current ad, the path saved for an earlier ad picture is read. The bitmap
				// is decoded and shown only if that file still exists; otherwise no image is set
				// here.
				String last_startad_pic_file_path = TApplication.getinstance().readStartAd_fromSharedPreferences();
				if (last_startad_pic_file_path != null) {
					File startad_pic_file = new File(last_startad_pic_file_path);
					if (startad_pic_file.exists()) {
						// 解析成图片
						Bitmap ad_bitmap = BitmapFactory.decodeFile(last_startad_pic_file_path);
						img_start_page_ad.setImageBitmap(ad_bitmap);
						MyLogUtils.mySystemOutPrintln("没有开机广告！从缓存中读取上次下载的广告图片");
					}
				}else {
					MyLogUtils.mySystemOutPrintln("没有开机广告！而且没有缓存的上一次的开机广告图片文件路径");
				}
			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
		//显示开机广告页并播放动画
		rl_start_page_ad.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.start_page_animation_set);
	     rl_start_page_ad.startAnimation(anim);     
	     
	     // Only without a current ad does a tap on the picture just switch to the main view; with
	     // an ad, the listener set above handles taps.
	     if (startPageAd == null || startPageAd.getAdstate() == 0) img_start_page_ad.setOnClickListener(new View.OnClickListener() {//一旦点击直接切入主界面
				
				@Override
				public void onClick(View v) {
					v.setClickable(false);
					ViewSwitcherShowNext();
					TApplication.getinstance().quitAdLoader_workTh();
				}
		});
	}


	@Override
	
	protected void onDestroy() {
		super.onDestroy();
		
		asyncImageLoader.quit();//queueloop无限循环，必须手动关闭
		asyncImageLoader2.quit();
		
		
		
		//清除广播
		TApplication.unregisterLocalReceiver(channel_data_receiver);
		MyLogUtils.mySystemOutPrintln("IndexActivity onDestroy!");
	}

	@Override
    public void onPause() {
		MyLogUtils.mySystemOutPrintln(" *******Index Activity onPause!******");
		
		try {
			// Flushing on pause writes pending cache journal entries before the activity may be
			// killed; the null checks cover caches that were never opened or failed to open.
			if (mDiskLruCache!=null) {
				mDiskLruCache.flush();
			}
			if (mDiskLruCache2!=null) {
				mDiskLruCache2.flush();
			}
		} catch (IOException e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		
		super.onPause();


      }
	

	/**
	 * 进入我的界面
	 * @param view
	 */
	@OnClick({R.id.id_figure_head_index})
	private void bnt_MeOnClick(View view){
		Intent intent = new Intent(this,MeActivity.class);
		startActivity(intent);
	}
	
	
	
	private void initAsyncImageLoader(){
		// The callback finds the target ImageView by a tag equal to the image path inside the
		// task's list view; when no view carries that tag or the bitmap is null, nothing is set.
		asyncImageLoader =  new AsyncImageLoader(getBaseContext(),use_DiskLruCache, mDiskLruCache, new  ICallback_imgLoded() {
			 		
			 		@Override
					public void imageLoaded(ImageLoadTask finished_task) {
						String imageLongPath = finished_task.getImageLongPath();
						Bitmap bm  = finished_task.getBitmap();
						PullToRefreshListView ptr_listView = finished_task.getPtr_listview();
						ImageView iView = ptr_listView.findViewWithTag(imageLongPath);
						if(iView!=null&&bm!=null){
				        	iView.setImageBitmap(bm);
						}
					}
		});	  
	}
	
	private void initAsyncImageLoader2(){
		// Same tag lookup as the first loader, but built with the second cache fields, whose flag
		// and instance are read only once, at construction.
		asyncImageLoader2 =  new AsyncImageLoader(getBaseContext(),use_DiskLruCache2, mDiskLruCache2, new  ICallback_imgLoded() {
			 		
			 		@Override
					public void imageLoaded(ImageLoadTask finished_task) {
						String imageLongPath = finished_task.getImageLongPath();
						Bitmap bm  = finished_task.getBitmap();
						PullToRefreshListView ptr_listView = finished_task.getPtr_listview();
						ImageView iView = ptr_listView.findViewWithTag(imageLongPath);
						if(iView!=null&&bm!=null){
				        	iView.setImageBitmap(bm);
						}
					}
		});	  
	}
	
	 
	private void channelsViewPagerInital(){
	    	show_channel_item_list = new ArrayList<ChannelItem>();
	    	// Built-in channels come from parallel PubConfig arrays read at the same index, so
	    	// each array must be at least as long as classtitleArray; the title is passed twice.
	    	for (int i = 0; i < PubConfig.classtitleArray.length; i++) {
	    		ChannelItem reverseChannelItem = new ChannelItem(PubConfig.classtitleArray[i], PubConfig.classidArray[i], PubConfig.trscidArray[i], false, true,PubConfig.class_show_styleArray[i],PubConfig.classtitleArray[i]);
	    		show_channel_item_list.add(reverseChannelItem);
			}
	    	//把之前用户添加进去的频道数据也add进去.
	    	show_channel_item_list.addAll(TApplication.getinstance().my_channelitem_list);
	        channel_adapter = new IndexActivityFragmentPagerAdapter(getSupportFragmentManager(),show_channel_item_list, this, tablayout_height);
	        viewPager.setAdapter(channel_adapter);
	        
	        // setupWithViewPager creates one tab per adapter page. Each tab then gets the
	        // adapter's custom view, and makeTablayoutBig relies on that because it reads
	        // tv_item_tablayout from every custom view.
	        tablayout_indexactivity.setupWithViewPager(viewPager);
			for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
					TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
					tab.setCustomView(channel_adapter.getTabView(i));
			}											
	}



	@Override
	public void onRefresh() {
	}
	
	
	/**
	 * 让选中的频道就大了起来
	 * 这里是所有的对应tablayout对象都需要修改的
	 */
	public void makeTablayoutBig() {
		// Every tab is reset to 13 and only the selected one is set to 20 (sp, setTextSize's
		// default unit), so the old selection shrinks back. Selecting tab 2 of 5 leaves tabs 0, 1,
		// 3 and 4 at 13 and tab 2 at 20.
		for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
			TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
			TextView tv_item_tablayout = tab.getCustomView().findViewById(R.id.tv_item_tablayout);
			tv_item_tablayout.setTextSize(13);
			if(i==tablayout_indexactivity.getSelectedTabPosition()) tv_item_tablayout.setTextSize(20);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Two back presses within 2000 ms exit: presses at t=10000 and t=11500 quit both loaders
		// and finish, while a second press at t=12500 only shows the toast again. Back is always
		// consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if((System.currentTimeMillis() - exitTime) > 2000){

				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();                                
				exitTime = System.currentTimeMillis();  

			} else {
				asyncImageLoader.quit();//queueloop无限循环，必须手动关闭
				asyncImageLoader2.quit();
				finish();
				
			}
			result = true;
		}else {
		    // Any other key, and back key events that are not ACTION_DOWN, go to the default
		    // handling.
		    result = super.onKeyDown(keyCode, event);
		}

		return result;
	}
	
	/* 初始DiskLruCache */
	private void initDiskLruCache(){
		// Both fields are reset first, so a failed open leaves no cache and the flag false; open
		// uses the app version code and one value per entry.
		mDiskLruCache = null;
		use_DiskLruCache = false;
		try {
			File cacheDir = EnvironmentUtil.getDiskCacheDir(this, DISK_CACHE_SUBDIR);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			mDiskLruCache = DiskLruCache.open(cacheDir, TApplication.getinstance().getApp_version_code(), 1, DISK_CACHE_SIZE);
			use_DiskLruCache = true;//使用DiskLruCache
		} catch (Exception e) {
			Log.e("Exception", "Exception when Initial DiskLruCache "+ e.getMessage());
			mDiskLruCache = null;
			use_DiskLruCache = false;//不使用DiskLruCache
		}
	}
	
	/* 初始DiskLruCache */
	private void initDiskLruCache2(){
		// Same steps as initDiskLruCache but for the second directory, also logging the app
		// version code used to open it.
		mDiskLruCache2 = null;
		use_DiskLruCache2 = false;
		try {
			File cacheDir =EnvironmentUtil.getDiskCacheDir(this, DISK_CACHE_SUBDIR2);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			int app_version_code = TApplication.getinstance().getApp_version_code();
			MyLogUtils.mySystemOutPrintln(" 本程序的版本号是： "+app_version_code);
			mDiskLruCache2 = DiskLruCache.open(cacheDir, app_version_code, 1, DISK_CACHE_SIZE);
			use_DiskLruCache2 = true;//使用DiskLruCache2
		} catch (Exception e) {
			Log.e("Exception", "Exception when Initial DiskLruCache "+ e.getMessage());
			mDiskLruCache2 = null;
			use_DiskLruCache2 = false;//不使用DiskLruCache2
		}
	}
	
	
	/**
	 * IndexActivity onCreate process
	 */
	private void startPageInital() {
		
		// A missing firststart key reads as true. The first launch then flags first use, writes
		// false synchronously with commit, opens WelcomeActivity and switches straight to the main
		// view without the ad delay.
		SharedPreferences preferences = getSharedPreferences("phone", MODE_PRIVATE);
		
		//判断是不是第一次启动应用
        Boolean firstStart = preferences.getBoolean("firststart", true);
        if (firstStart) {
			//写入表示
	         TApplication.getinstance().setFirsttime_use_me(true);      
	         SharedPreferences.Editor editor = preferences.edit();
	         editor.putBoolean("firststart", false);
	         editor.commit();
	         startActivity(new Intent(getApplication(), WelcomeActivity.class));
	         ViewSwitcherShowNext();
		}else {
			StartPageAd startPageAd = TApplication.getinstance().startPageAd;
			// Later launches wait 4000 ms before switching, with or without an ad. The skip button
			// or an ad tap can switch sooner, and the timer's call then does nothing because of
			// main_UI_shown.
			if (startPageAd!=null&&startPageAd.getAdstate() != 0) {//有开机广告
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// 进入系统入口界面（主界面）
						ViewSwitcherShowNext();
					}
				}, 4000);
			}else {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// 进入系统入口界面（主界面）
						ViewSwitcherShowNext();
					}
				}, 4000);
			}
		}
		
	}
	
	
	
	
	private void justForTestMachine(){
		Date now=new Date(); //获取现在的时间。
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String nowString = sdf.format(now);
		
		// Logs the JPush connection state with a timestamp. On non-release builds on first use, it
		// also sets a fixed alias plus a tag equal to it, and the callback shows the status code
		// and registration ID as toasts.
		boolean conn_state = JPushInterface.getConnectionState(TApplication.getinstance());
		MyLogUtils.i("JPush", nowString + " conn_state:  "+conn_state);
		
		if (!TApplication.isRelease&& TApplication.getinstance().isFirsttime_use_me()) {
			  String alias = "jallefen_unreleaseVersion_jpushalias";
			  Set<String> tags = new HashSet<String>();
			  tags.add(alias);
			  // 调用接口设置Alias & Tags
			  JPushInterface.setAliasAndTags(IndexActivityOld.this, alias, tags,new TagAliasCallback() {


				@Override
				public void gotResult(int statusCode, String  resultAlias,Set<String> resultTags) {
					MyLogUtils.i("JPush", "Jpush status: " + statusCode);
					TApplication.getinstance().work_to_UI_showToastLong("Jpush status: " + statusCode);
					String r_id = JPushInterface.getRegistrationID(getApplicationContext());
					TApplication.getinstance().work_to_UI_showToastLong("getRegistrationID: " + r_id);
				}
			});
		}

	}
	
}
