/*
 * Page data that also keeps the full StaticResult the page was parsed from, so a consumer such as
 * the news list data source can read fields beyond the parsed data.
 */
package com.calbedor.v6.news.ds.page.impl;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.PagePolicy;

public class NmipPageData<T> extends PageData<T> {
    StaticResult staticResult;
    public NmipPageData(T data, PagePolicy<T> pagePolicy, StaticResult staticResult) {
        super(data, pagePolicy);
        this.staticResult = staticResult;
    }

    public StaticResult getStaticResult() {
        return staticResult;
    }

}
