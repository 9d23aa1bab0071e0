/*
 * Builds the item list for a headline news channel. A refresh resets both page cursors, nmipPolicy
 * and flyCardsPage, and a load-more advances both. A first page zips the channel page with the
 * first fly-card page from a fixed URL. The result is a StaticResultList: the focus block, then
 * the fly-card news. That list is handed to MultiDataSourceHelperV2 together with the part sources
 * registered in the constructor. Later pages come from the fly-card policy alone, and every result
 * passes through NewsStateTransformerV6.
 */
package com.calbedor.v7.home.toutiao_v2;

import com.google.gson.reflect.TypeToken;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.MainDataSourceV2;
import com.calbedor.app.datasource.multi_v2.MultiDataSourceHelperV2;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.NmipNewsListDataSource;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.page.impl.NmipPageData;
import com.calbedor.v6.news.ds.req.bean.FlyCardNewsPage;
import com.calbedor.v6.news.ds.transform.NewsStateTransformerV6;
import com.calbedor.v7.common.util.ChannelStorage;
import com.calbedor.v7.home.toutiao_v2.part.ADDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.FWTJDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.RDSPDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.RDWZDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.RMHDDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.TJHTDataSourceV3;
import com.calbedor.v7.home.toutiao_v2.part.TJZTDataSourceV3;
import com.calbedor.v7.home.toutiao_v2.part.TopScrollNewsDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.part.WZHTJDataSourceV2;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WenDuTouTiaoDataSourceV2 extends NmipNewsListDataSource {

    public WenDuTouTiaoDataSourceV2(TRSChannel channel) {
        super(channel);

        nmipPolicy.setSupportTopData(false);

        multiDataSource = new MultiDataSourceHelperV2<>();
        {
            multiDataSource.registerPartDataSource(
                    new ADDataSourceV2("插入广告"),
                    0
            );
            multiDataSource.registerPartDataSource(
                    new TopScrollNewsDataSourceV2("滚动新闻"),
                    0
            );
            multiDataSource.registerPartDataSource(
                    new RDWZDataSourceV2("今日关注&热点&问政"),
                    2
            );
            multiDataSource.registerPartDataSource(
                    new FWTJDataSourceV2("服务推荐"),
                    8
            );
            multiDataSource.registerPartDataSource(
                    new RDSPDataSourceV2("热点视频"),
                    14
            );
            multiDataSource.registerPartDataSource(
                    new RMHDDataSourceV2("热门活动"),
                    15
            );
            multiDataSource.registerPartDataSource(
                    new WZHTJDataSourceV2("温州号推荐"),
                    16
            );
            multiDataSource.registerPartDataSource(
                    new TJZTDataSourceV3("推荐专题&推荐频道"),
                    21
            );
            multiDataSource.registerPartDataSource(
                    new TJHTDataSourceV3("话题推荐"),
                    26
            );
            multiDataSource.showDebugInfo(false);
        }

    }


    /**
     * Page cursor for the fly-card feed; its index decides which page load-more fetches, and a
     * refresh resets it to the first page.
     */
    public JHPagePolicy flyCardsPage = new JHPagePolicy<List<NewsItem>>();

    MultiDataSourceHelperV2<StaticResultList<Object>, ListRequest> multiDataSource;

    @Override
    protected Observable<List<Object>> getDataImpl(ListRequest request) {
        Observable<List<Object>> getDataSource;
        if (request.isUpdate()) {
            nmipPolicy.setPageIndexToFirst();
            flyCardsPage.setPageIndexToFirst();
            getDataSource = getFirstPage(request, request.isFromCache());
        } else {
            nmipPolicy.setPageIndexToNext();
            flyCardsPage.setPageIndexToNext();
            // Load-more calls loadNewsList directly, without getNewsList's error fallback, so a
            // failed fly-card page reaches the transformer as an error.
            getDataSource = loadNewsList(flyCardsPage, request.isFromCache())
                    .map(it -> {
                        // A null page body becomes an empty list. Otherwise the items are copied
                        // into a new ArrayList, so the result can be typed as List<Object>.
                        List<Object> objects = ((PageData<List<NewsItem>>) it).getData() == null
                                ? Collections.emptyList()
                                : new ArrayList<>(((PageData<List<NewsItem>>) it).getData());
                        return objects;
                    });
        }
        return getDataSource.compose(new NewsStateTransformerV6(request.isFromCache()));
    }

    /**
     * 加载飞拍数据源
     */
    public static Observable<PageData<List<NewsItem>>> getNewsList(JHPagePolicy<List<NewsItem>> policy, boolean loadCache) {
        // A null policy is replaced by a fresh JHPagePolicy, which starts at its own first page.
        if (policy == null) {
            policy = new JHPagePolicy<>();
        }
        JHPagePolicy<List<NewsItem>> finalPolicy = policy;
        return loadNewsList(policy, loadCache)
                .onErrorResumeNext(throwable -> {
                    // The marker exception is attached to the original throwable before the stack
                    // trace is printed, so the log shows both.
                    throwable.addSuppressed(new RuntimeException("获取头条数据失败"));
                    throwable.printStackTrace();
                    return Observable.just(new PageData<List<NewsItem>>(new ArrayList<>(), finalPolicy));
                });
    }

    private static Observable<PageData<List<NewsItem>>> loadNewsList(JHPagePolicy<List<NewsItem>> policy, boolean loadCache) {
        // The response is parsed with NewsListType, so the JSON is read as
        // HttpResult<FlyCardNewsPage>.
        return policy
                .loadPageData("https://api.news.example/hybapp/c/channels/byCodeTJ/cacheDocs", NewsListType, loadCache);
    }

    /**
     * An anonymous TypeToken subclass keeps the full generic type, which erasure would otherwise
     * drop, so Gson can parse the nested page type.
     */
    static Type NewsListType = new TypeToken<HttpResult<FlyCardNewsPage>>() {
    }.getType();


    Observable<List<Object>> getFirstPage(final ListRequest request, boolean loadCache) {
        final String channelUrl = this.channelUrl;

        // zip waits for one item from each source. A failure in the channel page has no fallback,
        // so it fails the whole first page.
        Observable<StaticResultList<Object>> mainRequest = Observable
                .zip(
                        nmipPolicy.loadPageData(channelUrl, loadCache)
                                .map(it -> ((NmipPageData) it).getStaticResult()),
                        getNewsList(flyCardsPage, loadCache),
                        (staticResult, objects) -> {
                            StaticResultList<Object> datas = new StaticResultList<>();
                            List<NewsItem> all = ((PageData<List<NewsItem>>) objects).getData();
                            // The focus object is added as a single element rather than expanded,
                            // so index 0 is the focus block and the fly-card news follows.
                            // getDocs() must be non-null here.
                            datas.add(staticResult.getDocs().getFocuses());
                            datas.addAll(all == null ? Collections.emptyList() : all);

                            datas.setStaticResult(staticResult);
                            // Every successful first-page load stores the channels the response
                            // lists; a null list is skipped in saveSpecialChannel.
                            saveSpecialChannel(staticResult.getChannels());
                            return datas;
                        });

        // The main data is the zip built above. Its request argument is ignored, and because
        // StaticResultList is already a List, mainDataToList returns it unchanged.
        return multiDataSource.getData(
                new MainDataSourceV2<StaticResultList<Object>, ListRequest>() {
                    @Override
                    public Observable<StaticResultList<Object>> getMainData(ListRequest request) {
                        return mainRequest;
                    }

                    @Override
                    public List<Object> mainDataToList(StaticResultList<Object> news, ListRequest request) {
                        return news;
                    }

                },
                request
        );
    }


    private void saveSpecialChannel(List<TRSChannel> channels) {
        if (channels == null) {
            return;
        }
        for (TRSChannel it : channels) {
            ChannelStorage.saveChannel(it);
        }
    }

}
