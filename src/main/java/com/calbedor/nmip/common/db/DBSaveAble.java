/*
 * Contract for objects cached through TRSDBUtil: each reports its data size and database id, and
 * saveToDB hands itself to TRSDBUtil.update.
 */
package com.calbedor.nmip.common.db;

import java.io.Serializable;

public interface DBSaveAble extends Serializable {
    /**
     * 获取缓存数据的大小
     */
    long getCacheDataSize();

    /**
     * 该对象在数据库中的 id
     */
    String getDBSaveId();

    default String getSignatureCode() {
        return hashCode() + "";
    }

    default void saveToDB() {
        TRSDBUtil.update(this);
    }
}
