/*
 * Supplies the Room-generated machinery behind the cache database: creating and checking the
 * schema, tracking table changes, wiping data, and lazily building the DAO. createOpenHelper
 * registers a delegate whose callbacks create the table and index, forward create and open events
 * to registered callbacks, and compare the live schema with the expected one after a migration.
 * The open helper, the invalidation tracker and the DAO all rely on the table name CacheItem, and
 * the DAO is shared through a volatile field.
 */
package com.calbedor.nmip.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CacheDataBase_Impl extends CacheDataBase {
  /**
   * volatile lets the unsynchronized fast path in getCacheDao see a DAO fully built by another
   * thread.
   */
  private volatile CacheDao _cacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must match the version in the database annotation, and the identity hash passed
    // below must match the one written to room_master_table, or Room rejects the opened file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // typeName and typeId together form the primary key, which is what makes INSERT OR REPLACE
        // overwrite rows with the same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheItem` (`typeName` TEXT NOT NULL, `typeId` TEXT NOT NULL, `saveTime` INTEGER NOT NULL, `dataSize` INTEGER NOT NULL, `userId` TEXT, `signatureCode` TEXT, `data` BLOB, PRIMARY KEY(`typeName`, `typeId`))");
        // The unique index repeats the primary-key columns and is part of the schema that
        // validateMigration expects.
        _db.execSQL("CREATE UNIQUE INDEX `index_CacheItem_typeName_typeId` ON `CacheItem` (`typeName`, `typeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a87974e27b3a969a0110dd40b292c0d0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CacheItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialised and before
        // user callbacks run, so both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, the actual table layout read from disk must equal this expected
      // description, so columns, nullability, key positions and the index all have to match.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCacheItem = new HashMap<String, TableInfo.Column>(7);
        _columnsCacheItem.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 1));
        _columnsCacheItem.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 2));
        _columnsCacheItem.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        _columnsCacheItem.put("dataSize", new TableInfo.Column("dataSize", "INTEGER", true, 0));
        _columnsCacheItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsCacheItem.put("signatureCode", new TableInfo.Column("signatureCode", "TEXT", false, 0));
        _columnsCacheItem.put("data", new TableInfo.Column("data", "BLOB", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheItem = new HashSet<TableInfo.Index>(1);
        _indicesCacheItem.add(new TableInfo.Index("index_CacheItem_typeName_typeId", true, Arrays.asList("typeName","typeId")));
        final TableInfo _infoCacheItem = new TableInfo("CacheItem", _columnsCacheItem, _foreignKeysCacheItem, _indicesCacheItem);
        final TableInfo _existingCacheItem = TableInfo.read(_db, "CacheItem");
        // Any difference stops the open with a message showing both the expected layout and the
        // layout found.
        if (! _infoCacheItem.equals(_existingCacheItem)) {
          throw new IllegalStateException("Migration didn't properly handle CacheItem(com.calbedor.nmip.common.db.CacheItem).\n"
                  + " Expected:\n" + _infoCacheItem + "\n"
                  + " Found:\n" + _existingCacheItem);
        }
      }
    }, "a87974e27b3a969a0110dd40b292c0d0", "6658daad41aa950e2f89e508c6f686bf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CacheItem is observed for changes, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheItem");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint is run and VACUUM follows only when no
      // outer transaction is still open, since SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheDao getCacheDao() {
    // Double-checked locking: the common case returns without locking, and the check inside
    // synchronized keeps two threads from each creating a DAO.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }
}
