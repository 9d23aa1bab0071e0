// Stand-in for Luban (top.zibin.luban.Luban), not served on Maven Central: compresses loaded
// images off the main thread into the target folder as JPEG, scaled so the longer side is at most
// 1280 px. Images the filter refuses, or not larger than ignoreBy KB, are handed back as they are.
// The listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreKb = 100;
    private String mTargetDir;
    private CompressionPredicate mFilter;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        mIgnoreKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        mFilter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Here onStart runs at once on the calling thread and each path gets its own thread, so
     * results can arrive in any order, while Luban compresses paths one at a time on a serial
     * executor and posts every callback through a handler.
     */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (final String path : mPaths) {
            if (mListener != null) {
                mListener.onStart();
            }
            new Thread(() -> {
                try {
                    final File result = compress(path);
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onSuccess(result);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    main.post(() -> {
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    });
                }
            }, "Luban").start();
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if ((mFilter != null && !mFilter.apply(path)) || source.length() <= mIgnoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Unlike Luban, which rotates JPEGs by their EXIF orientation, this stub saves the pixels
        // as they are stored.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
