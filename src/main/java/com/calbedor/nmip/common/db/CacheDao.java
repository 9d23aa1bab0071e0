/*
 * Declares the Room queries and writes for the cache table, where each row is keyed by a type name
 * plus a type id. Writes replace rows that share a key, and reads look up one key, a set of ids,
 * or every row of one type name.
 */
package com.calbedor.nmip.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CacheDao {

    /**
     * REPLACE makes an insert with an existing key overwrite the old row, so these work as
     * upserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheItems(CacheItem...items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCacheItem(CacheItem item);

    @Update
    void updateCacheItem(CacheItem item);

    /**
     * The varargs ids expand into an IN list, so one call fetches several ids of the same type
     * name.
     */
    @Query("SELECT * FROM CacheItem where typeName==:typeName  and typeId in (:typeId)")
    List<CacheItem> getCaches(String typeName,String...typeId);

    @Query("SELECT * FROM CacheItem where typeName==:typeName and typeId == :typeId")
    CacheItem getCache(String typeName, String typeId);

    /**
     * getAllCache and getCache(String) run the same query and return the same rows.
     */
    @Query("SELECT * FROM CacheItem where typeName==:typeName ")
    List<CacheItem> getAllCache(String typeName);

    @Query("SELECT * FROM CacheItem where typeName==:typeName ")
    List<CacheItem> getCache(String typeName);
}
