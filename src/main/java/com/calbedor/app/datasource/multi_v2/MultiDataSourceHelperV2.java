/*
 * Merges one main data stream and any number of registered part data sources into a single show
 * list for each request. getData wraps the main source so it never errors and zips it with each
 * part's before-main stream. If the main data succeeded, it zips again with each part's after-main
 * stream. Every part stream is turned into PartData, so one failure cannot break a zip, and the
 * result errors only when the main data and every part failed. The main data then becomes a list,
 * and the parts, sorted by show position, reshape it and insert their items. Debug records are
 * logged if enabled.
 */
package com.calbedor.app.datasource.multi_v2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 核心功能：
 * 1.把主数据流和所有部分数据源的数据流合并为一个展示流
 * 2.调用者只关心最终流,不关心每个子流是怎么样的
 */
public class MultiDataSourceHelperV2<MainDataType, ArgType> implements DataSourceRegisterV2<MainDataType, ArgType> {
    //所有part数据源 队列中可能插入数据部分
    List<PartDataSourceV2<?, MainDataType, ArgType>> allDataSourceList = new ArrayList<>();

    /**
     * The log tag handed to DebugInfoHelper. Nothing is printed unless showDebugInfo is set, and
     * that flag defaults to false.
     */
    private String debugTag = "zzz";//调试时用来过滤日志tag
    private boolean showDebugInfo;

    public void setDebugTag(String debugTag) {
        this.debugTag = debugTag;
    }

    /**
     * 是否显示调试信息(logcat)
     */
    public void showDebugInfo(boolean b) {
        this.showDebugInfo = b;
    }

    /***
     * 注册部分数据源, 加载失败时的处理方式为 ErrorBehavior.REPLACE
     *
     * @param needShowPosition 显示位置, 不同数据源的相对顺序通过 needShowPosition 来排序
     */
    public <DataType> void registerPartDataSource(PartDataSourceV2<DataType, MainDataType,ArgType> dataSource, int needShowPosition) {
        registerPartDataSource(dataSource, needShowPosition, ErrorBehavior.REPLACE);
    }

    @Override
    public <DataType> void registerPartDataSource(PartDataSourceV2<DataType, MainDataType,ArgType> dataSource, int needShowPosition, ErrorBehavior errorBehavior) {
        // Position and behaviour are stored on the data source object itself. Registering the same
        // instance twice adds it twice, and both entries carry the values from the last call.
        dataSource.setNeedShowPosition(needShowPosition);
        dataSource.setErrorBehavior(errorBehavior);
        allDataSourceList.add(dataSource);
    }

    /**
     * 最终返回的展示流
     * @return 最终展示流
     */
    public Observable<List<Object>> getData(MainDataSourceV2<MainDataType,ArgType> mainDataSource, ArgType arg) {
        // The total timer starts when getData is called rather than on subscription. It stops when
        // the after-main stage emits.
        DataSourceDebugInfoV2 totalInfo = new DataSourceDebugInfoV2("全部");
        totalInfo.startLoadData();

        // A new wrapper per call gives each request its own main debug record and turns main
        // errors into a failed MainData instead of an error signal.
        SafeMainDataSourceV2<MainDataType, ArgType> safeMainDataSource = new SafeMainDataSourceV2<>(mainDataSource);
        Observable<MainData<MainDataType>> mainDataObservable = safeMainDataSource.getMainData(arg);
        List<Observable<?>> independentObservableList = getIndependentObservableList(arg, mainDataObservable);
        // The same ZipResult flows through each stage: the first zip, after-main loading,
        // conversion of the main data to a list, and part insertion into a Pair of show list and
        // debug records. At the end only the list is emitted.
        return getIndependentZipObservable(independentObservableList)
                .flatMap(zipResult -> getDataAfterMainData(zipResult, arg))
                .doOnNext(result -> totalInfo.finishLoadData())
                .map(result -> buildShowList(totalInfo, safeMainDataSource.mainDataToList(result.mainData, arg), result.partDataList))
                .doOnNext(result -> new DebugInfoHelper<>(result.second, totalInfo, safeMainDataSource.debugInfo, arg, debugTag)
                        .printDebugInfo(showDebugInfo))
                .map(result -> result.first);
    }

    /**
     * The main stream must sit at index 0 because getIndependentZipObservable reads it from there.
     * Parts whose before-main hook returns null are left out, so array indexes after 0 need not
     * match registration order; PartData carries its own source for that reason.
     */
    private List<Observable<?>> getIndependentObservableList(ArgType arg, Observable<MainData<MainDataType>> mainDataObservable) {
        //所有Observable列表 数据
        List<Observable<?>> allObservableList = new ArrayList<>();
        allObservableList.add(mainDataObservable);

        for (PartDataSourceV2<?, MainDataType, ArgType> partDataSource : allDataSourceList) {
            // A fresh debug wrapper is created for each request and phase. The after-main phase
            // creates another one, so a source active in both phases yields two debug records.
            PartDataSourceV2<?, MainDataType, ArgType> proxyPartDataSource = new DebugPartDataSource(partDataSource);
            Observable<?> observable = proxyPartDataSource.getDataBeforeGetMainData(arg);
            Observable<PartData> dataObservable = getPartData(proxyPartDataSource, observable);
            if (dataObservable != null)
                allObservableList.add(dataObservable);
        }
        return allObservableList;
    }

    private Observable<ZipResult> getDataAfterMainData(ZipResult zipResult, ArgType arg) {
        // When the main data failed, no after-main hook runs. The request still succeeds if any
        // before-main part succeeded.
        if (!zipResult.mainData.isSuccess()) {
            return Observable.just(zipResult)
                    .flatMap(this::isAllRequestError);
        }
        MainDataType mainData = zipResult.mainData.getData();
        List<Observable<?>> allObservableList = new ArrayList<>();
        // The previous ZipResult is wrapped in a single-item stream at index 0 so
        // getAllZipObservable can pick it back up. Because that stream has one item, the zip emits
        // at most once. If any part stream completes without emitting, nothing is emitted at all.
        allObservableList.add(Observable.just(zipResult));
        for (PartDataSourceV2<?, MainDataType, ArgType> partDataSource : allDataSourceList) {
            PartDataSourceV2<?, MainDataType, ArgType> proxyPartDataSource = new DebugPartDataSource(partDataSource);
            Observable<?> observable = proxyPartDataSource.getDataAfterGetMainData(mainData, arg);
            Observable<PartData> dataObservable = getPartData(proxyPartDataSource, observable);
            if (dataObservable != null)
                allObservableList.add(dataObservable);
        }
        return getAllZipObservable(allObservableList)
                .flatMap(this::isAllRequestError);// 最终判断是否全部请求失败
    }

    /**
     * 把数据源生成的 可能报错可能正常情况 的数据流 处理成统一 可能报错数据流
     * 统一把错误放入数据中,后面的数据合并的发射不能中断
     *
     * @param partDataSource 原数据源
     * @param observable     原生数据流
     * @return 可能失败的数据流
     */
    private Observable<PartData> getPartData(PartDataSourceV2<?, MainDataType, ArgType> partDataSource, Observable<?> observable) {
        // Null means the source has nothing to load in this phase, and the caller skips it.
        if (observable == null) return null;
        // Both items and errors become PartData, so a failing source still gives the zip a value
        // instead of ending it.
        return observable.map(data -> new PartData(data, partDataSource))
                .onErrorResumeNext(throwable -> {
                    return Observable.just(new PartData(throwable, partDataSource));
                })
                .map(partData -> partData);
    }

    // 最终构造的队列,进行最后插入
    private Pair<List<Object>, List<DataSourceDebugInfoV2>> buildShowList(DataSourceDebugInfoV2 totalInfo, List<Object> showList, List<PartData> partDataList) {

        // The build timing covers sorting, preparation and insertion.
        totalInfo.startBuildShowList();
        // Collections.sort is stable, so parts with equal needShowPosition keep their list order,
        // with before-main results ahead of after-main ones.
        Collections.sort(partDataList, (partData1, partData2) -> partData1.partDataSource.needShowPosition - partData2.partDataSource.needShowPosition);

        // In this first pass, each successful part may reshape or replace the main list before any
        // insertion happens. Failed parts are skipped.
        for (PartData data : partDataList) {
            if (data.isSuccess()) {
                showList = data.partDataSource.prepareMainList(data.data, showList);
            }
        }
        List<DataSourceDebugInfoV2> infoList = new ArrayList<>();

        PartDataSourceV2<?, ?, ?> previousDataSource = null;
        int previousPosition = -1;
        for (PartData data : partDataList) {
            PartDataSourceV2 partDataSource = data.partDataSource;

            // A part that opts out neither inserts items nor moves the running position.
            if (!partDataSource.willInsertToShowList()) continue;
            // The first inserting part goes to its own needShowPosition. Each later part starts
            // where the previous part's items ended, plus the gap between their positions minus
            // one. For example, parts at 2 and 5, with the first inserting 1 item, are placed at 2
            // and then at 3 + max(0, 5 - 2 - 1) = 5.
            int position = previousPosition == -1 ? partDataSource.needShowPosition : previousPosition;

            if (previousDataSource != null) {
                position += Math.max(0, partDataSource.needShowPosition - previousDataSource.needShowPosition - 1);
            }
            int buildItemCount = 0;

            try {

                // Failed parts carry null data, so they end up here. The exception is caught
                // below, buildItemCount stays 0, and the next part is placed as if this one
                // inserted nothing.
                if (data.data == null) throw new RuntimeException("返回数据为空");

                // A list such as ArrayList throws on an index past its end, and that exception is
                // caught the same way. SafeList appends instead.
                buildItemCount = partDataSource.buildShowList(data.data, showList, position);
            } catch (Exception exception) {
                exception.addSuppressed(new RuntimeException(partDataSource.name + "build show list 失败"));
                exception.printStackTrace();
            }
            position += buildItemCount;

            // This is updated even when building failed, so the gap to the next part is measured
            // from this part's position.
            previousPosition = position;
            previousDataSource = partDataSource;
        }
        totalInfo.finishBuildShowList();
        for (PartData data : partDataList) {
            // Every PartData here was built from a DebugPartDataSource, so the cast holds, and the
            // records follow the sorted order.
            infoList.add(((DebugPartDataSource) data.partDataSource).debugInfo);
        }
        return new Pair<>(showList, infoList);
    }

    //------------------------
    // 合并函数:把所有子流合并到主流后面
    //-----------------------



    /**
     * 合并主流和子流(不对数据源进行区分)
     *
     * @param observableList 主流后面可以加多个子流
     * @return 统一流
     */
    private Observable<MultiDataSourceHelperV2<MainDataType, ArgType>.ZipResult> getIndependentZipObservable(List<Observable<?>> observableList) {
        // zip waits for one item from every stream. Index 0 holds the MainData from the main
        // stream, and the remaining indexes hold PartData in list order.
        return Observable.zip(observableList, objectArray -> {
            ZipResult zipResult = new ZipResult();
            zipResult.mainData = (MainData<MainDataType>) objectArray[0];
            List<PartData> partDataList = new ArrayList<>();
            for (int i = 1; i < objectArray.length; i++) {
                partDataList.add((PartData) objectArray[i]);
            }
            zipResult.partDataList = partDataList;
            return zipResult;
        });
    }

    private Observable<MultiDataSourceHelperV2<MainDataType, ArgType>.ZipResult> getAllZipObservable(List<Observable<?>> observableList) {
        return Observable.zip(observableList, objectArray -> {
            // Appends the after-main results to the list from the first zip, so the ZipResult ends
            // up holding both phases.
            ZipResult zipResult = (ZipResult) objectArray[0];
            List<PartData> partDataList = new ArrayList<>();
            for (int i = 1; i < objectArray.length; i++) {
                partDataList.add((PartData) objectArray[i]);
            }
            zipResult.partDataList.addAll(partDataList);
            return zipResult;
        });
    }

    //加载主数据成功 + 所有partDataSource的成功失败 统一前置类
    class ZipResult {
        ArgType arg;
        MainData<MainDataType> mainData;
        List<PartData> partDataList;
    }

    private Observable<ZipResult> isAllRequestError(ZipResult zipResult) {
        // A request fails only when the main data and every collected part failed. When the main
        // data failed, only before-main parts are counted.
        boolean haveAnyOneRequestSuccess = zipResult.mainData.isSuccess();
        if (!haveAnyOneRequestSuccess) {
            haveAnyOneRequestSuccess = zipResult.partDataList.stream().anyMatch(PartData::isSuccess);
        }
        if (!haveAnyOneRequestSuccess) {
            return Observable.error(new RuntimeException("所有数据源都出错了"));
        } else {
            return Observable.just(zipResult);
        }
    }
}
