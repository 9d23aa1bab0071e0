/*
 * Request object for list loads that carries an argument plus cache settings. Its policy decides
 * how the helpers split a load and, through useAppCache, whether the cache layer is used. Copies
 * are made with clone or with newBuilder, and neither changes this instance.
 */
package com.calbedor.app.datasource.cache;

import com.calbedor.library.net_cache.AppCacheControl;

public class ListRequest implements Cloneable , AppCacheControl {
    Object arg;
    CachePolicy cachePolicy;
    Boolean update;//是否更新状态，记录是否传递给网络接口
    boolean showOnce;//是否只显示一次数据，当有缓存的时候，会出现多次信号发送到UI线程，视图UI就只显示第一次

    public Object getArg() {
        return arg;
    }

    public ListRequestBuilder newBuilder() {
        return new ListRequestBuilder(this);
    }

    public CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    /**
     * 是否从缓存获取数据
     */
    public boolean isFromCache() {
        // Only CACHE_ONLY counts as from cache. BOTH and NET_ONLY return false, so a BOTH request
        // needs a CACHE_ONLY copy to read the cache.
        return cachePolicy == CachePolicy.CACHE_ONLY;
    }

    /**
     * 获取更新状态
     */
    public Boolean isUpdate() {
        return update;
    }

    public ListRequest(CachePolicy cachePolicy, Boolean update, boolean showOnce) {
        this.cachePolicy = cachePolicy;
        this.update = update;
        this.showOnce = showOnce;
    }



    public void setArg(Object arg) {
        this.arg = arg;
    }

    public static ListRequest updateFromBoth() {
        return new ListRequest(CachePolicy.BOTH, true, false);
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ListRequest{");
        // hashCode is not overridden, so this tells instances apart rather than contents.
        sb.append("hashCode=").append(this.hashCode());
        sb.append(", cachePolicy=").append(cachePolicy);
        sb.append(", update=").append(update);
        sb.append(", showOnce=").append(showOnce);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public ListRequest clone() {
        ListRequest newsRequest = null;
        try {
            // Shallow copy: the new request shares the same arg object.
            newsRequest = (ListRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return newsRequest;
    }

    @Override
    public boolean useAppCache() {
        return isFromCache();
    }
}
