/*
 * Builds a video view on top of TRSVideo that uses DouYinVideoPlayer as its player and its own
 * layout and cover placeholder. Every instance registers a start-after-prepared callback, so a
 * static field records the player that most recently began playback. doFullScreen and
 * getPlayingPlayer work through that shared player. The static field is cleared on detach. The
 * progress bar and the video-size callback are passed straight to the player.
 */
package com.calbedor.v6.news.ui.impl.douyin.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;

public class DouYinVideo extends TRSVideo {
    /**
     * Player that most recently started after preparing, while its view stays attached to a
     * window. It is static, so all instances share it
     * and the last one to start replaces the others.
     */
    private static DouYinVideoPlayer playingPlayer;

    /**
     * Does nothing when no player has started, or after that player's view has been detached.
     */
    public static void doFullScreen(Context context, boolean status, boolean showActionBar) {
        if (playingPlayer != null) {
            playingPlayer.startWindowFullscreen(context, status, showActionBar);
        }
    }

    public static DouYinVideoPlayer getPlayingPlayer() {
        return playingPlayer;
    }

    public DouYinVideo(Context context) {
        super(context);
    }

    public DouYinVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs after the player's own startAfterPrepared work. It returns null only because
        // TRSFunction needs a Void result.
        getPlayer().setStartAfterPreparedCallBack(videoPlayer -> {
            playingPlayer = videoPlayer;
            return null;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference only when it points at this view's player, so detaching
        // another view leaves the active player recorded.
        if (playingPlayer == gsyVideoPlayer) {
            playingPlayer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setUp(TRSVideoPlayArg playArg) {
        super.setUp(playArg);
    }

    @Override
    protected RequestOptions getCoverRequestOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_default_img);
    }

    public void setProgressBar(SeekBar progressBar) {
        getPlayer().setProgressBar(progressBar);
    }

    /**
     * Casts the base class's player field. This relies on the layout providing a
     * DouYinVideoPlayer, and a different player type would throw ClassCastException.
     */
    private DouYinVideoPlayer getPlayer() {
        return (DouYinVideoPlayer) gsyVideoPlayer;
    }

    public void setVideoSizeCallBack(TRSFunction<VideoSize, Void> action) {
        getPlayer().setVideoSizeCallBack(action);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dou_yin_video;
    }

}
