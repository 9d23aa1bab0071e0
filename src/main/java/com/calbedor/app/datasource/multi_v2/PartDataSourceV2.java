/*
 * The base class for part data sources. Subclasses supply before-main and/or after-main loading
 * and may adjust the main list and insert items. By default, both loading hooks return null, which
 * leaves the source out of that phase. The default list hook keeps the list unchanged, and the
 * default insert adds the data itself as one item. The helper sets needShowPosition and
 * errorBehavior at registration.
 */
package com.calbedor.app.datasource.multi_v2;

import io.reactivex.Observable;

import java.util.List;

public abstract class  PartDataSourceV2<DataType, MainDataType, ArgType> {
    int needShowPosition;
    ErrorBehavior errorBehavior;
    String name;


    public PartDataSourceV2(String name) {
        this.name = name;
    }

    public void setErrorBehavior(ErrorBehavior errorBehavior) {
        this.errorBehavior = errorBehavior;
    }

    /**
     * This is package-private because the helper assigns the position at registration.
     */
    void setNeedShowPosition(int needShowPosition) {
        this.needShowPosition = needShowPosition;
    }

    public int getNeedShowPosition() {
        return needShowPosition;
    }

    /**
     * 构造显示队列前处理主队列
     * @return 处理后的队列
     */
    public final List<Object> prepareMainList(Object result, List<Object> mainDataList) {
        // The cast is unchecked. The helper passes the data that this source's own stream
        // produced.
        return onInsertDataBeforeBuildShowList((DataType) result, mainDataList);
    }

    /**
     * 构造显示队列
     * @return 插入的个数
     */
    public final int buildShowList(Object result, List<Object> showList, int showListInsertIndex) {
        return onBuildShowList((DataType) result, showList, showListInsertIndex);
    }

    /**
     * onInsertDataBeforeBuildShowList完成后,构造显示队列,插入索引 是 showListInsertIndex
     * @return 插入的个数
     */
    protected int onBuildShowList(DataType data, List<Object> showList, int showListInsertIndex){
        //默认行为的插入
        showList.add(showListInsertIndex, data);
        // The returned count is how far the helper advances the next insert position. An override
        // must return the number of items it actually inserted.
        return 1;
    };

    public ErrorBehavior getErrorBehavior() {
        return errorBehavior;
    }

    protected Observable<DataType> getDataAfterGetMainData(MainDataType mainData, ArgType arg){return null;};
    protected Observable<DataType> getDataBeforeGetMainData(ArgType arg){return null;};
    protected List<Object> onInsertDataBeforeBuildShowList(DataType data, List<Object> showList)  {
        return showList;
    };

    public boolean willInsertToShowList() {
        return true;
    }
}
