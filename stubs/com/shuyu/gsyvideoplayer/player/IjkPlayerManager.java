// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.IjkPlayerManager), the default
// player manager. The real one decodes with ijkplayer; this plain stand-in decodes nothing: a
// source is accepted when its URL is a web or stream address or an existing file, and then
// "plays" by the clock, so position, pause, resume and seek behave; duration and video size stay
// unknown (0) and it never reaches the end by itself.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.util.Map;

public class IjkPlayerManager implements IPlayerManager {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlayerListener mListener;
    private boolean mPlaying;
    private long mPosition;
    private long mStartedAt;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                PlayerListener listener) {
        mListener = listener;
        final boolean playable = isPlayable(url);
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (playable) {
                mListener.onPrepared();
            } else {
                mListener.onError(-1, 0);
            }
        });
    }

    private static boolean isPlayable(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new File(url).isFile();
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "rtmp":
            case "rtsp":
            case "content":
                return true;
            case "file":
                return uri.getPath() != null && new File(uri.getPath()).isFile();
            default:
                return false;
        }
    }

    @Override
    public void showDisplay(Surface surface) {
    }

    @Override
    public void start() {
        if (!mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPosition = getCurrentPosition();
            mPlaying = false;
        }
    }

    @Override
    public void seekTo(long position) {
        mPosition = position;
        mStartedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void release() {
        mListener = null;
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.elapsedRealtime() - mStartedAt : mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
