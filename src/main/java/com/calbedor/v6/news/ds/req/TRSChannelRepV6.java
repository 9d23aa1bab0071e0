/*
 * Loads channel lists and channel info through dedicated page policies, merges the user's interest
 * and subscription flags into a channel list, saves a parent channel's children and resolves a
 * channel id to its path. getChannelStates relies on buildIds to put every channel id into one
 * status query. It then changes the caller's TRSChannel objects in place, so the flags show up on
 * the list that was passed in. saveChannelsSate serialises the children with TRSGsonUtil and posts
 * them with the current user id.
 */
package com.calbedor.v6.news.ds.req;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.ChannelState;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.page.impl.NmipChannelInfoPagePolicy;
import com.calbedor.v6.news.ds.page.impl.NmipChannelListPagePolicy;
import com.calbedor.v6.news.ds.req.bean.ChildrenSaveBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRSChannelRepV6 {
    private static Type channelStateType = new TypeToken<HttpResult<List<ChannelState>>>() {}.getType();
    private static Type ChannelUrlType = new TypeToken<HttpResult<String>>(){}.getType();

    /**
     * The caller supplies the URL, and a default NmipChannelListPagePolicy is made when none is
     * given.
     */
    public static Observable<PageData<List<TRSChannel>>> getChildChannels(NmipChannelListPagePolicy pagePolicy, String url,boolean fromCache){
        NmipChannelListPagePolicy channelListPagePolicy = pagePolicy == null ? new NmipChannelListPagePolicy() : pagePolicy;
        return channelListPagePolicy.loadPageData(url,fromCache);
    }

    public static Observable<PageData<StaticResult>> getChannelInfo(NmipChannelInfoPagePolicy pagePolicy, String url,boolean fromCache){
        NmipChannelInfoPagePolicy nmipChannelInfoPagePolicy = pagePolicy == null ? new NmipChannelInfoPagePolicy() : pagePolicy;
        return nmipChannelInfoPagePolicy.loadPageData(url,fromCache);
    }

    public static Observable<PageData<List<TRSChannel>>> getChannelStates(List<TRSChannel> pageData, boolean fromCache){
        JHPagePolicy<List<ChannelState>> statePolicy = new JHPagePolicy<>();
        statePolicy.limitPageSize(false);
        return statePolicy.loadPageData(
                "https://api.newsportal.example/hybapp/c/channels/status?channelIds="+buildIds(pageData),
                channelStateType,
                fromCache
        )
                .map(statePage -> {
                    // Both flags are reset first, so a channel missing from the status response
                    // ends up false instead of keeping an earlier value.
                    for(TRSChannel pageItem : pageData){
                        pageItem.setIsInterested(false);
                        pageItem.setIsSubscribed(false);
                    }
                    // Channel ids are compared as strings, with state ids converted by appending
                    // an empty string. Every list entry whose id matches is updated, including
                    // duplicates.
                    for(ChannelState state : statePage.getData()){
                        for(TRSChannel pageItem : pageData){
                            if(pageItem.getChannelId().equals(state.getChannelId()+"")){
                                pageItem.setIsInterested(state.getIsInterested());
                                pageItem.setIsSubscribed(state.getIsSubscribed());
                            }
                        }
                    }
                    // The caller's own list is wrapped with null as the second argument. The
                    // status page itself is not passed on.
                    return new PageData<>(pageData,null);
                });
    }

    /**
     * Joins channel ids with commas and no trailing separator. For example, ids 3, 5 and 9 give
     * 3,5,9, and an empty list gives no ids.
     */
    private static String buildIds(List<TRSChannel> pageData) {
        StringBuilder ids = new StringBuilder();
        boolean isFirst = true;
        for(TRSChannel pageItem : pageData){
            if(!isFirst){
                ids.append(",");
            }
            ids.append(pageItem.getChannelId());
            isFirst = false;
        }

        return ids.toString();
    }


    public static Observable<Boolean> saveChannelsSate(TRSChannel parentChannel, List<TRSChannel> childrenList) {
        // A null parent or null list skips the request and emits true. An empty, non-null list
        // still posts an empty JSON array.
        if(parentChannel == null || childrenList == null){
            return Observable.just(true);
        }else {
            String url = String.format("https://api.newsportal.example/hybapp/c/channels/%s/children",
                    parentChannel.getChannelId() + "");

            // toList gathers every ChildrenSaveBean into one list before serialising, so each call
            // makes exactly one POST with all children.
            return Observable.fromIterable(childrenList)
                    .subscribeOn(Schedulers.io())
                    .map(ChildrenSaveBean::new)
                    .toList()
                    .toObservable()
                    .map(TRSGsonUtil.get()::toJson)
                    .map(childStr -> {
                        Map<String, String> params = new HashMap<>();
                        params.put("userId", LoginHelper.getUserId());
                        params.put("children", childStr);
                        return params;
                    })
                    .flatMap(params -> HttpUtil.getInstance().postData(url, params, HttpResult.class))
                    .map(HttpResult::isSuccess);
        }
    }

    public static Observable<String> getChannelUrlWithId(String channelId){
        Map<String,String> params = new HashMap<>();
        params.put("channelId",channelId);
        String url = "https://api.newsportal.example/hybapp" + "/c/channels/path";
        return HttpUtil.getInstance()
                .<HttpResult<String>>getNetData(url,params,ChannelUrlType,false)
                .subscribeOn(Schedulers.io())
                .map((result) -> String.class.cast(result.data));
    }
}
