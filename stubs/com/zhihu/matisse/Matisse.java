// Stand-in for Matisse (com.zhihu.matisse.Matisse), not served on Maven Central. Instead of the
// library's own gallery screen, a selection opens the system's content picker for the chosen
// media types (several items when more than one may be chosen), offering the camera beside it when
// capture is on; obtainPathResult turns the picker's answer into file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** The photo the camera was last asked to write, until a result reads it. */
    static String sPendingCapturePath;

    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Context getContext() {
        return mActivity != null ? mActivity : mFragment.requireContext();
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }

    /** File paths of the items chosen, or of the photo just taken. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        for (Uri uri : uris) {
            paths.add(toPath(uri));
        }
        if (paths.isEmpty() && sPendingCapturePath != null && new File(sPendingCapturePath).exists()) {
            paths.add(sPendingCapturePath);
        }
        sPendingCapturePath = null;
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = SelectionCreator.sAppContext;
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
                // Providers without a DATA column answer with the URI itself.
            }
        }
        return uri.toString();
    }
}
