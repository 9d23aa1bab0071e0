package com.calbedor.v6.news.ui.base.tab;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

/**
 * Tells whether the tab bar's channel list has changed.
 */
class ListUtil {

    /**
     * True when both lists hold equal channels (TRSChannel.equals) in the same order. A null list
     * equals only another null list.
     */
    static boolean isEquals(List<TRSChannel> list1, List<TRSChannel> list2) {
        if (list1 == list2) return true;
        if (list1 == null || list2 == null) return false;
        if (list1.size() != list2.size()) return false;
        for (int i = 0; i < list1.size(); i++) {
            TRSChannel c1 = list1.get(i);
            TRSChannel c2 = list2.get(i);
            if (c1 == null ? c2 != null : !c1.equals(c2)) return false;
        }
        return true;
    }
}
