/*
 * Stores DBSaveAble objects through a CacheDao and reads them back cast to the requested type.
 * Each object is wrapped in a CacheItem keyed by class name and DBSaveId, stamped with save time,
 * size, user id and signature. init must run before any other method, because it sets the static
 * dao and handler they all use. Write methods called on the main thread repost themselves to the
 * worker handler and return at once; on any other thread they write synchronously. Reads run on
 * the calling thread.
 */
package com.calbedor.nmip.common.db;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.calbedor.nmip.common.util.login.LoginHelper;

import java.util.ArrayList;
import java.util.List;

public class TRSDBUtil {
    /**
     * Shared by every read and write; null until init runs.
     */
    static CacheDao cacheDao;

    static Handler handler;

    public static void init(Application application) {
        cacheDao = CacheDataBase.getInstance(application).getCacheDao();

        // Worker thread with its own looper. Main-thread calls are posted to it so that database
        // work leaves the UI thread. handler is assigned before init returns.
        HandlerThread thread = new HandlerThread("TRSDBUtil");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Keeps only DBSaveAble elements and drops nulls and other types, since instanceof is false
     * for them; [a, "x", null] becomes [a].
     */
    public static void saveAll(List dbSaveAbles) {
        if (dbSaveAbles == null) {
            return;
        }
        List<DBSaveAble> saveAbles = new ArrayList<>();
        for (Object dbSaveAble : dbSaveAbles) {
            if (dbSaveAble instanceof DBSaveAble) {
                saveAbles.add((DBSaveAble) dbSaveAble);
            }
        }
        saveAll(saveAbles.toArray(new DBSaveAble[]{}));
    }

    public static void saveAll(DBSaveAble... dbSaveAbles) {
        if (dbSaveAbles == null || dbSaveAbles.length == 0) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.post(() -> saveAll(dbSaveAbles));
            return;
        }

        List<CacheItem> cacheItems = new ArrayList<>();
        for (DBSaveAble dbSaveAble : dbSaveAbles) {
            if (dbSaveAble != null) {
                cacheItems.add(buildCacheItem(dbSaveAble));
            }
        }
        cacheDao.insertCacheItems(cacheItems.toArray(new CacheItem[]{}));
    }

    public static void save(DBSaveAble dbSaveAble) {
        if (dbSaveAble == null) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.post(() -> save(dbSaveAble));
            return;
        }

        CacheItem cacheItem = buildCacheItem(dbSaveAble);
        cacheDao.insertCacheItem(cacheItem);
        new ArrayList<>(1).add(cacheItem);
    }

    /**
     * Inserts when nothing is stored for the object's runtime class name and id, otherwise
     * replaces the stored item; the lookup uses the same key that buildCacheItem writes.
     */
    public static void update(DBSaveAble obj) {
        if (obj == null) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.post(() -> update(obj));
            return;
        }

        DBSaveAble stored = getDataFromDB(obj.getClass(), obj.getDBSaveId());
        CacheItem cacheItem = buildCacheItem(obj);
        if (stored == null) {
            cacheDao.insertCacheItem(cacheItem);
        } else {
            cacheDao.updateCacheItem(cacheItem);
            new ArrayList<>(1).add(cacheItem);
        }
    }

    private static CacheItem buildCacheItem(DBSaveAble obj) {
        String typeName = obj.getClass().getName();
        long dataSize = obj.getCacheDataSize();
        String typeId = obj.getDBSaveId();

        CacheItem cacheItem = new CacheItem();
        cacheItem.setData(obj);
        cacheItem.setSaveTime(System.currentTimeMillis());
        cacheItem.setTypeId(typeId);
        cacheItem.setTypeName(typeName);
        cacheItem.setDataSize(dataSize);
        // Ties the row to whichever user is logged in at write time.
        cacheItem.setUserId(LoginHelper.getUserId());
        cacheItem.setSignatureCode(obj.getSignatureCode());
        return cacheItem;
    }

    public static <T> T getDataFromDB(Class<T> type, String typeId) {
        CacheItem cacheItem = cacheDao.getCache(type.getName(), typeId);
        if (cacheItem == null) {
            return null;
        }
        // Throws ClassCastException if the stored data is not an instance of type.
        return type.cast(cacheItem.data);
    }

    public static <T> List<T> getAllDataFromDB(Class<T> type) {
        List<CacheItem> cacheItems = cacheDao.getAllCache(type.getName());
        // Returns null when the dao does, while the varargs overload returns an empty list
        // instead. A call with no ids resolves to this overload, because Java picks a fixed-arity
        // method before a varargs one.
        if (cacheItems == null) {
            return null;
        }
        List<T> ts = new ArrayList<>();
        for (CacheItem cacheItem : cacheItems) {
            ts.add(type.cast(cacheItem.getData()));
        }
        return ts;
    }

    public static <T> List<T> getAllDataFromDB(Class<T> type, String... typeIds) {
        List<CacheItem> cacheItems = cacheDao.getCaches(type.getName(), typeIds);
        List<T> ts = new ArrayList<>();
        if (cacheItems != null) {
            for (CacheItem cacheItem : cacheItems) {
                ts.add(type.cast(cacheItem.getData()));
            }
        }
        return ts;
    }

}
