/*
 * Declares the single-table Room database that holds cache rows and hands out one process-wide
 * instance built over a database file named cache_db.
 */
package com.calbedor.nmip.common.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {CacheItem.class},version = 1,exportSchema = false)
abstract class CacheDataBase extends RoomDatabase {
    private static CacheDataBase instance;
    // synchronized makes concurrent first calls build only one instance, and later calls return it
    // whatever Application is passed.
    public static synchronized CacheDataBase getInstance(Application application){
            if (instance==null){
                instance= Room.databaseBuilder(application,CacheDataBase.class,"cache_db").build();
            }
            return instance;
    }
    public abstract CacheDao  getCacheDao();
}
