// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.IPlayerManager): the media player
// behind GSYVideoManager. PlayerFactory makes one per prepared video.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

public interface IPlayerManager {

    /** What the media player reports; may be called on any thread. */
    interface PlayerListener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    /** Opens url (with the request headers) and reports to listener once it can play or fails. */
    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                         PlayerListener listener);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long position);

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();
}
