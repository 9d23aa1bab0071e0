/*
 * Writes bitmaps into the app cache directory under unique names and copies such files into the
 * shared Pictures directory. download chains both steps on an RxJava io thread, then asks the
 * media scanner to index the copy and shows a toast; CardShareFunction calls the same two steps
 * directly.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageUtil {
    /**
     * 用Rxjava在io线程把图片保存到图片目录
     *
     * @param context context
     * @param bitmap  bitmap
     */
    public static void download(Context context, Bitmap bitmap) {
        // The source emits a single File; an exception thrown in either step is delivered to the
        // error consumer below.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                //首先把图片存在caches目录，然后拷贝到Pictures目录
                String imageToPath = saveImageGetPath(bitmap);
                String fileToDownloadDirectory = copyFileToDownloadDirectory(imageToPath);
                emitter.onNext(new File(fileToDownloadDirectory));
            }
        }).subscribeOn(Schedulers.io()).subscribe(file -> {
            // The scan broadcast makes the copied file visible to gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.showLong("保存成功 保存在[" + file.getAbsolutePath() + "]");
        }, e -> {
            e.printStackTrace();
            ToastUtils.showLong("保存失败[" + e.getMessage() + "]");
        });
    }

    /**
     * Keeps the source file name, so a cache file like <millis>_<uuid>.png becomes
     * Pictures/<millis>_<uuid>.png; the target path is returned without checking a copy result.
     */
    public static String copyFileToDownloadDirectory(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String pictureDirPath = pictureDir.getPath();
        File pictureFile = new File(pictureDirPath + "/" + fileName);

        FileUtil.copy(file, pictureFile);

        return pictureFile.getPath();
    }

    /**
     * 将bitmap缓存至caches目录
     * @param bitmap bitmap
     * @return 缓存文件路径
     */
    public static String saveImageGetPath(Bitmap bitmap) {
        // Full quality, 100.
        return saveImageGetPath(bitmap, 100);
    }

    /**
     * 将bitmap缓存至caches目录
     * @param bitmap bitmap
     * @param quality 图片质量(0-100)
     * @return 缓存文件路径
     */
    public static String saveImageGetPath(Bitmap bitmap, int quality) {
        // The name combines the current millisecond time and a random UUID, so repeated calls
        // produce distinct files.
        File file = new File(TRSApp.app().getCacheDir() + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString() + ".png");
        if (file.exists()) {
            return file.getPath();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // quality is passed straight to Bitmap.compress, which accepts 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);

        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The cache path is returned for the caller to copy or share.
        return file.getPath();
    }
}
