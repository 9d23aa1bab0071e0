// Stand-in for GSYVideoPlayer
// (com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener): told about the surface the
// video is drawn on.
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
