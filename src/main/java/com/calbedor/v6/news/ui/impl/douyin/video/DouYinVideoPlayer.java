/*
 * Extends TRSVideoPlayer with a pause cover layout that is shown only in the pause state and
 * hidden on prepare, normal, playing and start-after-prepared. The start button is hidden in the
 * normal and playing states, and its image is never updated. An external SeekBar can replace the
 * built-in progress bar and receive the same progress values. After playback starts, the player
 * reports the decoded video size first and then itself, through two optional callbacks that are
 * each a no-op when null.
 */
package com.calbedor.v6.news.ui.impl.douyin.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayer;

public class DouYinVideoPlayer extends TRSVideoPlayer {
    private View pauseLayout;

    public DouYinVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DouYinVideoPlayer(Context context) {
        super(context);
    }

    public DouYinVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        setBottomProgressBarDrawable(null);
        super.init(context);
        // Looked up after super.init, so that the layout inflated from getLayoutId is in place
        // when findViewById runs.
        pauseLayout = findViewById(R.id.pause_cover_layout);
    }

    @Override
    protected void prepareVideo() {
        // Hides the cover as soon as preparation begins, before the base class starts loading.
        setViewShowState(pauseLayout, GONE);
        super.prepareVideo();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(pauseLayout, GONE);
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // The pause state is the only UI state that makes the cover visible.
        setViewShowState(pauseLayout, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(pauseLayout, GONE);
        setViewShowState(mStartButton, GONE);
    }

    // The start button image is intentionally left unchanged.
    @Override
    protected void updateStartImage() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dou_yin_video_player;
    }


    /**
     * Replaces the base progress bar and registers this player as the seek and touch listener.
     * Passing null clears the bar and attaches no listeners.
     */
    public void setProgressBar(SeekBar progressBar) {
        mProgressBar = progressBar;
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
    }

    /**
     * Optional receiver for the video dimensions, or null to skip the size lookup entirely.
     */
    TRSFunction<VideoSize, Void> videoSizeCallBack;

    public void setVideoSizeCallBack(TRSFunction<VideoSize, Void> videoSizeCallBack) {
        this.videoSizeCallBack = videoSizeCallBack;
    }

    /**
     * Optional receiver told which player just started. DouYinVideo uses it to record the shared
     * playing player.
     */
    TRSFunction<DouYinVideoPlayer, Void> startAfterPreparedCallBack;

    public void setStartAfterPreparedCallBack(TRSFunction<DouYinVideoPlayer, Void> startAfterPreparedCallBack) {
        this.startAfterPreparedCallBack = startAfterPreparedCallBack;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        if (videoSizeCallBack != null) {
            // Reads the size from the GSYVideoManager singleton after the base start, so a 1080 by
            // 1920 video is reported as VideoSize(1080, 1920).
            int videoWidth = GSYVideoManager.instance().getVideoWidth();
            int videoHeight = GSYVideoManager.instance().getVideoHeight();
            videoSizeCallBack.call(new VideoSize(videoWidth, videoHeight));
        }
        setViewShowState(pauseLayout, GONE);
        // Called last, after the size report and after the cover is hidden.
        if (startAfterPreparedCallBack != null) {
            startAfterPreparedCallBack.call(this);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Sends the same progress value to mProgressBar, which may be the external bar set through
        // setProgressBar.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // A tap on the surface while fullscreen switches to the complete-show UI, after the base
        // click handling has run.
        if (id == R.id.surface_container && mIfCurrentIsFullscreen) {
            changeUiToCompleteShow();
        }
    }
}
