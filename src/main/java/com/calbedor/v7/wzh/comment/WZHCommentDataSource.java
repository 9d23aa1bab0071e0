/*
 * Supplies comment items to the cached list through a parameter map built once in the constructor.
 * Only update requests fetch from WZHRepo. Any other request yields an empty list.
 */
package com.calbedor.v7.wzh.comment;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.cache_v2.CacheListDataSourceV2;
import com.calbedor.v6.common.transform.ObjectTransform;
import com.calbedor.v7.wzh.WZHRepo;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WZHCommentDataSource extends CacheListDataSourceV2<Object> {
    WZHCommentArg commentArg;
    int offset;
    int count;
    private final HashMap<String, String> hashMap;

    public WZHCommentDataSource(WZHCommentArg commentArg) {
        this.commentArg = commentArg;
        hashMap = new HashMap<>();
        hashMap.put("content_id", commentArg.content_id);
        // The docType value is sent under the app_uniqueid key.
        hashMap.put("app_uniqueid", commentArg.docType);
        hashMap.put("site_id", commentArg.site_id);
        // offset and count still hold their default 0 at this point, so both parameters are sent
        // as "0". Later changes to the fields do not reach the map.
        hashMap.put("offset", "" + offset);
        hashMap.put("count", "" + count);
    }

    @Override
    protected Observable<List<Object>> getDataImpl(ListRequest request) {
        if (request.isUpdate()) {
            return WZHRepo.getCommentList(hashMap).compose(new ObjectTransform<>());
        } else {
            return Observable.just(Collections.emptyList());
        }
    }
}
