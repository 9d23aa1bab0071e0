// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener): the
// player view that GSYVideoManager is playing for, told what the media player does.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken away (released, or another player started). */
    void onCompletion();

    void onError(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
