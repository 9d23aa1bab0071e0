/*
 * Fetches scroll news before the main data and places at most the first two items at the part's
 * position in the feed, returning how many it added.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.PartDataSourceV2;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TopScrollNewsBean;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.NewsRepV6;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TopScrollNewsDataSourceV2 extends PartDataSourceV2<List<TopScrollNewsBean>, StaticResultList<Object>, ListRequest> {
    public TopScrollNewsDataSourceV2(String part) {
        super(part);
    }

    @Override
    protected Observable<List<TopScrollNewsBean>> getDataBeforeGetMainData(ListRequest appDataSourceRequest) {
        // Passes null as the first argument and keeps only the data of the returned page.
        return NewsRepV6.getScrollNews(null, appDataSourceRequest.isFromCache())
                .map(PageData::getData);
    }

    @Override
    protected int onBuildShowList(List<TopScrollNewsBean> topScrollNewsBeans, List<Object> shows, int current) {
        int offset = 0;
        // Null or empty input adds nothing and returns 0.
        if (topScrollNewsBeans == null || topScrollNewsBeans.isEmpty()) {
            return offset;
        }
        // 最多取前两条滚动新闻插入展示列表
        List<TopScrollNewsBean> topScrollNewsList = new ArrayList<>(3);
        topScrollNewsList.add(topScrollNewsBeans.get(0));
        if (topScrollNewsBeans.size() >= 2) {
            topScrollNewsList.add(topScrollNewsBeans.get(1));
            // For example, 5 items give 2 added and an offset of 2, while 1 item gives an offset
            // of 1.
            offset = 2;
        } else {
            offset = 1;
        }
        // Inserting at current pushes the rows already at that index and after it down by the
        // offset.
        shows.addAll(current, topScrollNewsList);
        return offset;
    }


}
