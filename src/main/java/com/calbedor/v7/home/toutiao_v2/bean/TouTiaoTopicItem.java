package com.calbedor.v7.home.toutiao_v2.bean;

import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.CommentsPlate;

import java.util.List;

/**
 * One recommended topic of the home feed (/hybapp/c/topicLabels/recommend/docs): a topic label
 * (name, logo) with how many people take part and its latest posts.
 */
public class TouTiaoTopicItem extends CommentsPlate {
    private int userCount;
    private List<CommentsListDto> docList;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<CommentsListDto> getDocList() {
        return docList;
    }
}
