/*
 * Opens search_record.db at version 1 and creates its records table the first time the file is
 * opened; each new instance is a separate helper on the same file, unlike the single shared
 * DBHelper.
 */
package com.calbedor.news.ui.search.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history database: table records(id, name), one row per searched text.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "search_record.db";
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // autoincrement keeps ids from being reused, so sorting by id follows insertion order even
        // after rows are deleted.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
