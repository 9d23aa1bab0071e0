/*
 * Opens news.db at version 1 through one lazily created instance and hands out the NewsDao that
 * works on it. The first time the file is opened, onCreate makes the news table from the schema
 * string that NewsDao defines.
 */
package com.calbedor.news.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * The app's news database; db() is the one instance, its DAOs give the tables.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String NAME = "news.db";
    private static final int VERSION = 1;

    /**
     * volatile, so the double-checked lookup in db() never hands another thread a half-constructed
     * instance.
     */
    private static volatile DBHelper instance;

    /**
     * Each NewsDao gets this helper and so shares its single database connection.
     */
    private final NewsDao newsDao = new NewsDao(this);

    private DBHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static DBHelper db() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(Utils.getApp());
                }
            }
        }
        return instance;
    }

    /**
     * The read history of news.
     */
    public NewsDao newsDao() {
        return newsDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(NewsDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
