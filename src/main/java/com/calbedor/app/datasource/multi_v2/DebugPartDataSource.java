/*
 * Wraps a part data source and forwards each hook to it, while recording timing and errors in its
 * own DataSourceDebugInfoV2. The constructor copies the wrapped source's name, show position and
 * error behaviour, so the helper's sorting and positioning read those values from the wrapper. The
 * observables from the before-main and after-main hooks get doOnSubscribe, doOnError and
 * doOnTerminate attached. onBuildShowList is timed around the delegate call. The helper later
 * collects the wrapper's debugInfo.
 */
package com.calbedor.app.datasource.multi_v2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用于记录数据源摘要信息的代理
 * @param <DataType>
 * @param <MainDataType>
 */
public class DebugPartDataSource<DataType, MainDataType, ArgType> extends PartDataSourceV2<DataType, MainDataType, ArgType>{
    DataSourceDebugInfoV2 debugInfo;
    private final PartDataSourceV2<DataType, MainDataType, ArgType> proxy;

    public DebugPartDataSource(PartDataSourceV2<DataType, MainDataType, ArgType> proxy) {
        super(proxy.name);
        // These values are copied once here, so changes made to the wrapped source after
        // construction are not seen.
        setNeedShowPosition(proxy.needShowPosition);
        setErrorBehavior(proxy.getErrorBehavior());
        debugInfo = new DataSourceDebugInfoV2(proxy.name);
        this.proxy = proxy;
    }

    @Override
    protected Observable<DataType> getDataBeforeGetMainData(ArgType arg) {
        Observable<DataType> dataBeforeGetMainData = proxy.getDataBeforeGetMainData(arg);
        // A null observable is returned unchanged, which tells the helper that this source has
        // nothing to load in this phase.
        if (dataBeforeGetMainData != null)
            dataBeforeGetMainData = dataBeforeGetMainData
                        .doOnError(throwable -> debugInfo.error(throwable))
                        .doOnSubscribe(disposable -> {debugInfo.startLoadData();})
                        .doOnTerminate(() -> debugInfo.finishLoadData());
        return dataBeforeGetMainData;

    }

    @Override
    protected Observable<DataType> getDataAfterGetMainData(MainDataType mainData, ArgType arg) {
        Observable<DataType> dataAfterGetMainData = proxy.getDataAfterGetMainData(mainData, arg);
        // Uses the same hooks as the before-main phase. doOnTerminate fires on both completion and
        // error, so the load time is recorded either way.
        if (dataAfterGetMainData != null)
            dataAfterGetMainData = dataAfterGetMainData
                    .doOnError(throwable -> debugInfo.error(throwable))
                    .doOnSubscribe(disposable -> {debugInfo.startLoadData();})
                    .doOnTerminate(() -> debugInfo.finishLoadData());

        return dataAfterGetMainData;
    }

    @Override
    protected int onBuildShowList(DataType data,
                                  List<Object> showList,
                                  int dataListPosition) {
        debugInfo.startBuildShowList();
        // The count is passed through unchanged because the helper uses it to advance the next
        // insert position.
        int dataFillPosition = proxy.onBuildShowList(data, showList, dataListPosition);
        debugInfo.finishBuildShowList();
        return dataFillPosition;
    }

    @Override
    protected List<Object> onInsertDataBeforeBuildShowList(DataType data, List<Object> showList) {
        return proxy.onInsertDataBeforeBuildShowList(data, showList);
    }

    @Override
    public boolean willInsertToShowList() {
        return proxy.willInsertToShowList();
    }

    public DataSourceDebugInfoV2 getDebugInfo() {
        return debugInfo;
    }
}
