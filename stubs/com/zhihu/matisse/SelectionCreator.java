// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator): collects the options of one selection
// and starts it with forResult. Options that style the library's own gallery screen (theme, grid
// size, orientation, thumbnail scale, counting, image engine) are kept but have nothing to style
// in the system picker.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

/**
 * On forResult this stub opens the system content picker, with a camera entry in a chooser, where
 * Matisse starts its own gallery activity.
 */
public final class SelectionCreator {
    static Context sAppContext;

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mShowSingleMediaType;
    private boolean mCountable;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private int mTheme;
    private int mMaxSelectable = 1;
    private int mGridExpectedSize;
    private int mOrientation;
    private float mThumbnailScale = 0.5f;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mShowSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mTheme = themeId;
        return this;
    }

    /**
     * Matisse throws IllegalArgumentException for a value below 1, but this stub keeps any value.
     * forResult only checks whether it exceeds 1, so the system picker sets no upper limit.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mGridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    /**
     * Matisse rejects a scale outside (0, 1] with IllegalArgumentException, but this stub keeps
     * any value.
     */
    public SelectionCreator thumbnailScale(float scale) {
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        Context context = mMatisse.getContext();
        sAppContext = context.getApplicationContext();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(mainType());
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.mMimeTypeName;
        }
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        Intent intent = pick;
        Intent camera = mCapture && mCaptureStrategy != null ? cameraIntent(context) : null;
        if (camera != null) {
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        mMatisse.startActivityForResult(intent, requestCode);
    }

    private String mainType() {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : mMimeTypes) {
            if (type.mMimeTypeName.startsWith("image/")) {
                images = true;
            } else {
                videos = true;
            }
        }
        return images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*";
    }

    private Intent cameraIntent(Context context) {
        File dir = mCaptureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, photo);
        } catch (IllegalArgumentException e) {
            // No FileProvider with that authority covers the folder: no camera entry.
            return null;
        }
        Matisse.sPendingCapturePath = photo.getAbsolutePath();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return camera;
    }
}
