// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge): what a
// player view reads from the manager that plays for it.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();
}
