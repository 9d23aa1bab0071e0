/*
 * Caches channels fetched from a given address in a map keyed by channel code and serves them to
 * callers as Observables. loadSpecialChannelFromWD records the address, subscribes to the
 * child-channel request and flattens each page of results into single channels. open and
 * openToChannel then look up a code in that map and return either the channel's link URL or the
 * channel itself.
 */
package com.calbedor.nmip.common.util;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.repository.ChannelCode;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SpecialChannelOpener {
    private static String WDChannelUrl;
    private static Map<String, TRSChannel> specialChannelsMap = new HashMap<>();

    public static Map<String, TRSChannel> getSpecialChannelsMap() {
        return specialChannelsMap;
    }

    public static void loadSpecialChannelFromWD(String WDChannelUrl) {

        // The address is stored before the request finishes, so open can pass its check while the
        // map is still empty and report that no channel was found.
        SpecialChannelOpener.WDChannelUrl = WDChannelUrl;

        TRSChannelRepV6.getChildChannels(null, WDChannelUrl, false)
                .map(PageData::getData)
                .flatMap(Observable::fromIterable)
                .subscribe(channel -> {
                    // A later channel with the same code replaces the earlier one. Request errors
                    // are ignored and leave the map as it was.
                    specialChannelsMap.put(channel.getChannelCode(), channel);
                }, throwable -> { });
    }
    /**
     * 返回WD地址
     */
    public static Observable<String> open(ChannelCode code) {
        if (TextUtils.isEmpty(WDChannelUrl)) {
            return Observable.error(new RuntimeException("must call loadSpecialChannelFromWD to load data first"));
        }
        TRSChannel trsChannel = specialChannelsMap.get(code.getCode());
        if (trsChannel == null) {
            return Observable.error(new RuntimeException("没有相关channel信息"));
        } else {
            return Observable.just(trsChannel.getLinkUrl());
        }
    }
    /**
     * 返回TRSChannel
     */
    public static Observable<TRSChannel> openToChannel(ChannelCode code) {
        if (TextUtils.isEmpty(WDChannelUrl)) {
            return Observable.error(new RuntimeException("must call loadSpecialChannelFromWD to load data first"));
        }
        TRSChannel trsChannel = specialChannelsMap.get(code.getCode());
        if (trsChannel == null) {
            return Observable.error(new RuntimeException("没有相关channel信息"));
        } else {
            return Observable.just(trsChannel);
        }
    }
}
