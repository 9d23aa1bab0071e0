/*
 * Wraps a paged list one level deeper and exposes the inner list and its pager through the paging
 * interface.
 */
package com.calbedor.v6.common.page;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.Collections;
import java.util.List;

public class DocListBean<T> implements TRSPagerData<T> {
    ListPagerBean<T> docs;

    public ListPagerBean<T> getDocs() {
        return docs;
    }

    public void setDocs(ListPagerBean<T> docs) {
        this.docs = docs;
    }

    @Override
    public List<T> getPageData() {
        // A missing wrapper or a missing list yields an immutable empty list rather than null.
        if (docs == null || docs.getList() == null) return Collections.emptyList();
        else return docs.getList();
    }

    @Override
    public TRSPageInfo getPageInfo() {
        return docs.getPager();
    }
}
