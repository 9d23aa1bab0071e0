/*
 * Static click handlers that route list taps to screens. A news tap first checks for a Hoo
 * mini-app link and opens it through the SDK. Otherwise it opens the detail activity, and
 * addRecord marks the item read, logs the read events, bumps and saves the read count, and pushes
 * the change through NewsUpdateManager. Channel, topic, hot-search, WZH and media-sub handlers put
 * arguments in a Bundle and open a wrapper activity or fragment. Live handlers use the item's live
 * flags to choose between the native live room and the normal news path.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.hoosdk.HooSDKOpenUtil;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.HotSearchItem;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.discovery.media_sub.detail.TRSMediaSubDetailFragment;
import com.calbedor.nmip.common.ui.discovery.media_sub.tab.TRSMediaSubTabFragment;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.util.NewsUpdateManager;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.NewsParam;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.ReadLiveEvent;
import com.calbedor.nmip.common.util.point.event.ReadNewsEvent;
import com.calbedor.nmip.common.util.point.event.ReadSubjectEvent;
import com.calbedor.v6.news.ds.transform.NewsReadUtil;
import com.calbedor.v6.news.topic.CommentTopicMoreListFragment;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveDetailActivity;
import com.calbedor.v7.common.TRSChannelFragment;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

public class TRSViewClickUtil {

    public static void onNewsClick(Context context, NewsItem newsItem) {
        // With a null context or item nothing opens and no read is recorded.
        if (context == null || newsItem == null) {
            return;
        }
        // A mini-app link returns early, so these opens skip addRecord and the read count stays
        // unchanged.
        boolean openAsHooApp = openAsHooApp(context, newsItem);
        if (openAsHooApp) return;

        NewsDetailActivity.openNews(context, newsItem);
        addRecord(newsItem);
    }

    /**
     * 添加日志
     *
     * @param newsItem
     */
    private static void addRecord(NewsItem newsItem) {
        //  更新已读未读
        newsItem.setIsRead(true);
        // Read time is stored in milliseconds since the epoch.
        newsItem.setReadTime(System.currentTimeMillis());

        int docType = newsItem.getDocType();
        String docId = newsItem.getDocId() + "";
        // Only doc types 20, 80 and 90 record a typed read event; any other type skips it but
        // still gets the GT event and the read-count bump below.
        switch (docType) {
            case 20:
                RecordManager.recordEvent(new ReadNewsEvent(docId));
                break;
            case 80:
                RecordManager.recordEvent(new ReadLiveEvent(docId));
                break;
            case 90:
                RecordManager.recordEvent(new ReadSubjectEvent(docId));
                break;
            default:
                break;
        }

        GTUtil.recordEvent(GTEvent.GT_NEWS_LIST, new NewsParam(newsItem));

        //  点击后自动增加一次阅读量
        int newReadCount = newsItem.getReads() + 1;
        // For example, reads 41 becomes 42 on the item, and 42 is saved under the docId string.
        newsItem.setReads(newReadCount);
        NewsReadUtil.saveNewsReadInfoToDB(newsItem.getDocId() + "", newReadCount);

        // This runs last so listeners see both the read flag and the new count.
        NewsUpdateManager.updateItem(newsItem);
    }

    public static void onUrlClick(Context context, MediaContentListData newsItem) {
        NewsDetailActivity.wzhOpen(context, newsItem);
    }

    /**
     * 如果 是hoo小程序
     *
     * @param context
     * @return
     */
    private static boolean openAsHooApp(Context context, NewsItem newsItem) {
        //  如果新闻是hoo 小程序链接特殊处理 打开hoo小程序
        if (newsItem != null && HooSDKOpenUtil.isHooApp(newsItem.getDocUrl())) {
            // The context is cast to FragmentActivity, so callers must pass an activity context.
            HooSDKOpenUtil.openApp((FragmentActivity) context, newsItem.getDocUrl());
            return true;
        }
        return false;
    }

    /**
     * 热搜点击跳转
     *
     * @param context
     * @param hotSearchItem
     */
    public static void onHotSearchItemClick(Context context, HotSearchItem hotSearchItem) {
        // The type "doc" opens the detail screen from the doc's id and URL; any other type, null
        // included, starts a hot search with the title. hotSearchItem itself must be non-null.
        if ("doc".equals(hotSearchItem.getType())) {
            NewsDetailActivity.openNews(context, hotSearchItem.getDoc().getDocId() + "", hotSearchItem.getDoc().getDocUrl());
        } else {
            SearchActivity.startHotSearch(context, hotSearchItem.getTitle());
        }
    }

    public static void onChannelClick(Context context, TRSChannel channel) {
        // Defaults to the non-full-screen wrapper.
        onChannelClick(context, channel, false);
    }

    public static void onWZHClick(Context context, MediaDetailData newsItem) {
        Bundle bundle = new Bundle();
        // The numeric site id is turned into a string under the fragment's SITE_ID key.
        bundle.putString(com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment.SITE_ID, newsItem.getSite_id()+"");
        TRSWrapperActivity.openFull(context, "", com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment.class, bundle);
    }

    /**
     * 频道打开
     *
     * @param context
     * @param channel
     * @param fullScreen
     */
    public static void onChannelClick(Context context, TRSChannel channel, boolean fullScreen) {
        // A null channel only shows a short toast and opens nothing.
        if (channel == null) {
            ToastUtils.showShort("缺少频道信息");
            return;
        }
        Bundle bundle = new Bundle();
        // The channel is stored under its class name as the key, and that key is the one
        // onHTMoreClick also uses.
        bundle.putSerializable(TRSChannel.class.getName(), channel);
        bundle.putString("title", channel.getAppChannelDesc());
        // Full screen uses openFull with the channel description as title; otherwise
        // WrapperActivity.go opens on a white background, which requires an Activity context.
        if (fullScreen) {
            TRSWrapperActivity.openFull(context, channel.getAppChannelDesc(), TRSChannelFragment.class, bundle);
        } else {
            WrapperActivity.go((Activity) context, android.R.color.white
                    , true, TRSChannelFragment.class.getCanonicalName(), bundle, true);
        }
    }

    public static void onHTMoreClick(Context context) {
        Bundle bundle = new Bundle();
        // A new channel carrying only a description gives the topic list its title under the same
        // key that channel clicks use.
        TRSChannel channel = new TRSChannel();
        channel.setAppChannelDesc("话题");
        bundle.putSerializable(TRSChannel.class.getName(), channel);
        WrapperActivity.go((Activity) context, android.R.color.white
                , true, CommentTopicMoreListFragment.class.getCanonicalName(), bundle, true);
    }

    public static void onGovServiceClick(Context context, TRSChannel channel) {
        // Only the channel's link URL is used; the channel must be non-null.
        NewsDetailActivity.openNews(context, channel.getLinkUrl());
    }

    public static void onLivePredictionItemClick(Context context, Object newsItem) {
        // Objects that are not NewsItem only show a toast.
        if(newsItem instanceof NewsItem){
            onNewsClick(context, (NewsItem) newsItem);
        } else {
            ToastUtils.showShort("打开直播详情");
        }
    }

    public static void onLiveDetail(Context context, Object newsItem, ListDataSource<Object, ListRequest> listDataSource, List<Object> datas) {
        if(newsItem instanceof NewsItem){
            NewsItem newsItem1 = (NewsItem) newsItem;
            if(context == null || newsItem1 == null) return;
            // The live bean must be non-null.
            NewsItem.LiveBean live = newsItem1.getLive();

            // A Qukan live with QKLiveType 3, or with live type predict, goes down the normal news
            // path. Any other Qukan live opens the native room and is recorded here. A non-Qukan
            // live also takes the news path.
            if(live.isQukanLive()) {
                if(live.getQKLiveType() == 3) {
                    //  QKLiveType 为 3 时不跳转原生直播间
                    onNewsClick(context, newsItem1);
                } else {
                    //  预告不跳原生直播间
                    if(live.getLiveType() == NewsItem.LiveType.predict) {
                        onNewsClick(context, newsItem1);
                    } else {
                        NativeLiveDetailActivity.open(context, newsItem1);
                        // onNewsClick records the read itself; only the native room needs it here.
                        addRecord(newsItem1);
                    }
                }
            } else {
                onNewsClick(context, newsItem1);
            }
        } else {
            ToastUtils.showShort("打开直播详情");
        }
    }

    public static void onMediaSubDetailClick(Context context, Object newsItem) {
        // A non-null item opens its detail fragment, and null opens the tab list instead.
        if(newsItem != null) {
            TRSMediaSubDetailFragment.start(context, newsItem);
        } else {
            TRSMediaSubTabFragment.start(context);
        }
    }
}
