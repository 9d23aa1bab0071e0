/*
 * Reports no program as playing: isPlayingItem returns false for every input.
 */
package com.calbedor.v7.television.tv.program.provider;

import com.calbedor.v7.television.bean.TVProgramBean;

class PlayingProgramHolder {

    public boolean isPlayingItem(TVProgramBean programBean) {
        return false;
    }
}
