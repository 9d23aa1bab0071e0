/*
 * Binds one native live-stream item to its detail page: the player view, the controller overlay,
 * the like view and a status text. bindData wires the item's callbacks (comment lists, dialogs,
 * camera switching, live detail, paging) to the controller, then calls init, and calls loadData
 * last. The live-detail observer chooses between showing the player layout and a "not started" or
 * "ended" text, and it starts displayVideo, whose callback runs setUpVideo. When the player
 * reports the real video size, setPositions resizes the area under the title. Landscape videos
 * also get a blurred first-frame background, and each size is passed on to the callback given to
 * the constructor.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.LikeView;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;
import com.calbedor.v6.news.ui.impl.douyin.view.IDouYinDialogView;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MemberLivesDTO;
import com.calbedor.v6.news.ui.impl.nativelive.bean.QKCommentBean;
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 功能：直播详情holder
 */
public class QKNativeLiveDetailViewHolder extends BaseViewHolder {

    /**
     * Single play trigger: the controller's play button, the like view and play() all click this
     * view, and setUpVideo hands it to the play arg as the start control.
     */
    protected final View play;
    protected ImageView ivBackground;
    protected ConstraintLayout clLayout;//外括的cl
    protected final NativeLiveView trsVideo;
    protected final LikeView likeView;
    public final NativeLiveControllerView controller;
    protected Fragment fragment;                //当前hoder所属的Fragment实例
    public RelativeLayout rlBottom;
    /**
     * Called on every size report, after the layout has been adjusted.
     */
    private TRSFunction<VideoSize, Void> videoSizeCallBack;
    protected TextView tvLiveStatus;//显示状态
    /**
     * Orientation from the latest size report. It is only written, in setUpVideo's size callback.
     */
    boolean isLandscapeVideo = false;


    public QKNativeLiveDetailViewHolder(View itemView, Fragment fragment, TRSFunction<VideoSize, Void> videoSizeCallBack) {
        super(itemView);
        this.fragment = fragment;
        play = $(R.id.iv_play);
        this.trsVideo = $(R.id.trs_video);
        this.likeView = $(R.id.likeview);
        this.controller = $(R.id.controller);
        this.clLayout = $(R.id.cl_layout);
        this.rlBottom = $(R.id.rl_bottom);
        this.ivBackground = $(R.id.back_img);
        this.tvLiveStatus = $(R.id.tv_live_status);
        // Delegates to the play view, so every play toggle goes through the control registered
        // with the player.
        controller.setOnPlayClickListener(v -> play.performClick());

        //横屏 全屏
        controller.setOnLandClickListener(v -> trsVideo.doFullScreen(getContext(), true, true));
        // Stored after the listeners are set. It is only read inside the size callback built in
        // setUpVideo.
        this.videoSizeCallBack = videoSizeCallBack;
        initLikeView();
    }

    private void initLikeView() {
        likeView.setOnPlayPauseListener(() -> {
            // While the mobile-data tip is showing, the tap counts as agreeing to play on mobile
            // data rather than as a play toggle.
            if (trsVideo.isShowMobileNetTip()) {
                trsVideo.userAgree();
            } else {
                play.performClick();
            }
        });
    }

    /**
     * 播放视频
     */
    public void play() {
        // Clicks only when nothing is playing and no mobile tip is up, so calling this while
        // already playing does not click the play view again.
        if (!trsVideo.isPlaying() && !trsVideo.isShowMobileNetTip()) {
            play.performClick();
        }
    }

    public void bindData(QKNativeLiveItem item, Activity activity, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        // The live id doubles as the H5 id and is set before init runs.
        item.setH5Id(item.newsItem.getLive().getLiveId());
        controller.setQKNativeLiveControllerView(fragmentManager, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the controller's dialog resumes the playing player, if there is one.
                if (trsVideo.getPlayingPlayer() != null) {
                    trsVideo.getPlayingPlayer().startPlay();
                }
            }
        });
        // Each incoming list is reversed in place before it is handed on. Type -1 marks the newest
        // messages and type 0 marks an older page loaded by load-more.
        item.setOnCommentDataLoad(new QKNativeLiveItem.OnCommentDataLoad() {
            @Override
            public void onZCRDataNewest(List<QKCommentBean> commentWithSubActions) {//最新
                Collections.reverse(commentWithSubActions);
                addZcrData(-1, commentWithSubActions, controller);
            }

            @Override
            public void onZCRDataLoad(List<QKCommentBean> commentWithSubActions) {//加载更多
                Collections.reverse(commentWithSubActions);
                addZcrData(0, commentWithSubActions, controller);
            }

            @Override
            public void onAllDanMuNewest(List<QKCommentBean> commentWithSubActions) {//最新
                Collections.reverse(commentWithSubActions);
                addQllData(-1, commentWithSubActions, controller);

            }

            @Override
            public void onAllDanMuLoad(List<QKCommentBean> commentWithSubActions) {//加载更多
                Collections.reverse(commentWithSubActions);
                addQllData(0, commentWithSubActions, controller);
            }
        });
        // Runs after the comment callbacks are registered and before the display calls that read
        // the initialised item.
        item.init(activity, lifecycleOwner, fragmentManager);
        item.displayCollectView(controller);
        item.displayComment(controller);
        item.displayLike(controller);
        item.displayShare(controller);
        item.displayDoubleClickView(likeView);
        item.displayDialogView(new IDouYinDialogView() {
            @Override
            public void onDialogShow(int dialogHeight, float percent) {
                // Height left above the dialog. Example: controller 1600, dialog 1000, percent 0.6
                // gives 1000.
                float remainHeight = controller.getHeight() - dialogHeight * percent;
                float videoHeight = getVideoHeight();
                if (videoHeight < 0) {
                    return;
                }
                // Capped at 1, so the video only shrinks. A 1200-high video in 1000 of space
                // scales to 0.833.
                float scale = Math.min(1.0f, remainHeight / videoHeight);
                trsVideo.setScaleX(scale);
                trsVideo.setScaleY(scale);
                // Moves the scaled video, centred on its own middle, from the centre of the
                // controller to the centre of the remaining space. Example with controller 1600,
                // video 1200, remaining 1000, scale 0.833: 0 - 200 - 100 = -300, which lifts the
                // video's top from 300 to 0.
                float translateY = (float) ((remainHeight - videoHeight * scale) * 0.5f - (controller.getHeight() - videoHeight) * 0.5f - (1.0f - scale) * 0.5 * videoHeight);
                trsVideo.setTranslationY(translateY);

                // The overlay is hidden for any open fraction and shown again only at 0.
                controller.setVisibility(percent > 0 ? View.GONE : View.VISIBLE);
            }

            // Returns -1 when no player is current, which makes onDialogShow skip scaling.
            // Otherwise it gives the video height fitted to the controller width; 1920x1080 in a
            // 1080-wide controller gives 607.
            private float getVideoHeight() {
                if (DouYinVideo.getPlayingPlayer() == null) {
                    return -1;
                }
                int videoHeight = DouYinVideo.getPlayingPlayer().getCurrentVideoHeight();
                int videoWidth = DouYinVideo.getPlayingPlayer().getCurrentVideoWidth();

                float percent = controller.getWidth() * 1.0f / videoWidth;
                return (int) (videoHeight * percent);
            }
        });
        controller.setOnCamChangeListener((camTv) -> {
            // The tapped view's tag carries the camera index.
            int index = (int) camTv.getTag();//切换摄像头
            item.resetVideo((realUrl, coverUrl, vLength, vSize) -> {
                setUpVideo(item, realUrl, coverUrl, vLength, vSize);
                // Prepare is posted 300 ms after the new source is set up.
                camTv.postDelayed(trsVideo::prepare, 300);
            }, index);
        });
        //点击跳转图文页
        controller.tvOnTuWenClick(v -> {
            TRSViewClickUtil.onNewsClick(getContext(), item.newsItem);
        });
        item.setLiveDetailObserver(live -> {
            // A null detail is ignored and the page keeps its current state.
            if (live == null) {
                return;
            }
            //多摄像头
            displayMuiltCamData(live.getMemberLives(), controller);
            displayVideo(item, controller);
            item.displayInfo(controller);
            // Live: the seek bar is hidden and live messages start polling. Not yet live
            // (existLive 0): the player shows with a seek bar if a prepare URL exists. Otherwise
            // it is ended: the player shows if a replay URL exists. Every remaining case shows the
            // status text and hides the layout.
            if (live.getMainVideo().isLive()) {
                controller.seekBarTouchLayout.setVisibility(View.GONE);
                item.startGetNewMsg(item.newsItem.getLive().getLiveId());//获取实时弹幕
                showLiveView();

            } else {
                if (live.getMainVideo().getExistLive() == 0) {
                    if (!TextUtils.isEmpty(live.getMainVideo().getPrepareUrl())) {
                        controller.seekBarTouchLayout.setVisibility(View.VISIBLE);
                        showLiveView();
                    } else {
                        tvLiveStatus.setVisibility(View.VISIBLE);
                        tvLiveStatus.setText("直播未开始");
                        clLayout.setVisibility(View.GONE);
                        controller.seekBarTouchLayout.setVisibility(View.GONE);
                    }
                } else {
                    //直播结束
                    if (!TextUtils.isEmpty(live.getMainVideo().getRecordReplaceUrl())) {
                        controller.seekBarTouchLayout.setVisibility(View.VISIBLE);
                        showLiveView();
                    } else {
                        controller.seekBarTouchLayout.setVisibility(View.GONE);
                        tvLiveStatus.setVisibility(View.VISIBLE);
                        tvLiveStatus.setText("直播已结束");
                        clLayout.setVisibility(View.GONE);
                    }
                }

            }

        });
        controller.setOnLoadMoreAllDamu(new NativeLiveControllerView.OnLoadMore() {
            @Override
            public void onLoadMoreDanMu() {
                item.loadMoreDanMu();
            }

            @Override
            public void onLoadMoreZCR() {
                item.loadMoreZCR();
            }
        });
        // Called last, so the observer and the paging callbacks are already wired when results
        // arrive.
        item.loadData(item.newsItem.getLive().getLiveId());
    }

    /**
     * Clears the text so that nothing stale remains when it is shown again.
     */
    public void showLiveView() {
        tvLiveStatus.setVisibility(View.GONE);
        tvLiveStatus.setText("");
        clLayout.setVisibility(View.VISIBLE);
    }


    private void addZcrData(int type, List<QKCommentBean> commentBeans, NativeLiveControllerView controller) {
        controller.addQKZCRData(type, commentBeans);
    }

    private void addQllData(int type, List<QKCommentBean> commentBeans, NativeLiveControllerView controller) {
        controller.addQKAllData(type, commentBeans);
    }

    protected void displayVideo(QKNativeLiveItem item, NativeLiveControllerView controller) {
        // The listener waits for the title to be laid out so its height is known to setPositions.
        // It applies a default height of 0.5625 x screen width, laid out as landscape. It removes
        // itself, and returning false skips only that one frame.
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //默认 进来先设置 9:16的比例
                setPositions(0.5625f, true);
                controller.clTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        };
        controller.clTitle.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        //获取真实的视频地址、封面地址等参数
        item.displayVideo((realUrl, coverUrl, vLength, vSize) -> {
            setUpVideo(item, realUrl, coverUrl, vLength, vSize);
        });
    }

    /**
     * The play arg enables looping, full screen and the mobile-data tip, and it is tied to the
     * fragment's lifecycle.
     */
    public void setUpVideo(QKNativeLiveItem item, String realUrl, String coverUrl, long vLength, long vSize) {
        TRSVideoPlayArg playArg = TRSVideoPlayArg.builder(realUrl, $(R.id.layout_cover), play)
                .setCoverUrl(coverUrl)
                .setLifecycleOwner(fragment.getLifecycle())
                .setVideoTag("live")
                .setVideoSizeInByte(vSize)
                .setTipForMobileNet(true)
                .setDuration(vLength)
                .setFullScreen(true)
                .setLoop(true)
                .build();
        trsVideo.setProgressBar(controller.getSeekBar());
        trsVideo.setVideoSizeCallBack(videoSize -> {
            // Only width greater than height counts as landscape, so square videos are laid out as
            // portrait. A 1920x1080 video gives percent 0.5625.
            boolean isLand = videoSize.getWidth() > videoSize.getHeight();
            item.setLandScape(isLand);
            float percent = (float) videoSize.getHeight() / videoSize.getWidth();
            int height = setPositions(percent, isLand);
            trsVideo.hideCover();
            controller.setIsLandscape(isLand);
            if (isLand) {
                // After 500 ms the first frame is blurred into the background. The background is
                // pushed below the video by the returned height.
                trsVideo.postDelayed(() -> {
                    trsVideo.getFirstFrame(bitmap -> {
                        RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) ivBackground.getLayoutParams();
                        backgroundParams.topMargin = height;
                        // Glide.with rejects a destroyed Activity, so the load is skipped when the
                        // context is gone.
                        if (ctx() == null) {
                            return;
                        }
                        if (ctx() instanceof Activity) {
                            if (((Activity) ctx()).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(ctx()).load(bitmap).apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 8))).into(ivBackground);
                    });

                }, 500);
            } else {
                // Portrait hides the switch, the landscape button and the camera list, all of
                // which setPositions has just shown. It also fixes the comment height at 295dp.
                controller.hideSwitch();
                controller.hideLandChange();
                controller.hideCams();
                controller.setCommentMaxHeight(DisplayUtil.dp2px(fragment.getContext(), 295));
            }

            if (isLand != isLandscapeVideo) {
                isLandscapeVideo = isLand;
            }
            // Sent on every report, whether or not the orientation changed. The null return
            // satisfies the Void result type.
            videoSizeCallBack.call(videoSize);
            return null;
        });
        trsVideo.setUp(playArg);
    }

    /**
     * 设置多摄像头视频源数据
     *
     * @param memberLives
     */
    protected void displayMuiltCamData(List<MemberLivesDTO> memberLives, NativeLiveControllerView controller) {
        controller.setMuiltCamData(memberLives);
    }

    /**
     * Height is percent x screen width; a 1080 screen at 0.5625 gives 607. Landscape places the
     * area 40dp plus the title height from the top, and gives comments the rest of the app screen
     * height. Portrait uses a fixed 35dp and leaves the comment height to the caller.
     */
    protected int setPositions(float percent, boolean isLand) {
        //视频高度
        int height = (int) (percent * ScreenUtils.getScreenWidth());
        //下面的评论弹幕点赞等父布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clLayout.getLayoutParams();
        layoutParams.height = height;
        int titleHeight = controller.clTitle.getHeight();
        if (isLand) {//横屏
            //上面的顶部栏
            layoutParams.topMargin = DisplayUtil.dp2px(fragment.getContext(), 40) + titleHeight;
            controller.setCommentMaxHeight(ScreenUtils.getAppScreenHeight() - (layoutParams.topMargin + height));
        } else {//竖屏
            layoutParams.topMargin = DisplayUtil.dp2px(fragment.getContext(), 35);
        }
        //底部播放进度条和横屏按钮
        RelativeLayout.LayoutParams rlBottomParams = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();

        // The progress bar and landscape button sit in the bottom 45dp of the video area.
        rlBottomParams.topMargin = height - DisplayUtil.dp2px(fragment.getContext(), 45);
        controller.showLandChange();
        return height;
    }

    public void resumeVideo() {
        // Unlike the dialog-dismiss listener, this does not check for a current player, so callers
        // must make sure one exists.
        trsVideo.getPlayingPlayer().startPlay();
    }
}
