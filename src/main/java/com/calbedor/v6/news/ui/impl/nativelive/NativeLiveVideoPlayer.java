/*
 * Adapts the inherited video player for a live view by swapping in its own layout and render view
 * and managing two overlays. A pause cover appears only in the paused state, and a full-screen
 * panel appears when the UI is toggled in fullscreen. When preparation finishes,
 * startAfterPrepared reports the video size and then hands this player to optional callbacks. A
 * SeekBar can be attached from outside; it then receives seek and touch events and is moved on
 * every progress update. Callbacks and the progress bar are plain fields, so they take effect only
 * if set before the events that read them.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSRenderView;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayer;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;

public class NativeLiveVideoPlayer extends TRSVideoPlayer {
    /**
     * Full-screen panel: shown when the UI is toggled in fullscreen and hidden again when
     * ivLargeChangeLand is clicked.
     */
    private View llFull;
    private View pauseLayout;

    /**
     * Receives this player once preparation has finished; NativeLiveView uses it to record which
     * player is playing.
     */
    TRSFunction<NativeLiveVideoPlayer, Void> startAfterPreparedCallBack;
    TRSFunction<VideoSize, Void> videoSizeCallBack;

    private View ivLargeChangeLand;

    public NativeLiveVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NativeLiveVideoPlayer(Context context) {
        super(context);
    }

    public NativeLiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // Runs before super.init so the value is already set when the inherited init runs.
        this.setBottomProgressBarDrawable(null);
        super.init(context);
        // These lookups come after super.init, because findViewById only finds views once the
        // layout from getLayoutId has been inflated.
        pauseLayout = findViewById(R.id.pause_cover_layout);
        llFull = findViewById(R.id.rl_full_show);
        ivLargeChangeLand = findViewById(R.id.iv_large_change_land);
        // A click hides the full-screen panel and then runs the back button's own click handling.
        ivLargeChangeLand.setOnClickListener(v -> {
            setViewShowState(llFull, GONE);
            getBackButton().performClick();
        });
    }

    public void startPlay() {
        // Goes through getCurrentPlayer rather than this, so the start reaches whichever instance
        // the inherited logic reports as current.
        getCurrentPlayer().startPlayLogic();
    }

    @Override
    protected void onClickUiToggle() {
        // The panel is only ever shown here in fullscreen; in normal mode its visibility is left
        // as it was.
        if (mIfCurrentIsFullscreen) {
            setViewShowState(llFull, VISIBLE);
        }
        super.onClickUiToggle();
    }

    @Override
    protected void addTextureView() {
        // Replaces the inherited render view with TRSRenderView; this player is passed twice, once
        // for each listener parameter the call expects.
        mTextureView = new TRSRenderView();
        mTextureView.addView(getContext(),
                mTextureViewContainer,
                mRotate,
                this,
                this,
                mEffectFilter,
                mMatrixGL,
                mRenderer,
                mMode);
    }

    @Override
    protected void prepareVideo() {
        // Hides the pause cover before preparing, so a cover left from an earlier pause does not
        // stay over the new video.
        setViewShowState(pauseLayout, GONE);
        super.prepareVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.navitve_live_video_player;
    }

    /**
     * Left empty so the inherited start image is never updated.
     */
    @Override
    protected void updateStartImage() {
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(pauseLayout, GONE);
        // The start button stays hidden in both the normal and playing states, so the pause cover
        // is the only pause indicator.
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(pauseLayout, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(pauseLayout, GONE);
        setViewShowState(mStartButton, GONE);
    }

    public void setProgressBar(SeekBar progressBar) {
        // Replaces the inherited bar; null is accepted, and in that case no listeners are
        // registered.
        mProgressBar = progressBar;
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
    }

    public void setVideoSizeCallBack(TRSFunction<VideoSize, Void> videoSizeCallBack) {
        this.videoSizeCallBack = videoSizeCallBack;
    }

    public void setStartAfterPreparedCallBack(TRSFunction<NativeLiveVideoPlayer, Void> callBack) {
        this.startAfterPreparedCallBack = callBack;
    }

    @Override
    public void startAfterPrepared() {
        // Order: inherited handling first, then the size report, then the cover is hidden, and
        // finally the player callback runs.
        super.startAfterPrepared();
        if (videoSizeCallBack != null) {
            // Read from the shared GSYVideoManager singleton, so the values belong to the video
            // that has just been prepared.
            int width = GSYVideoManager.instance().getVideoWidth();
            int height = GSYVideoManager.instance().getVideoHeight();
            videoSizeCallBack.call(new VideoSize(width, height));
        }
        setViewShowState(pauseLayout, GONE);
        if (startAfterPreparedCallBack != null) {
            startAfterPreparedCallBack.call(this);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (mProgressBar != null) {
            // After the inherited update, progress is also pushed directly into mProgressBar,
            // which may be a SeekBar attached through setProgressBar.
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // After the inherited click handling, a tap on the video surface in fullscreen switches to
        // the complete UI state.
        if (v.getId() == R.id.surface_container) {
            if (mIfCurrentIsFullscreen) {
                changeUiToCompleteShow();
            }
        }
    }
}
