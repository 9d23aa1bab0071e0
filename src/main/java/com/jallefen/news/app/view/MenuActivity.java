/*
 * Shows a full-screen grid menu over an optional blurred snapshot of the previous screen. onCreate
 * picks the background from the "overlay" Bitmap extra, then builds the item list, binds it to the
 * GridView through GridViewMenuActivityAdapter and attaches the click listeners. A click reads the
 * clicked item's title and uses it as a switch key. Each case launches a target activity with its
 * own extras and then closes the menu. The bottom bar closes the menu without opening anything.
 * Every close uses a 300 ms fade.
 */
package com.jallefen.news.app.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jallefen.news.app.MeActivity;
import com.jallefen.news.app.R;
import com.jallefen.news.app.adapter.GridViewMenuActivityAdapter;
import com.jallefen.news.app.ashowactivity.AShowActivityForLoadUrlWithUpload;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.entity.MenuActivityItem;
import com.jallefen.news.app.newssearch.NewsSearchActivity;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.wifimanager.view.WifiManagerMainActivity;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;

public class MenuActivity extends MyBaseActivity {

	private RelativeLayout rl_menuactivity_bg = null;
	private RelativeLayout rl_menuactivity_content = null;
	private GridView gv_menuactivity_menu = null;
	private GridViewMenuActivityAdapter adapter = null;
	private LinearLayout ll_menuactivity_bottomback = null;
	/**
	 * These display titles double as the switch keys in the item click handler, so renaming one
	 * changes both the label and which case matches.
	 */
	public static final String WENZHENG = "问政";
	public static final String ENTERPRISE = "服务号";
	public static final String WIFI = "免费WIFI";
	public static final String SUBJECT = "专题";
	public static final String HUODONG = "活动";
	public static final String USER = "用户中心";
	public static final String SEARCH = "搜索";
	public static final String EPAPER = "数字报";
	public static final String CLAERCACHE = "清除缓存";

	private ArrayList<MenuActivityItem> item_list = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_menu);
			ActivityUtil.initSystemBar(this);
			// A Bitmap handed over by the launching screen; it may be absent, and then the static
			// background is used.
			Bitmap bluredOverlay = getIntent().getParcelableExtra("overlay");

			int sdkversion = TApplication.getSDKVersionNumber();

			rl_menuactivity_bg = findViewById(R.id.rl_menuactivity_bg);
			rl_menuactivity_content = findViewById(R.id.rl_menuactivity_content);
			// View.setBackground only exists from API 16 (JELLY_BEAN), so older devices and
			// launches without an overlay get the drawable background with a transparent content
			// layer. With an overlay, a semi-transparent black layer dims the snapshot so the menu
			// stays readable.
			if (sdkversion >= Build.VERSION_CODES.JELLY_BEAN && bluredOverlay != null) {

				rl_menuactivity_bg.setBackground(new BitmapDrawable(getResources(), bluredOverlay));
				rl_menuactivity_content.setBackgroundResource(R.color.black77);
			} else {
				rl_menuactivity_bg.setBackgroundResource(R.drawable.menu_activity_bg);
				rl_menuactivity_content.setBackgroundResource(R.color.transparent);
			}

			// setupViews must run before initGridView and addListener, which use the views it
			// finds, and initItemList must run before initGridView, which hands the list to the
			// adapter.
			setupViews();
			initItemList();
			initGridView();
			addListener();
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}

	}

	private void setupViews() {
		gv_menuactivity_menu = findViewById(R.id.gv_menuactivity_menu);
		ll_menuactivity_bottomback = findViewById(R.id.ll_menuactivity_bottomback);
	}

	/**
	 * List order is grid order: nine entries, each pairing a target class, an icon and a title
	 * constant.
	 */
	private void initItemList() {
		item_list = new ArrayList<MenuActivityItem>();
		item_list.add(new MenuActivityItem(AShowActivityForLoadUrlWithUpload.class,
				R.drawable.item_menu_activity_wenzheng, WENZHENG));
		item_list.add(new MenuActivityItem(EnterpriseActivity.class,
				R.drawable.item_menu_activity_enterprise, ENTERPRISE));
		item_list.add(new MenuActivityItem(WifiManagerMainActivity.class,
				R.drawable.item_menu_activity_wifi, WIFI));
		item_list.add(new MenuActivityItem(AShowActivityForLoadUrlWithUpload.class,
				R.drawable.item_menu_activity_subject, SUBJECT));
		item_list.add(new MenuActivityItem(AShowActivityForLoadUrlWithUpload.class,
				R.drawable.item_menu_activity_huodong, HUODONG));
		item_list.add(new MenuActivityItem(AShowActivityForLoadUrlWithUpload.class,
				R.drawable.item_menu_activity_user, USER));
		item_list.add(new MenuActivityItem(NewsSearchActivity.class,
				R.drawable.item_menu_activity_search, SEARCH));
		item_list.add(new MenuActivityItem(AShowActivityForLoadUrlWithUpload.class,
				R.drawable.item_menu_activity_epaper, EPAPER));
		item_list.add(new MenuActivityItem(CleanCacheAsyncWaitingActivity.class, R.drawable.item_menu_activity_clean_cache, CLAERCACHE));
	}

	private void initGridView() {
		// The adapter receives the list, the grid, the item layout and an inflater to build each
		// cell.
		adapter = new GridViewMenuActivityAdapter(item_list, this, gv_menuactivity_menu,
				R.layout.item_menu_activity, getLayoutInflater());
		gv_menuactivity_menu.setAdapter(adapter);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.alpha0to1in300ms, R.anim.alpha1to0in300ms);

	}

	private void addListener() {
		// The bottom back bar simply closes the menu.
		ll_menuactivity_bottomback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuActivity.this.finish();
			}
		});

		gv_menuactivity_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from the adapter by position, and the case is chosen by its
				// title, not by the class stored in the item. For example, the WENZHENG item
				// stores AShowActivityForLoadUrlWithUpload, but its case opens
				// WenZhengIndexActivity.
				MenuActivityItem item = (MenuActivityItem) parent.getAdapter().getItem(position);
				switch (item.getTitle()) {
				case WENZHENG:// 问政
					Intent intent = new Intent(MenuActivity.this, WenZhengIndexActivity.class);
					intent.putExtra("openUrl",
							"http://wenzheng.cityportal.example/source/newsapp/list.aspx?tpl=home");
					// The "GMWSB" flag is passed as true to each web-page target.
					intent.putExtra("GMWSB", true);
					MenuActivity.this.startActivity(intent);
					MenuActivity.this.finish();
					break;
				case ENTERPRISE:// 服务号
					Intent intent1 = new Intent(MenuActivity.this, EnterpriseActivity.class);
					// The enterprise screen gets its first-page URL under a namespaced key and is
					// told it was not started from a notification.
					intent1.putExtra("com.jallefen.news.app.KEY_USER_ENTERPRISE_FIRSTPAGE_URL",
							"http://subscription.dailynews.example/source/mobile/subscription_list.aspx");
					intent1.putExtra("STARTED_BY_NOTIFICATION", false);
					intent1.putExtra("GMWSB", true);
					MenuActivity.this.startActivity(intent1);
					MenuActivity.this.finish();
					break;
				case WIFI:// 免费WIFI
					Intent intent2 = new Intent(MenuActivity.this, WifiManagerMainActivity.class);
					MenuActivity.this.startActivity(intent2);
					MenuActivity.this.finish();
					break;
				case SUBJECT:// 专题
					Intent intent3 = new Intent(MenuActivity.this,
							AShowActivityForLoadUrlWithUpload.class);
					// Subject and activities both open the same web-page activity; only the tpl
					// query value in openUrl differs.
					intent3.putExtra("activityTitle", "活动");
					intent3.putExtra("openUrl", "http://channel.dailynews.example/source/"
							+ "2016app/acticle.aspx?tpl=subject");
					intent3.putExtra("GMWSB", true);
					MenuActivity.this.startActivity(intent3);
					MenuActivity.this.finish();
					break;
				case HUODONG:// 活动
					Intent intent4 = new Intent(MenuActivity.this,
							AShowActivityForLoadUrlWithUpload.class);
					intent4.putExtra("activityTitle", "活动");
					intent4.putExtra("openUrl", "http://channel.dailynews.example/source/"
							+ "2016app/acticle.aspx?tpl=activities");
					intent4.putExtra("GMWSB", true);
					MenuActivity.this.startActivity(intent4);
					MenuActivity.this.finish();
					break;
				case USER:// 用户中心
					Intent intent5 = new Intent(MenuActivity.this, MeActivity.class);
					MenuActivity.this.startActivity(intent5);
					MenuActivity.this.finish();
					break;
				case SEARCH:// 搜索
					Intent intent6 = new Intent(MenuActivity.this, NewsSearchActivity.class);
					MenuActivity.this.startActivity(intent6);
					MenuActivity.this.finish();
					break;
				case EPAPER:// 数字报
					Intent intent7 = new Intent(MenuActivity.this, EPaperActivity.class);
					MenuActivity.this.startActivity(intent7);
					MenuActivity.this.finish();
					break;
				case CLAERCACHE:// 清除缓存
					Intent intent8 = new Intent(MenuActivity.this,
							CleanCacheAsyncWaitingActivity.class);
					MenuActivity.this.startActivity(intent8);
					// The cache-cleaning screen is requested with a 100 ms fade instead of the 300
					// ms one.
					MenuActivity.this.overridePendingTransition(R.anim.alpha0to1in100ms, R.anim.alpha1to0in100ms);
					MenuActivity.this.finish();
					break;
				}
			}
		});
	}
}
