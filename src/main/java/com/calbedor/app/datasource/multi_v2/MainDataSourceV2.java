/*
 * The main source contract: getMainData supplies the main result stream, and mainDataToList turns
 * one result into the base show list.
 */
package com.calbedor.app.datasource.multi_v2;

import io.reactivex.Observable;

import java.util.List;

public interface MainDataSourceV2<MainDataType, ArgType> {
    /**
     * @return 返回主数据流
     */
    Observable<MainDataType> getMainData(ArgType arg);

    /**
     * 主数据流返回后把主数据流返回的数据组织成队列
     */
    List<Object> mainDataToList(MainDataType data, ArgType arg);

}
