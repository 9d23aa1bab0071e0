/*
 * Picks the ad after a stored position, wrapping to the start, but only for the first-load event;
 * every other event yields null.
 */
package com.calbedor.v6.ad.algorithm.impl;

import com.calbedor.v6.ad.algorithm.ADAlgorithm;
import com.calbedor.v6.ad.algorithm.ADEvent;
import com.calbedor.v6.ad.bean.IAD;

import java.util.List;

/**
 * desc：一般广告
 */
public class NormalADAlgorithm implements ADAlgorithm {
    int showIndex = -1;
    List<IAD> adItemList;
    @Override
    public void init(List<IAD> adItemList,int showIndex) {
        this.adItemList = adItemList;
        this.showIndex = showIndex;
    }

    @Override
    public IAD getShowADItem(ADEvent showEvent) {
        if(showEvent == ADEvent.AD_FIRST_LOAD){
            if(adItemList == null || adItemList.size() == 0){
                return null;
            }
            // Example: init with index 2 on three ads moves to 3, which wraps to 0, so item 0 is
            // returned and getADIndex then reports 0.
            showIndex++;
            if(showIndex>=adItemList.size()){
                showIndex = 0;
            }
            return adItemList.get(showIndex);
        }else{
            return null;
        }
    }

    @Override
    public int getADIndex() {
        return showIndex;
    }
}
