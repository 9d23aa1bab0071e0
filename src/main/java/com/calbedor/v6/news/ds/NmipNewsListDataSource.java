/*
 * Loads a channel's news list page by page and turns each page into a StaticResultList that also
 * carries the raw StaticResult. getDataImpl first checks the channel URL through dealChannelUrl.
 * If the URL is missing but a channel id is known, the URL is fetched, stored, and getDataImpl
 * runs again. Otherwise a refresh resets the page policy to the first page and a load-more moves
 * it forward before loadPageData runs. The policy holds the mutable paging state, so each clone
 * gets its own copy.
 */
package com.calbedor.v6.news.ds;

import android.text.TextUtils;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.cache_v2.CacheListDataSourceV2;
import com.calbedor.app.datasource.impl.CloneableListDataSource;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.NmipNewsListPagePolicy;
import com.calbedor.v6.news.ds.page.impl.NmipPageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;
import com.calbedor.v6.news.ds.transform.NewsStateTransformerV6;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class NmipNewsListDataSource extends CacheListDataSourceV2<Object> implements Cloneable, CloneableListDataSource {
    protected String channelId;
    protected String channelUrl;
    protected NmipNewsListPagePolicy nmipPolicy;

    /**
     * The channel's URL may be empty; the id is kept so dealChannelUrl can fetch the URL later.
     */
    public NmipNewsListDataSource(TRSChannel trsChannel) {
        this(trsChannel.getChannelUrl());
        channelId = trsChannel.getChannelId();
    }

    public NmipNewsListDataSource(String channelUrl) {
        this.channelUrl = channelUrl;
        nmipPolicy = new NmipNewsListPagePolicy();
    }

    protected void setChannelUrl(String newUrl) {
        this.channelUrl = newUrl;
    }

    @Override
    public NmipNewsListDataSource clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the policy is cloned as well; otherwise the
        // original and the clone would move the same page index.
        NmipNewsListDataSource dataSource = (NmipNewsListDataSource) super.clone();
        dataSource.nmipPolicy = this.nmipPolicy.clone();
        return dataSource;
    }

    @Override
    protected Observable<List<Object>> getDataImpl(ListRequest request) {
        // When the URL must be fetched first, this early return skips the page step here; the call
        // made again in dealChannelUrl performs it once the URL is known.
        Observable<List<Object>> emptyUrl = dealChannelUrl(request);
        if (emptyUrl != null) {
            return emptyUrl;
        }

        // The page index changes before the request is built. A refresh goes back to the first
        // page, and anything else asks for the following page.
        if (request.isUpdate()) {
            nmipPolicy.setPageIndexToFirst();
        } else {
            nmipPolicy.setPageIndexToNext();
        }
        return nmipPolicy.loadPageData(channelUrl, request.isFromCache())
                .map(new Function<PageData<List<Object>>, StaticResultList<Object>>() {
                    @Override
                    public StaticResultList<Object> apply(PageData<List<Object>> listPageData) throws Exception {
                        StaticResultList<Object> objectList = new StaticResultList<>();
                        objectList.addAll(listPageData.getData());
                        // The cast relies on the policy returning NmipPageData, which
                        // NmipPagePolicy.loadPageData builds both on the network path and when the
                        // pages run out.
                        objectList.setStaticResult(((NmipPageData<List<Object>>)listPageData).getStaticResult());
                        return objectList;
                    }
                })
                .compose(new NewsStateTransformerV6(request.isFromCache()));
    }

    /**
     * 地址为空时返回先获取地址或报错的 Observable, 地址可用时返回 null
     */
    private Observable<List<Object>> dealChannelUrl(ListRequest request) {
        if (TextUtils.isEmpty(channelUrl)) {
            if (TextUtils.isEmpty(channelId)) {
                return Observable.error(new RuntimeException("channel url 为空"));
            } else {
                return TRSChannelRepV6.getChannelUrlWithId(channelId)
                        .flatMap(new Function<String, ObservableSource<List<Object>>>() {
                            @Override
                            public ObservableSource<List<Object>> apply(String newUrl) throws Exception {
                                if (TextUtils.isEmpty(newUrl)) {
                                    return Observable.error(new RuntimeException("获取channel url 失败"));
                                }
                                // The URL is stored on the instance, so later requests skip the
                                // lookup; an empty answer becomes an error instead, so the call
                                // made again cannot loop.
                                channelUrl = newUrl;
                                return getDataImpl(request);
                            }
                        });
            }
        }
        return null;
    }

    @Override
    public ListDataSource<Object, ListRequest> getCloneDataSource() {
        // The clone exception is rethrown unchecked because this method declares no checked
        // exception.
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
