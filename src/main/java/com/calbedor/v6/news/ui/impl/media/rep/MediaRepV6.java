/*
 * Builds the channel service requests: paged channels by label, the list of labels, and following
 * or unfollowing a channel. Paged loads go through a JHPagePolicy with the page type below. Labels
 * are parsed here with Gson, and follow changes are sent through HttpUtil.
 */
package com.calbedor.v6.news.ui.impl.media.rep;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.MediaChannel;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.tags.TRSTagBean;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaRepV6 {
    /**
     * Key made from the MediaChannel class name with a fixed suffix.
     */
    public final static String MTH_LABEL_ID = MediaChannel.class.getName() + "_MTH_LABEL_ID";

    /**
     * Response type the page policy parses each page into.
     */
    private static Type pageType = new TypeToken<HttpResult<PageListData<TRSChannel>>>() {
    }.getType();


    public static Observable<PageData<List<TRSChannel>>> getChannelByLabel(String label, boolean onlyMy, boolean useCache, JHPagePolicy<List<TRSChannel>> jhPagePolicy) {
        // A null policy is replaced with a new one that exists only for this call.
        if (jhPagePolicy == null) {
            jhPagePolicy = new JHPagePolicy<>();
        }
        // A null label becomes empty, so the query does not carry the text null.
        if (TextUtils.isEmpty(label)) label = "";
        String url = "https://newsapi.example/hybapp/c/channels/byLabels" +
                "?labelId=%s" +
                "&onlyMy=%s";
        // Label "5" with onlyMy true gives labelId=5&onlyMy=1, while onlyMy false leaves the
        // onlyMy value empty.
        url = String.format(url, label, onlyMy ? "1" : "");
        return jhPagePolicy.loadPageData(url, pageType, useCache);
    }

    private static Type labelsType = new TypeToken<HttpResult<List<TRSTagBean>>>() {
    }.getType();

    /**
     * cache() lets repeated subscriptions to one returned Observable share a single request, but
     * each call builds a new one. Parsing in map runs on the main thread because it comes after
     * observeOn.
     */
    public static Observable<List<TRSTagBean>> getLabels() {
        return HttpUtil.getInstance().getString("https://newsapi.example/hybapp/c/channelLabels").cache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> {
                    if (json == null) return null;
                    HttpResult<List<TRSTagBean>> httpResult = new Gson().fromJson(json, labelsType);
                    // The data is handed back only for a parsed, successful result that has data.
                    if (httpResult != null && httpResult.isSuccess() && httpResult.data != null)
                        return httpResult.data;
                    return null;
                });
    }


    //true: subscribe, false: cancel
    public static Observable<HttpResult> subscribeOrNot(String id, Boolean sub) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginHelper.getUserId());
        Observable<HttpResult> observable;
        if (sub) {
            params.put("channelId", id);
            observable = HttpUtil.getInstance().postData("https://newsapi.example/hybapp/c/focuses", params, HttpResult.class);
        } else {
            params.put("channelIds", id);
            observable = HttpUtil.getInstance().deleteString("https://newsapi.example/hybapp/c/focuses", params, HttpResult.class);
        }
        return observable.subscribeOn(Schedulers.io());
    }
}
