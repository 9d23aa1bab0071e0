/*
 * Lets an object name the items it updated; by default it returns null.
 */
package com.calbedor.nmip.common.db;

public interface DBUpdateItem {
    /**
     * @return 被更新项的标识，默认为 null
     */
    default Object[] getUpdateItems() {
        return null;
    }
}
