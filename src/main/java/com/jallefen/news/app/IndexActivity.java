/*
 * Runs the app's main screen: a full-screen start-page advert overlay inside a ViewSwitcher that
 * gives way to a tabbed ViewPager of news channels. onCreate binds the views, sets up the advert,
 * logs the user in, builds the channel list and tabs, schedules the timed switch to the main UI,
 * wires the listeners and registers a local broadcast receiver. The timer, the skip button and
 * taps on the advert all lead to ViewSwitcherShowNext, whose main_UI_shown flag lets the switch
 * happen once per activity. The receiver rebuilds the user's channels after ChannelManageActivity
 * edits them, or opens EnterpriseActivity when an enterprise URL arrives. makeTablayoutBig
 * restyles the tabs whenever the selection or the tab set changes.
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
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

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
import com.jallefen.news.app.biz.DataBiz;
import com.jallefen.news.app.biz.UserDataBiz;
import com.jallefen.news.app.channelmanage.ChannelManageActivity;
import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.FastBlur;
import com.jallefen.news.app.utils.LauncherUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.view.EnterpriseActivity;
import com.jallefen.news.app.view.MenuActivity;
import com.welrevia.com.news.help.PubConfig;
import com.welrevia.com.news.help.Pubcommon;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Lint's NewApi check is suppressed for the whole class, which covers calls such as getMarginStart
 * in showNewUserGiude.
 */
@SuppressLint("NewApi")
public class IndexActivity extends MyBaseFragmentActivity {
	
	private ViewPager viewPager;
	private CoordinatorLayout corlayout_indexactivity;
	private TabLayout tablayout_indexactivity;
	private LinearLayout ll_indexactivity_top;
	private IndexActivityFragmentPagerAdapter channel_adapter;
	/**
	 * The list given to the adapter: the PubConfig channels first, then the user's channels. The
	 * receiver edits this same list in place and then calls notifyDataSetChanged on the adapter.
	 */
	private ArrayList<ChannelItem> show_channel_item_list;
	private ImageView btn_activity_index_channel_manage;
	private FloatingActionButton fbtn_showmenu_index;
	private BroadcastReceiver channel_data_receiver;
	private FrameLayout fr_indexactivity_newuser_guide_mask;
	private RelativeLayout rl_start_page_ad;
	private ImageView img_start_page_ad;
	private Button btn_start_page_skip_ad;
	private String[] distriction_array;
	private String[] level1_array;
	/**
	 * Created when the activity is constructed on the main thread, so the delayed Runnable in
	 * startPageInital runs on the UI thread.
	 */
	private Handler mainHandlerIndex = new Handler();
	/**
	 * Set by ViewSwitcherShowNext. A second showNext would cycle the switcher back to the advert,
	 * so every later call is ignored.
	 */
	private boolean main_UI_shown = false;
	/**
	 * Tab bar height plus half the status bar height. It is computed in setupViews and passed to
	 * the adapter, so it must be set before channelsViewPagerInital runs.
	 */
	private int tablayout_height = 0;
	
	/**
	 * The visibility check keeps repeated calls from restarting the fade animation. appearFAB
	 * below uses the same pattern.
	 */
	public void disappearFAB(){
		if (fbtn_showmenu_index.getVisibility() != View.GONE) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha1to0in100ms);
			fbtn_showmenu_index.startAnimation(anim);
			fbtn_showmenu_index.setVisibility(View.GONE);
		}
	}
	
	public void appearFAB(){
		if (fbtn_showmenu_index.getVisibility() != View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha0to1in100ms);
			fbtn_showmenu_index.startAnimation(anim);
			fbtn_showmenu_index.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Slides the tab bar's parent container out of view only if it is not already gone.
	 * showTabLayout reverses this, and onResume calls it so the bar always returns after the
	 * activity comes back.
	 */
	public void hideTabLayout(){
		if (ll_indexactivity_top.getVisibility() != View.GONE) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.ll_indexactivity_top_hidden500ms);
			ll_indexactivity_top.startAnimation(anim);
			ll_indexactivity_top.setVisibility(View.GONE);
		}
	}
	public void showTabLayout(){
		if (ll_indexactivity_top.getVisibility() != View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.ll_indexactivity_top_show500ms);
			ll_indexactivity_top.startAnimation(anim);
			ll_indexactivity_top.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Filled by ViewUtils.inject in onCreate, so it stays null until then. The switcher's first
	 * child is the advert page and its next child is the main UI.
	 */
	@ViewInject(R.id.ViewSwitcher_IndexActivity)
	ViewSwitcher viewSwitcher;
	
	/**
	 * Clears full screen before switching so the main UI gets its status bar back. The flag is set
	 * before showNewUserGiude, and the Umeng update check and headline-advert fetch run only on
	 * this first switch.
	 */
	private void ViewSwitcherShowNext(){
		if (!main_UI_shown) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去除全屏
			viewSwitcher.showNext();
			main_UI_shown = true;
			showNewUserGiude();
			UmengUpdateAgent.setUpdateOnlyWifi(false); // 有无wifi都检查更新
			UmengUpdateAgent.setDeltaUpdate(false); // 全量更新
			UmengUpdateAgent.update(this);
			new DataBiz(this).getHeadLineFragmentTopAdFromServer();
		}
	}
	
	public ViewPager getViewPager(){
		return viewPager;
	}
	
	/**
	 * Looks up the framework's status_bar_height dimen by name and returns 0 when no such resource
	 * exists. For example, a 75 px status bar gives 75; callers use half of it, 37 by integer
	 * division.
	 */
	public int getStatusBarHeight() {
		  int result = 0;
		  int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		  if (resourceId > 0) {
		      result = getResources().getDimensionPixelSize(resourceId);
		  }
		  return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is only logged, which can leave the activity partly
		// initialised.
		try {
			super.onCreate(savedInstanceState);
			MyLogUtils.i("views", this + "onCreated!!");
			// Full screen during the start advert; ViewSwitcherShowNext clears it.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// The layout must be set before setupViews, inject and the advert setup look up their
			// views.
			setContentView(R.layout.activity_index);
			ActivityUtil.initSystemBar(this);
			setupViews();
			ViewUtils.inject(this);
			initStartAdvertPageView();
			
			// Stores this activity in Pubcommon's static context before the two nav bar calls that
			// follow.
			Pubcommon.mContext = this;
			Pubcommon.UpdateNavBar();
			Pubcommon.GetNavBar();
			
			userLogin();
			// Needs tablayout_height from setupViews and the app's my_channelitem_list.
			channelsViewPagerInital();
			// Sets the first-use flag before the timer it schedules can reach showNewUserGiude.
			startPageInital();
			addListener();
			initReceiver();
			
			// Gives the initially selected tab its large style; later calls come from page changes
			// and the receiver.
			makeTablayoutBig();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);	
		MyLogUtils.i("views", this + " onWindowFocusChanged");	
		// Keeps the tab bar's top padding at half the status bar height, the same half that
		// tablayout_height includes.
		if (hasFocus && (ll_indexactivity_top != null)) {
			//重新设定ll_indexactivity_top(tablayout所在的父容器)的paddingTop为状态条高度的一半。
			ll_indexactivity_top.setPadding(0, getStatusBarHeight()/2, 0, 0);
		}
	}

	private void setupViews() {
		viewPager = findViewById(R.id.view_pager_indexactivity);
		corlayout_indexactivity = findViewById(R.id.corlayout_indexactivity);
		tablayout_indexactivity = findViewById(R.id.tablayout_indexactivity);
		// measure(0, 0) measures with UNSPECIFIED specs, giving a natural height before layout.
		// For example, 96 px measured plus 75/2 = 37 gives tablayout_height 133.
		tablayout_indexactivity.measure(0, 0);
		MyLogUtils.i("views", "tablayout_indexactivity height is " + tablayout_indexactivity.getMeasuredHeight());
		
		tablayout_height = tablayout_indexactivity.getMeasuredHeight() + getStatusBarHeight()/2;
		
		ll_indexactivity_top = findViewById(R.id.ll_indexactivity_top);
		fbtn_showmenu_index = findViewById(R.id.fbtn_showmenu_index);
		fbtn_showmenu_index.setBackgroundResource(R.drawable.fabtn_indexactivity_menu_shadow);
		btn_activity_index_channel_manage = findViewById(R.id.btn_activity_index_channel_manage);
	}
	
	private void addListener() {
		// Opens MenuActivity over a blurred copy of this screen. The blur is attached only when
		// FastBlur returns a bitmap, and the pair of animations cross-fades the two activities.
		fbtn_showmenu_index.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(IndexActivity.this, MenuActivity.class);
				Bitmap overlay = FastBlur.getBluredBackGround(IndexActivity.this);
				if (overlay != null)
					intent.putExtra("overlay", overlay);
				startActivity(intent);
				overridePendingTransition(R.anim.alpha0to1in200ms, R.anim.alpha1to0in200ms);
			}
		});
		btn_activity_index_channel_manage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LauncherUtil.deleteShortCut(IndexActivity.this, "王小明小可爱");
				Intent intent = new Intent(IndexActivity.this, ChannelManageActivity.class);
				startActivity(intent);
			}
		});
		// Only selection changes matter here; the selected tab gets the large style through
		// makeTablayoutBig.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				makeTablayoutBig();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	//接受栏目管理活动里修改过之后的栏目类别列表数据。
	private void initReceiver() {
		channel_data_receiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String actionString = intent.getAction();
					// Channel edits come back as a parcelable list. It replaces the app-wide list
					// and is persisted to shared preferences before this screen is rebuilt.
					if ("com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD".equals(actionString)) {

						MyLogUtils.i("broadcast receiver", "设置栏目数据广播接收到了");

						TApplication.getinstance().my_channelitem_list = intent.getParcelableArrayListExtra("managed_channel_item_list");
						//记录更改之后的 my_channelitem_list 到 shared_preference中。
						TApplication.getinstance().rememberUserMoreChannel_intoSharedPreferences(TApplication.getinstance().my_channelitem_list);
						// Removes every item whose isReserved is false and keeps the reserved ones
						// in their order; the new user list is then appended after them.
						Iterator<ChannelItem> it = show_channel_item_list.iterator();
						ChannelItem current_item;
						while (it.hasNext()) {
							current_item = it.next();
							if (current_item.isReserved() == false) {
								it.remove();
							}
						}
						show_channel_item_list.addAll(TApplication.getinstance().my_channelitem_list);
						channel_adapter.notifyDataSetChanged();
						
						// After notifyDataSetChanged the tabs are rebuilt from the adapter, so
						// each needs its custom view again. Without this step, makeTablayoutBig
						// would call findViewById on a null custom view.
						for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
				        	TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
				        	tab.setCustomView(channel_adapter.getTabView(i));
				        }
						makeTablayoutBig();
						TApplication.getinstance().reArangeMore_channelitem_list();
					} else if ("com.jallefen.news.app.ACTION_USER_ENTERPRISE_FIRSTPAGE_URL_GOT".equals(actionString)) {
						String enterprise_firstpage_url = intent.getStringExtra("com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL");
						MyLogUtils.i("broadcast receiver", "企业号URL广播接收到了:" + enterprise_firstpage_url);
						Intent intent_for_activity = new Intent(IndexActivity.this, EnterpriseActivity.class);
						Bundle extras = new Bundle();
						extras.putString("com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL", enterprise_firstpage_url);
						intent_for_activity.putExtras(extras);
						startActivity(intent_for_activity);
					}
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}
		};
		// Three actions are registered; onReceive acts on the channel-data action and the
		// enterprise-URL action.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD");
		intentFilter.addAction("com.jallefen.news.app.ACTION_IndexActivity_ADVERTISEMENT_RECEIVESD");
		intentFilter.addAction("com.jallefen.news.app.ACTION_USER_ENTERPRISE_FIRSTPAGE_URL_GOT");
		// Registered through TApplication's local receiver; onDestroy unregisters the same
		// instance.
		TApplication.registerLocalReceiver(channel_data_receiver, intentFilter);
	}
	
	private void userLogin(){
		// The cookie sync manager is created before the login call.
		CookieSyncManager.createInstance(this); 				//创建Sync实例
        UserDataBiz userDataBiz = new UserDataBiz(this);
        userDataBiz.userLoginSyncOnIndexActivityCreate();
	}
	
	private void initStartAdvertPageView(){
		rl_start_page_ad = findViewById(R.id.rl_start_page_ad);
        img_start_page_ad = findViewById(R.id.img_start_page_ad);
        btn_start_page_skip_ad = findViewById(R.id.btn_start_page_skip_ad);
        // Skipping shows the main UI and stops the application's advert loader thread.
        btn_start_page_skip_ad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 ViewSwitcherShowNext();
				 TApplication.getinstance().quitAdLoader_workTh();
			}
		});
		StartPageAd startPageAd = TApplication.getinstance().startPageAd;
		// An advert counts as present only when the application holds one and its adstate is
		// non-zero.
		if (startPageAd != null && startPageAd.getAdstate()!=0) {
			MyLogUtils.mySystemOutPrintln("有开机广告！");
			// If the picture finished downloading before this activity started, it is shown at
			// once and the loader callback does nothing.
			if (startPageAd.getAd_pic() != null) {			//首先判断这次已经准备好的广告数据 此时是否已经 下载好了
				MyLogUtils.mySystemOutPrintln("开机广告已经被下载过了");
				rl_start_page_ad.setVisibility(View.VISIBLE);
				img_start_page_ad.setImageBitmap(startPageAd.getAd_pic());
				Animation anim = AnimationUtils.loadAnimation(this, R.anim.start_page_animation_set);
		        rl_start_page_ad.startAnimation(anim);
				TApplication.getinstance().setAsyncAdLoader_callback(new ICallback_AdWithPicLoded() {
					
					@Override
					public void adWithPicLoaded(AdWithPic loaded_adp) {
						//广告图片已经显示，无需处理
					}
				});
			} else {
				MyLogUtils.mySystemOutPrintln("开机广告正在被下载...");
				// Otherwise the overlay shows the downloaded picture when the loader reports it
				// through this callback.
				TApplication.getinstance().setAsyncAdLoader_callback(new ICallback_AdWithPicLoded() {
					
					@Override
					public void adWithPicLoaded(AdWithPic loaded_adp) {
						//下载完成后显示开机广告图片
							rl_start_page_ad.setVisibility(View.VISIBLE);
							img_start_page_ad.setImageBitmap(loaded_adp.getAd_pic());
							Animation anim = AnimationUtils.loadAnimation(IndexActivity.this, R.anim.start_page_animation_set);
					        rl_start_page_ad.startAnimation(anim);
					}
				});
			}
			// Tapping the advert disables further clicks and switches to the main UI. A non-empty
			// link opens a web page with a fallback title; otherwise a positive aid opens
			// AShowActivity with the id as a string. If neither holds, only the switch happens.
			img_start_page_ad.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					v.setClickable(false);					//避免连续点击，在activity没能成功被打开的情况下，又连续监听打开activity。
					IndexActivity.this.ViewSwitcherShowNext();
					// Reads the application's current advert at tap time rather than the local
					// captured earlier.
					StartPageAd s_ad = TApplication.getinstance().startPageAd;
					if (!(StringTools.strIsNull(s_ad.getLink()))) {								//link非空时优先打开链接，忽略ID值。
						Intent intent = new Intent(IndexActivity.this, AShowActivityForLoadUrlWithUpload.class);
						intent.putExtra("openUrl", s_ad.getLink());
						intent.putExtra("GMWSB", false);
						String activityTitle = s_ad.getTitle();
						if (activityTitle == null) {
							activityTitle = "敬请关注";
						}
						intent.putExtra("activityTitle", activityTitle);
						startActivity(intent);
					} else if (s_ad.getAid() > 0)  {
						Intent intent = new Intent(IndexActivity.this, AShowActivity.class);
						intent.putExtra("id", String.valueOf(s_ad.getAid()));
						startActivity(intent);
					}
				}
			});
		}else{
			MyLogUtils.mySystemOutPrintln("没有开机广告！");
			try{
				// With no current advert, the picture whose file path was cached in preferences is
				// decoded and shown, but only if that file still exists.
				String last_startad_pic_file_path = TApplication.getinstance().readStartAd_fromSharedPreferences();
				if (last_startad_pic_file_path != null) {
					File startad_pic_file = new File(last_startad_pic_file_path);
					if (startad_pic_file.exists()) {
						Bitmap ad_bitmap =BitmapFactory.decodeFile(last_startad_pic_file_path);
						img_start_page_ad.setImageBitmap(ad_bitmap);
						MyLogUtils.mySystemOutPrintln("没有开机广告！从缓存中读取上次下载的广告图片");
					}
				} else {
					MyLogUtils.mySystemOutPrintln("没有开机广告！而且没有缓存的上一次的开机广告图片文件路径");
				}
				
			}catch(Exception e){
				MyExceptionUtil.exceptionPrintStackTrack(e);
			}
		}
        // Runs in both branches, so the overlay is always made visible and animated for the advert
        // period.
        rl_start_page_ad.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.start_page_animation_set);
        rl_start_page_ad.startAnimation(anim);
        // Only the no-advert case gets this listener: a tap shows the main UI and stops the
        // loader.
        if (startPageAd == null || startPageAd.getAdstate()==0) img_start_page_ad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.setClickable(false);					//避免连续点击，在activity没能成功被打开的情况下，又连续监听打开activity。
				IndexActivity.this.ViewSwitcherShowNext();
				TApplication.getinstance().quitAdLoader_workTh();//主页面显示出来之后，停止加载广告
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		TApplication.unregisterLocalReceiver(channel_data_receiver);
		MyLogUtils.mySystemOutPrintln("IndexActivity onDestroy!");
	}
	@Override
    protected void onResume() {
        super.onResume();
        MyLogUtils.mySystemOutPrintln(" *******Index Activity onResume!******");
        showTabLayout();
        appearFAB();
    }
	
	@Override
	public void onPause() {
		MyLogUtils.mySystemOutPrintln(" *******Index Activity onPause!******");
		super.onPause();
	}

	/**
	 * Bound to the button by ViewUtils.inject in onCreate.
	 */
	@OnClick(R.id.btn_activity_index_channel_me)
	private void bnt_MeOnClick(View view) {
		Intent intent = new Intent(this, MeActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Builds one reserved channel per PubConfig title. The classid, trscid and show-style arrays
	 * are read at the same index, so each must be at least as long as classtitleArray.
	 */
	private void channelsViewPagerInital(){
		show_channel_item_list = new ArrayList<ChannelItem>();
		ChannelItem reverseChannelItem;
		for (int i = 0; i < PubConfig.classtitleArray.length; i++) {
			reverseChannelItem = new ChannelItem(PubConfig.classtitleArray[i], PubConfig.classidArray[i],
					PubConfig.trscidArray[i], false, true, PubConfig.class_show_styleArray[i],
					PubConfig.classtitleArray[i]);
			show_channel_item_list.add(reverseChannelItem);
		}
		show_channel_item_list.addAll(TApplication.getinstance().my_channelitem_list);
        channel_adapter = new IndexActivityFragmentPagerAdapter(getSupportFragmentManager(), show_channel_item_list, this, tablayout_height);
        viewPager.setAdapter(channel_adapter);
        
        // setupWithViewPager creates one tab per adapter page; each tab then gets the adapter's
        // custom view, which makeTablayoutBig relies on.
        tablayout_indexactivity.setupWithViewPager(viewPager);
        for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
        	TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
        	tab.setCustomView(channel_adapter.getTabView(i));
        }
    }
	
	/**
	 * Resets every tab to 12sp with its line breaks removed, then gives the selected tab 18sp.
	 * Removing the breaks first keeps repeated calls from stacking them. A selected title of four
	 * or more characters is broken after its first two characters: "Sports" becomes "Sp" and
	 * "orts" on two lines. A three-character title stays on one line.
	 */
	public void makeTablayoutBig(){
		for (int i = 0; i < tablayout_indexactivity.getTabCount(); i++) {
        	TabLayout.Tab tab = tablayout_indexactivity.getTabAt(i);
        	TextView tv_item_tablayout = tab.getCustomView().findViewById(R.id.tv_item_tablayout);
        	String tab_text = tv_item_tablayout.getText().toString();
        	if (tab_text.contains("\n")) {										//如果之前变大并且换行了，就得先把换行给去了。
				tab_text = tab_text.replace("\n", "");
			}
        	tv_item_tablayout.setText(tab_text);
        	tv_item_tablayout.setTextSize(12f);
        	if (i == tablayout_indexactivity.getSelectedTabPosition()) {		
        		tab_text = tv_item_tablayout.getText().toString();						//重新读取去掉换行后的文字
        		if (tab_text.length() >= 4) {								            //前两个字之后换行
        			String front_two = tab_text.substring(0, 2);
        			String back = tab_text.substring(2, tab_text.length());
        			tab_text = front_two + "\n" + back;
        			tv_item_tablayout.setText(tab_text);
        			
        		} 
        		tv_item_tablayout.setTextSize(18f);
        	}
        }
	}
	/**
	 * 展示用户APP新手引导界面层。
	 */
	private void showNewUserGiude(){
		//第一次使用，才显示新引导用户界面
		if (TApplication.getinstance().isFirsttime_use_me()) {
			// The mask view is looked up only once and kept in the field, which onKeyDown also
			// checks.
			if (fr_indexactivity_newuser_guide_mask == null) {
				fr_indexactivity_newuser_guide_mask = findViewById(R.id.fr_indexactivity_newuser_guide_mask);
			}
			if (fr_indexactivity_newuser_guide_mask != null) {
				fr_indexactivity_newuser_guide_mask.setVisibility(View.VISIBLE);

				ImageView img_indexactivity_newuser_guide_leftup = fr_indexactivity_newuser_guide_mask.findViewById(R.id.img_indexactivity_newuser_guide_leftup);

				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_indexactivity_newuser_guide_leftup.getLayoutParams();
				int margin_left = params.getMarginStart();   //leftup图标的左边距值

				// The tab bar's Y position plus its measured height gives the distance from the
				// top to its bottom edge. For example, 37 + 96 = 133, so both guide icons sit just
				// below the tabs while keeping their own side margins.
				tablayout_indexactivity.measure(0, 0);
				int margin_top = (int) tablayout_indexactivity.getY() + tablayout_indexactivity.getMeasuredHeight();   //tablayout底部到最顶端的高度
				params.setMargins(margin_left, margin_top, 0, 0);
				img_indexactivity_newuser_guide_leftup.setLayoutParams(params);

				ImageView img_indexactivity_newuser_guide_rightup = fr_indexactivity_newuser_guide_mask.findViewById(R.id.img_indexactivity_newuser_guide_rightup);

				RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_indexactivity_newuser_guide_rightup.getLayoutParams();
				int margin_right = params1.getMarginEnd();   //rightup图标的右边距值
				params1.setMargins(0, margin_top, margin_right, 0);
				img_indexactivity_newuser_guide_rightup.setLayoutParams(params1);

				Button btn_indexactivity_newuser_guide_iknow = fr_indexactivity_newuser_guide_mask.findViewById(R.id.btn_indexactivity_newuser_guide_iknow);
				btn_indexactivity_newuser_guide_iknow.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						fr_indexactivity_newuser_guide_mask.setVisibility(View.GONE);
					}
				});
			}
			// Cleared even when the mask view is missing, so the guide is offered once per
			// first-use flag.
			TApplication.getinstance().setFirsttime_use_me(false); 				//标记该用户已经显示过新用户流程引导。
			
		}

	}
	
    private void startPageInital(){
        // A "firststart" entry that has never been written reads as true. commit writes false
        // synchronously, so only the first launch sets the first-use flag.
        SharedPreferences preferences = getSharedPreferences("phone", MODE_PRIVATE);
        Boolean firstStart = preferences.getBoolean("firststart", true);

        if (firstStart) {													 //第一次使用，则显示用户引导界面
        	TApplication.getinstance().setFirsttime_use_me(true); 			 //标记该用户是第一次使用APP
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("firststart", false);
			editor.commit();
		} 
		
        // The advert's own duration replaces the 5000 ms default whenever an advert object exists.
        // When the delay ends, ViewSwitcherShowNext runs, which does nothing if the user already
        // skipped or tapped.
        int duration  = 5000;//default 广告展示持续时间   5000 ms
        StartPageAd startPageAd = TApplication.getinstance().startPageAd;
        if (startPageAd != null) {
        	duration = startPageAd.getDuration(); //广告展示持续时间
		}
        mainHandlerIndex.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	        	ViewSwitcherShowNext();
	        }
	    }, duration);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

	/**
	 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
	 * always show the toast.
	 */
	private long exitTime = 0;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back closes a visible guide mask and then applies the two-press exit rule. A press 1500
		// ms after the toast finishes the activity, while one 2500 ms after shows the toast again.
		// The key is always consumed, so the default back handling never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (fr_indexactivity_newuser_guide_mask != null && fr_indexactivity_newuser_guide_mask.getVisibility() == View.VISIBLE) {
				fr_indexactivity_newuser_guide_mask.setVisibility(View.GONE);
			}
		        if ((System.currentTimeMillis() - exitTime) > 2000) { 				//如果两次按键时间间隔大于2秒，则不退出
		            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
		            exitTime = System.currentTimeMillis(); 							//更新exitTime
		        } else {
		            this.finish(); 													//否则退出程序
		        }
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * Logs the JPush connection state with a timestamp. Only on a non-release build during first
	 * use, it sets one alias that is also used as the only tag and shows toasts with the returned
	 * status code and registration ID.
	 */
	private void justForTestMachine(){
		Date now = new Date();  
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式  
        String nowString = sdf.format(now);
		
		boolean conn_state = JPushInterface.getConnectionState(TApplication.getinstance());
		MyLogUtils.i("JPush", nowString + " conn_state:  "  + conn_state);
		if (TApplication.isRelease){
		}else if (TApplication.getinstance().isFirsttime_use_me()) {
			 //这里给jpush设置了一个别名和标签，以便发送极光推送消息的时候筛选用户。
            String alias = "jallefen_unreleaseVersion_jpushalias";
            Set<String> tags = new HashSet<String>();
            tags.add(alias);
    		JPushInterface.setAliasAndTags(this, alias, tags, new TagAliasCallback() {
    			
    			@Override
    			public void gotResult(int statusCode, String resultAlias, Set<String> resultTags) {
    				MyLogUtils.i("JPush", "Jpush status: " + statusCode);
    				TApplication.getinstance().work_to_UI_showToastLong("Jpush status: " + statusCode);
    				String r_id = JPushInterface.getRegistrationID(getApplicationContext());
    				TApplication.getinstance().work_to_UI_showToastLong("getRegistrationID: " + r_id);
    			}
    		});
		}
		
	}
}
