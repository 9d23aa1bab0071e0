/*
 * Supplies insert ads for the feed. It fetches them before the main data, following the request's
 * cache flag, then splices each ad into the built list at the index the ad names.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.PartDataSourceV2;
import com.calbedor.v6.news.ds.req.TouTiaoADRep;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class ADDataSourceV2 extends PartDataSourceV2<List<TouTiaoADItem>, StaticResultList<Object>, ListRequest> {
    public ADDataSourceV2(String part) {
        super(part);
    }

    @Override
    public boolean willInsertToShowList() {
        return false;
    }

    @Override
    protected Observable<List<TouTiaoADItem>> getDataBeforeGetMainData(ListRequest request) {
        // Passes request.isFromCache() straight through to the ad repository call.
        return TouTiaoADRep.getTouTiaoInsertAD(request.isFromCache());
    }

    @Override
    protected List<Object> onInsertDataBeforeBuildShowList(List<TouTiaoADItem> data, List<Object> shows) {
        // Null ad data leaves the show list untouched.
        if (data == null) {
            return shows;
        }
        // 按广告位置升序插入，保证先插入的不影响后插入的位置
        Collections.sort(data, (t1, t2) -> t1.getAdvertLocation() - t2.getAdvertLocation());
        for (TouTiaoADItem item : data) {
            // Ads whose location lies past the current end are dropped. For example, with 5 items
            // and ads at 2, 5 and 9, the first goes to index 2 (size 6), the second to index 5
            // (size 7), and 9 is skipped.
            if (item.getAdvertLocation() <= shows.size()) {
                shows.add(item.getAdvertLocation(), item);
            }
        }
        return shows;
    }
}
