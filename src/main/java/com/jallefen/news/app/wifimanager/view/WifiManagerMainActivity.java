/*
 * Shows the device's Wi-Fi state and nearby networks in an expandable list of three groups
 * (safe-free, open, password-protected), and lets the user connect, disconnect, forget networks or
 * switch Wi-Fi on and off. System Wi-Fi broadcasts go to a receiver that is registered in onResume
 * and unregistered in onPause. That receiver drives the header views, the state fields
 * current_wifi_state and current_connected_wifi, and obtainWiFiScanResult, which rebuilds the open
 * and password groups from each scan and prunes the safe-free group. A second receiver, registered
 * on the application's local channel from onCreate to onDestroy, moves a matching network into the
 * safe-free group when safe-free data for an SSID arrives. Child clicks and results from launched
 * activities branch on whether the network is already configured (netId >= 0) and on its cipher
 * type.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.kanak.emptylayout.EmptyLayout;
import com.jallefen.news.app.R;
import com.jallefen.news.app.base.BaseApplication;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.jallefen.news.app.utils.WifiUtils;
import com.jallefen.news.app.utils.WifiUtils.WiFiCipherType;
import com.jallefen.news.app.wifimanager.adapter.WifiExpandableListAdapter;
import com.jallefen.news.app.wifimanager.biz.WifiDataBiz;
import com.jallefen.news.app.wifimanager.entity.PotentialSafeFreeItem;
import com.jallefen.news.app.wifimanager.entity.WiFiSafeFreeItem;
import com.jallefen.news.app.wifimanager.entity.WifiListItem;
import com.jallefen.news.app.wifimanager.listener.OnCustomDialogListener;
import com.jallefen.news.app.wifimanager.listener.ToggleListener;
import com.welrevia.com.news.service.TApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WifiManagerMainActivity extends Activity {
	/**
	 * Set to true at the end of onCreate; within this class it is only exposed through the
	 * accessor pair below.
	 */
	private boolean is_activity_first_start = false;
	private WifiExpandableListAdapter elv_adapter;
	private Handler main_handler = new Handler();
	public boolean is_activity_first_start() {
		return is_activity_first_start;
	}

	public void setIs_activity_first_start(boolean is_activity_first_start) {
		this.is_activity_first_start = is_activity_first_start;
	}
	private FrameLayout wifi_list_layout;
	private PullToRefreshExpandableListView prelv_wifilist;
	private ExpandableListView elv_wifilist;
	private ImageView wifi_left_top_return;
	private TextView tv_current_wifi_connect_state;
	private TextView tv_current_wifi_name;
	private Button btn_current_wifi_disconnect;
	private ProgressBar spb_connecting_wifi_bar;
	private ImageView img_wifi_slide_bar;
	private RelativeLayout rl_wifi_toggle;
	private ToggleButton wifi_toggleButton;
	private ImageButton wifi_toggle_imageButton;
	private ImageView img_wifi_state_ico;
	private FrameLayout fl_wifi_mask;
	private EmptyLayout mEmptyLayout;
	private RelativeLayout rl_now_list_is_null;
	/**
	 * Group titles, in a fixed order that matches the index of each list in child_ArrayLists.
	 */
	private ArrayList<String> parentList;
	/**
	 * One child list per group: index 0 is safe-free, 1 is open, 2 needs a password;
	 * obtainWiFiScanResult and the safe-data receiver both address the groups by these indices.
	 */
	private ArrayList<ArrayList<WifiListItem>> child_ArrayLists;
	private WifiUtils localWifiUtils;
	private BroadcastReceiver wifi_state_receiver;
	private BroadcastReceiver wifi_safe_data_receiver;
	private AlertDialog disconnect_dialog;
	private WifiConfigDialog wifi_config_dlg;
	private PopupWindowGoToWifiSetting pop_gotowifisetting;
	private PopupWindowCurrConnWiFi pop_curr_conn_wifi;
	/**
	 * Null until the first broadcast sets it; the pull-down handler compares it only to
	 * WIFI_CLOSED, so a null state still starts a scan.
	 */
	private CurrentWifiState current_wifi_state;
	/**
	 * Non-null only after onConnectedWifi runs, and reset to null on every disconnect, connecting
	 * or disable transition; the slide bar, disconnect dialog, RSSI updates and list rebuild all
	 * test it.
	 */
	private WifiListItem current_connected_wifi;

	public WifiListItem getCurrent_connected_wifi() {
		return current_connected_wifi;
	}

	public void setCurrent_connected_wifi(WifiListItem current_connected_wifi) {
		this.current_connected_wifi = current_connected_wifi;
	}

	/**
	 * 跳转到安全免费上网确认对话框activity时使用的请求码和结果码
	 */
	public static final int RESULT_CANCEL_CONNECTSFDACTIVITY = 22404;
	public static final int RESULT_FINISH_CONNECTSFDACTIVITY = 22400;
	public static final int REQUEST_START_CONNECTSFDACTIVITY = 22001;

	/**
	 * 跳转到wlidactivity时使用的请求码和结果码
	 */
	public static final int RESULT_FINISH_WILDACTIVITY_CONNECT_NORMAL = 21200;
	public static final int RESULT_CANCEL_WILDACTIVITY = 21404;
	public static final int RESULT_FINISH_WILDACTIVITY_CONNECT_SAFE = 21500;
	public static final int RESULT_FINISH_WILDACTIVITY_FORGET_WIFI = 21400;
	/**
	 * onActivityResult acts only on this request code; results for
	 * REQUEST_START_CONNECTSFDACTIVITY go straight to the superclass.
	 */
	public static final int REQUEST_START_WLIDACTIVITY = 21001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_current_wifi_session);
		// Must exist before addListener runs, because toggleButtonAddListener hands this instance
		// to the ToggleListener when it is constructed.
		localWifiUtils = new WifiUtils(this);
		setupViews();
		initDisconnDialog();
		// Runs before initReceiver, because the safe-data receiver reads child_ArrayLists and
		// elv_adapter as soon as it is registered.
		initExpLV();
		addListViewListener();
		addListener();
		initReceiver();
		setIs_activity_first_start(true);
	}

	private void setupViews() {
		wifi_list_layout = (FrameLayout) findViewById(R.id.wifi_list_layout);
		prelv_wifilist = (PullToRefreshExpandableListView) findViewById(R.id.ptrelv_wifilist);
		// The adapter and the click listeners go on this inner ExpandableListView; the
		// pull-to-refresh wrapper only supplies the refresh gesture and labels.
		elv_wifilist = prelv_wifilist.getRefreshableView();
		// Removes the default expand arrow; groups are all expanded in initExpLV and group clicks
		// are consumed, so the arrow would have no use.
		elv_wifilist.setGroupIndicator(null);
		wifi_left_top_return = (ImageView) findViewById(R.id.wifi_left_top_return);
		tv_current_wifi_connect_state = (TextView) findViewById(R.id.tv_current_wifi_connect_state);
		tv_current_wifi_name = (TextView) findViewById(R.id.tv_current_wifi_name);
		btn_current_wifi_disconnect = (Button) findViewById(R.id.btn_current_wifi_disconnect);
		spb_connecting_wifi_bar = (ProgressBar) findViewById(R.id.spb_connecting_wifi_bar);
		img_wifi_slide_bar = (ImageView) findViewById(R.id.img_wifi_slide_bar);
		rl_wifi_toggle = (RelativeLayout) findViewById(R.id.rl_wifi_toggle);
		wifi_toggleButton = (ToggleButton) findViewById(R.id.wifi_toggleButton);		
		wifi_toggle_imageButton = (ImageButton) findViewById(R.id.wifi_toggle_imageButton);
		img_wifi_state_ico = (ImageView) findViewById(R.id.img_wifi_state_ico);
		fl_wifi_mask = (FrameLayout) findViewById(R.id.fl_wifi_mask);
		rl_now_list_is_null = (RelativeLayout) findViewById(R.id.rl_now_list_is_null);
		// Wraps the empty-list layout so the ToggleListener built later can show or hide it.
		mEmptyLayout = new EmptyLayout(this, rl_now_list_is_null);
	}
	/**
	 * 初始化可展开列表
	 */
	private void initExpLV() {
		parentList = new ArrayList<String>();
		parentList.add("安全免费");
		parentList.add("开放网络");
		parentList.add("需要密码");
		child_ArrayLists = new ArrayList<ArrayList<WifiListItem>>();
		// Creates the three empty child lists, one per group title, before the adapter is built
		// around parentList and child_ArrayLists.
		initFakeData();
		elv_adapter = new WifiExpandableListAdapter(parentList, child_ArrayLists, this, R.layout.item_ptrelv_wifi_parent, R.layout.item_ptrelv_wifi_child, elv_wifilist);
		elv_wifilist.setAdapter(elv_adapter);
		// Expands every group once; because onGroupClick returns true, the user cannot collapse
		// them afterwards.
		for (int i = 0; i < parentList.size(); i++) {
			elv_wifilist.expandGroup(i);
		}
		// The arguments (true, false) select only the pull-down labels; pull-up refresh is a no-op
		// in addListViewListener.
		ILoadingLayout startLabels = prelv_wifilist.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新WiFi列表...");// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel("正在扫描WiFi列表...");// 刷新时
		startLabels.setReleaseLabel("放开以刷新WiFi列表...");

	}

	/**
	 * Despite its name, adds three empty lists in group order (safe-free, open, password) and no
	 * items.
	 */
	private void initFakeData() {
		ArrayList<WifiListItem> wifi_safe_free = new ArrayList<WifiListItem>();
		child_ArrayLists.add(wifi_safe_free);
		ArrayList<WifiListItem> wifi_open = new ArrayList<WifiListItem>();
		child_ArrayLists.add(wifi_open);
		ArrayList<WifiListItem> wifi_need_pwd = new ArrayList<WifiListItem>();
		child_ArrayLists.add(wifi_need_pwd);
	}
	/**
	 * The dialog is built once and reused; the disconnect button resets its title and message
	 * before each show.
	 */
	private void initDisconnDialog() {
		AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
		dialog_builder.setIcon(R.drawable.ic_launcher_50);
		dialog_builder.setTitle("确认断开WiFi");
		dialog_builder.setPositiveButton("断开WiFi", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				// Disconnects first, then removes the saved configuration so the network is not
				// joined again automatically.
				localWifiUtils.disconnect();
				if (current_connected_wifi != null) {
					int netId = current_connected_wifi.getNetId();
					// The connected item's netId comes from the connection info and can be
					// negative; in that case the configuration is looked up by SSID instead.
					if (netId < 0) {
						netId = localWifiUtils.IsConfiguration(current_connected_wifi.getSsid());
					}
					boolean removesuccess = localWifiUtils.removeWifiConfig(netId);
					// On success a new scan is started so the list is rebuilt; on failure with
					// system version 6 or higher a popup pointing to the system Wi-Fi settings
					// explains it, and below 6 nothing is shown.
					if (removesuccess) {
						localWifiUtils.WifiStartScan();
					} else if (TApplication.getinstance().android_system_version >= 6) {
						// The popup is created lazily on the first failure and reused afterwards;
						// onDestroy dismisses it.
						if (pop_gotowifisetting == null) {
							pop_gotowifisetting = new PopupWindowGoToWifiSetting(WifiManagerMainActivity.this, R.layout.popupwindow_wifi_gotowifisetting, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, elv_wifilist);
						}
						pop_gotowifisetting.setTitleText(getResources().getString(R.string.cannot_remove_network_title));
						pop_gotowifisetting.setDetailText(getResources().getString(R.string.cannot_remove_network_detail));
						pop_gotowifisetting.toggleShowMyself();
					}
				}

			}
		});
		dialog_builder.setNegativeButton("保持连接", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				disconnect_dialog.cancel();

			}
		});
		disconnect_dialog = dialog_builder.create();

	}

	private void addListener() {
		img_wifi_slide_bar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current-connection popup needs a connected network, so it only shows a toast
				// while current_connected_wifi is null.
				if (current_connected_wifi == null) {
					showMsg("尚未连接到WiFi");
				} else {
					// Flips the slide bar's selected state as a visual open/closed cue; the
					// receiver clears it whenever the connection is lost.
					img_wifi_slide_bar.setSelected(!img_wifi_slide_bar.isSelected());
					// Measures with unspecified constraints (0, 0) so getMeasuredHeight gives a
					// height for the popup below.
					wifi_list_layout.measure(0, 0);
					// A new popup is built only when none exists or the old one is hidden, so a
					// popup that is showing is reused and toggleShowMyself hides it.
					if (pop_curr_conn_wifi == null || !pop_curr_conn_wifi.isShowing()) {
						pop_curr_conn_wifi = new PopupWindowCurrConnWiFi(WifiManagerMainActivity.this, R.layout.layout_wifi_commercial_view, LayoutParams.MATCH_PARENT, wifi_list_layout.getMeasuredHeight(), img_wifi_slide_bar);
					}
					pop_curr_conn_wifi.toggleShowMyself();
				}
			}
		});
		wifi_left_top_return.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_current_wifi_disconnect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				disconnect_dialog.setTitle("确认断开WiFi");
				disconnect_dialog.setMessage("断开后,下次不会自动连接");
				disconnect_dialog.show();
			}
		});
		toggleButtonAddListener();
	}

	private void toggleButtonAddListener() {
		// The broadcast receiver also calls setChecked, and a CompoundButton notifies this
		// listener whenever its checked state actually changes, so system-driven changes pass
		// through ToggleListener too.
		wifi_toggleButton.setOnCheckedChangeListener(new ToggleListener(WifiManagerMainActivity.this, "wifi开关", wifi_toggleButton, wifi_toggle_imageButton, mEmptyLayout, fl_wifi_mask, localWifiUtils));
		View.OnClickListener clickToToggleListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The image button and its surrounding layout both flip the same ToggleButton, so
				// every path goes through the one checked-change listener.
				wifi_toggleButton.toggle();

			}
		};
		wifi_toggle_imageButton.setOnClickListener(clickToToggleListener);
		rl_wifi_toggle.setOnClickListener(clickToToggleListener);
	}

	private void addListViewListener() {
		prelv_wifilist.setOnRefreshListener(new OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				try {
					// Re-arms the public flag can_send_obtain_safe_free_failed_string on every
					// pull.
					can_send_obtain_safe_free_failed_string = true;
					Log.i("views", "下拉已成功");
					Date now = new Date();
					// Builds the "last refreshed" label with a fixed pattern and Chinese locale,
					// independent of the device locale.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
					String label = "上次刷新: " + sdf.format(now);
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
					// With Wi-Fi closed no scan broadcast will arrive, so the spinner is stopped
					// at once; otherwise it keeps spinning until obtainWiFiScanResult calls
					// onRefreshComplete.
					if (current_wifi_state == CurrentWifiState.WIFI_CLOSED) {
						prelv_wifilist.onRefreshComplete();
					} else {
						localWifiUtils.WifiStartScan();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// do nothing
			}

		});
		elv_wifilist.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click, so groups stay expanded.
				return true;
			}
		});
		elv_wifilist.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Stops any refresh spinner still running when the user picks a network.
				prelv_wifilist.onRefreshComplete();
				WifiExpandableListAdapter adapter = (WifiExpandableListAdapter) elv_wifilist.getExpandableListAdapter();
				ArrayList<WifiListItem> child_list = adapter.getChild_ArrayLists().get(groupPosition);
				// Guards against an empty group.
				if (child_list != null && child_list.size() > 0) {
					WifiListItem curr_wifilistitem = child_list.get(childPosition);
					String child_item_ssid = curr_wifilistitem.getSsid();
					int child_item_netId = curr_wifilistitem.getNetId();
					localWifiUtils.IsConfiguration(child_item_ssid);
					WiFiCipherType cipherType = curr_wifilistitem.getWifi_cipher_type();
					// Safe-free items (group 0) always go through the confirmation activity, even
					// when a configuration already exists.
					if (groupPosition == 0) {
						Intent intent = new Intent(WifiManagerMainActivity.this, ConnectSafeFreeDialogActivity.class);
						intent.putExtra("SAFE_FREE_WIFILISTITEM", curr_wifilistitem);						
						tv_current_wifi_connect_state.setText("尝试连接到 " + curr_wifilistitem.getSsid());
						startActivityForResult(intent,REQUEST_START_CONNECTSFDACTIVITY);
					} else if (child_item_netId >= 0) {
						localWifiUtils.connectWifi(child_item_netId);
					} else {
						if (cipherType == WiFiCipherType.WIFICIPHER_NOPASS) {
							/**
							 * 无密码网络：直接添加配置并连接
							 */
							WifiConfiguration wifiCong = localWifiUtils.CreateWifiConfig(child_item_ssid, null, WiFiCipherType.WIFICIPHER_NOPASS);
							int netId = localWifiUtils.AddWifiConfig(wifiCong);
							if (netId >= 0) {
								// Stores the new netId on the item, so a later click on this same
								// item object takes the direct-connect branch.
								curr_wifilistitem.setNetId(netId);
								localWifiUtils.connectWifi(netId);
							}
						} else {
							// Password networks open the password dialog; its callback in
							// createWifiConfigDlg creates and adds the configuration.
							wifi_config_dlg = createWifiConfigDlg("WiFi登录", child_item_ssid, curr_wifilistitem.getWifi_cipher_type());
							wifi_config_dlg.showWithAnimation();
						}
					}
				}
				// Returns false, so the click is not reported as consumed.
				return false;
			}
		});
	}

	public void showMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	private void initReceiver() {
		// Only created here; it is registered in onResume and unregistered in onPause.
		wifi_state_receiver = new MyWiFiBroadcastReceiver();
		wifi_safe_data_receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				try {
					if (intent.getAction().equals("com.jallefen.news.app.ACTION_WIFI_SAFE_PWDS_RECEIVED")) {
						Log.i("broadcast receiver", "已收到广播 ACTION_WIFI_SAFE_ITEM_RECEIVED");
						// If the extra is missing, wifi_safe_item is null and the next line
						// throws; the catch at the end of onReceive logs it and the broadcast is
						// dropped.
						WiFiSafeFreeItem wifi_safe_item = (WiFiSafeFreeItem) intent.getSerializableExtra("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON");
						String safe_item_ssid = wifi_safe_item.getSsid();
						List<ScanResult> scanResults = localWifiUtils.getScanResults();
						// The lookup passes a null BSSID; the BSSID of the scan result it returns
						// completes the ssid:bssid tag used to match list items.
						ScanResult scanResult = localWifiUtils.findScanResultBySSIDandBSSID(scanResults, safe_item_ssid, null);
						if (scanResult != null) {
							String safe_item_bssid = scanResult.BSSID;
							String tag_string = safe_item_ssid + ":" + safe_item_bssid;
							ArrayList<WifiListItem> wifi_list_safe = child_ArrayLists.get(0);
							// Takes the matching item out of the open or password group. If no
							// list holds it but it is the connected network,
							// current_connected_wifi itself is marked and added to the safe group.
							WifiListItem foundItem = elv_adapter.findAndRemoveChildItemInNoTSafeListsByTag(tag_string);
							if(foundItem==null&&current_connected_wifi!=null&&tag_string.equals(current_connected_wifi.getTag_string())){
								foundItem = current_connected_wifi;
							}
							ArrayList<PotentialSafeFreeItem> potentialSafeFreeItems = wifi_safe_item.getPotentialItemList();
							if (foundItem != null) {
								foundItem.setSafe_free(true);
								foundItem.setPotentialItemList(potentialSafeFreeItems);
								// When the broadcast carries no store, it is taken from the first
								// potential item whose MAC equals this BSSID; with no match the
								// item's store is left as it was.
								if (wifi_safe_item.getStore() == null) {
									for (int i = 0; i < potentialSafeFreeItems.size(); i++) {
										if (safe_item_bssid.equals(potentialSafeFreeItems.get(i).getMac())) {
											foundItem.setStore(potentialSafeFreeItems.get(i).getStore());
											break;
										}
									}
								} else {
									foundItem.setStore(wifi_safe_item.getStore());
								}

								// Removes the first entry with the same tag before appending, so a
								// repeated broadcast for one network replaces its entry rather
								// than adding a second one.
								Iterator<WifiListItem> iterator = wifi_list_safe.iterator();
								while (iterator.hasNext()) {
									if (iterator.next().getTag_string().equals(foundItem.getTag_string())) {
										iterator.remove();
										break;
									}
								}
								wifi_list_safe.add(foundItem);
								elv_adapter.notifyDataSetChanged();
							}

						}
					}

				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}

			}
		};
		IntentFilter intentFilter2 = new IntentFilter();
		intentFilter2.addAction("com.jallefen.news.app.ACTION_WIFI_SAFE_PWDS_RECEIVED");
		// Registered on the application's local channel and kept until onDestroy, so safe-free
		// data is still applied while the activity is paused.
		BaseApplication.registerLocalReceiver(wifi_safe_data_receiver, intentFilter2);
	}

	/**
	 * Dispatches on five Wi-Fi actions. A receiver registered without a Handler runs onReceive on
	 * the main thread, which is why it updates views directly. Any exception is printed and the
	 * refresh spinner is stopped.
	 */
	class MyWiFiBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {

				String actionString = intent.getAction();

				if (actionString.equals(WifiManager.RSSI_CHANGED_ACTION)) {

					Log.i("RSSI_CHANGED_ACTION", "RSSI_CHANGED_ACTION received");
					WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					WifiInfo info = wifiManager.getConnectionInfo();
					// Acts only while something is connected and the connection info reports a
					// BSSID.
					if (current_connected_wifi != null && info.getBSSID() != null) {
						// calculateSignalLevel maps the RSSI into MAX_SIGNAL_LEVEL buckets
						// numbered 0 to MAX_SIGNAL_LEVEL - 1.
						int signal_level = WifiManager.calculateSignalLevel(info.getRssi(), WifiListItem.MAX_SIGNAL_LEVEL);
						int speed = info.getLinkSpeed();
						String units = WifiInfo.LINK_SPEED_UNITS;
						// getSSID wraps UTF-8 names in double quotes; trimming them lets the tag
						// match tags built from unquoted scan-result SSIDs.
						String ssid = WifiUtils.trimDoubleQuote(info.getSSID());
						String tag_string = ssid + ":" + info.getBSSID();
						Log.i("RSSI_CHANGED_ACTION", "tag_string: " + tag_string);
						Log.i("RSSI_CHANGED_ACTION", "current_connected_wifi.getTag_string(): " + current_connected_wifi.getTag_string());
						// The header icon and the stored level change only when the connection
						// info still describes the network held as connected.
						if (tag_string.equals(current_connected_wifi.getTag_string())) {
							current_connected_wifi.setSignal_level(signal_level);
							selectSignalLevelImg(img_wifi_state_ico, signal_level);
						}
						String imgView_tag_string = "img_signal" + tag_string;
						ImageView img_wifi_listitem_child_signal;
						try {
							// findViewWithTag returns null when no row with that tag is attached,
							// so rows scrolled out of view keep their old level until the next
							// rebuild.
							img_wifi_listitem_child_signal = (ImageView) elv_wifilist.findViewWithTag(imgView_tag_string);
							if (img_wifi_listitem_child_signal != null) {
								WifiExpandableListAdapter.selectSignalLevelImgForChildItem(img_wifi_listitem_child_signal, signal_level);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						Log.i("RSSI_CHANGED_ACTION", "ssid: " + ssid + " signal_level: " + signal_level + " speend: " + speed + " units: " + units);
					}
				} else if (actionString.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
					// With Wi-Fi disabled, the state is reset to closed, any popup is dismissed
					// and every group is emptied.
					if (!localWifiUtils.isWifiEnabled()) {						
						wifi_toggleButton.setChecked(false);
						Log.i("current_connected_wifi", "null, WifiManager.NETWORK_STATE_CHANGED_ACTION, !localWifiUtils.isWifiEnabled()");
						current_connected_wifi = null;
						img_wifi_slide_bar.setSelected(false);
						if (pop_curr_conn_wifi != null) {
							pop_curr_conn_wifi.dismiss();
						}
						current_wifi_state = CurrentWifiState.WIFI_CLOSED;
						img_wifi_state_ico.setImageResource(R.drawable.wifi_icon_head_signal_0);
						tv_current_wifi_name.setText("WiFi已关闭");
						tv_current_wifi_connect_state.setText("单击按钮打开WiFi");
						btn_current_wifi_disconnect.setVisibility(View.INVISIBLE);
						elv_adapter.clearChild_ArrayLists();
					} else {						
						wifi_toggleButton.setChecked(true);
						img_wifi_state_ico.setImageResource(R.drawable.wifi_icon_head_signal_3);
						tv_current_wifi_name.setText("WiFi已开启");
						tv_current_wifi_connect_state.setText("");
						NetworkInfo network_info = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
						// The detailed state decides the finer UI step within each coarse state
						// below.
						State network_info_state = network_info.getState();
						DetailedState network_info_detailedState = network_info.getDetailedState();
						WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
						WifiInfo wifiInfo = wifiManager.getConnectionInfo();
						if (network_info_state.equals(State.DISCONNECTED)) {
							// DISCONNECTED, FAILED and IDLE all count as "on but not connected";
							// SCANNING shows the connecting animation; any other detailed state
							// only hides the button and progress bar below.
							if (network_info_detailedState.equals(DetailedState.DISCONNECTED) || network_info_detailedState.equals(DetailedState.FAILED) || network_info_detailedState.equals(DetailedState.IDLE)) {
								current_wifi_state = CurrentWifiState.WIFI_OPENED_DISCONNECTED;
								Log.i("current_connected_wifi", "null, NetworkInfo.State.DISCONNECTED");
								current_connected_wifi = null;
								img_wifi_slide_bar.setSelected(false);
								if (pop_curr_conn_wifi != null) {
									pop_curr_conn_wifi.dismiss();
								}
								tv_current_wifi_connect_state.setText("WiFi未连接");
							} else if (network_info_detailedState.equals(DetailedState.SCANNING)) {
								current_wifi_state = CurrentWifiState.WIFI_OPENED_CONNECTING;
								Log.i("current_connected_wifi", "null, WIFI_OPENED_CONNECTING");
								current_connected_wifi = null;
								img_wifi_slide_bar.setSelected(false);
								if (pop_curr_conn_wifi != null) {
									pop_curr_conn_wifi.dismiss();
								}
								tv_current_wifi_connect_state.setText("正在尝试建立新连接...");
								// The resource is an animation list, so getDrawable returns an
								// AnimationDrawable; the cast depends on that, and start() is
								// needed for it to play.
								img_wifi_state_ico.setImageResource(R.anim.wifi_connecting_anim_1);
								((AnimationDrawable) img_wifi_state_ico.getDrawable()).start();
							}
							btn_current_wifi_disconnect.setVisibility(View.INVISIBLE);
							setConnectingProBarVisibility(false);

						} else if (network_info_state.equals(State.CONNECTED)) {
							// Passing true also removes the connected network from the open and
							// password groups.
							onConnectedWifi(true);
						} else if (network_info_state.equals(State.CONNECTING)) {
							current_wifi_state = CurrentWifiState.WIFI_OPENED_CONNECTING;
							Log.i("current_connected_wifi", "null NetworkInfo.State.CONNECTING");
							current_connected_wifi = null;
							img_wifi_slide_bar.setSelected(false);
							if (pop_curr_conn_wifi != null) {
								pop_curr_conn_wifi.dismiss();
							}
							img_wifi_state_ico.setImageResource(R.anim.wifi_connecting_anim_1);
							AnimationDrawable aniDraw = (AnimationDrawable) img_wifi_state_ico.getDrawable();
							aniDraw.start();
							tv_current_wifi_name.setText(wifiInfo.getSSID());
							btn_current_wifi_disconnect.setVisibility(View.VISIBLE);
							setConnectingProBarVisibility(true);
							// The progress steps are 20 for CONNECTING, 40 for AUTHENTICATING and
							// 60 for OBTAINING_IPADDR; other detailed states leave the bar where
							// it was.
							if (network_info_detailedState.equals(DetailedState.CONNECTING)) {
								tv_current_wifi_connect_state.setText("正在连接到WiFi...");
								spb_connecting_wifi_bar.setProgress(20);
							} else if (network_info_detailedState.equals(DetailedState.AUTHENTICATING)) {
								tv_current_wifi_connect_state.setText("正在校验用户名和密码...");
								spb_connecting_wifi_bar.setProgress(40);
							} else if (network_info_detailedState.equals(DetailedState.OBTAINING_IPADDR)) {
								tv_current_wifi_connect_state.setText("正在获取IP地址...");
								spb_connecting_wifi_bar.setProgress(60);
							}
						}
					}

				} else if (actionString.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
					// A missing extra is treated as WIFI_STATE_DISABLED.
					int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
					if (wifistate == WifiManager.WIFI_STATE_DISABLED) {
						current_wifi_state = CurrentWifiState.WIFI_CLOSED;
						Log.i("current_connected_wifi", "null WifiManager.WIFI_STATE_CHANGED_ACTION WifiManager.WIFI_STATE_DISABLED");
						current_connected_wifi = null;
						img_wifi_slide_bar.setSelected(false);
						if (pop_curr_conn_wifi != null) {
							pop_curr_conn_wifi.dismiss();
						}
						img_wifi_slide_bar.setSelected(false);
						if (pop_curr_conn_wifi != null) {
							pop_curr_conn_wifi.dismiss();
						}
						wifi_toggleButton.setChecked(false);
						img_wifi_state_ico.setImageResource(R.drawable.wifi_icon_head_signal_0);
						btn_current_wifi_disconnect.setVisibility(View.INVISIBLE);
						// Empties the child lists so no stale networks stay visible while Wi-Fi is
						// off.
						elv_adapter.clearChild_ArrayLists();

					} else if (wifistate == WifiManager.WIFI_STATE_ENABLED) {
						current_wifi_state = CurrentWifiState.WIFI_OPENED;
						wifi_toggleButton.setChecked(true);
						img_wifi_state_ico.setImageResource(R.drawable.wifi_icon_head_signal_3);						
					} else if (wifistate == WifiManager.WIFI_STATE_ENABLING) {
						current_wifi_state = CurrentWifiState.WIFI_OPENNING;
						Log.i("current_connected_wifi", "null WifiManager.WIFI_STATE_CHANGED_ACTION WifiManager.WIFI_STATE_ENABLING");
						current_connected_wifi = null;
						img_wifi_slide_bar.setSelected(false);
						if (pop_curr_conn_wifi != null) {
							pop_curr_conn_wifi.dismiss();
						}						
						tv_current_wifi_name.setText("正在开启WiFi...");
						tv_current_wifi_connect_state.setText("");
					} else if (wifistate == WifiManager.WIFI_STATE_DISABLING) {
						// DISABLING is treated as closed at once, but the lists are cleared only
						// when DISABLED arrives.
						current_wifi_state = CurrentWifiState.WIFI_CLOSED;
						Log.i("current_connected_wifi", "null WifiManager.WIFI_STATE_CHANGED_ACTION WifiManager.WIFI_STATE_DISABLING");
						current_connected_wifi = null;
						img_wifi_slide_bar.setSelected(false);
						if (pop_curr_conn_wifi != null) {
							pop_curr_conn_wifi.dismiss();
						}
					}
				} else if (actionString.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
					WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifi_Info = wifiManager.getConnectionInfo();
					String supstate_change_ssid = WifiUtils.trimDoubleQuote(wifi_Info.getSSID());
					String supstate_change_bssid = wifi_Info.getBSSID();
					// The saved configuration is looked up by SSID; a negative result means none
					// exists.
					int netId = localWifiUtils.IsConfiguration(supstate_change_ssid);
					// Defaults to -1 when the broadcast carries no error, so only a real
					// authentication error enters the branch below.
					int errorCode = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);

					if (errorCode == WifiManager.ERROR_AUTHENTICATING) {
						String error_string = "连接到WiFi " + supstate_change_ssid + " 时验证密码失败!";
						tv_current_wifi_connect_state.setText(error_string);
						showMsg(error_string);
						List<ScanResult> scanResults = localWifiUtils.getScanResults();
						MyLogUtils.i("views", "WifiManagerMainActivity:" + error_string);
						ScanResult scanResult = localWifiUtils.findScanResultBySSIDandBSSID(scanResults, supstate_change_ssid, supstate_change_bssid);
						// WPA is assumed unless the scan shows WEP without WPA. For example,
						// "[WEP][ESS]" gives WEP, while "[WPA2-PSK-CCMP][ESS]" or no matching scan
						// result gives WPA.
						WiFiCipherType default_cipherType = WiFiCipherType.WIFICIPHER_WPA;
						if (scanResult != null) {
							if (!scanResult.capabilities.contains("WPA") && scanResult.capabilities.contains("WEP")) {
								default_cipherType = WiFiCipherType.WIFICIPHER_WEP;
							}
						}
						// For a saved network, the configuration with the rejected password is
						// forgotten and the password dialog is reopened; when removal fails, or no
						// configuration exists, only the messages are shown.
						if (netId >= 0) {
							if (localWifiUtils.removeWifiConfig(netId)) {
								showMsg("不保存wifi网络 " + supstate_change_ssid + " 成功");
								wifi_config_dlg = createWifiConfigDlg("验证密码失败，请重试。", supstate_change_ssid, default_cipherType);
								wifi_config_dlg.showWithAnimation();
							} else {
								showMsg("不保存wifi网络 " + supstate_change_ssid + " 失败");
							}

						}
					}
				} else if (actionString.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
					// Each completed scan rebuilds the list and ends the pull-to-refresh spinner.
					obtainWiFiScanResult();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Stops the spinner so a failure while handling any action does not leave it
				// running.
				prelv_wifilist.onRefreshComplete();
			}
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		Log.i("views", this + "onResume !!!");
		/**
		 * 主动发起一次扫描并立即显示已有的扫描结果，之后通过监听广播获取更新的ScanResult列表
		 */
		localWifiUtils.WifiStartScan();
		// Shows whatever results the system already holds; the scan started above delivers fresh
		// ones through SCAN_RESULTS_AVAILABLE_ACTION.
		obtainWiFiScanResult();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		// 监听wifi验证密码失败
		intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
		// Registered on the application context and paired with the unregister in onPause on the
		// same context, so the receiver is active only while the activity is in the foreground.
		getApplicationContext().registerReceiver(wifi_state_receiver, intentFilter);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i("views", this + "onPause !!!");
		// Must use the same context as registration; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		getApplicationContext().unregisterReceiver(wifi_state_receiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses popups still attached to this activity's window before it goes away.
		if(pop_gotowifisetting!=null){
			pop_gotowifisetting.dismiss();
		}
		if(pop_curr_conn_wifi!=null){
			pop_curr_conn_wifi.dismiss();
		}
		// Pairs with the local registration made in initReceiver.
		BaseApplication.unregisterLocalReceiver(wifi_safe_data_receiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_START_WLIDACTIVITY) {
			// A cancelled result is ignored; each other result code below is handled on its own.
			if (resultCode != RESULT_CANCEL_WILDACTIVITY) {
				if (resultCode == RESULT_FINISH_WILDACTIVITY_CONNECT_NORMAL) {
					WifiListItem wifilistItem = (WifiListItem) data.getSerializableExtra("CONNECT_WIFILIST_ITEM");
					if (wifilistItem == null)
						return;
					int connect_netId = wifilistItem.getNetId();
					// The cipher type's string form is compared with the labels "没有密码", "WPA/WPA2"
					// and "WEP"; any other value does nothing.
					String chipher_string = wifilistItem.getWifi_cipher_type().toString();
					String connect_ssid = wifilistItem.getSsid();
					// A configured network is connected directly; otherwise the cipher label
					// decides between adding an open configuration and asking for a password.
					if (connect_netId >= 0) {
						localWifiUtils.connectWifi(connect_netId);
					} else {
						if (chipher_string == null)
							return;
						if (chipher_string.equals("没有密码")) {
							WifiConfiguration wifiCong = localWifiUtils.CreateWifiConfig(connect_ssid, null, WiFiCipherType.WIFICIPHER_NOPASS);
							int netId = localWifiUtils.AddWifiConfig(wifiCong);
							if (netId >= 0) {
								localWifiUtils.connectWifi(netId);
							}
						} else if (chipher_string.equals("WPA/WPA2")) {
							wifi_config_dlg = createWifiConfigDlg("WiFi登录", connect_ssid, WiFiCipherType.WIFICIPHER_WPA);
							wifi_config_dlg.showWithAnimation();
						} else if (chipher_string.equals("WEP")) {
							wifi_config_dlg = createWifiConfigDlg("WiFi登录", connect_ssid, WiFiCipherType.WIFICIPHER_WEP);
							wifi_config_dlg.showWithAnimation();
						}
					}
				} else if (resultCode == RESULT_FINISH_WILDACTIVITY_CONNECT_SAFE) {
					// Relaunches the safe-free confirmation activity with the returned item, the
					// same path as a click in group 0.
					WifiListItem wifilistItem = (WifiListItem) data.getSerializableExtra("CONNECT_SAFE_FREE_ITEM");
					if (wifilistItem == null)
						return;
					Intent intent = new Intent(this, ConnectSafeFreeDialogActivity.class);
					intent.putExtra("SAFE_FREE_WIFILISTITEM", wifilistItem);					
					tv_current_wifi_connect_state.setText("尝试连接到 " + wifilistItem.getSsid());
					startActivityForResult(intent,REQUEST_START_CONNECTSFDACTIVITY);
				} else if (resultCode == RESULT_FINISH_WILDACTIVITY_FORGET_WIFI) {
					// -1 is used when the extra is absent; only non-negative ids are removed.
					int forget_netId = data.getIntExtra("FORGET_WIFI_NETID", -1);
					if (forget_netId >= 0) {
						localWifiUtils.removeWifiConfig(forget_netId);
						// Rescans after forgetting so the list shows the change.
						localWifiUtils.WifiStartScan();
					}
				}
			}
		}
		// Reached for every request and result code, including those this method does not handle.
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		// Back first closes the current-connection popup and returns true, consuming the key; only
		// when no popup is showing does the default handling finish the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if (pop_curr_conn_wifi != null && pop_curr_conn_wifi.isShowing()) {
				pop_curr_conn_wifi.dismiss();
			}else{
				b=super.onKeyDown(keyCode, event);
			}
		}else{
			b=super.onKeyDown(keyCode, event);
		}
		return b;
	}

	private void obtainWiFiScanResult() {
		// Nothing happens while Wi-Fi is disabled, including the spinner, which the pull-down
		// handler stops on its own in that case.
		if (localWifiUtils.isWifiEnabled()) {
			Log.i("broadcast receiver", "wifi扫描结果已获得");			
			// Hides the mask, which is passed to the ToggleListener.
			fl_wifi_mask.setVisibility(View.GONE);
			prelv_wifilist.onRefreshComplete();
			List<ScanResult> scanResults = localWifiUtils.getScanResults();
			// An empty or null result triggers a long warning about the location permission, since
			// scan results can come back empty without it; processing continues with an empty
			// list, which empties the groups.
			if (scanResults == null || scanResults.size() == 0) {
				ToastUtil.showMsgLong(WifiManagerMainActivity.this,"无法获取附近的WIFI，如果一直如此，请检查您的手机是否禁用了示例资讯APP的地理定位权限");
			}
			if (scanResults == null) {
				scanResults = new ArrayList<ScanResult>();
			}
			showMsg("wifi扫描结果已获得");

			ArrayList<WifiListItem> wifi_list_safe = child_ArrayLists.get(0);
			ArrayList<WifiListItem> wifi_no_pwd = child_ArrayLists.get(1);
			ArrayList<WifiListItem> wifi_need_pwd = child_ArrayLists.get(2);

			// Keeps a safe-free entry only while a scan result with the same SSID and BSSID is
			// still present.
			Iterator<WifiListItem> iterator = wifi_list_safe.iterator();
			while (iterator.hasNext()) {
				WifiListItem curr_safe_item = iterator.next();
				ScanResult sr = localWifiUtils.findScanResultBySSIDandBSSID(scanResults, curr_safe_item.getSsid(), curr_safe_item.getBssid());
				if (sr == null) {
					iterator.remove();
				}
			}

			// The open and password groups are rebuilt from scratch on every scan.
			wifi_no_pwd.clear();
			wifi_need_pwd.clear();
			localWifiUtils.getConfiguration();
			for (int i = 0; i < scanResults.size(); i++) {
				ScanResult curr_result = scanResults.get(i);
				int singal_level = WifiManager.calculateSignalLevel(curr_result.level, WifiListItem.MAX_SIGNAL_LEVEL);
				WifiListItem current_connected_item = getCurrent_connected_wifi();
				String curr_wifiListItem_ssid = curr_result.SSID;
				// Skips the connected network by its ssid:bssid tag. For example, when connected
				// to "Home" on one BSSID, that result is skipped, but "Home" on another BSSID is
				// still listed.
				if (current_connected_item != null) {
					String tag_string = curr_result.SSID + ":" + curr_result.BSSID;
					String cur_conn_tag_string = current_connected_item.getSsid() + ":" + current_connected_item.getBssid();
					if (tag_string.equals(cur_conn_tag_string)) {
						continue;
					}
				}
				
				/**
				 * 按SSID获取安全免费wifi信息
				 */
				WifiDataBiz wifiDataBiz = new WifiDataBiz(this);
				// Requests safe-free data by SSID for every listed result, with a new WifiDataBiz
				// each time.
				wifiDataBiz.getSafeWiFiInfoBySSID(curr_wifiListItem_ssid);
				WifiListItem curr_wifiListItem = new WifiListItem();

				curr_wifiListItem.setSsid(curr_result.SSID);
				curr_wifiListItem.setBssid(curr_result.BSSID);
				curr_wifiListItem.setCapabilities(curr_result.capabilities);
				curr_wifiListItem.setSignal_level(singal_level);
				// The tag is set only when both SSID and BSSID are non-null.
				if (curr_result.SSID != null && curr_result.BSSID != null) {
					curr_wifiListItem.setTag_string(curr_result.SSID + ":" + curr_result.BSSID);
				}

				// A negative netId marks the item as unconfigured, which the child-click handler
				// uses to choose its branch.
				int netId = localWifiUtils.IsConfiguration(curr_result.SSID);
				curr_wifiListItem.setNetId(netId);
				// The group follows isNeed_pwd on the item, which is given the scan's capabilities
				// first.
				if (curr_wifiListItem.isNeed_pwd()) {
					wifi_need_pwd.add(curr_wifiListItem);
				} else {
					wifi_no_pwd.add(curr_wifiListItem);
				}

			}
			// One notify after all three groups are updated.
			elv_adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The SSID and cipher type are final so the dialog callback can use them later.
	 */
	private WifiConfigDialog createWifiConfigDlg(String title,final String child_item_ssid,final WiFiCipherType wiFiCipherType) {
		return new WifiConfigDialog(this, title, child_item_ssid, wiFiCipherType,
				new OnCustomDialogListener() {
					public void back(String password) {
						// Empty or whitespace-only passwords are rejected with a toast, and no
						// configuration is created.
						if (password == null || "".equals(password.trim())) {
							showMsg("密码不能为空");
						} else {
							WifiConfiguration wifiCong = localWifiUtils.CreateWifiConfig(child_item_ssid, password, wiFiCipherType);
							int netId = localWifiUtils.AddWifiConfig(wifiCong);
							if (netId >= 0) {
								// The connect result is only logged; success or failure is
								// reported later through the network-state broadcasts.
								if (localWifiUtils.connectWifi(netId)) {
									Log.i("ConnectWifi", "连接 " + child_item_ssid + " 操作成功");
								}
							}

							// Starts a scan whether or not the add and connect succeeded.
							localWifiUtils.WifiStartScan();

						}
					}
				});
	}

	/**
	 * Written only by the Wi-Fi broadcast receiver and onConnectedWifi; the pull-down handler
	 * reads it to skip scanning while Wi-Fi is closed.
	 */
	public enum CurrentWifiState {
		WIFI_OPENNING, WIFI_OPENED, WIFI_CLOSED, WIFI_OPENED_DISCONNECTED, WIFI_OPENED_CONNECTING, WIFI_OPENED_CONNECTED
	};

	/**
	 * The progress bar and the slide bar swap places, so exactly one of them is visible.
	 */
	private void setConnectingProBarVisibility(boolean isShow) {
		if (!isShow) {
			spb_connecting_wifi_bar.setVisibility(View.GONE);
			img_wifi_slide_bar.setVisibility(View.VISIBLE);
		} else {
			spb_connecting_wifi_bar.setVisibility(View.VISIBLE);
			img_wifi_slide_bar.setVisibility(View.GONE);

		}
	}

	/**
	 * 当确认wifi连接成功时调用，此方法应当在确认wifi实际已经连接成功后再调用
	 */
	private void onConnectedWifi(boolean needRemoveItemFromListview) {
		// Builds a new item from the live connection info, then takes capabilities and signal
		// level from the latest scan result when it can find one.
		Log.i("broadcast receiver", "NetworkInfo.State.CONNECTED");
		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo connection_info = wifiManager.getConnectionInfo();
		String current_connected_ssid = WifiUtils.trimDoubleQuote(connection_info.getSSID());
		String current_connected_bssid = connection_info.getBSSID();
		WifiListItem temp_conneted_wifi = new WifiListItem();
		temp_conneted_wifi.setSsid(current_connected_ssid);
		temp_conneted_wifi.setBssid(connection_info.getBSSID());
		temp_conneted_wifi.setTag_string(current_connected_ssid + ":" + connection_info.getBSSID());
		temp_conneted_wifi.setNetId(connection_info.getNetworkId());
		// These fallback capabilities and the maximum level are used when the connected network is
		// not in the current scan results.
		String current_connected_capabilities = "[WPA-PSK-CCMP][WPA2-PSK-CCMP][WPS][ESS]";
		int current_connected_singal_level = WifiListItem.MAX_SIGNAL_LEVEL;
		List<ScanResult> scanResults = localWifiUtils.getScanResults();
		ScanResult current_connected_sr = localWifiUtils.findScanResultBySSIDandBSSID(scanResults, current_connected_ssid, current_connected_bssid);
		if (current_connected_sr != null) {
			Log.i("broadcast receiver", "当前已连接的wifi 在scanresults 里面已找到: capabilities: " + current_connected_sr.capabilities);
			current_connected_capabilities = current_connected_sr.capabilities;
			current_connected_singal_level = WifiManager.calculateSignalLevel(current_connected_sr.level, WifiListItem.MAX_SIGNAL_LEVEL);
		} else {
			Log.i("broadcast receiver", "当前已连接的wifi 在scanresults 里面没有找到");
		}
		temp_conneted_wifi.setCapabilities(current_connected_capabilities);
		temp_conneted_wifi.setSignal_level(current_connected_singal_level);

		current_wifi_state = CurrentWifiState.WIFI_OPENED_CONNECTED;
		Log.i("current_connected_wifi", "not null NetworkInfo.State.CONNECTED");
		// Replaces any earlier connected item instead of updating it.
		current_connected_wifi = temp_conneted_wifi;
		selectSignalLevelImg(img_wifi_state_ico, current_connected_singal_level);
		tv_current_wifi_name.setText(current_connected_ssid);
		tv_current_wifi_connect_state.setText("已经连接");
		btn_current_wifi_disconnect.setVisibility(View.VISIBLE);
		setConnectingProBarVisibility(false);
		// Removes the network only from the open and password groups; a safe-free entry for it
		// stays.
		if (needRemoveItemFromListview) {
			/**
			 * 连接好WiFi后，立即从适配器中移去，再重新扫描
			 */
			elv_adapter.findAndRemoveChildItemInNoTSafeListsByTag(current_connected_ssid + ":" + current_connected_bssid);
		}
		// Rescans so the rebuilt list leaves out the connected network.
		localWifiUtils.WifiStartScan();
	}
	/**
	 * 通过ImageView来显示信号强度
	 * 
	 * @param imgView
	 *            要显示信号等级的ImageView
	 * @param signal_level
	 *            信号等级，范围是0-4，数字越大信号越强
	 */
	private void selectSignalLevelImg(ImageView imgView, int signal_level) {
		// Levels 3 and 4 share the same icon; any value outside 0-4 leaves the image unchanged.
		switch (signal_level) {
		case 0:
			imgView.setImageResource(R.drawable.wifi_icon_head_signal_0);
			break;
		case 1:
			imgView.setImageResource(R.drawable.wifi_icon_head_signal_1);
			break;
		case 2:
			imgView.setImageResource(R.drawable.wifi_icon_head_signal_2);
			break;
		case 3:
			imgView.setImageResource(R.drawable.wifi_icon_head_signal_3);
			break;
		case 4:
			imgView.setImageResource(R.drawable.wifi_icon_head_signal_3);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Reset to true on every pull-down refresh; this class never reads it.
	 */
	public boolean can_send_obtain_safe_free_failed_string = true;
	public final String obtain_safe_free_failed = "网络不通，无法获取安全免费上网列表";
}
