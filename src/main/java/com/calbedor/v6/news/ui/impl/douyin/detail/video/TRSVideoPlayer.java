/*
 * Customizes a StandardGSYVideoPlayer for the detail screen. It swaps in a TRSRenderView for
 * rendering, keeps the cover layout under its own control, and hides the bottom bar and start
 * button while the video prepares, buffers and first starts. The cover is shown at init in the -1,
 * normal and error states. It is hidden once a surface is updated, or, for non-texture render
 * types, once a surface is available. setViewShowState blocks every other attempt to hide it. The
 * byStartedClick flag is set by a tap or a seek drag and cleared when the UI returns to normal; it
 * decides whether buffering keeps the controls hidden.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.calbedor.news.R;

/**
 *  播放器类
 */
public class TRSVideoPlayer extends StandardGSYVideoPlayer
{
	public TRSVideoPlayer(Context context, Boolean fullFlag) {
		super(context, fullFlag);
	}

	public TRSVideoPlayer(Context context) {
		super(context);
	}

	public TRSVideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void init(Context context) {
		// Runs after super.init so the view fields it reads are already bound. A state of -1 gets
		// the cover too, the same as normal and error.
		super.init(context);
		// 处于未初始化/普通/异常状态时，显示封面
		if (mThumbImageViewLayout != null &&
				(mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) ) {
			mThumbImageViewLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获取底部布局容器，以控制显示&隐藏
	 */
	public View getBottomContainer() {
		return mBottomContainer;
	}

	@Override
	public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
		return super.startWindowFullscreen(context, actionBar, statusBar);
	}

	@Override
	protected void addTextureView() {
		// Every player built through addTextureView, including fullscreen and small-window copies,
		// renders through TRSRenderView. This player is passed as both listener arguments.
		mTextureView = new TRSRenderView(); // 自定义 RenderView
		mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
				mEffectFilter, mMatrixGL, mRenderer, mMode);
	}

	@Override
	public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
		// The cast assumes the superclass returns a TRSVideoPlayer; any other type throws
		// ClassCastException. The small window's start button is then hidden and its reference
		// dropped.
		TRSVideoPlayer trsVideoPlayer = (TRSVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
		trsVideoPlayer.mStartButton.setVisibility(GONE);
		trsVideoPlayer.mStartButton = null;
		return trsVideoPlayer;
	}

	@Override
	protected void changeUiToCompleteShow() {
		super.changeUiToCompleteShow();
	}

	@Override
	protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
		super.cloneParams(from, to);
		TRSVideoPlayer sf = (TRSVideoPlayer) from;
		TRSVideoPlayer st = (TRSVideoPlayer) to;
		// Copied after super.cloneParams so a normal/fullscreen copy keeps the animation choice
		// that clearFullscreenLayout reads to pick a delay. Both casts assume TRSVideoPlayer.
		st.mShowFullAnimation = sf.mShowFullAnimation;
	}

	@Override
	public View getStartButton(){
		return super.getStartButton();
	}

	// 退出全屏：释放方向监听，按需延时恢复为普通状态
	@Override
	protected void clearFullscreenLayout() {
		mIfCurrentIsFullscreen = false;
		int delay = 0;
		if (mOrientationUtils != null) {
			// backToProtVideo returns the delay in ms for rotating back to portrait. The listener
			// is then released and the field nulled, so orientation is no longer tracked.
			delay = mOrientationUtils.backToProtVideo();
			mOrientationUtils.setEnable(false);
			if (mOrientationUtils != null) {
				mOrientationUtils.releaseListener();
				mOrientationUtils = null;
			}
		}
		// Without the fullscreen animation, the view is restored at once whatever the rotation
		// delay.
		if (!mShowFullAnimation) {
			delay = 0;
		}
		// Finds the fullscreen copy under the activity's content view by getFullId and clears its
		// fullscreen flag too; the cast assumes that view is a TRSVideoPlayer.
		final ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
		final View oldF = vp.findViewById(getFullId());
		if (oldF != null) {
			TRSVideoPlayer gsyVideoPlayer = (TRSVideoPlayer) oldF;
			gsyVideoPlayer.mIfCurrentIsFullscreen = false;
		}
		// For example, a delay of 500 posts backToNormal on this view 500 ms later, while 0 runs
		// it right away.
		if (delay == 0) {
			backToNormal();
		} else {
			postDelayed(() -> backToNormal(), delay);
		}
	}

	@Override
	public void onSurfaceUpdated(Surface surface) {
		super.onSurfaceUpdated(surface);
		// Calls setVisibility directly, bypassing the filter in setViewShowState. INVISIBLE keeps
		// the cover's layout space.
		if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
			mThumbImageViewLayout.setVisibility(View.INVISIBLE);
		}
	}


	// 封面只允许被设为可见，其余状态由本类自行控制
	@Override
	protected void setViewShowState(View view, int visibility) {
		// Any attempt by the superclass UI-state methods to make the cover INVISIBLE or GONE is
		// dropped here.
		if (view == mThumbImageViewLayout && visibility != VISIBLE) {
			return;
		}
		super.setViewShowState(view, visibility);
	}

	@Override
	public void onSurfaceAvailable(Surface surface) {
		super.onSurfaceAvailable(surface);
		// With TEXTURE rendering, only onSurfaceUpdated hides the cover; other render types hide
		// it as soon as the surface exists.
		if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
			if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
				mThumbImageViewLayout.setVisibility(View.INVISIBLE);
			}
		}
	}


	// 判断当前是否由点击开始播放触发
	protected boolean byStartedClick;

	/**
	 * Does not call the superclass toggle. In locked fullscreen it only shows the lock button;
	 * otherwise it only records the tap in byStartedClick.
	 */
	protected void onClickUiToggle(MotionEvent e) {
		if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
			setViewShowState(mLockScreen, VISIBLE);
			return;
		}
		byStartedClick = true;
	}

	@Override
	protected void changeUiToNormal() {
		super.changeUiToNormal();
		// Reset so the next buffering phase hides the controls again unless a new tap or drag
		// happens.
		byStartedClick = false;
		// 当前播放的已不是本播放器时，通知播放结束
		if (GSYVideoManager.instance().getPlayPosition() != getPlayPosition() ||
				!GSYVideoManager.instance().getPlayTag().equals(getPlayTag())) {
			// When the manager's position or tag no longer matches this player, another player
			// owns playback, so this player's callback gets onAutoComplete(null).
			if (mVideoAllCallBack != null) {
				mVideoAllCallBack.onAutoComplete(null);
			}
		}
	}

	// 准备中
	@Override
	protected void changeUiToPreparingShow() {
		super.changeUiToPreparingShow();
		Debuger.printfLog("Sample changeUiToPreparingShow");
		// 始终隐藏底部栏、暂停按钮
		setViewShowState(mBottomContainer, INVISIBLE);
		setViewShowState(mStartButton, INVISIBLE);
	}

	// 缓冲时
	@Override
	protected void changeUiToPlayingBufferingShow() {
		super.changeUiToPlayingBufferingShow();
		Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
		// After a tap or seek drag, the superclass buffering UI is left as it is.
		if (!byStartedClick) {
			setViewShowState(mBottomContainer, INVISIBLE);
			setViewShowState(mStartButton, INVISIBLE);
		}
	}

	// 开始播放时
	@Override
	protected void changeUiToPlayingShow() {
		super.changeUiToPlayingShow();
		Debuger.printfLog("Sample changeUiToPlayingShow");
	}

	// 准备加载后
	@Override
	public void startAfterPrepared() {
		super.startAfterPrepared();
		Debuger.printfLog("Sample startAfterPrepared");
		// Once playback starts, only the thin bottom progress bar stays visible.
		setViewShowState(mBottomContainer, INVISIBLE);
		setViewShowState(mStartButton, INVISIBLE);
		setViewShowState(mBottomProgressBar, VISIBLE);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Set before super so the buffering a seek triggers keeps the controls shown.
		byStartedClick = true;
		super.onStartTrackingTouch(seekBar);
	}

	@Override
	public int getLayoutId() {
		return R.layout.video_layout_simple;
	}
}
