/*
 * Fetches channel lists from static JSON pages through a Retrofit service created once when the
 * interface is loaded. Callers use the static helpers, which request a page, pull its channel list
 * out and turn any error into an empty list.
 */
package com.calbedor.v6.common.api;

import com.calbedor.library.net_cache.AppCacheControl;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.common.transform.IgnoreListErrorTransform;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Tag;
import retrofit2.http.Url;

public interface ChannelApi {

    String ROOT_CHANNEL_URL = "https://api.example/app_pub/";

    ChannelApi instance =  HttpUtil.getInstance().createService(ChannelApi.class, "https://api.example");

    /**
     * Any failure, whether in the request or in pulling out the channels, ends in an empty list
     * instead of an error.
     */
    static Observable<List<TRSChannel>> getChannels(String channelUrl, AppCacheControl cacheControl){
        return instance.getStaticPage(channelUrl, cacheControl)
                .map(StaticResult::getChannels)
                .compose(new IgnoreListErrorTransform<>("获取channels"));
    }

    //获取频道列表
    @GET
    Observable<StaticResult> getStaticPage(@Url() String url, @Tag AppCacheControl requestData);

    static Observable<List<TRSChannel>> getRootChannels(AppCacheControl cacheControl){
        return getChannels(ROOT_CHANNEL_URL, cacheControl);
    }
}
