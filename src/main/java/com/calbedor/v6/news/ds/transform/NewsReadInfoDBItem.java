/*
 * Holds one document's read flag and read count, saved locally through DBSaveAble with the docId
 * as its key. NewsReadUtil writes these records and NewsStateTransformerV6 reads them back.
 */
package com.calbedor.v6.news.ds.transform;

import com.calbedor.nmip.common.db.DBSaveAble;

import java.io.Serializable;

/**
 * 新闻已读及阅读数 
 */
public class NewsReadInfoDBItem implements Serializable, DBSaveAble {
    boolean read;
    int reads;
    String docId;

    /**
     * read starts false and reads starts at 0 until the setters are called.
     */
    public NewsReadInfoDBItem(String docId) {

        this.docId = docId;
    }

    public String getDocId() {
        return docId;
    }



    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getReads() {
        return reads;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    @Override
    public String getDBSaveId() {
        // The docId is also the save id, which is the key later passed to TRSDBUtil.getDataFromDB.
        return docId;
    }

    @Override
    public long getCacheDataSize() {
        return 0;
    }
}
