/*
 * Loads the news channel tab list either from a network API or from a JSON copy kept in shared
 * preferences, and writes that copy. The network path fetches a wrapped result on the default
 * schedulers and unwraps it to the channel list. The local copy is a preferences file named after
 * the app package, under SP_CHANNEL_ITEMS, written by storeChannelToLocal and read back by
 * loadChannelFromLocal.
 */
package com.calbedor.news.data.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.BaseRepository;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.data.Channel;
import com.calbedor.nmip.common.util.net.HttpResultFunc;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

// 频道Tab数据请求工具
public class NewsTabRepo extends BaseRepository {
    public static final String SP_CHANNEL_ITEMS = "SpChannelItems";

    public static Observable<List<Channel>> loadChannel(String api) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the response
        // can be parsed into a List<Channel> inside HttpResult.
        Type type = new TypeToken<HttpResult<List<Channel>>>() {
        }.getType();

        // HttpResultFunc turns each wrapped HttpResult into an Observable of its channel list.
        return HttpUtil.getInstance().<HttpResult<List<Channel>>>getData(api, type)
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<List<Channel>>());
    }

    public static List<Channel> loadChannelFromLocal() {
        String spStr = SPUtils.getInstance(AppUtils.getAppPackageName()).getString(SP_CHANNEL_ITEMS);
        // Returns null rather than an empty list when nothing has been stored, so callers must
        // check for null before using the result.
        if (TextUtils.isEmpty(spStr)) {
            return null;
        }

        Gson gson = new Gson();
        // Uses the same List<Channel> shape that storeChannelToLocal serializes, so a stored list
        // reads back as channels.
        Type type = new TypeToken<List<Channel>>() {
        }.getType();
        return gson.fromJson(spStr, type);
    }

    public static void storeChannelToLocal(List<Channel> channelItems) {
        Gson gson = new Gson();
        String json = gson.toJson(channelItems);
        SPUtils.getInstance(AppUtils.getAppPackageName())
                .put(SP_CHANNEL_ITEMS, json);
    }
}
