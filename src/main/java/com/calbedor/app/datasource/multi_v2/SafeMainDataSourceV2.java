/*
 * Wraps a main data source so that its stream never signals an error. A null source, a null stream
 * or an error becomes a single failed MainData. Each emitted value is wrapped in a successful
 * MainData. Load time and errors are written to this wrapper's debug record. mainDataToList
 * delegates for successful data and returns an empty SafeList for a failure.
 */
package com.calbedor.app.datasource.multi_v2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类似MainData,当数据源出错后,构造数据源类
 */
public class SafeMainDataSourceV2<MainDataType, ArgType> implements MainDataSourceV2<MainData<MainDataType>, ArgType> {

    MainDataSourceV2<MainDataType, ArgType> proxy;
    DataSourceDebugInfoV2 debugInfo;

    public SafeMainDataSourceV2(MainDataSourceV2<MainDataType, ArgType> dataSource) {
        proxy = dataSource;
        debugInfo = new DataSourceDebugInfoV2("主数据流");
    }

    @Override
    public Observable<MainData<MainDataType>> getMainData(ArgType arg) {
        if (proxy != null) {
            Observable<MainDataType> mainData = proxy.getMainData(arg);
            if (mainData != null) {
                // finishLoadData runs for every item, so when several items arrive the time of the
                // last one is kept.
                return mainData
                        .doOnSubscribe(disposable -> {debugInfo.startLoadData();})
                        .doOnNext(s -> debugInfo.finishLoadData())
                        .map(s -> new MainData<>(s))
                        .onErrorResumeNext(throwable -> {
                            debugInfo.error(throwable);
                            return Observable.just(new MainData(throwable));
                        });
            }
        }
        return Observable.just(
                new MainData(new RuntimeException("proxy为null 或者proxy.getMainData()返回null")));
    }

    @Override
    public List<Object> mainDataToList(MainData<MainDataType> data, ArgType arg) {
        // An empty SafeList lets parts insert at any position on a failed request, because indexes
        // past the end are appended.
        if (data.isSuccess())
             return proxy.mainDataToList(data.getData(), arg);
        else
            return new SafeList<>(new ArrayList<>());
    }


}
