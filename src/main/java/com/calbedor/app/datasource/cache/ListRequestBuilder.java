/*
 * Copies every field of a ListRequest and lets callers change any of them. It then builds a fresh
 * request, so variants such as a cache-only copy can be made without touching the source request.
 */
package com.calbedor.app.datasource.cache;

public class ListRequestBuilder {
    Object arg;
    CachePolicy cachePolicy;
    boolean showOnce;
    boolean update;

    public ListRequestBuilder(ListRequest listRequest) {
        this.arg = listRequest.getArg();
        this.cachePolicy = listRequest.cachePolicy;
        this.showOnce = listRequest.showOnce;
        this.update = listRequest.update;
    }

    public ListRequestBuilder cachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    /**
     * 设置是否只显示一条最新的数据，而不是多条数据
     */
    public ListRequestBuilder showOnce(boolean showOnce) {
        this.showOnce = showOnce;
        return this;
    }

    /**
     * 设置请求参数
     */
    public ListRequestBuilder arg(Object obj) {
        this.arg = obj;
        return this;
    }

    public ListRequestBuilder update(boolean update) {
        this.update = update;
        return this;
    }

    public ListRequest create() {
        ListRequest listRequest = new ListRequest(this.cachePolicy, this.update, this.showOnce);
        // arg is not a constructor parameter, so it is set after construction.
        listRequest.setArg(this.arg);
        return listRequest;
    }


}
