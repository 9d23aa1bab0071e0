/*
 * Adapts android.media.MediaPlayer to GSY's IPlayerManager. initVideoPlayer releases any old
 * player, builds a new one, routes its callbacks to the listener and prepares it asynchronously.
 * The prepared flag is set only in the prepared callback and cleared by release. It gates start,
 * pause, seek and every query, so before preparation queries answer 0 or false and playback calls
 * are ignored rather than queued.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.aliplay;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

/**
 * The player manager the native live room sets on GSY's PlayerFactory, so live streams (HLS / RTS
 * addresses) play through the platform media player instead of the default one.
 */
public class AliPlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                PlayerListener listener) {
        // Releasing first lets one manager be reused for a new url without keeping the previous
        // player alive.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            // prepareAsync returns at once; onPrepared comes later, and only after that does start
            // take effect.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad url or data source is reported through the same onError path as playback
            // errors, with extra set to 0.
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        // The surface can be set before or after preparation, but a call before initVideoPlayer is
        // dropped.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            // The position is cast to int milliseconds, the type MediaPlayer.seekTo takes.
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even when there is no player, so the flag never outlives the player it belonged
        // to.
        prepared = false;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }
}
