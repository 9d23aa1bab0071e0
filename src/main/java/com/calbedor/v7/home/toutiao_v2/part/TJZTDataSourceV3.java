/*
 * Channel part for the code TJZT that also fetches a recommended channel list and attaches it to
 * the loaded page bean, so both reach the feed together.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.v6.common.transform.HttpResultTransform;
import com.calbedor.v6.common.transform.IgnoreListErrorTransform;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.api.TouTiaoApi;
import com.calbedor.v7.home.toutiao_v2.bean.TJZTDataBeanV2;

import io.reactivex.Observable;

public class TJZTDataSourceV3 extends ChannelCodeDataSourceV2<TJZTDataBeanV2> {
    public TJZTDataSourceV3(String part) {
        super(part, "TJZT", TJZTDataBeanV2.class);
    }

    @Override
    protected Observable<TJZTDataBeanV2> getDataAfterGetMainData(StaticResultList<Object> staticResultList, ListRequest listRequest) {
        Observable<TJZTDataBeanV2> dataBeanV2Observable = super.getDataAfterGetMainData(staticResultList, listRequest);
        // A null from the base means no TJZT channel was found. Null is returned as is, and the
        // recommendation call is not made.
        if (dataBeanV2Observable != null) {
            // zipWith pairs each page with one recommendation list. IgnoreListErrorTransform comes
            // after HttpResultTransform, so it also sees errors that transform raises.
            dataBeanV2Observable = dataBeanV2Observable
                    .zipWith(TouTiaoApi.instance.getRecommendChannelList(listRequest)
                                    .compose(new HttpResultTransform<>())
                                    .compose(new IgnoreListErrorTransform<>("获取推荐列表"))
                                    .compose(new TRSDefaultSchedulers<>())
                            , (tjztDataBeanV2, recommendChannelList) -> {
                                // Stores the list on the page bean and returns that same bean.
                                tjztDataBeanV2.setRecommendChannelList(recommendChannelList);
                                return tjztDataBeanV2;
                            });
        }
        return dataBeanV2Observable;
    }
}
