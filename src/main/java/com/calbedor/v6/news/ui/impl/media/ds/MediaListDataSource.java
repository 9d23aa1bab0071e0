/*
 * Loads media channels page by page for one label or for the user's followed channels, and keeps
 * the page position in jhPagePolicy between requests.
 */
package com.calbedor.v6.news.ui.impl.media.ds;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ui.impl.media.rep.MediaRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MediaListDataSource extends CacheListDataSource<Object, ListRequest> {
    String labelId;
    boolean onlyMy;
    JHPagePolicy<List<TRSChannel>> jhPagePolicy;

    public MediaListDataSource(Integer id) {
        // A positive id becomes the label and anything else an empty label; only 0 sets onlyMy, so
        // id 5 gives "5" and false, while id 0 gives "" and true.
        labelId = id > 0 ? String.valueOf(id) : "";//订阅传""
        onlyMy = id == 0;
        jhPagePolicy = new JHPagePolicy<>();
    }

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest listRequest, boolean useCache) {
        // A refresh rewinds to the first page and any other request moves one page on, so the
        // policy's state carries from call to call.
        if (listRequest.isUpdate()) {
            jhPagePolicy.setPageIndexToFirst();
        } else {
            jhPagePolicy.setPageIndexToNext();
        }
        return MediaRepV6.getChannelByLabel(labelId, onlyMy, useCache, jhPagePolicy)
                .map(pd -> new ArrayList<>(pd.getData()));
    }
}
