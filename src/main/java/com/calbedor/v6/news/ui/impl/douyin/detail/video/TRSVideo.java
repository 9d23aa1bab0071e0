/*
 * Wraps a GSY video player in a FrameLayout, adding a cover image and a prompt that asks before
 * playing over mobile data. setUp configures the player from a TRSVideoPlayArg, registers a
 * lifecycle observer and wires the external play view. A click on that view goes to doPlay, which
 * either shows the prompt or hides the overlays and clicks the player's own start button. When
 * playback is prepared, setPlayInfo records the arg's position and tag in the GSYVideoManager
 * singleton and attaches a scroll listener to the arg's list, which releases the video once its
 * row scrolls out of view. The full-screen flag and the user's consent to mobile data are static,
 * so all instances share them.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TRSVideo extends FrameLayout {

    /**
     * Shared "nothing" reference whose get() returns null, so the two reference fields below are
     * never null themselves and can be read without a check.
     */
    private static final WeakReference emptyRefer = new WeakReference(null);
    protected TRSVideoPlayer gsyVideoPlayer;
    private ViewGroup tipLayout;//播放提示布局，提醒用户是否用流量
    private TextView tvVideoSize;//视频大小
    private TextView tvVideoDuration;//视频时长
    private View userAgreeBtn;
    private ImageView ivCover;//预览图，预览图不一定有的
    /**
     * Set by the full-screen callbacks of whichever instance last entered or quit full screen, not
     * per view.
     */
    private static boolean isFullScreenMode = false;//是否处于全屏播放
    /**
     * True only while doPlay's mobile-data prompt is up; accessUseMobileNet checks it, so a click
     * after the prompt has gone does nothing.
     */
    private boolean showMobileNetTip;
    /**
     * One observer per view, created in init; it keeps the arg from the latest setUp call.
     */
    private MyLifecycle lifecycleObserver;

    /**
     * 静态变量，使得在全局范围内如果用户允许用流量播放视频后，直至进程结束前都不会再弹出使用流量播放的提示
     */
    private static boolean userAgreeUseMobileNet;
    /**
     * Held weakly; the scroll listener compares this arg's tag with the manager's play tag to
     * decide whether the visible video is the one playing.
     */
    private WeakReference<TRSVideoPlayArg> playingArgRefer = emptyRefer;//当前正在播放的视频播放参数
    private WeakReference<RecyclerView> playingRecyclerViewRefer = emptyRefer;//当前正在播放的视频所在的列表

    public static boolean isIsFullScreenMode() {
        return isFullScreenMode;
    }

    /**
     * Sets static, library-wide options: texture rendering, the show type, the Ijk player and the
     * proxy cache, with debug logging turned off. These options reach every player in the process,
     * not just this view.
     */
    public static void setUpGlobal() {
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);
        GSYVideoType.setShowType(0);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        Debuger.disable();
    }


    public TRSVideo(Context context) {
        this(context, null);
    }

    public TRSVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRSVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Subclasses may return another layout, but it must contain every ID looked up in init or
     * those fields stay null.
     */
    protected int getLayoutId() {
        return R.layout.layout_trs_video;
    }

    /**
     * Runs from the constructor, so an overriding subclass executes it before its own field
     * initializers have run.
     */
    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        lifecycleObserver = new MyLifecycle(this);
        gsyVideoPlayer = findViewById(R.id.gsyVideoPlayer);
        tipLayout = findViewById(R.id.fl_tip);
        userAgreeBtn = findViewById(R.id.without_net_video_continue);
        tvVideoSize = findViewById(R.id.tv_video_size);
        tvVideoDuration = findViewById(R.id.tv_video_duration);
        ivCover = findViewById(R.id.iv_cover);
    }

    /**
     * Ties the player to the host's Lifecycle: it saves the position on pause, resumes or restarts
     * on resume and releases on destroy.
     */
    private static class MyLifecycle implements LifecycleObserver {
        TRSVideo video;
        TRSVideoPlayArg arg;
        boolean resumeVideo = false;
        /**
         * Position read from the manager in onPause, or 0 when no duration was known; zero means
         * onResume does not seek.
         */
        private long playPosition;


        public MyLifecycle(TRSVideo video) {
            this.video = video;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume() {
            // A paused player resumes in place. Any other state restarts through doPlay, with its
            // empty-URL check and mobile-data prompt, seeking to the position saved in onPause if
            // it is non-zero. Registering on an already resumed lifecycle delivers ON_RESUME at
            // once, so this branch also runs right after setUp.
            if (video.gsyVideoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                video.gsyVideoPlayer.onVideoResume(true);
            } else {
                if (playPosition != 0) {
                    video.gsyVideoPlayer.setSeekOnStart(playPosition);
                }
                video.doPlay(arg);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause() {
            //暂停视频的时候，记住视频的当前位置
            playPosition = video.gsyVideoPlayer.getGSYVideoManager().getCurrentPosition();
            // A duration of 0 means nothing was loaded, so the position is dropped and the next
            // resume starts without seeking.
            if (video.gsyVideoPlayer.getGSYVideoManager().getDuration() == 0) {
                playPosition = 0;
            }
            video.gsyVideoPlayer.onVideoPause();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            // Releases every GSY video in the process, not only this view's, and then the shared
            // TRSTextureView instance.
            GSYVideoManager.releaseAllVideos();
            TRSTextureView.getInstance(null).release();
        }
    }

    /**
     * Carries the arg so that a click on the external play view takes the same doPlay path as a
     * lifecycle restart.
     */
    private class PlayListener implements OnClickListener {
        TRSVideoPlayArg arg;

        public PlayListener(TRSVideoPlayArg arg) {
            this.arg = arg;
        }

        @Override
        public void onClick(View view) {
            doPlay(arg);
        }
    }

    /**
     * Order matters: the cover is shown first, then options are built into the player, then the
     * observer gets its arg before it is registered, and only after build are the title, back and
     * start buttons hidden.
     */
    public void setUp(TRSVideoPlayArg arg) {
        gsyVideoPlayer.setPlayTag(arg.getVideoTag());
        gsyVideoPlayer.setPlayPosition(arg.getPlayPosition());
        Map<String, String> map = new HashMap<>();
        map.put("ee", "33");
        // Each new arg starts with the prompt flag cleared.
        showMobileNetTip = false;
        setCover(arg);

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(arg.getVideoUrl())
                .setVideoTitle("")
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(arg.getVideoTag())
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setVideoTitle("")
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowPauseCover(false)
                .setNeedShowWifiTip(false)
                .setLooping(arg.isLoop())
                .setPlayPosition(arg.getPlayPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                    }

                    // Marks this video as the current one, removes the overlays and keeps the
                    // cover image up for another 500 ms before hideCover runs.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        setPlayInfo(arg, true);
                        hideAllViewAboveVideo(arg);
                        postDelayed(() -> hideCover(), 500);
                    }

                    // setPlayInfo(arg, false) sets the manager's position to -1 and its tag to "",
                    // which stops the scroll listener from releasing anything, and detaches it
                    // from the list; the cover layout comes back for a retry.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        setPlayInfo(arg, false);
                        arg.getCoverLayout().setVisibility(VISIBLE);
                        ToastUtils.showShort("播放失败");
                        super.onPlayError(url, objects);
                    }

                    // Restores the cover layout and image when playback ends and drops out of full
                    // screen so the finished video is shown inline.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        arg.getCoverLayout().setVisibility(VISIBLE);
                        setCover(arg);
                        if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            gsyVideoPlayer.onBackFullscreen();
                        }
                    }

                    // When the arg asks for full screen, the bottom controls stay hidden after a
                    // stop; otherwise they are shown again.
                    @Override
                    public void onClickStop(String url, Object... objects) {
                        View bottomContainer = gsyVideoPlayer.getBottomContainer();
                        if (bottomContainer != null) {
                            if (arg.isFullScreen())
                                bottomContainer.setVisibility(View.GONE);
                            else
                                bottomContainer.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        isFullScreenMode = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullScreenMode = false;
                    }
                }).build(gsyVideoPlayer);
        // The arg must be set before registering, because an already resumed lifecycle calls
        // onResume, and so doPlay(arg), at once.
        lifecycleObserver.arg = arg;
        registerLifecycle(arg.getLifecycle());
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        setFullScreen(arg);
        // With an external play view present, the player's start button is hidden and playback
        // starts from that view through PlayListener.
        if (arg.getProxyPlayView() != null)
            gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
        arg.getProxyPlayView().setOnClickListener(new PlayListener(arg));
    }

    /**
     * Glide cannot start a load for a destroyed Activity, so nothing is changed in that case. A
     * cover URL wins over a bitmap, and only the URL branch hides the start button.
     */
    private void setCover(TRSVideoPlayArg arg) {
        Context context = getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        if (arg.haveCover()) {
            ivCover.setVisibility(VISIBLE);
            Glide.with(getContext()).load(arg.getCoverUrl())
                    .apply(getCoverRequestOptions()).into(ivCover);
            gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
        } else if (arg.haveCoverBitMap()) {
            ivCover.setVisibility(VISIBLE);
            Glide.with(getContext()).load(arg.getCoverBitMap()).into(ivCover);
        } else {
            ivCover.setVisibility(GONE);
        }
    }

    /**
     * Overridable placeholder and transformation for URL covers; bitmap covers are loaded without
     * these options.
     */
    protected RequestOptions getCoverRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_default_img)
                .transform(new VideoCoverTransformation());
    }

    /**
     * The button is hidden for full-screen args but its listener is set either way; a click opens
     * the player's window full screen.
     */
    private void setFullScreen(TRSVideoPlayArg arg) {
        ImageView fullBtn = gsyVideoPlayer.getFullscreenButton();
        if (fullBtn != null) {
            if (arg.isFullScreen())
                fullBtn.setVisibility(GONE);
            else
                fullBtn.setVisibility(VISIBLE);
            fullBtn.setOnClickListener(view -> resolveFullBtn(gsyVideoPlayer));
        }
    }

    /**
     * For example, success with position 3 and tag "news" stores 3 and "news" in the manager and a
     * weak reference to arg. Failure stores -1, "" and the empty reference, so the scroll listener
     * ignores this video.
     */
    private void setPlayInfo(TRSVideoPlayArg arg, boolean isSuccess) {
        int playPosition = isSuccess ? arg.getPlayPosition() : -1;
        String tag = isSuccess ? arg.getVideoTag() : "";
        GSYVideoManager.instance().setPlayPosition(playPosition);
        GSYVideoManager.instance().setPlayTag(tag);
        playingArgRefer = isSuccess ? new WeakReference<>(arg) : emptyRefer;
        if (arg.getRecyclerView() != null)
            registerRecycleView(arg, isSuccess);
    }

    private void registerLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null)
            lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * Success in the same list changes nothing. Success in a different list moves the listener
     * from the old list to the new one. Failure detaches it from the current list and forgets that
     * list.
     */
    private void registerRecycleView(TRSVideoPlayArg arg, boolean isSuccess) {
        RecyclerView newRecyclerView = arg.getRecyclerView();
        RecyclerView playingRecyclerView = playingRecyclerViewRefer.get();
        boolean changingRecyclerView = isSuccess && (playingRecyclerView != newRecyclerView);
        if ((changingRecyclerView || !isSuccess) && (playingRecyclerView != null)) {
            playingRecyclerView.removeOnScrollListener(scrollListener);
            playingRecyclerViewRefer = emptyRefer;
        }
        if (changingRecyclerView && newRecyclerView != null) {
            newRecyclerView.addOnScrollListener(scrollListener);
            //新的列表ViewGroup
            playingRecyclerViewRefer = new WeakReference<>(newRecyclerView);
        }
    }


    /**
     * An empty or null URL only shows the external play view again with a toast. On mobile data,
     * with the arg asking for a prompt and no earlier consent, the size, duration and agree button
     * are shown and every video is released. Otherwise the overlays are hidden and playback starts
     * by clicking the player's start button.
     */
    void doPlay(TRSVideoPlayArg arg) {
        if (arg.getVideoUrl() == null || arg.getVideoUrl().isEmpty()) {
            arg.getProxyPlayView().setVisibility(VISIBLE);
            ToastUtils.showLong("视频播放地址为空");
            return;
        }
        boolean isMobileNet = NetWorkUtils.isMobileConnected(getContext());
        if (isMobileNet
                && arg.isTipForMobileNet()
                && !userAgreeUseMobileNet) {
            //使用流量且需要提醒流量，弹出流量提示
            showMobileNetTip = true;
            tipLayout.setVisibility(VISIBLE);
            setVideoSize(arg);
            setVideoDuration(arg);
            arg.getCoverLayout().setVisibility(GONE);
            GSYVideoManager.releaseAllVideos();
            userAgreeBtn.setOnClickListener(view -> accessUseMobileNet(arg));
            return;
        }
        //不需要流量提醒，直接开始播放
        hideAllViewAboveVideo(arg);
        gsyVideoPlayer.getStartButton().performClick();
    }


    /**
     * Lets callers tell whether the view is waiting for consent to mobile data.
     */
    public boolean isShowMobileNetTip() {
        return showMobileNetTip;
    }

    /**
     * Acts like a tap on the agree button; once hideAllViewAboveVideo has cleared its listener, or
     * while no prompt is up, nothing happens.
     */
    public void userAgree() {
        userAgreeBtn.performClick();
    }


    /**
     * 用户同意用流量播放视频后
     *
     * @param arg
     */
    private void accessUseMobileNet(TRSVideoPlayArg arg) {
        if (!showMobileNetTip)
            return;
        showMobileNetTip = false;
        // Static, so after one consent no TRSVideo in the process shows the prompt again.
        userAgreeUseMobileNet = true;
        hideAllViewAboveVideo(arg);
        gsyVideoPlayer.getStartButton().performClick();
    }

    //#region方法

    /**
     * 隐藏视频播放前的图层
     *
     * @param arg
     */
    private void hideAllViewAboveVideo(TRSVideoPlayArg arg) {
        // Also removes the agree button's listener, so a late tap cannot start playback a second
        // time.
        tipLayout.setVisibility(GONE);
        userAgreeBtn.setOnClickListener(null);
        arg.getCoverLayout().setVisibility(GONE);
    }

    public void hideCover() {
        ivCover.setVisibility(GONE);
    }
    //#endregion

    //#region 数据展示

    /**
     * 显示要消耗流量
     */
    private String videoSizeTemp = "正在使用" + "<font color='#F8C93B'>" + "移动网络" + "</font>" + "，预计消耗流量%sMB";
    /**
     * Used when the size is unknown; it is rendered through Html.fromHtml, so the font tag colours
     * part of the text.
     */
    private String videoSizeTempWithOutClearSize = "正在使用" + "<font color='#F8C93B'>" + "移动网络" + "</font>" + "，会消耗流量";
    private String videoDurationTemp = "视频时长:%s";

    /**
     * 设置视频一共多大
     *
     * @param arg
     */
    private void setVideoSize(TRSVideoPlayArg arg) {
        if (arg == null)
            return;
        // A size of 0 or less falls back to the text without a number; otherwise %s in
        // videoSizeTemp is filled with FileUtil's MB string.
        if (arg.getVideoSizeInByte() > 0) {
            //视频有大小显示
            String sizeInMB = FileUtil.getFileSizeInMB(arg.getVideoSizeInByte());
            String wrapWithHtml = String.format(videoSizeTemp, sizeInMB);
            tvVideoSize.setText(Html.fromHtml(wrapWithHtml));
        } else {
            //视频没有大小信息，整个字符串都用固定文案
            tvVideoSize.setText(Html.fromHtml(videoSizeTempWithOutClearSize));
        }
    }

    /**
     * 设置视频时长
     *
     * @param arg
     */
    private void setVideoDuration(TRSVideoPlayArg arg) {
        if (arg == null) {
            return;
        }
        // A duration of 0 or less clears the text rather than showing a zero length.
        if (arg.getDuration() > 0) {
            String formatDuration = TimeFormatUtil.getDurationInSecond(arg.getDuration());
            String wrapWithHtml = String.format(videoDurationTemp, formatDuration);
            tvVideoDuration.setText(Html.fromHtml(wrapWithHtml));
        } else {
            tvVideoDuration.setText("");
        }
    }

    //#endregion

    private FragmentActivity getActivityFromContext(Context context) {
        while (true) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
    }

    /**
     * Opens the player's own full-screen window using this view's context.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);
    }

    /**
     * 当前视频播放器是否正在播放
     */
    public boolean isPlaying() {
        // Reports the player's state, not whether this view's arg is the one the manager currently
        // records.
        return gsyVideoPlayer.isInPlayingState();
    }



    //#region 滚动监听
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Calls with no movement are ignored, so only real scrolling can release the video.
            if (dx == 0 && dy == 0)
                return;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ?
                    (LinearLayoutManager) layoutManager : null;
            // Only a LinearLayoutManager can report the visible range this check needs; other
            // layout managers leave the video playing.
            if (linearLayoutManager == null)
                return;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // A negative position means setPlayInfo recorded a failure or nothing, so there is no
            // row to track.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                String playTag = playingArgRefer.get() != null ? playingArgRefer.get().getVideoTag() : null;
                //不可见的是当前播放
                if (GSYVideoManager.instance().getPlayTag().equals(playTag)
                        && (position < firstVisibleItem || position > lastVisibleItem)) {
                    // The tag check keeps videos from other lists playing. For example, with
                    // playing position 5 and visible rows 0 to 3, every video in the process is
                    // released.
                    GSYVideoManager.releaseAllVideos();
                }
            }
        }
    };
    //#endregion
}
