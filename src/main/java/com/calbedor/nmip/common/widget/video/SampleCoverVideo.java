/*
 * Video player that shows a cover frame, a play layout and a duration label over the video, and
 * keeps them in step with the GSYVideoPlayer UI state callbacks. Each changeUiTo override calls
 * super first and then adjusts visibility and the play layout's bottom margin: 15dp when reset or
 * complete, 55dp while preparing or playing fullscreen. Two flags shared across callbacks steer
 * this: byStartedClick records a user tap on the player or seek bar, and showComplete records
 * finished playback. The cover URL and placeholder are kept so fullscreen copies can reload the
 * same cover.
 */
package com.calbedor.nmip.common.widget.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.calbedor.library.util.AppUtil;
import com.calbedor.news.R;

import moe.codeest.enviews.ENPlayView;

/**
 * 带封面的视频，滑动小屏
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer{
    /**
     * Pixel sizes for the play layout's bottom margin, computed in init from 15dp and 55dp.
     */
    private int DP15;
    private int DP55;
    private String logTag = "";

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    ImageView mCoverImage;
    View thumbLayout;
    View layoutPlay;
    TextView tvDuration;
    /**
     * Remembered by loadCoverImage so startWindowFullscreen can load the same cover into the
     * fullscreen player.
     */
    String mCoverOriginUrl;
    int mDefaultRes;

    private View backView;
    @Override
    protected void init(Context context) {
        super.init(context);
        DP15 = AppUtil.dip2px(getContext(),15.0F);
        DP55 = AppUtil.dip2px(getContext(),55.0F);
        mCoverImage = findViewById(R.id.thumbImage);
        thumbLayout = findViewById(R.id.thumb);
        tvDuration = findViewById(R.id.tv_duration);
        backView = findViewById(R.id.back);
        layoutPlay = findViewById(R.id.layout_play);
        // A tap warns about the network by toast, but startButtonLogic runs in every case, so the
        // warning never blocks the start.
        layoutPlay.setOnClickListener(v -> {
            int netWorkType = AppUtil.getNetWorkType(context);
            //0：无网络，4：WiFi
            if(netWorkType == 0){
                ToastUtils.showLong("网络不可用");
            } else if(netWorkType != 4){
                ToastUtils.showLong("当前处于非WiFi环境,注意流量消耗哦!");
            }
            startButtonLogic();
        });
        //封面层
        if(mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)){
            // The cover layer is made visible only while the state is -1, normal or error, and any
            // other state leaves it as it is.
            mThumbImageViewLayout.setVisibility(VISIBLE);
            layoutPlay.setVisibility(VISIBLE);
        }
        //设置旋转
        setRotateViewAuto(true);
        //全屏时锁定横屏
        setLockLand(true);
        //设置全屏动画
        setShowFullAnimation(false);
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    public void setLogTag(String logTag){
        this.logTag = logTag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    //加载封面
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // frame(1000000L) asks Glide for the frame at one second, since the value is in
        // microseconds, when the URL is a video. The given resource shows while loading and on
        // error.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000L)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a new instance, so the cover is loaded again from the stored
        // URL and resource.
        sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return sampleCoverVideo;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        //小窗中隐藏开始按钮
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        // Nulling the start button makes both instanceof checks in updateStartImage fail, so the
        // small window never updates a start icon.
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once the surface receives a frame, the cover and play layout are hidden so the video
        // shows through.
        if(mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE){
            mThumbImageViewLayout.setVisibility(INVISIBLE);
            layoutPlay.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Base-class calls can show the cover layer but never hide it. This class hides it with
        // direct setVisibility calls instead.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * True from changeUiToCompleteShow until the next normal, preparing or buffering state. While
     * true, a new surface does not hide the cover.
     */
    boolean showComplete = false;
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For any render type but texture, a new surface hides the cover and play layout unless
        // playback has completed or the state is still normal.
        if(GSYVideoType.getRenderType() != GSYVideoType.TEXTURE){
            if(!showComplete) {
                Log.i("GSYVideoPlayer", logTag +" onSurfaceAvailable surface=" + surface);
                if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                    if(getCurrentState() != CURRENT_STATE_NORMAL) {
                        mThumbImageViewLayout.setVisibility(INVISIBLE);
                        layoutPlay.setVisibility(INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Set when the user taps the player or starts dragging the seek bar, and cleared only in
     * changeUiToNormal. While false, the buffering and playing states keep the bottom container
     * hidden.
     */
    protected boolean byStartedClick = false;
    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen a tap only shows the lock button and leaves byStartedClick
        // unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle();
    }

    public void setDuration(String duration){
        tvDuration.setText(duration);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        showComplete = false;
        setViewShowState(layoutPlay, VISIBLE);
        setViewShowState(tvDuration, VISIBLE);
        // Moves the play layout back to the 15dp bottom margin, shows the cover again and hides
        // the back button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutPlay.getLayoutParams();
        layoutParams.setMargins(DP15, 0, 0, DP15);
        layoutPlay.setLayoutParams(layoutParams);
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mCoverImage.setVisibility(VISIBLE);
        getBackButton().setVisibility(INVISIBLE);
        byStartedClick = false;
    }



    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        showComplete = false;
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(layoutPlay, VISIBLE);
        setViewShowState(tvDuration, INVISIBLE);
        RelativeLayout.LayoutParams layoutPlayParams = (RelativeLayout.LayoutParams) layoutPlay.getLayoutParams();
        // The margin is only reset when it differs, so no new layout request is made when it is
        // already 55dp.
        if(layoutPlayParams.bottomMargin != DP55){
            layoutPlayParams.setMargins(DP15, 0, 0, DP55);
            layoutPlay.setLayoutParams(layoutPlayParams);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        showComplete = false;
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls are hidden only when the user has not tapped, so a player the user has
        // interacted with keeps what it shows.
        if(!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(layoutPlay, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(layoutPlay, VISIBLE);
        setViewShowState(tvDuration, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        showComplete = true;
        Debuger.printfLog(logTag+"changeUiToCompleteShow view size="+mThumbImageViewLayout.getChildCount());
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(layoutPlay, VISIBLE);
        setViewShowState(tvDuration, VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutPlay.getLayoutParams();
        if(layoutParams.bottomMargin != DP15){
            layoutParams.setMargins(DP15, 0, 0, DP15);
            layoutPlay.setLayoutParams(layoutParams);
        }
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mCoverImage.setVisibility(VISIBLE);
        // At completion the back button is visible only in fullscreen.
        if(isIfCurrentIsFullscreen()){
            getBackButton().setVisibility(VISIBLE);
        } else {
            getBackButton().setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The play layout is hidden too whenever the base class hides all its controls.
        layoutPlay.setVisibility(INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        setViewShowState(layoutPlay, VISIBLE);
        // A direct call, because setViewShowState would refuse to hide the cover layer.
        mThumbImageViewLayout.setVisibility(INVISIBLE);
        // In fullscreen the play layout is lifted to the 55dp margin, and outside fullscreen the
        // back view is hidden instead.
        if(isIfCurrentIsFullscreen()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutPlay.getLayoutParams();
            if (layoutParams.bottomMargin != DP55) {
                layoutParams.setMargins(DP15, 0, 0, DP55);
                layoutPlay.setLayoutParams(layoutParams);
            }
        } else {
            setViewShowState(backView, INVISIBLE);
        }
        if(!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(tvDuration, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // After prepare, the bottom container and play layout are hidden and the bottom progress
        // bar is shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(layoutPlay, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void updateStartImage() {
        // An ENPlayView runs its play animation only while playing and its pause animation in
        // every other state, error included. An ImageView gets a separate error selector.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
