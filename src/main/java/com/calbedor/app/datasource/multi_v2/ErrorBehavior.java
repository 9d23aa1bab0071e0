package com.calbedor.app.datasource.multi_v2;

/**
 * 当 partDataSource 加载报错 的处理方式
 */
public enum ErrorBehavior {

    HIDE,//隐藏
    REPLACE,//替换

}
