/*
 * Feed item carrying two lists, content entries and media detail entries, each set separately.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

/**
 * @description: 文章号实体
 */
public class WZHBean {
    List<MediaContentListData> mediaContentListData;

    public void setMediaContentListData(List<MediaContentListData> mediaDetailData) {
        this.mediaContentListData = mediaDetailData;
    }

    public List<MediaContentListData> getMediaContentListData() {
        return mediaContentListData;
    }

    List<MediaDetailData> mediaDetailDataList;

    public List<MediaDetailData> getMediaDetailDataList() {
        return mediaDetailDataList;
    }

    public void setMediaDetailDataList(List<MediaDetailData> mediaDetailDataList) {
        this.mediaDetailDataList = mediaDetailDataList;
    }

    /**
     * True only when the detail list exists and has elements. Its polarity is the opposite of
     * isMediaContentEmpty.
     */
    public boolean mediaIsNotEmpty() {
        return mediaDetailDataList != null && !mediaDetailDataList.isEmpty();
    }


    /**
     * A null list counts as empty, as does a list with no elements.
     */
    public boolean isMediaContentEmpty() {
        return mediaContentListData == null || mediaContentListData.isEmpty();
    }
}
