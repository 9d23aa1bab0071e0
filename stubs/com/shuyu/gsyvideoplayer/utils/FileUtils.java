// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.FileUtils): the player's folder on
// external storage, created when missing.
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "GSYVideo");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
