/*
 * Fetches the channel list from PubConfig.MORE_CHANNEL_URL and stores the raw response text in a
 * private SharedPreferences file; GetNavBar later parses that text into ChannelItem objects. Both
 * methods read the static mContext, so it must be set before either runs or they throw a
 * NullPointerException. UpdateNavBar returns at once, and GetNavBar only sees the new list after
 * the success callback has stored it.
 */
package com.welrevia.com.news.help;

import android.content.Context;

import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 导航栏（频道栏目）数据：UpdateNavBar 从服务器取最新的栏目并保存，GetNavBar 读出保存的栏目。
 */
public class Pubcommon {

	/**
	 * File name and key shared by both methods; renaming either loses any list saved under the old
	 * names.
	 */
	private static final String SP_NAME = "Pubcommon";
	private static final String SP_KEY_NAVBAR = "navbar";

	/** 调用前由首页设置 */
	public static Context mContext;

	/** 从服务器取栏目列表，成功后保存 */
	public static void UpdateNavBar() {
		// The callback captures the application context rather than whatever context mContext
		// holds.
		final Context context = mContext.getApplicationContext();
		new HttpUtils().send(HttpRequest.HttpMethod.GET, PubConfig.MORE_CHANNEL_URL, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The body is stored as received; a body that is not a JSON array only shows up
				// later as an empty or partial list from GetNavBar.
				context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
						.putString(SP_KEY_NAVBAR, responseInfo.result).apply();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// A failed request leaves the previously stored list in place.
				MyExceptionUtil.exceptionPrintStackTrack(error);
			}
		});
	}

	/** 读出上次保存的栏目列表（JSON 数组，每项 classname/classid/trscid），没有时为空列表 */
	public static ArrayList<ChannelItem> GetNavBar() {
		ArrayList<ChannelItem> list = new ArrayList<ChannelItem>();
		String json = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(SP_KEY_NAVBAR, null);
		if (json == null) {
			return list;
		}
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject jo = array.getJSONObject(i);
				// Missing fields read as "" and 0, so {"classname":"News","classid":3} gives the
				// name "News" twice, id 3 and trscid 0, both flags false and the normal style.
				list.add(new ChannelItem(jo.optString("classname"), jo.optInt("classid"), jo.optInt("trscid"),
						false, false, ChannelItem.SHOW_STYLE_NORMAL, jo.optString("classname")));
			}
		} catch (Exception e) {
			// Items parsed before the error are kept, so a failure on the fourth entry still
			// returns the first three.
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		return list;
	}
}
