/*
 * Extends BaseApplication to load the full channel list from ChannelConfig and the user's own
 * channels, saved as JSON in SharedPreferences, when the process starts. The remaining channels
 * are then derived from those two lists. onCreate also requests the start-page ad; the success
 * callback fills startPageAd and, for an active ad with an image URL, creates the
 * AsyncAdvertismentLoader that the callback setter and quit methods act on. Until that response
 * arrives, both are null and those two methods do nothing.
 */
package com.welrevia.com.news.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallefen.news.app.advert.AsyncAdvertismentLoader;
import com.jallefen.news.app.advert.ICallback_AdWithPicLoded;
import com.jallefen.news.app.advert.StartPageAd;
import com.jallefen.news.app.base.BaseApplication;
import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.utils.ChannelConfig;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.welrevia.com.news.help.LoginUser;
import com.welrevia.com.news.help.PubConfig;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 旧版应用对象：在 BaseApplication 之上保存登录用户、用户的频道（我的频道/更多频道）和启动页广告。
 */
public class TApplication extends BaseApplication {

	/**
	 * Private preferences file holding the saved channel list and the last ad image path.
	 */
	private static final String SP_NAME = "TApplication";
	private static final String SP_KEY_MY_CHANNELS = "my_channelitem_list";
	private static final String SP_KEY_START_AD_PIC = "start_ad_pic_file_path";

	/** 已登录用户，未登录为 null */
	public LoginUser loginUser;
	/** 用户在首页显示的频道（保留频道之外的） */
	public ArrayList<ChannelItem> my_channelitem_list = new ArrayList<ChannelItem>();
	/** 频道配置中不在 my_channelitem_list 里的频道 */
	public ArrayList<ChannelItem> more_channelitem_list = new ArrayList<ChannelItem>();
	/** 本次启动的启动页广告，服务器没有返回时为 null */
	public StartPageAd startPageAd;

	private ArrayList<ChannelItem> all_channelitem_list = new ArrayList<ChannelItem>();
	private AsyncAdvertismentLoader asyncAdLoader;

	public static TApplication getinstance() {
		// The cast holds only when the running application object is a TApplication; otherwise it
		// throws ClassCastException.
		return (TApplication) BaseApplication.getinstance();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			ArrayList<ChannelItem> configured = new ChannelConfig(this).getChannel_item_list();
			if (configured != null) {
				all_channelitem_list = configured;
			}
		} catch (Exception e) {
			// If ChannelConfig fails, the full list stays empty, so the more-channels list comes
			// out empty too.
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		String saved = getSharedPreferences(SP_NAME, MODE_PRIVATE).getString(SP_KEY_MY_CHANNELS, null);
		if (saved != null) {
			// A stored JSON "null" gives null and is ignored; text that is not valid JSON makes
			// Gson throw here, outside the try above.
			ArrayList<ChannelItem> mine = new Gson().fromJson(saved, new TypeToken<ArrayList<ChannelItem>>() {
			}.getType());
			if (mine != null) {
				my_channelitem_list = mine;
			}
		}
		// Must follow both loads because it compares the two lists.
		reArangeMore_channelitem_list();
		loadStartPageAd();
	}

	/** 更多频道 = 频道配置中不在我的频道里的频道，保持配置中的顺序 */
	public void reArangeMore_channelitem_list() {
		ArrayList<ChannelItem> more = new ArrayList<ChannelItem>();
		for (ChannelItem item : all_channelitem_list) {
			// Uses ChannelItem.equals, so which items count as already chosen depends on how
			// ChannelItem defines equality; with all = [A, B, C] and mine = [B], the result is [A,
			// C].
			if (!my_channelitem_list.contains(item)) {
				more.add(item);
			}
		}
		more_channelitem_list = more;
	}

	/** 记下用户的频道，下次启动时读回 */
	public void rememberUserMoreChannel_intoSharedPreferences(ArrayList<ChannelItem> channel_list) {
		// Only writes the JSON, asynchronously through apply; neither in-memory channel list
		// changes here.
		getSharedPreferences(SP_NAME, MODE_PRIVATE).edit()
				.putString(SP_KEY_MY_CHANNELS, new Gson().toJson(channel_list)).apply();
	}

	/** 记下最近一张启动页广告图片文件的路径 */
	public void rememberStartAd_intoSharedPreferences(String pic_file_path) {
		getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().putString(SP_KEY_START_AD_PIC, pic_file_path).apply();
	}

	/** 最近一张启动页广告图片文件的路径，没有时为 null */
	public String readStartAd_fromSharedPreferences() {
		SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
		// Null when no path was ever stored.
		return sp.getString(SP_KEY_START_AD_PIC, null);
	}

	/** 设置广告图片下载完成后的回调；没有正在加载的广告时不做事 */
	public void setAsyncAdLoader_callback(ICallback_AdWithPicLoded callback) {
		if (asyncAdLoader != null) {
			asyncAdLoader.setCallback_adLoded(callback);
		}
	}

	/** 停止广告加载线程的等待 */
	public void quitAdLoader_workTh() {
		if (asyncAdLoader != null) {
			asyncAdLoader.quit();
		}
	}

	/** 向服务器取启动页广告；有广告时开始下载它的图片 */
	private void loadStartPageAd() {
		// Returns at once; the callbacks run later, so startPageAd is still null right after
		// onCreate.
		new HttpUtils().send(HttpRequest.HttpMethod.GET, PubConfig.START_PAGE_AD_URL, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					JSONObject jo = new JSONObject(responseInfo.result);
					// Missing fields default to "" and 0 through optString and optInt.
					StartPageAd ad = new StartPageAd(jo.optString("adurl"), null, jo.optInt("adstate"),
							jo.optString("link"), jo.optInt("aid"));
					ad.setTitle(jo.optString("title", PubConfig.DEFAUTL_START_UP_ADVERT_TITLE));
					if (jo.has("duration")) {
						// A non-numeric duration throws here, before startPageAd is assigned, so
						// that response leaves no ad at all.
						ad.setDuration(jo.getInt("duration"));
					}
					startPageAd = ad;
					// With adstate 1 and a non-empty adurl the image loader is created; adstate 0
					// or a missing adurl (read as "") keeps startPageAd but starts no download.
					if (ad.getAdstate() != 0 && ad.getAdurl().length() > 0) {
						asyncAdLoader = new AsyncAdvertismentLoader(TApplication.this, ad, null);
					}
				} catch (Exception e) {
					MyExceptionUtil.exceptionPrintStackTrack(e);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// A failed request leaves startPageAd and the loader null.
				MyExceptionUtil.exceptionPrintStackTrack(error);
			}
		});
	}
}
