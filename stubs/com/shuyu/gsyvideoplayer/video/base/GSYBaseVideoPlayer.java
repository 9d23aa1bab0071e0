// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer and the
// view classes under it), not served on Maven Central. A player view: it keeps the video's URL,
// title, headers and list tag/position, the owner's callbacks, the play state and the control
// views (found by the library's id names in the layout from getLayoutId(), or built in code when
// there is no such layout), and shows each state on them. Playing goes through GSYVideoManager's
// single media player; the view hands it a render view from addTextureView(). Fullscreen and the
// small window are copies of the same class put in the activity's content, which take the media
// player over and give it back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        IGSYSurfaceListener, MeasureHelper.MeasureFormVideoParamsListener, View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id of the fullscreen copy in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    /** Id of the small-window copy in the activity's content. */
    public static final int SMALL_ID = View.generateViewId();

    private static final long PROGRESS_INTERVAL = 300;
    private static final long DISMISS_CONTROL_DELAY = 2500;

    /** -1 until the first setUp or play. */
    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle = "";
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mLooping;
    protected long mSeekOnStart;
    protected int mPlayPosition = -1;
    protected String mPlayTag = "";

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mIsTouchWiget = true;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mShowPauseCover;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected OrientationUtils mOrientationUtils;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLockScreen;
    protected Drawable mBottomProgressDrawable;

    protected GSYRenderView mTextureView;
    protected int mRotate;
    protected GSYVideoGLView.ShaderInterface mEffectFilter = new NoEffect();
    protected float[] mMatrixGL;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected int mMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
    protected Surface mSurface;

    /** For a fullscreen or small-window copy, the player it was made from. */
    private GSYBaseVideoPlayer mNormalPlayer;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;
    private boolean mTouchingProgressBar;
    private Map<String, View> mDefaultViews;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrentMediaListener()) {
                return;
            }
            GSYVideoManager manager = GSYVideoManager.instance();
            long position = manager.getCurrentPosition();
            long duration = manager.getDuration();
            int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
            // Secondary progress is always passed as 0 here. The library fills it with the
            // buffered percentage it gets from the media player's buffering updates.
            setProgressAndTime(progress, 0, (int) position, (int) duration, false);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(progress, 0, (int) position, (int) duration);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING && !mTouchingProgressBar) {
            hideAllWidget();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    /** The layout of the controls; 0 builds the standard controls in code. */
    public int getLayoutId() {
        // The layout is looked up by name among the app's own resources, and 0 means the controls
        // are built in code. The library's standard player always uses the video_layout_standard
        // layout it ships with.
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        } else {
            buildStandardLayout(context);
        }
        mStartButton = find("start", View.class);
        mTitleTextView = find("title", TextView.class);
        mBackButton = find("back", ImageView.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        mProgressBar = find("progress", SeekBar.class);
        mCurrentTimeTextView = find("current", TextView.class);
        mTotalTimeTextView = find("total", TextView.class);
        mTopContainer = find("layout_top", ViewGroup.class);
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        mTextureViewContainer = find("surface_container", ViewGroup.class);
        mThumbImageViewLayout = find("thumb", ViewGroup.class);
        mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);
        mLoadingProgressBar = find("loading", View.class);
        mLockScreen = find("lock_screen", View.class);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        if (mBottomProgressBar != null && mBottomProgressDrawable != null) {
            mBottomProgressBar.setProgressDrawable(mBottomProgressDrawable);
        }
    }

    private <T extends View> T find(String name, Class<T> type) {
        View view = null;
        if (mDefaultViews != null) {
            view = mDefaultViews.get(name);
        } else {
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                view = findViewById(id);
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** The standard controls: picture, cover, top bar, start button, loading, bottom bar, lock. */
    private void buildStandardLayout(Context context) {
        mDefaultViews = new HashMap<>();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.BLACK);

        FrameLayout surface = new FrameLayout(context);
        addStandardView("surface_container", surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout thumb = new RelativeLayout(context);
        addStandardView("thumb", thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(padding, padding, padding, padding);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(back);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine();
        top.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addStandardView("layout_top", top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mDefaultViews.put("back", back);
        mDefaultViews.put("title", title);

        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addStandardView("loading", loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addStandardView("start", start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(padding, 0, padding, 0);
        TextView current = new TextView(context);
        current.setTextColor(Color.WHITE);
        current.setText(stringForTime(0));
        bottom.addView(current);
        SeekBar progress = new SeekBar(context);
        progress.setMax(100);
        bottom.addView(progress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView total = new TextView(context);
        total.setTextColor(Color.WHITE);
        total.setText(stringForTime(0));
        bottom.addView(total);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(fullscreen);
        addStandardView("layout_bottom", bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mDefaultViews.put("current", current);
        mDefaultViews.put("progress", progress);
        mDefaultViews.put("total", total);
        mDefaultViews.put("fullscreen", fullscreen);

        ProgressBar bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setMax(100);
        bottomProgress.setVisibility(GONE);
        addStandardView("bottom_progressbar", bottomProgress,
                new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        ImageView lock = new ImageView(context);
        lock.setImageResource(android.R.drawable.ic_lock_lock);
        lock.setVisibility(GONE);
        addStandardView("lock_screen", lock, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    /** Adds a standard control, with the app's id of that name when there is one. */
    private void addStandardView(String name, View view, LayoutParams lp) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id != 0) {
            view.setId(id);
        }
        addView(view, lp);
        mDefaultViews.put(name, view);
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isCurrentMediaListener() && isInPlayingState() && url != null && url.equals(mOriginUrl)) {
            return false;
        }
        setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Keeps the source without touching the shown state; it is opened when play starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData != null ? new HashMap<>(mapHeadData) : new HashMap<>();
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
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

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /**
     * The flag is only stored, and a drag on the picture does nothing in this stub. The library
     * uses it to turn swipes into seeking and into changes of volume and brightness.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /**
     * The flag is only stored, and playing starts without any prompt. The library's standard
     * player asks for confirmation before playing on a mobile network while this is on.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * The flag is only stored, because this stub never requests audio focus. In the library,
     * losing audio focus releases the player while this is on.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressDrawable = drawable;
        if (mBottomProgressBar != null && drawable != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        mEffectFilter = effectFilter;
    }

    public void setCustomGLRenderer(GSYVideoGLViewBaseRender renderer) {
        mRenderer = renderer;
    }

    public void setGLRenderMode(int mode) {
        mMode = mode;
    }

    // ---- views ----

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    // ---- playing ----

    /** Starts playing from the beginning (or the seek-on-start position). */
    public void startPlayLogic() {
        prepareVideo();
    }

    /** What the start button does when nothing is playing. */
    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
        }
        prepareVideo();
    }

    /** Takes the media player over from whatever player had it and opens this player's URL. */
    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) {
            manager.setListener(null);
            previous.onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        removeRenderView();
        if (mTextureViewContainer != null) {
            addTextureView();
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // The cache flag and cache path kept by setUp are not passed on here. The library plays
        // through its caching proxy and writes to that path when caching was asked for.
        manager.prepare(getContext(), mUrl, mMapHeadData, mLooping);
    }

    /** Puts a new render view for the video into the surface container. */
    protected void addTextureView() {
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
                mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    private void removeRenderView() {
        if (mTextureView != null && mTextureView.getShowView() != null && mTextureViewContainer != null) {
            mTextureViewContainer.removeView(mTextureView.getShowView());
        }
        mTextureView = null;
        mSurface = null;
    }

    /** Called once the media player can play: starts it and shows the playing state. */
    public void startAfterPrepared() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                GSYVideoManager.instance().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                GSYVideoManager.instance().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startButtonLogic();
                break;
        }
    }

    public void onVideoPause() {
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)
                && isCurrentMediaListener()) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Gives the media player up if this player has it. */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager manager = GSYVideoManager.instance();
            manager.setListener(null);
            manager.releaseMediaPlayer();
        }
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mDismissControlTask);
    }

    /** Hands the picture now on screen to the listener (null when nothing is drawn). */
    public void taskShotPic(GSYVideoShotListener listener) {
        if (mTextureView != null) {
            mTextureView.taskShotPic(listener);
        } else {
            listener.getBitmap(null);
        }
    }

    // ---- media player events ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startAfterPrepared();
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        removeRenderView();
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null && mTextureView.getShowView() instanceof GSYVideoGLView) {
            ((GSYVideoGLView) mTextureView.getShowView()).getRenderer()
                    .setCurrentViewSize(getCurrentVideoWidth(), getCurrentVideoHeight());
        }
        requestLayout();
    }

    @Override
    public int getCurrentVideoWidth() {
        return isCurrentMediaListener() ? GSYVideoManager.instance().getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return isCurrentMediaListener() ? GSYVideoManager.instance().getVideoHeight() : 0;
    }

    // ---- surface ----

    @Override
    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setDisplay(null);
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    // ---- state shown on the controls ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mDismissControlTask);
        showState(state);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.post(mProgressTask);
            mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_DELAY);
        }
        updateStartImage();
    }

    private void showState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int start, int loading, int thumb) {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
        setProgressAndTime(0, 0, 0, 0, true);
    }

    protected void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        // With the pause cover on, this only shows the thumbnail layout again. The library instead
        // shows a snapshot of the paused frame taken from the render view.
        showControls(VISIBLE, INVISIBLE, mShowPauseCover ? VISIBLE : INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Hides the controls, leaving the thin progress bar while playing. */
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setViewShowState(mBottomProgressBar, VISIBLE);
        }
    }

    /** Shows or hides the controls on a tap of the picture. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        mHandler.removeCallbacks(mDismissControlTask);
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            showState(mCurrentState);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_DELAY);
            }
        }
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && (!mTouchingProgressBar || forceChange)) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && (totalTime > 0 || forceChange)) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
    }

    private static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ---- touch ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen && mNormalPlayer != null) {
                backFromFull();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mThumbImageViewLayout) {
            if (!isInPlayingState() && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                }
                prepareVideo();
            } else {
                onClickUiToggle();
            }
        } else if (v == mTextureViewContainer) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            onClickUiToggle();
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mProgressBar) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mTouchingProgressBar = true;
                mHandler.removeCallbacks(mDismissControlTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mTouchingProgressBar = false;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_DELAY);
                }
            }
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (isCurrentMediaListener() && isInPlayingState() && manager.getDuration() > 0) {
            manager.seekTo(seekBar.getProgress() * manager.getDuration() / 100);
        }
    }

    // ---- fullscreen and small window ----

    private GSYBaseVideoPlayer newCopy(Context context) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Copies the source and the settings of from into to. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mLooping = from.mLooping;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mEffectFilter = from.mEffectFilter;
        to.mRenderer = from.mRenderer;
        to.mMode = from.mMode;
        to.mRotate = from.mRotate;
        to.mMatrixGL = from.mMatrixGL;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(to.mTitle);
        }
    }

    /** Moves the media player and the shown state from one player view to another. */
    private static void handOver(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        int state = from.mCurrentState;
        if (from.isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(to);
            from.removeRenderView();
            from.mHandler.removeCallbacks(from.mProgressTask);
            if (to.mTextureViewContainer != null && state != CURRENT_STATE_NORMAL && state != -1) {
                to.removeRenderView();
                to.addTextureView();
            }
        }
        if (state != -1) {
            to.setStateAndUi(state);
        }
    }

    private ViewGroup contentOf(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Shows a fullscreen copy of this player over the activity's content and lets it play. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newCopy(activity);
        full.setId(FULLSCREEN_ID);
        full.mNormalPlayer = this;
        cloneParams(this, full);
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(v -> full.backFromFull());
        }
        mHidStatusBar = statusBar;
        mHidActionBar = actionBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        mOrientationUtils = new OrientationUtils(activity, full);
        mOrientationUtils.setEnable(mRotateViewAuto);
        if (mLockLand) {
            mOrientationUtils.resolveByClick();
        }
        handOver(this, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** For a fullscreen copy: goes back to the player it was made from. */
    public void backFromFull() {
        if (mNormalPlayer != null) {
            mNormalPlayer.clearFullscreenLayout();
        }
    }

    /** Leaves fullscreen (on the player that opened it, or on the fullscreen copy). */
    public void onBackFullscreen() {
        if (mNormalPlayer != null) {
            backFromFull();
        } else if (mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    /** Turns the screen back and then, after the rotation, removes the fullscreen copy. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        ViewGroup content = contentOf(getContext());
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Removes the fullscreen copy and takes the media player and state back from it. */
    protected void backToNormal() {
        mIfCurrentIsFullscreen = false;
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewById(FULLSCREEN_ID);
        if (view instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
            handOver(full, this);
            full.mNormalPlayer = null;
            content.removeView(full);
        }
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = false;
        }
        if (mHidActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
            mHidActionBar = false;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Shows a copy of this player of the given size at the bottom right of the activity and lets it play. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(getContext());
        View old = content.findViewById(SMALL_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(getContext());
        small.setId(SMALL_ID);
        small.mNormalPlayer = this;
        cloneParams(this, small);
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        handOver(this, small);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        }
        return small;
    }
}
