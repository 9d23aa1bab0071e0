/*
 * Says whether data should come from the cache or the network; fromCache and fromNet build the two
 * choices.
 */
package com.calbedor.library.rx2.http;

public class DataOption {
    /**
     * -1 marks netTimeOut as not set.
     */
    private static final int NO_SET = -1;

    public enum DataSource {
        CACHE,
        NET
    }

    /**
     * Stays null on an instance created with new DataOption() directly.
     */
    DataSource dataSource;
    long netTimeOut = NO_SET;//网络请求超时时间

    public DataSource getDataSource() {
        return dataSource;
    }

    public static DataOption fromCache() {
        DataOption option = new DataOption();
        option.dataSource = DataSource.CACHE;
        return option;
    }

    public static DataOption fromNet() {
        DataOption option = new DataOption();
        option.dataSource = DataSource.NET;
        return option;
    }

}
