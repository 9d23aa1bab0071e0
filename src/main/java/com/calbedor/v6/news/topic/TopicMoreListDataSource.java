/*
 * Loads the topic list for the more-topics screen. Every request, whether a refresh or a load
 * more, with or without cache, returns the result of CommentsRepo.getTopicLabels(false).
 */
package com.calbedor.v6.news.topic;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.vm.CommentsRepo;

import io.reactivex.Observable;

import java.util.List;

public class TopicMoreListDataSource extends CacheListDataSource<CommentsPlate, ListRequest> {
    @Override
    protected Observable<List<CommentsPlate>> getDataWithCacheImpl(ListRequest request, boolean cache) {
        return CommentsRepo.getTopicLabels(false);

    }
}
