/*
 * Keeps records until they are uploaded. Callers save JSON, read the oldest batch, and remove
 * those ids once the batch is sent.
 */
package com.calbedor.ta.proguard;

/** 本地记录存储：记录在上传成功前一直保存。 */
public interface IDataStorage {

    /** 一条存储的记录。 */
    interface Data {
        long id();

        String data();
    }

    /** 保存一条记录（JSON对象）。 */
    void save(String data);

    /** 按保存顺序取出最早的至多count条记录。 */
    Data[] getData(int count);

    void remove(long... ids);
}
