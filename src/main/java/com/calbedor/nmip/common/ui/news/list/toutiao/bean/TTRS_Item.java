/*
 * List data item that adds hot-search entries to the channel data it inherits, keeping at most the
 * first three entries.
 */
package com.calbedor.nmip.common.ui.news.list.toutiao.bean;

import com.calbedor.nmip.common.data.bean.HotSearchItem;
import com.calbedor.nmip.common.ui.news.list.base.multiSource.ChannelBigData;

import java.util.ArrayList;
import java.util.List;

public class TTRS_Item extends ChannelBigData {

    private List<HotSearchItem> hotSearchItems = new ArrayList<>();

    public List<HotSearchItem> getHotSearchItems() {
        return hotSearchItems;
    }

    public void setHotSearchItems(List<HotSearchItem> items) {
        this.hotSearchItems = items;
        // Example: a list of five becomes a subList view of its first three, so later changes to
        // the caller's list show through. Passing null stores null in place of the empty default.
        if (items != null && items.size() > 3) {
            this.hotSearchItems = this.hotSearchItems.subList(0, 3);
        }
    }
}
