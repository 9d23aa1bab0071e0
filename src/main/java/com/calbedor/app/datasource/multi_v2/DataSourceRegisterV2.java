package com.calbedor.app.datasource.multi_v2;

/**
 * Receives part data sources that are merged into the main list, ordered by needShowPosition.
 */
public interface DataSourceRegisterV2<MainDataType ,ArgType>{
    /**
     * 注册部分数据源
     *
     * @param needShowPosition 显示位置, 不同数据源的相对顺序通过 needShowPosition 来排序
     * @param errorBehavior  这个dataSource返回失败时的处理方式
     */
    <DataType> void registerPartDataSource(PartDataSourceV2<DataType, MainDataType,ArgType> dataSource, int needShowPosition, ErrorBehavior errorBehavior);
}
