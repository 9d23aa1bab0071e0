/*
 * Loads a channel's news list. On pull-to-refresh it also runs the same main request through a
 * multi-source helper, which holds the JCHG part data source. The main list is adapted to the
 * helper's MainDataSourceV2 interface: getMainData supplies it as a StaticResultList, and
 * mainDataToList hands it back unchanged. Other requests return the plain channel list.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.ds;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.MainDataSourceV2;
import com.calbedor.app.datasource.multi_v2.MultiDataSourceHelperV2;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.NmipNewsListDataSource;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description OZB数据源
 */
public class OZBDataSource extends NmipNewsListDataSource {
    /**
     * Created once in the constructor, and the JCHG part source is registered on it before any
     * getDataImpl call.
     */
    MultiDataSourceHelperV2<StaticResultList<Object>, ListRequest> multiDataSource;

    public OZBDataSource(TRSChannel channel) {
        super(channel);
        multiDataSource = new MultiDataSourceHelperV2<>();
        // ChannelCode = JCHG 的分支数据源
        JCHGDataSource jchgDataSource = new JCHGDataSource("经常回顾");
        multiDataSource.registerPartDataSource(jchgDataSource, 0);
    }

    @Override
    protected Observable<List<Object>> getDataImpl(ListRequest request) {
        Observable<List<Object>> mainRequest = super.getDataImpl(request);
        if (request.isUpdate()) { // 下拉刷新时才重新请求分支数据
            // The helper receives the main request wrapped as a MainDataSourceV2 and returns the
            // stream it builds from that request and its registered part sources.
            return multiDataSource.getData(new MainDataSourceV2<StaticResultList<Object>, ListRequest>() {
                @Override
                public Observable<StaticResultList<Object>> getMainData(ListRequest
                                                                                requestParams) {
                    // Casts each emitted list, which relies on the parent's list being a
                    // StaticResultList; otherwise the stream fails with ClassCastException when it
                    // emits.
                    return mainRequest.map(list -> {
                        return (StaticResultList<Object>) list;
                    });
                }

                @Override
                public List<Object> mainDataToList(StaticResultList<Object> list, ListRequest
                        requestParams) {
                    return list;
                }
            }, request);
        }
        // Loading further pages skips the part source and returns only the parent's channel list.
        return super.getDataImpl(request);
    }

}
