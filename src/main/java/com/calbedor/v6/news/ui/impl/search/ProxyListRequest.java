/*
 * Wraps an existing ListRequest and adds a typed payload. The show-once flag, update flag and
 * cache policy come from the wrapped request, and getData returns the payload.
 */
package com.calbedor.v6.news.ui.impl.search;

import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;

public class ProxyListRequest<T> extends ListRequest {

    ListRequest proxy;
    T data;

    /**
     * Members not overridden below keep the base state built by super(null, false, false).
     */
    public ProxyListRequest(ListRequest proxy, T data) {
        super(null, false, false);
        this.proxy = proxy;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isShowOnce() {
        return proxy.isShowOnce();
    }

    @Override
    public Boolean isUpdate() {
        return proxy.isUpdate();
    }

    @Override
    public CachePolicy getCachePolicy() {
        return proxy.getCachePolicy();
    }
}
