// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener): receives
// a picture of the frame on screen (null when nothing is drawn).
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
