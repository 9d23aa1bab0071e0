/*
 * Loads one news channel's page as a part of the feed. After the main data arrives, it finds the
 * channel whose code matches the one given at construction and loads that channel's first page
 * through NmipNewsListPagePolicy. It then wraps the result in a new instance of T. Subclasses fix
 * the code and the wrapper type, and RDWZ and TJZT also extend the returned stream.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.PartDataSourceV2;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.impl.NmipNewsListPagePolicy;
import com.calbedor.v6.news.ds.page.impl.NmipPageData;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.bean.NmipNewsPageWrapper;

import io.reactivex.Observable;

import java.util.List;

public class ChannelCodeDataSourceV2<T extends NmipNewsPageWrapper> extends PartDataSourceV2<T, StaticResultList<Object>, ListRequest> {
    protected String channelCode;
    /**
     * Cached after the first successful lookup, so later loads reuse it and do not search the
     * static result again.
     */
    protected TRSChannel mChannel;
    private Class<T> tClass;
    /**
     * One page policy per instance, shared by every load; its page index is reset before each
     * request.
     */
    NmipNewsListPagePolicy pagePolicy = new NmipNewsListPagePolicy();

    public ChannelCodeDataSourceV2(String partName, String channelCode, Class<T> clazz) {
        super(partName);
        this.channelCode = channelCode;
        tClass = clazz;
    }


    @Override
    protected Observable<T> getDataAfterGetMainData(StaticResultList<Object> staticResultList, ListRequest listRequest) {
        String channelUrl = null;
        if (mChannel != null) {
            channelUrl = mChannel.getChannelUrl();
        } else {
            // On a first load, or after earlier lookups found nothing, the static result of the
            // main data is searched. A miss keeps mChannel null, so the next load searches again.
            mChannel = getChannelFromStaticResult(staticResultList.getStaticResult());
            if (mChannel != null) channelUrl = mChannel.getChannelUrl();
        }
        if (channelUrl != null) {
            final String url = channelUrl;
            pagePolicy.setPageIndexToFirst();
            return pagePolicy.loadPageData(channelUrl, listRequest.isFromCache())
                    .map(nmipPageData -> {
                        // T needs an accessible no-argument constructor. If newInstance throws,
                        // RxJava turns the exception into an error on the returned stream.
                        T wrapper = tClass.newInstance();
                        wrapper.setStaticResult(((NmipPageData) nmipPageData).getStaticResult());
                        wrapper.setTrsChannel(mChannel);
                        wrapper.setChannelUrl(url);
                        return wrapper;
                    });
        }
        // When no channel or URL is found this returns null rather than an empty stream, so
        // callers must check for null before composing.
        return null;
    }

    @Override
    protected int onBuildShowList(T data, List<Object> shows, int current) {
        int offset = 0;
        // A null or empty wrapper adds nothing and reports an offset of 0.
        if (data == null || data.isEmpty()) {
            return offset;
        }
        offset = super.onBuildShowList(data, shows, current);
        return offset;
    }


    /**
     * Returns the first channel whose code equals channelCode, or null when the static result is
     * null or nothing matches.
     */
    protected TRSChannel getChannelFromStaticResult(StaticResult staticResult) {
        if (staticResult == null) return null;
        TRSChannel trsChannel = null;
        for (TRSChannel channel : staticResult.getChannels()) {
            if (channelCode.equals(channel.getChannelCode())) {
                trsChannel = channel;
            }
            if (trsChannel != null) {
                break;
            }
        }
        return trsChannel;
    }
}
