/*
 * Describes a media player and the callbacks it reports through. Calls cover data source,
 * asynchronous prepare, start, pause, seek, stop, reset and release, plus position, duration and
 * state queries. Nested listener interfaces report completion, readiness, errors, info codes,
 * buffering percentage and seek completion. Every callback gets the player back, so one listener
 * object can serve several players.
 */
package com.music.listener;

import android.content.Context;

import java.io.IOException;

public interface IMediaPlayer {

    /**
     * These values are the same as the platform player's buffering-start and buffering-end info
     * codes, so an implementation can pass them to OnInfoListener unchanged.
     */
    int MEDIA_INFO_BUFFERING_START = 701; //缓冲开始
    int MEDIA_INFO_BUFFERING_END = 702; //缓冲结束

    void init(Context context);

    /**
     * Preparation is asynchronous, so a caller waits for OnPreparedListener before starting
     * playback.
     */
    void prepareAsync() throws IllegalArgumentException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    /**
     * The seek target is in milliseconds, like getCurrentPosition and getDuration.
     */
    void seekTo(long msec) throws IllegalStateException;

    void reset();

    void stop() throws IllegalStateException;

    void release();

    /**
     * A path must be set before prepareAsync. getDataSource returns the path that was set.
     */
    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setOnCompletionListener(OnCompletionListener l);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnInfoListener(OnInfoListener onInfoListener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    String getDataSource();

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
