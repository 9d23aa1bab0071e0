/*
 * Implements the cache DAO against a Room database by hand-binding CacheItem fields to SQL
 * parameters and reading cursors back into new CacheItem objects. Writes go through an insertion
 * adapter or an update adapter, each wrapped in its own transaction. Reads build or acquire a
 * pooled RoomSQLiteQuery, bind arguments, run it, and map each row by looking up column indices by
 * name. The data column is stored as a blob, and one shared converter instance turns the item's
 * Serializable payload into bytes and back.
 */
package com.calbedor.nmip.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CacheDao_Impl implements CacheDao {
  /**
   * Database these adapters and queries run against; it also owns the transactions opened here.
   */
  private final RoomDatabase db;

  /**
   * Compiles and reuses one INSERT OR REPLACE statement for every insert call.
   */
  private final EntityInsertionAdapter<CacheItem> __insertionAdapterOfCacheItem;

  /**
   * Shared by the write adapters and the read methods, so bytes written by toByteArray are decoded
   * by toSerializable on the same instance type.
   */
  private final ConvertersJ convertersJ = new ConvertersJ();

  /**
   * Compiles and reuses the UPDATE statement keyed on typeName and typeId.
   */
  private final EntityDeletionOrUpdateAdapter<CacheItem> __updateAdapterOfCacheItem;

  /**
   * Adapters are created once here, and the statements they use are compiled lazily by Room when
   * first needed.
   */
  public CacheDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCacheItem = new EntityInsertionAdapter<CacheItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indices used in bind: 1 typeName through 7
        // data.
        return "INSERT OR REPLACE INTO `CacheItem`(`typeName`,`typeId`,`saveTime`,`dataSize`,`userId`,`signatureCode`,`data`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheItem value) {
        // Strings are bound as NULL when absent, but the schema declares typeName and typeId NOT
        // NULL, so callers must set both or the insert fails its constraint.
        if (value.getTypeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypeName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeId());
        }
        // saveTime and dataSize are primitive longs, so they are always bound and never NULL.
        stmt.bindLong(3, value.getSaveTime());
        stmt.bindLong(4, value.getDataSize());
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getSignatureCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignatureCode());
        }
        // The payload is serialized to bytes first, and a null byte array is stored as SQL NULL.
        final byte[] _tmp = convertersJ.toByteArray(value.getData());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfCacheItem = new EntityDeletionOrUpdateAdapter<CacheItem>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 set every column, and 8 and 9 select the row by the item's own key, so
        // the update can only touch the row whose key the item already carries; if no row has that
        // key, nothing changes.
        return "UPDATE OR ABORT `CacheItem` SET `typeName` = ?,`typeId` = ?,`saveTime` = ?,`dataSize` = ?,`userId` = ?,`signatureCode` = ?,`data` = ? WHERE `typeName` = ? AND `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheItem value) {
        if (value.getTypeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypeName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypeId());
        }
        stmt.bindLong(3, value.getSaveTime());
        stmt.bindLong(4, value.getDataSize());
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getSignatureCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignatureCode());
        }
        final byte[] _tmp = convertersJ.toByteArray(value.getData());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp);
        }
        // The WHERE parameters repeat the key values bound at 1 and 2, so an item with key
        // ("news", "7") rewrites the row whose key is ("news", "7").
        if (value.getTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeId());
        }
      }
    };
  }

  /**
   * Every item in the array is inserted inside one transaction, so they are committed together or,
   * if one throws, none is kept.
   */
  @Override
  public void insertCacheItems(CacheItem... cacheItems) {
    // Room's guard that throws when a blocking DAO call is made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCacheItem.insert(cacheItems);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction opened above is always closed.
      db.endTransaction();
    }
  }

  @Override
  public void insertCacheItem(CacheItem cacheItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCacheItem.insert(cacheItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateCacheItem(CacheItem cacheItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds and executes the update; the number of rows it changed is discarded.
      __updateAdapterOfCacheItem.handle(cacheItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<CacheItem> getCaches(String typeName, String... typeId) {
    // The IN list length depends on how many ids are passed, so this SQL is built per call instead
    // of using a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CacheItem where typeName==");
    _stringBuilder.append("?");
    _stringBuilder.append("  and typeId in (");
    final int _inputSize = typeId.length;
    // For three ids this appends "?,?,?", giving SQL ending in "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for typeName plus one per id: three ids give an argument count of 4, with typeName
    // at index 1 and ids at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    // Id binding starts right after the typeName slot at index 1 and advances once per element, so
    // the order of ids follows the argument order.
    _argIndex = 2;
    for (String _item : typeId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    // Runs the query immediately on the calling thread; the cursor must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Indices are looked up by name rather than assumed from position, and a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The row count presizes the list so it does not grow while rows are added.
      final List<CacheItem> _result = new ArrayList<CacheItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheItem _item_1;
        _item_1 = new CacheItem();
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item_1.setTypeName(_tmpTypeName);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item_1.setTypeId(_tmpTypeId);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item_1.setSaveTime(_tmpSaveTime);
        final long _tmpDataSize;
        _tmpDataSize = _cursor.getLong(_cursorIndexOfDataSize);
        _item_1.setDataSize(_tmpDataSize);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final String _tmpSignatureCode;
        _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        _item_1.setSignatureCode(_tmpSignatureCode);
        final byte[] _tmp;
        // The raw blob may be null when the payload was stored as NULL, and the converter is what
        // turns it back into an object.
        _tmp = _cursor.getBlob(_cursorIndexOfData);
        final Serializable _tmpData;
        _tmpData = convertersJ.toSerializable(_tmp);
        _item_1.setData(_tmpData);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping a row throws;
      // release returns the query object to Room's shared pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CacheItem getCache(String typeName, String typeId) {
    final String _sql = "SELECT * FROM CacheItem where typeName==? and typeId == ?";
    // Acquires a pooled query with room for two arguments, typeName at 1 and typeId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final CacheItem _result;
      // Only the first row is read; since typeName and typeId form the primary key, at most one
      // row can match.
      if(_cursor.moveToFirst()) {
        _result = new CacheItem();
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _result.setTypeName(_tmpTypeName);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _result.setSaveTime(_tmpSaveTime);
        final long _tmpDataSize;
        _tmpDataSize = _cursor.getLong(_cursorIndexOfDataSize);
        _result.setDataSize(_tmpDataSize);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpSignatureCode;
        _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        _result.setSignatureCode(_tmpSignatureCode);
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfData);
        final Serializable _tmpData;
        _tmpData = convertersJ.toSerializable(_tmp);
        _result.setData(_tmpData);
      } else {
        // No matching key yields null rather than an empty item, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheItem> getAllCache(String typeName) {
    // Returns every row for the type name in whatever order SQLite yields them, as the query has
    // no ORDER BY.
    final String _sql = "SELECT * FROM CacheItem where typeName==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<CacheItem> _result = new ArrayList<CacheItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheItem _item;
        _item = new CacheItem();
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        final long _tmpDataSize;
        _tmpDataSize = _cursor.getLong(_cursorIndexOfDataSize);
        _item.setDataSize(_tmpDataSize);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpSignatureCode;
        _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        _item.setSignatureCode(_tmpSignatureCode);
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfData);
        final Serializable _tmpData;
        _tmpData = convertersJ.toSerializable(_tmp);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheItem> getCache(String typeName) {
    // Same SQL and mapping as getAllCache, giving identical results for the same type name.
    final String _sql = "SELECT * FROM CacheItem where typeName==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSize");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<CacheItem> _result = new ArrayList<CacheItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheItem _item;
        _item = new CacheItem();
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        final long _tmpDataSize;
        _tmpDataSize = _cursor.getLong(_cursorIndexOfDataSize);
        _item.setDataSize(_tmpDataSize);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpSignatureCode;
        _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        _item.setSignatureCode(_tmpSignatureCode);
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfData);
        final Serializable _tmpData;
        _tmpData = convertersJ.toSerializable(_tmp);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
