/*
 * Marks one document as read with the given read count and saves that record locally under its
 * docId.
 */
package com.calbedor.v6.news.ds.transform;

public class NewsReadUtil {

    /**
     * 保存为已读并记录阅读数
     */
    public static void saveNewsReadInfoToDB(String docId, int reads) {
        NewsReadInfoDBItem readInfo = new NewsReadInfoDBItem(docId);
        readInfo.setRead(true);
        readInfo.setReads(reads);
        readInfo.saveToDB();
    }
}
