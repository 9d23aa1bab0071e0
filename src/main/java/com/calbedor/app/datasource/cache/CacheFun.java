package com.calbedor.app.datasource.cache;

import io.reactivex.Observable;

/**
 * 全称缓存和实时数据
 */
public interface CacheFun<T, ARG> {

    /**
     * 获取CacheOption
     *
     * @return CacheOption
     */
    CacheOption getCacheOptionFromArg(ARG arg);

    /**
     * 获取数据，支持缓存
     *
     * @param arg       参数
     * @param fromCache 是否从缓存防止加载，true表示不走网络，直接从缓存加载数据，false表示正常网络请求
     */
    Observable<T> getDataWithCache(ARG arg, boolean fromCache);

    /**
     * 更新数据
     */
    void onUpdate(T data);

}
