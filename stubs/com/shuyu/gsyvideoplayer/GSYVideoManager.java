// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the single media player
// of the app and the player view it currently plays for, with that view's list tag and position;
// pausing, resuming and releasing go to that view. Fullscreen copies are found in the activity's
// content by the fullscreen id.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

public class GSYVideoManager implements GSYVideoViewBridge, IPlayerManager.PlayerListener {
    private static GSYVideoManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IPlayerManager mPlayerManager;
    private GSYMediaPlayerListener mListener;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private int mVideoWidth;
    private int mVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Takes playback away from the current player view and frees the media player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener listener = manager.mListener;
        manager.mListener = null;
        if (listener != null) {
            listener.onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().mListener != null) {
            instance().mListener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().mListener != null) {
            instance().mListener.onVideoResume(seek);
        }
    }

    /** Leaves fullscreen if a fullscreen player is shown in context's activity; says whether it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = ((ViewGroup) activity.findViewById(android.R.id.content))
                .findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).backFromFull();
            return true;
        }
        return false;
    }

    public static boolean isFullState(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content != null && content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    /** Opens url in a new media player made by PlayerFactory; the current listener hears the result. */
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping) {
        // In this stub the old player is released and the new one prepared on the caller's thread;
        // GSYVideoPlayer instead posts prepare and release as messages to its own background
        // handler thread.
        releaseMediaPlayer();
        mVideoWidth = 0;
        mVideoHeight = 0;
        mPlayerManager = PlayerFactory.getPlayManager();
        mPlayerManager.initVideoPlayer(context.getApplicationContext(), url, headers, looping, this);
    }

    public void releaseMediaPlayer() {
        // In this stub the release runs at once on the caller's thread, not queued on
        // GSYVideoPlayer's background handler thread.
        if (mPlayerManager != null) {
            mPlayerManager.release();
            mPlayerManager = null;
        }
    }

    public IPlayerManager getPlayer() {
        return mPlayerManager;
    }

    public void setDisplay(Surface surface) {
        if (mPlayerManager != null) {
            mPlayerManager.showDisplay(surface);
        }
    }

    public void start() {
        if (mPlayerManager != null) {
            mPlayerManager.start();
        }
    }

    public void pause() {
        if (mPlayerManager != null) {
            mPlayerManager.pause();
        }
    }

    public void seekTo(long position) {
        if (mPlayerManager != null) {
            mPlayerManager.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return mPlayerManager != null && mPlayerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayerManager == null ? 0 : mPlayerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayerManager == null ? 0 : mPlayerManager.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    // Media player events, handed to the current player view on the main thread.

    @Override
    public void onPrepared() {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion() {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onAutoCompletion();
            }
        });
    }

    @Override
    public void onError(int what, int extra) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onError(what, extra);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mMainHandler.post(() -> {
            mVideoWidth = width;
            mVideoHeight = height;
            if (mListener != null) {
                mListener.onVideoSizeChanged();
            }
        });
    }
}
