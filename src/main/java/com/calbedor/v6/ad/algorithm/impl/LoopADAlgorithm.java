/*
 * Hands out the ads of a list in order, one per call, whatever event is passed, and returns null
 * once as many ads as the list holds have been handed out.
 */
package com.calbedor.v6.ad.algorithm.impl;

import com.calbedor.v6.ad.algorithm.ADAlgorithm;
import com.calbedor.v6.ad.algorithm.ADEvent;
import com.calbedor.v6.ad.bean.IAD;

import java.util.List;

public class LoopADAlgorithm implements ADAlgorithm {
    List<IAD> adItemList;
    int showADNumber = 0;
    int showIndex = 0;

    @Override
    public void init(List<IAD> adItemList, int showIndex) {
        this.adItemList = adItemList;
        // The index passed in is ignored, so the first call always returns item 0.
        this.showIndex = -1;
    }

    @Override
    public IAD getShowADItem(ADEvent showEvent) {
        if(adItemList == null || adItemList.size() == 0){
            return null;
        }
        // With three ads, calls return items 0, 1 and 2, then null from the fourth call on.
        if(showADNumber == adItemList.size()){
            return null;
        }
       showIndex++;
       showADNumber++;
       if(showIndex>=adItemList.size()){
           showIndex = 0;
       }
       return adItemList.get(showIndex);
    }

    @Override
    public int getADIndex() {
        return showIndex;
    }
}
