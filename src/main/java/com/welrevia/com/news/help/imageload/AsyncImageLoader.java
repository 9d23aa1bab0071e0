/*
 * Loads bitmaps from the network for list views, using a memory cache and an optional disk cache.
 * loadBitmap looks in the MD5-keyed memory LRU cache, then in the disk cache if that is enabled.
 * On a miss it queues an ImageLoadTask and returns null. A single worker thread takes tasks from
 * the queue in order, downloads each one and stores the result in the caches. It then posts the
 * task to a Handler, which passes it to the ICallback_imgLoded callback. The queue and the loop
 * flag are shared between callers and the worker, and the worker's own Thread object is the
 * monitor used for waiting and waking.
 */
package com.welrevia.com.news.help.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallefen.news.app.utils.IOUtils;
import com.jallefen.news.app.utils.MD5;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import org.apache.http.client.ClientProtocolException;

public class AsyncImageLoader {

    private boolean isLoop;
    private boolean use_DiskLruCache; // 指定是否使用磁盘缓存
    private LinkedList<ImageLoadTask> tasks; // 图片下载任务队列
    private Context activityContext; // 外围的Activity的Context
    private LruCache<String, Bitmap> mMemoryCache;
    private DiskLruCache mDiskLruCache;
    /**
     * This is the maximum heap in KB. For example, a 256 MB heap gives 262144 KB, so cacheSize
     * comes to 26214 KB.
     */
    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

    /******************************************* 往主线程发送的消息 ******************************************/

    private static final int ONE_TASK_FINISHED = 200; // 往ui线程发送，告诉ui线程，一个图片下载完成了

    /************************************************** end *****************************************************/


    private Thread workTh_loadImg; // 下载图片的工作线程

    /**
     * 内存缓存的大小（KB），为最大可用内存的十分之一
     */
    private final int cacheSize = maxMemory / 10;

    /**
     * 用于工作线程向ui界面发送下载好的bitmap
     */
    private Handler ui_handler;

    /**
     * Clears the flag, then notifies on the worker's own monitor. A worker blocked in wait() wakes
     * up, sees isLoop is false and exits. A Thread cannot be started twice, so calling
     * setLoop(true) afterwards does not bring the loader back.
     */
    public void quit() {
        setLoop(false);
        synchronized (workTh_loadImg) {
            workTh_loadImg.notify();
        }
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * 从内存中获取图片缓存
     */
    public Bitmap getBitmapFromMemCache(String key) {
        // Keys are MD5 hashes of the URL. Callers always pass the raw URL, and the same URL always
        // maps to the same entry.
        return mMemoryCache.get(MD5.MD5Encode(key));
    }

    /**
     * 把一张bitmap存入内存缓存中
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // The first bitmap stored for a URL stays in place, because a later call is ignored while
        // the entry exists. A null bitmap is never put in the cache.
        if (getBitmapFromMemCache(key) == null && bitmap != null) {
            String key_string = MD5.MD5Encode(key);
            if (key_string != null) {
                mMemoryCache.put(key_string, bitmap);
            }
        }
    }

    /**
     * 把一张bitmap存入磁盘缓存中
     */
    public void addBitmapToDiskCache(String image_longpath, Bitmap bitmap) {
        OutputStream outputStream = null;
        try {
            String key = MD5.MD5Encode(image_longpath);
            // When edit gives back no editor, nothing is written and the method returns quietly.
            DiskLruCache.Editor editor = mDiskLruCache.edit(key);
            if (editor != null) {
                outputStream = editor.newOutputStream(0);
                try {
                    // Every disk copy is re-encoded as JPEG at quality 90, whatever format was
                    // downloaded, so any alpha channel is lost.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90,
                            outputStream);// 把图片保存到沙盒目录
                    editor.commit();
                } catch (Exception e) {
                    // Any failure while compressing or committing aborts the edit instead of
                    // committing it. A null bitmap also ends up here, because compress throws on
                    // it.
                    editor.abort();
                }
            }
        } catch (IOException e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        } finally {
            IOUtils.close(outputStream);
        }
    }

    /**
     * 从磁盘缓存中获取图片
     */
    public Bitmap getBitmapFromDiskCache(String image_longpath) {
        Bitmap bitmap = null;
        InputStream is = null;
        String key = MD5.MD5Encode(image_longpath);
        try {
            // A null snapshot means the URL is not on disk, and the method then returns null.
            DiskLruCache.Snapshot snapShot = mDiskLruCache.get(key);
            if (snapShot != null) {
                is = snapShot.getInputStream(0);
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        } finally {
            IOUtils.close(is);
        }

        // A bitmap found on disk is not copied into the memory cache, so the next request for it
        // reads the disk again.
        return bitmap;
    }

    public AsyncImageLoader(Context activityContext, boolean use_DiskLruCache,
                            DiskLruCache mDiskLruCache, final ICallback_imgLoded callback) {
        this.activityContext = activityContext;
        isLoop = true;
        tasks = new LinkedList<ImageLoadTask>();

        MyLogUtils.i("views", "cacheSize is " + cacheSize);
        // 用LruCache缓存图片，按KB计算每张图片的大小
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            // The size is counted in KB so that it uses the same unit as cacheSize. For example, a
            // 400x300 ARGB_8888 bitmap is 480000 bytes, which counts as 468 KB.
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };

        this.use_DiskLruCache = use_DiskLruCache;
        this.mDiskLruCache = mDiskLruCache;

        // A Handler created with no Looper argument binds to the looper of the thread running this
        // constructor. The constructor must therefore run on a looper thread, and imageLoaded is
        // called on that thread.
        ui_handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (ONE_TASK_FINISHED == msg.what) {
                    callback.imageLoaded((ImageLoadTask) msg.obj);

                }
            }

        };

        // Inside this anonymous subclass, this is the Thread object itself, the same object as
        // workTh_loadImg. That is why the synchronized blocks here, in loadBitmap and in quit all
        // share one monitor.
        workTh_loadImg = new Thread() {
            @Override
            public void run() {
                super.run();
                while (isLoop) {
                    // Takes tasks from the front of the list, so downloads run in the order they
                    // were requested.
                    while (isLoop && !tasks.isEmpty()) {
                        ImageLoadTask current_task;
                        synchronized (this) {
                            current_task = tasks.remove(0);
                        }
                        if (current_task != null) {
                            try {
                                MyLogUtils
                                        .mySystemOutPrintln(this
                                                + " 向服务器发起下载图片的请求了: "
                                                + current_task.getImageLongPath());
                                // The order is: download, memory cache, optional disk cache, then
                                // notify. If the download gives no bitmap, the memory step skips
                                // it and the disk step aborts, but the task is still posted and
                                // getBitmap returns null.
                                current_task.downloadImage();
                                Bitmap download_bm = current_task.getBitmap();
                                addBitmapToMemoryCache(current_task.getImageLongPath(),
                                        download_bm);
                                if (AsyncImageLoader.this.use_DiskLruCache) {
                                    addBitmapToDiskCache(current_task.getImageLongPath(),
                                            download_bm);
                                }
                                sendMessageToUiThread(ONE_TASK_FINISHED, current_task);
                            } catch (ClientProtocolException e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                            } catch (IOException e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                            } catch (Exception e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                            }
                        }
                    }

                    if (isLoop) {
                        synchronized (this) {
                            try {
                                // The queue is checked again while holding the monitor. loadBitmap
                                // adds a task and notifies under the same lock, so the worker
                                // either sees the new task here or receives the notify after
                                // wait() has released the lock.
                                if (isLoop && tasks.isEmpty()) {
                                    wait();
                                }
                            } catch (InterruptedException e) {
                                MyExceptionUtil.exceptionPrintStackTrack(e);
                            }
                        }
                    } else {
                        break;
                    }
                }
                MyLogUtils.mySystemOutPrintln("下载图片工作线程结束！");
            }

        };

        // This is priority 4, one below normal, so downloads give way to the UI thread.
        workTh_loadImg.setPriority(Thread.NORM_PRIORITY - 1);// 比普通优先级低一点
        workTh_loadImg.start();
    }

    /**
     * Returns a cached bitmap straight away, or null. Null means the image will arrive later
     * through the callback, decoded within max_width by max_height. A disk hit returns without
     * queuing a task.
     */
    public Bitmap loadBitmap(String image_longpath,
                             String image_shortpath,
                             int max_width, int max_height, PullToRefreshListView ptr_listView) {
        Bitmap bm = getBitmapFromMemCache(image_longpath);
        if (bm == null) {
            if (use_DiskLruCache) {
                bm = getBitmapFromDiskCache(image_longpath);
                if (bm != null) {
                    return bm;
                }
            }

            ImageLoadTask new_task = new ImageLoadTask(image_longpath,
                    image_shortpath, max_width, max_height, ptr_listView); // 如果找不到内存中存的图片，则将下载任务交给工作线程去做下载。
            synchronized (workTh_loadImg) {
                // contains compares tasks by URL only. A URL that is already waiting is not queued
                // twice, but a URL whose task the worker has already taken can be queued again.
                if (!tasks.contains(new_task)) {
                    tasks.add(new_task);
                    workTh_loadImg.notify();
                }
            }
            bm = null;
        }

        return bm;
    }

    private void sendMessageToUiThread(int what, Object obj) {
        // obtain(ui_handler) sets the handler as the target, so sendToTarget delivers the message
        // to it.
        Message to_uiThMessage = Message.obtain(ui_handler);
        to_uiThMessage.what = what;
        to_uiThMessage.obj = obj;
        to_uiThMessage.sendToTarget();
    }

    /**
     * 获取文件信息
     *
     * @param img_mus_path
     *            图片名字
     * @return 外部缓存目录下的文件
     */
    private File getFileinfo(String img_mus_path) {
        File cachedir = activityContext.getExternalCacheDir();
        MyLogUtils.mySystemOutPrintln("cachedir" + cachedir);
        File cacheFile = new File(cachedir, img_mus_path);
        MyLogUtils.mySystemOutPrintln("cacheFile:" + cacheFile.getAbsolutePath());
        return cacheFile;

    }
}
