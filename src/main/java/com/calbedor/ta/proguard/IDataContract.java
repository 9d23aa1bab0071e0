package com.calbedor.ta.proguard;

/** 标记：其键值对会原样写入上报的记录。 */
interface IDataContract {
}
