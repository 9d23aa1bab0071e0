/*
 * Keeps records in one SQLite table, where the autoincrement _id gives the order. save inserts a
 * row, getData reads up to count rows by ascending _id, and remove deletes the given ids. All
 * three methods synchronize on the helper, so a read cannot interleave with a save or a delete
 * from another thread.
 */
package com.calbedor.ta.proguard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 记录存储在SQLite数据库中，应用重启后仍在，直到上传成功后删除。
 */
class TaDataStorage extends SQLiteOpenHelper implements IDataStorage {

    private static final String TABLE = "ta_data";

    TaDataStorage(Context context) {
        // Database file trs_ta.db at schema version 1; onCreate builds the table the first time
        // the database is opened.
        super(context, "trs_ta.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses ids after deletes, so ascending _id stays in save order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized void save(String data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        getWritableDatabase().insert(TABLE, null, values);
    }

    @Override
    public synchronized Data[] getData(int count) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "data"}, null, null,
                null, null, "_id ASC", String.valueOf(count));
        try {
            // The array is sized from the cursor's row count, so an empty table gives an empty
            // array, never null.
            Data[] datas = new Data[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                datas[i] = new Record(cursor.getLong(0), cursor.getString(1));
            }
            return datas;
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized void remove(long... ids) {
        SQLiteDatabase db = getWritableDatabase();
        // Runs the deletes in one transaction: if one throws, endTransaction rolls back and none
        // of them is committed.
        db.beginTransaction();
        try {
            for (long id : ids) {
                db.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Plain copy of one row, so it stays usable after the cursor is closed.
     */
    private static class Record implements Data {
        private final long id;
        private final String data;

        Record(long id, String data) {
            this.id = id;
            this.data = data;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public String data() {
            return data;
        }
    }
}
