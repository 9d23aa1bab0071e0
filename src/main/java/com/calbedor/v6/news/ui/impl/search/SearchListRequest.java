/*
 * Fixes ProxyListRequest's payload type to SearchArg, the request type that SearchDataSource
 * requires.
 */
package com.calbedor.v6.news.ui.impl.search;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.news.ui.search.arg.SearchArg;

public class SearchListRequest extends ProxyListRequest<SearchArg> {

    public SearchListRequest(ListRequest proxy, SearchArg data) {
        super(proxy, data);
    }
}
