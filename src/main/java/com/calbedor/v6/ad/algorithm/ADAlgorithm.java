package com.calbedor.v6.ad.algorithm;

import com.calbedor.v6.ad.bean.IAD;

import java.util.List;

public interface ADAlgorithm {
    /**
     * 初始化广告数据
     * @param adItemList
     * @param showIndex
     */
    void init(List<IAD> adItemList,int showIndex);
    /**
     * 计算出当前广告
     * @param showEvent
     * @return
     */
    IAD getShowADItem(ADEvent showEvent);
    /**
     * 获取当前广告索引
     * @return
     */
    int getADIndex();
}
