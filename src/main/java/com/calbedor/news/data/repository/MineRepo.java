package com.calbedor.news.data.repository;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.SettingUtil;

import java.io.File;

import io.reactivex.Observable;

/**
 * Sizes of the app's caches (Glide's image cache, the OkHttp cache) and their clearing. Each
 * observable does its work on subscription and emits the size in bytes; after a clear, the size
 * left.
 */
public class MineRepo {

    private static File glideCacheDir() {
        return Glide.getPhotoCacheDir(Utils.getApp());
    }

    private static File okHttpCacheDir() {
        return new File(PathUtils.getInternalAppFilesPath(), HttpUtil.OKHTTP_CACHE_SUB_DIR);
    }

    private static long sizeOf(File dir) {
        return dir != null && dir.exists() ? FileUtils.getLength(dir) : 0;
    }

    public static Observable<Long> loadGlideCacheCount() {
        return Observable.fromCallable(() -> sizeOf(glideCacheDir()));
    }

    public static Observable<Long> loadOkHttpCacheCount() {
        return Observable.fromCallable(() -> sizeOf(okHttpCacheDir()));
    }

    /**
     * Clears Glide's disk cache; must not run on the main thread.
     */
    public static Observable<Long> clearGlideCache() {
        return Observable.fromCallable(() -> {
            Glide.get(Utils.getApp()).clearDiskCache();
            return sizeOf(glideCacheDir());
        });
    }

    /**
     * Deletes the OkHttp cache files, and marks the web view cache to be cleared at the next web
     * page.
     */
    public static Observable<Long> clearOkHttpCache() {
        return Observable.fromCallable(() -> {
            File dir = okHttpCacheDir();
            FileUtils.deleteFilesInDir(dir);
            SettingUtil.clearWebCache = true;
            return sizeOf(dir);
        });
    }
}
