/*
 * Reads and writes the news table through the shared SQLiteOpenHelper. loadAll and insertAll wrap
 * their work in RxJava sources that do nothing until subscribed, while loadNewsById queries at
 * once on the calling thread. Both reads go through query, which turns each row into a News by
 * column position.
 */
package com.calbedor.news.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbedor.news.data.News;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The read history table: one row per news id, the latest read first.
 */
public class NewsDao {
    /**
     * id is the primary key, so CONFLICT_REPLACE in insertAll overwrites an earlier row for the
     * same news; is_read holds 1 or 0.
     */
    static final String CREATE_TABLE = "create table news(id integer primary key, url text, is_read integer, read_time integer)";

    private final SQLiteOpenHelper helper;

    NewsDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Every news read, the latest first; the query runs on subscription.
     */
    public Observable<List<News>> loadAll() {
        // Each subscription runs the query again, so a later subscriber sees rows written since.
        return Observable.fromCallable(() -> query("select id, url, is_read, read_time from news order by read_time desc", null));
    }

    public List<News> loadNewsById(long id) {
        // Returns an empty list if the id is absent, and at most one element otherwise, since id
        // is the key.
        return query("select id, url, is_read, read_time from news where id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Stores the news, replacing the rows of the same ids; runs on subscription.
     */
    public Completable insertAll(News... news) {
        return Completable.fromAction(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            // The whole batch shares one transaction: if the action throws before
            // setTransactionSuccessful, endTransaction in finally rolls back every row. With no
            // arguments, an empty transaction is committed.
            db.beginTransaction();
            try {
                for (News item : news) {
                    ContentValues values = new ContentValues();
                    values.put("id", item.getId());
                    values.put("url", item.getUrl());
                    values.put("is_read", item.isRead() ? 1 : 0);
                    values.put("read_time", item.getReadTime());
                    db.insertWithOnConflict("news", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    private List<News> query(String sql, String[] args) {
        List<News> list = new ArrayList<>();
        // Column indexes 0 to 3 depend on both SELECTs naming id, url, is_read, read_time in that
        // order; try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                News news = new News();
                news.setId(cursor.getLong(0));
                news.setUrl(cursor.getString(1));
                // Any value other than 1 reads as not read.
                news.setIsRead(cursor.getInt(2) == 1);
                news.setReadTime(cursor.getLong(3));
                list.add(news);
            }
        }
        return list;
    }
}
