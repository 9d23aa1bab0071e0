// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener): told
// the play progress (percent), buffered percent, position and duration (ms) while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
