/*
 * Builds, at construction, a network observable and a cache observable for each part the request
 * asks for: the channel, sub-channels, news list, first news item and sub-channel news. Every
 * observable shares a Call callback that writes its parsed response into one wrapper instance as
 * it emits. The wrapper is therefore filled as a side effect of subscription, not by the
 * observables' values. getData chooses between the net and cache fields according to the list
 * request's CachePolicy.
 */
package com.calbedor.v6.news.ds.util.special;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.cache.RxDataUtilV2;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.NewsPage;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.config.ChannelCode;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 专门用于获取该APP自定义的TRSChannel以及个性化配置
 */
public class SpecialChannelDataHelper<T extends BaseWrap> {

    /**
     * Gson type tokens for parsing a single channel, a paged channel list and a news page; they
     * are shared by all instances.
     */
    static TypeToken<HttpResult<TRSChannel>> channelType = new TypeToken<HttpResult<TRSChannel>>() {
    };
    static TypeToken<HttpResult<PageListData<TRSChannel>>> channelListType = new TypeToken<HttpResult<PageListData<TRSChannel>>>() {
    };
    static TypeToken<HttpResult<NewsPage>> newsType = new TypeToken<HttpResult<NewsPage>>() {
    };
    /**
     * These two lists grow together, so a net entry and the cache entry at the same index come
     * from the same request.
     */
    List<Observable> netObservableList = new ArrayList<>();
    List<Observable> cacheObservableList = new ArrayList<>();
    Observable net, cache;
    /**
     * The one wrapper instance that every callback of this helper writes into.
     */
    T dataClass;
    SpecialChannelDataRequest sourceRequest;
    private final String channelCode;

    public SpecialChannelDataHelper(SpecialChannelDataRequest request) {
        this.sourceRequest = request;
        // The wrapper is created reflectively from the request's class. On failure the stack trace
        // is printed, dataClass stays null, and construction carries on.
        try {
            this.dataClass = (T) request.getWrapClass().getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        channelCode = sourceRequest.getChannelCode();
        // The requests are added in a fixed order: channel, sub-channels, news list, first news,
        // sub-channel news. Each one is skipped unless its flag is set.
        createChannelRequest();
        createSubChannelRequest();
        createNewsListRequest();
        createFirstNewsRequest();
        createSubChannelNewsListRequest();
        createZip();
    }


    /**
     * Rejects a null ChannelCode up front, because the builder constructor reads its code straight
     * away.
     */
    public static SpecialChannelDataHelperBuilder builder(ChannelCode channelCodeObj) {
        if (channelCodeObj == null) {
            throw new IllegalArgumentException("channelCode不能为空");
        }
        return new SpecialChannelDataHelperBuilder(channelCodeObj);
    }


    private void createFirstNewsRequest() {
        if (!sourceRequest.isGetFirstNews()) {
            return;
        }
        String url = String.format("xxx", channelCode);
        buildObservable(url, newsType, (Call<HttpResult<NewsPage>>) o -> {
            // Takes element 0 of the returned docs. An empty list throws IndexOutOfBoundsException
            // inside doOnNext, which ends that stream with an error.
            dataClass.setFirstNewsItem((NewsItem) o.data.getDocs().getList().get(0));
        });
    }

    private void createNewsListRequest() {
        if (!sourceRequest.isGetNewsList()) {
            return;
        }
        String url;
        // A negative size, the builder's default of -1, uses the template without paging
        // arguments. Otherwise page 1 and the size are passed; for example, size 5 passes the
        // code, 1 and 5.
        if (sourceRequest.getNewsListSize() < 0) {
            url = String.format("xxx", channelCode);
        } else {
            url = String.format("xxx", channelCode, 1, sourceRequest.getNewsListSize());
        }
        buildObservable(url, newsType, (Call<HttpResult<NewsPage>>) o -> dataClass.setNewsList(o.data.getDocs().getList()));
    }

    private void createSubChannelNewsListRequest() {
        if (!sourceRequest.isGetSubChannelNewsList()) {
            return;
        }
        String url = String.format("xxx", channelCode);
        buildObservable(url, newsType, (Call<HttpResult<NewsPage>>) o -> dataClass.setSubChannelNewsList(o.data.getDocs().getList()));
    }

    private void createSubChannelRequest() {
        if (!sourceRequest.isGetSubChannelList()) {
            return;
        }
        String url;
        // A custom sub-channel URL is used when it is non-null and non-empty. Otherwise the
        // template gets the channel code, the user id as a string, "1" and "-1".
        if (!TextUtils.isEmpty(sourceRequest.getCustomSubChannelUrl())) {
            url = sourceRequest.getCustomSubChannelUrl();
        } else {
            url = String.format("xxx", channelCode, "" + LoginHelper.getUserId(), "1", "-1");
        }
        buildObservable(url, channelListType, (Call<HttpResult<PageListData<TRSChannel>>>) o -> dataClass.setSubChannelList(o.data.getList()));
    }

    /**
     * Adds the same error observable to both lists, which keeps the two lists the same length.
     */
    void createErrorObservable(String msg) {
        Observable observable = Observable.error(new RuntimeException(msg));
        netObservableList.add(observable);
        cacheObservableList.add(observable);
    }

    void createChannelRequest() {
        if (!sourceRequest.isGetChannel()) {
            return;
        }
        String url = String.format("xxx", channelCode, "" + LoginHelper.getUserId(), "1", "-1");
        buildObservable(url, channelType, (Call<HttpResult<TRSChannel>>) result -> {
            dataClass.setChannel(result.data);
        });
    }

    /**
     * Registers one request twice, with the cache flag false for the network list and true for the
     * cache list. Both copies run the callback on each emission and write the same wrapper field,
     * so a later emission overwrites an earlier one.
     */
    private <O> void buildObservable(String url, TypeToken<O> netType, Call<O> call) {
        Observable<O> netObservable = HttpUtil.getInstance().getNetData(//
                url,//
                netType.getType(),//
                false);
        netObservable = netObservable.doOnNext(o -> call.call(o));
        netObservableList.add(netObservable);

        Observable<O> cacheObservable = HttpUtil.getInstance().getNetData(//
                url,//
                netType.getType(),//
                true);
        cacheObservableList.add(cacheObservable.doOnNext(o -> call.call(o)));
    }


    /**
     * Reads the net and cache fields, not the lists built by buildObservable. With BOTH, the
     * request's showOnce flag is passed to RxDataUtilV2.getData.
     */
    public Observable getData(ListRequest listRequest) {
        Observable observable;


        CachePolicy cachePolicy = listRequest.getCachePolicy();
        boolean showOnce = listRequest.isShowOnce();

        switch (cachePolicy) {
            case BOTH:
                observable = RxDataUtilV2.getData(cache, net, showOnce);
                break;
            case CACHE_ONLY:
                observable = cache;
                break;
            case NET_ONLY:
                observable = net;
                break;

            default:
                observable = Observable.error(new RuntimeException("不支持的cachePolicy " + cachePolicy));
        }

        return observable;
    }


    private void createZip() {
    }


    /**
     * Callback that copies one parsed response into the wrapper.
     */
    interface Call<O> {
        void call(O o);
    }
}
