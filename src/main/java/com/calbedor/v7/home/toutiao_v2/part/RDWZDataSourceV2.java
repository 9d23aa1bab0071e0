/*
 * Builds the RDWZ part from three streams: the channel page for code SYRD, a list of WenZhengBean
 * from TouTiaoApi, and the JRGZ channel page loaded by a second ChannelCodeDataSourceV2. Each
 * stream is given a fallback for errors, and zip combines them into one RDWZBean.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.v6.common.transform.IgnoreErrorTransform;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.api.TouTiaoApi;
import com.calbedor.v7.home.toutiao_v2.bean.JRGZBean;
import com.calbedor.v7.home.toutiao_v2.bean.RDWZBean;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * 推荐专栏中RDWZ的相关数据抓取
 */
public class RDWZDataSourceV2 extends ChannelCodeDataSourceV2<RDWZBean> {
    //获取首页“今日关注”栏目的数据
    private final ChannelCodeDataSourceV2<JRGZBean> jrgzDataSource = new ChannelCodeDataSourceV2<>("今日关注", "JRGZ", JRGZBean.class);

    /**
     * Looks up the channel code SYRD, not RDWZ.
     */
    public RDWZDataSourceV2(String part) {
        super(part, "SYRD", RDWZBean.class);
    }

    @Override
    protected Observable<RDWZBean> getDataAfterGetMainData(StaticResultList<Object> staticResultList, ListRequest listRequest) {

        Observable<RDWZBean> newsSpecialObs = super.getDataAfterGetMainData(staticResultList, listRequest);
        // With no SYRD channel in the static result the whole part is skipped, so neither the
        // question list nor JRGZ is requested.
        if (newsSpecialObs == null) {
            return null;
        }
        newsSpecialObs = newsSpecialObs
                .compose(new IgnoreErrorTransform("获取推荐专题", RDWZBean.getErrorItem()));
        //获取问政信息列表，失败时返回空列表
        Observable<List<WenZhengBean>> wenzhengObs = TouTiaoApi.instance.getWenZhengList(listRequest)
                .compose(new IgnoreErrorTransform("获取问政列表", Collections.emptyList()))
                .subscribeOn(Schedulers.io());
        //获取首页“今日关注”栏目的数据
        Observable<JRGZBean> jrgzMainObs = jrgzDataSource.getDataAfterGetMainData(staticResultList, listRequest);
        // When no JRGZ channel exists, the error item is used directly, so zip still has a third
        // source to wait on.
        if (jrgzMainObs == null) {
            jrgzMainObs = Observable.just(JRGZBean.getErrorItem());
        }
        Observable<JRGZBean> jrgzdataObs = jrgzMainObs
                .compose(new IgnoreErrorTransform("获取今日关注栏目", JRGZBean.getErrorItem()));
        if (newsSpecialObs != null) {
            // zip waits for one value from each of the three streams and then emits once. If any
            // stream completes without a value, nothing is emitted for this part.
            return Observable.zip(newsSpecialObs, wenzhengObs, jrgzdataObs, (rdwzBean, wenzhengBeans, jrgzBean) -> {
                // The bean from the channel page carries the question list and the JRGZ bean
                // onward.
                rdwzBean.setWenZhengBeans(wenzhengBeans);
                rdwzBean.setJrgzBean(jrgzBean);
                return rdwzBean;
            });
        }


        return newsSpecialObs;
    }
}
