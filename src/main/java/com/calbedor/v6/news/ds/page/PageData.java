/*
 * Pairs one page of loaded data with the policy that produced it, so a consumer can reach the
 * paging state together with the results.
 */
package com.calbedor.v6.news.ds.page;

/**
 * 包装分页数据
 */
public class PageData<T> {
    PagePolicy<T> pagePolicy;
    T data;

    public PageData(T data, PagePolicy<T> pagePolicy) {
        this.pagePolicy = pagePolicy;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public PagePolicy<T> getPagePolicy() {
        return pagePolicy;
    }
}
