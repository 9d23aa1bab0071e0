/*
 * Wraps the inherited video view around a NativeLiveVideoPlayer, taken by casting gsyVideoPlayer,
 * and forwards progress bar, size callback and frame capture to it. It also records the player
 * that last finished preparing, so doFullScreen and getPlayingPlayer can act on it. prepare starts
 * playback by clicking the player's start button when nothing is playing.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

public class NativeLiveView extends TRSVideo {
    /**
     * Null until the player's first startAfterPrepared callback runs; until then doFullScreen does
     * nothing and getPlayingPlayer returns null.
     */
    private NativeLiveVideoPlayer playingPlayer;

    public NativeLiveView(@NonNull Context context) {
        super(context);
    }

    public NativeLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void doFullScreen(Context context, boolean actionBar, boolean statusBar) {
        if (playingPlayer != null) {
            playingPlayer.startWindowFullscreen(context, actionBar, statusBar);
        }
    }

    public NativeLiveVideoPlayer getPlayingPlayer() {
        return playingPlayer;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Needs gsyVideoPlayer to be set, so it is registered after super.init; it returns null
        // only because the callback type is Void.
        getPlayer().setStartAfterPreparedCallBack(player -> {
            playingPlayer = player;
            return null;
        });
    }

    @Override
    public void setUp(TRSVideoPlayArg gsyVideoModel) {
        super.setUp(gsyVideoModel);
    }

    public void prepare() {
        if (!isPlaying()) {
            // Clicking the start button reuses the player's own start handling instead of calling
            // a start method directly.
            getPlayer().getStartButton().performClick();
        }
    }

    @Override
    protected RequestOptions getCoverRequestOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_default_img);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.native_live_view;
    }

    public void setProgressBar(SeekBar progressBar) {
        getPlayer().setProgressBar(progressBar);
    }

    private NativeLiveVideoPlayer getPlayer() {
        // The cast requires the layout's player to be a NativeLiveVideoPlayer; any other type
        // throws ClassCastException.
        return (NativeLiveVideoPlayer) gsyVideoPlayer;
    }

    public void setVideoSizeCallBack(TRSFunction<VideoSize, Void> videoSizeCallBack) {
        getPlayer().setVideoSizeCallBack(videoSizeCallBack);
    }

    public void getFirstFrame(GSYVideoShotListener shotListener) {
        // Delegates to taskShotPic; the captured image comes back through shotListener, not as a
        // return value.
        getPlayer().taskShotPic(shotListener);
    }
}
