/*
 * Turns a static news page into one mixed list for display. parseDataToList copies the docs list.
 * On the first page it puts the tops in front, after dropping list entries that repeat a top's doc
 * id, and then inserts the focus list as a single element at position 0. topsSize records how many
 * tops the latest response carried.
 */
package com.calbedor.v6.news.ds.page.impl;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.NewsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NmipNewsListPagePolicy extends NmipPagePolicy<List<Object>> {
    private boolean supportTopData = true;

    /**
     * 默认为 true
     *
     * @param supportTopData
     */
    public void setSupportTopData(boolean supportTopData) {
        this.supportTopData = supportTopData;
    }


    @Override
    protected List<Object> parseDataToList(StaticResult result) {
        // The argument is a TRSPageInfo, not a StaticResult, so this call returns at its type
        // check; the counters are updated later in NmipPagePolicy.loadPageData.
        setUpByPageInfo(result.getDocs().getPager());

        ArrayList<Object> listData = new ArrayList<>(result.getDocs().getList());
        dealTopData(result, listData);
        dealFocusesData(result, listData);
        return listData;
    }

    private void dealFocusesData(StaticResult result, List<Object> listData) {
        // focus 置顶
        List<NewsItem> focuses = result.getDocs().getFocuses();
        if (isFirstPage() && focuses != null && focuses.size() > 0) {
            // The whole focus list goes in as one element, so the result does not hold only
            // NewsItem entries, and it ends up ahead of the tops.
            listData.add(0, focuses);
        }
    }

    private void dealTopData(StaticResult result, List<Object> listData) {
        //  是否启动 top 功能
        if (supportTopData) {
            List<NewsItem> topList = result.getDocs().getTops();
            // The count is taken on every page, not only the first, so getTopsSize reflects the
            // latest response.
            topsSize = topList == null ? 0 : topList.size();
            // top 置顶
            if (isFirstPage() && topList != null && topList.size() > 0) {
                removeRepeatTop(topList, result);
                // The list is rebuilt from the docs list because removeRepeatTop removed the
                // repeats from that list, not from the earlier copy.
                listData.clear();
                listData.addAll(result.getDocs().getList());
                listData.addAll(0, topList);
            }
        }
    }

    @Override
    public NmipNewsListPagePolicy clone() throws CloneNotSupportedException {
        NmipNewsListPagePolicy clone = (NmipNewsListPagePolicy) super.clone();
        // The clone keeps the current paging counters and then pages on its own from there.
        clone.pageCount = pageCount;
        clone.pageIndex = pageIndex;
        clone.limitPageSize = limitPageSize;
        return clone;
    }

    public int getTopsSize() {
        if (supportTopData) {
            return topsSize;
        } else {
            return 0;
        }
    }

    /**
     * 去掉 docIds 在 List 中重复的项目
     *
     * @param newsItems
     * @param result
     */
    private void removeRepeatTop(List<NewsItem> newsItems, StaticResult result) {
        for (NewsItem item : newsItems) {
            /**
             * 去除 docids 相同的项目
             */
            Iterator<Object> iterator = result.getDocs().getList().iterator();
            // Removes every entry in the response's own docs list whose doc id matches this top.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof NewsItem) {
                    if (((NewsItem) next).getDocId() == item.getDocId()) {
                        iterator.remove();
                    }
                }
            }
            String docOrderPri = item.getDocOrderPri();
            try {
                // A docOrderPri above zero adds the label. A value that is not an integer is
                // caught and only logged, and the item is still marked as top.
                if (!TextUtils.isEmpty(docOrderPri) && (Integer.valueOf(docOrderPri.trim()) > 0)) {
                    item.setLabel("置顶");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            item.setTop(true);
        }
    }
}
