/*
 * Section bean that carries a list of recommended channels in addition to the wrapper's fields.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.ArrayList;
import java.util.List;

public class TJZTDataBeanV2 extends NmipNewsPageWrapper {

    /**
     * Starts as an empty list; the setter replaces it with whatever is passed, including null.
     */
    List<TRSChannel> RecommendChannelList = new ArrayList<>();


    public void setRecommendChannelList(List<TRSChannel> recommendChannelList) {
        RecommendChannelList = recommendChannelList;
    }

    public List<TRSChannel> getRecommendChannelList() {
        return RecommendChannelList;
    }
}
