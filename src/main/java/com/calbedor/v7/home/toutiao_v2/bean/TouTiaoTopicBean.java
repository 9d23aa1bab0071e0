/*
 * Wraps a topic item list that is fixed at construction; there is no setter.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import java.util.List;

public class TouTiaoTopicBean {
    List<TouTiaoTopicItem> topicItems;

    public TouTiaoTopicBean(List<TouTiaoTopicItem> topicItems) {
        this.topicItems = topicItems;
    }

    public List<TouTiaoTopicItem> getTopicItems() {
        return topicItems;
    }
}
