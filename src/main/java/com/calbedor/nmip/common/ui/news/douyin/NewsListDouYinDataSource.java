/*
 * Builds a vertical video feed from a list of news entries, starting at the entry that was tapped.
 * The constructor keeps only the entries that are video NewsItems and wraps each one. It also
 * records where the tapped item falls among the kept videos, and getFistVideoIndex reports that
 * position. getDouYinList returns the whole prepared list on an update request and an empty list
 * otherwise, so later requests add nothing.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsListDouYinDataSource extends IDouYInDataSource {

    String docId;
    private final List<DouYinItem> douYinItems;
    private int playIndex;

    public NewsListDouYinDataSource(NewsItem newsItem, List newsItems) {
        // With no list, the tapped item is used on its own, so it becomes the only candidate.
        if (newsItems == null) {
            newsItems = new ArrayList();
            newsItems.add(newsItem);
        }
        douYinItems = new ArrayList<>();
        int index = 0;
        for (Object o : newsItems) {
            if (o instanceof NewsItem && ((NewsItem) o).isVideo()) {
                // The check compares by identity, and index counts only kept videos: for [text,
                // videoA, videoB(tapped)] playIndex is 1. If the tapped item is not kept,
                // playIndex stays 0.
                if (newsItem == o) {
                    playIndex = index;
                }
                douYinItems.add(new NewsDouYinItem((NewsItem) o));
                index++;
            }
        }
        this.docId = "" + newsItem.getDocId();
    }


    @Override
    protected Observable<List<DouYinItem>> getDouYinList(ListRequest listRequest, boolean isRefresh) {
        if (listRequest.isUpdate()) {
            return Observable.just(douYinItems);
        }
        return Observable.just(Collections.EMPTY_LIST);
    }

    @Override
    public String getDataSourceKey() {
        // The key uses SingleNewsDouYinDataSource's class name, so this source and the single-item
        // source share a key for the same doc id.
        return SingleNewsDouYinDataSource.class.getName() + "_doc_id_" + docId;
    }

    @Override
    public int getFistVideoIndex() {
        return playIndex;
    }

}
