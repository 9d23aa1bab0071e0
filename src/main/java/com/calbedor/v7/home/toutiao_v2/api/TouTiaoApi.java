/*
 * Retrofit service for the head page's recommended channels, WenZhengBean list and topic docs,
 * used through the shared instance field. Each call takes an AppCacheControl as a Retrofit @Tag,
 * which attaches it to the outgoing request where interceptors can read it.
 */
package com.calbedor.v7.home.toutiao_v2.api;

import com.calbedor.library.net_cache.AppCacheControl;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoTopicItem;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Tag;

public interface TouTiaoApi {
    String BASE_URL = "https://news-api.example";

    /**
     * Interface fields are static, so this service is created once, when the interface is first
     * initialised.
     */
    TouTiaoApi instance = HttpUtil.getInstance().createService(TouTiaoApi.class, BASE_URL);


    @GET("/hybapp/c/channels/recommendChnls")
    Observable<HttpResult<List<TRSChannel>>> getRecommendChannelList(@Tag AppCacheControl mAppCacheControl);


    /**
     * Unlike the other two calls, the body is a bare list rather than one wrapped in HttpResult,
     * and the query asks for at most two items.
     */
    @GET("/api/wlwz/questions?$limit=2&replystate=3")
    Observable<List<WenZhengBean>> getWenZhengList(@Tag AppCacheControl mAppCacheControl);


    @GET("/hybapp/c/topicLabels/recommend/docs")
    Observable<HttpResult<List<TouTiaoTopicItem>>> getTopicList(@Tag AppCacheControl mAppCacheControl);


}
