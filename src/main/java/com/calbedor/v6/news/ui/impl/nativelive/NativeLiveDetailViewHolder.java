/*
 * Shows one live stream as a full-page list item. createHolder inflates the layout and attaches
 * the parent RecyclerView. The constructor links the controller's play and landscape buttons and
 * the like view's gesture to the player. bindData then hands the item's data and actions to the
 * controller. The video area is laid out twice: first before the title draws, using a 16:9 area,
 * and again when the player reports the real video size. The second pass also sets up the blurred
 * backdrop or the portrait controls, passes the size on, and starts loading comments. While a
 * comment dialog slides up, the video is scaled and moved so it fits the space above the dialog.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NativeLiveDetailViewHolder extends BaseViewHolder {
    private final ImageView ivCover;
    protected Fragment fragment;
    protected String videoTag;

    protected final View play;
    protected final NativeLiveView trsVideo;
    protected final LikeView likeView;
    public final NativeLiveControllerView controller;
    protected ConstraintLayout clLayout;
    public RelativeLayout rlBottom;

    protected ImageView ivBackground;
    private TRSFunction<VideoSize, Void> videoSizeCallBack;

    /**
     * Looks up the views by id in itemView. The controller's play button does not drive the player
     * itself: it clicks the play view, so every play request goes through that view's own click
     * handler.
     */
    public NativeLiveDetailViewHolder(View itemView, Fragment fragment, String videoTag, TRSFunction<VideoSize, Void> videoSizeCallBack) {
        super(itemView);

        this.fragment = fragment;
        this.videoTag = videoTag;

        play = $(R.id.iv_play);
        trsVideo = $(R.id.trs_video);
        likeView = $(R.id.likeview);
        controller = $(R.id.controller);
        ivCover = getImageView(R.id.iv_cover);
        clLayout = $(R.id.cl_layout);
        rlBottom = $(R.id.rl_bottom);
        ivBackground = $(R.id.back_img);

        controller.setOnPlayClickListener(v -> play.performClick());
        controller.setOnLandClickListener(v -> trsVideo.doFullScreen(getContext(),true,true));
        this.videoSizeCallBack = videoSizeCallBack;

        initLikeView();
    }


    /**
     * The parent is cast to RecyclerView, so this holder can only be created for a RecyclerView.
     * The view is inflated with attachToRoot false because the RecyclerView adds item views
     * itself.
     */
    public static NativeLiveDetailViewHolder createHolder(LayoutInflater inflater, ViewGroup parent, Fragment fragment, String videoTag,TRSFunction<VideoSize, Void> videoSizeCallBack) {
        View itemView = inflater.inflate(R.layout.provider_native_live_detail, parent, false);
        NativeLiveDetailViewHolder holder = new NativeLiveDetailViewHolder(itemView, fragment, videoTag,videoSizeCallBack);
        holder.setRecyclerView((RecyclerView) parent);
        return holder;
    }


    /**
     * Whatever the like view reports as a play/pause gesture is handled here. If the mobile-data
     * prompt is showing, the gesture accepts the prompt through userAgree. Otherwise it clicks the
     * play view, which toggles playback.
     */
    private void initLikeView() {
        likeView.setOnPlayPauseListener(() -> {
            // 点赞的时候视频未播放
            if (trsVideo.isShowMobileNetTip()) {
                trsVideo.userAgree();
            } else {
                play.performClick();
            }
        });
    }

    /**
     * Clicks play only when the player is idle and no mobile-data prompt is up. A repeated call
     * while playing therefore does nothing, and the prompt still has to be answered by the user.
     */
    public void play() {
        if (!trsVideo.isPlaying() && !trsVideo.isShowMobileNetTip()) {
            play.performClick();
        }
    }


    /**
     * Records the orientation from the last size the player reported. It is written only by the
     * video size callback in displayVideo.
     */
    boolean isLandscapeVideo = false;
    /**
     * item.init must run first, because every display call below uses the view model and lifecycle
     * owner that init stores.
     */
    public void bindData(NativeLiveItem item, Activity activity, LifecycleOwner owner, FragmentManager fragmentManager) {
        item.init(activity, owner, fragmentManager);

        //为查看图文添加点击事件
        controller.tvOnTuWenClick(view -> TRSViewClickUtil.onNewsClick(getContext(),item.newsItem));
        //1.播放video
        displayVideo(item, controller);
        //2.设置info
        item.displayInfo(controller);
        //3.设置收藏
        item.displayCollectView(controller);
        //4.设置评论
        item.displayComment(controller);
        //5.设置点赞
        item.displayLike(controller);
        //6.设置转发
        item.displayShare(controller);
        //7.设置双击点赞
        item.displayDoubleClickView(likeView);
        //8.设置评论页显示之后控制view的显隐
        item.displayDialogView(new IDouYinDialogView() {
            @Override
            public void onDialogShow(int dialogHeight, float percent) {
                // This is the height still visible above the dialog. Example: a 2000px controller,
                // a 1200px dialog and percent 0.5 leave offsetY = 2000 − 600 = 1400.
                float offsetY = controller.getHeight() - dialogHeight * percent;
                float videoHeight = getVideoHeight();
                //视频高度错误时不缩放
                if (videoHeight < 0) {
                    return;
                }
                //缩放比
                float scale = Math.min(1, offsetY / (videoHeight));
                trsVideo.setScaleX(scale);
                trsVideo.setScaleY(scale);
                //控制整体往上移
                float translateY = (float) (0.5f * (offsetY - videoHeight * scale) - 0.5f * (controller.getHeight() - videoHeight) - (1 - scale) * 0.5 * videoHeight);
                trsVideo.setTranslationY(translateY);
                // The controls are hidden as soon as the dialog is even partly open, and come back
                // only when percent returns to 0.
                controller.setVisibility(percent > 0 ? View.GONE : View.VISIBLE);
            }

            // Returns −1 when no player is playing, which makes onDialogShow skip scaling.
            // Otherwise it scales the source height to the controller width. Example: a 1280×720
            // video in a 1080px wide controller gives 720 × 0.84375 = 607.
            private float getVideoHeight() {
                if (DouYinVideo.getPlayingPlayer() == null) {
                    return -1;
                }
                int videoHeight = DouYinVideo.getPlayingPlayer().getCurrentVideoHeight();
                int videoWidth = DouYinVideo.getPlayingPlayer().getCurrentVideoWidth();
                float percent = controller.getWidth() * 1.0f / videoWidth;
                int height = (int) (videoHeight * percent);
                return height;
            }
        });
    }

    //设置位置
    protected int setPositions(float heightProportion, boolean isRetain) {
        // Sizes the video area to heightProportion × screen width and returns that height.
        // Example: 9/16 of 1080 gives 607. With isRetain, the area sits 60dp plus the title height
        // below the top; otherwise it sits at the top. The bottom bar starts 20dp above the
        // video's bottom edge. The comment area gets whatever screen height is left below the
        // video.
        int picturehight = (int) (heightProportion * ScreenUtils.getScreenWidth());
        RelativeLayout.LayoutParams clLayoutParams = (RelativeLayout.LayoutParams) clLayout.getLayoutParams();
        clLayoutParams.height = picturehight;
        // The title height is read at call time. Before the title is laid out it is still 0, which
        // is why displayVideo runs this from a pre-draw listener.
        int clTitleHeight = controller.clTitle.getHeight();
        if (isRetain) {
            clLayoutParams.topMargin = DisplayUtil.dp2px(fragment.getContext(), 60) + clTitleHeight;
        } else {
            clLayoutParams.topMargin = 0;
        }
        RelativeLayout.LayoutParams rlBottomParams = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();
        rlBottomParams.topMargin = picturehight - DisplayUtil.dp2px(fragment.getContext(), 20);
        controller.showLandChange();
        int maxhight = ScreenUtils.getAppScreenHeight() - (clLayoutParams.topMargin + picturehight);
        controller.setCommentMaxHeight(maxhight);
        return picturehight;
    }

    //视频内容
    protected void displayVideo(NativeLiveItem item, NativeLiveControllerView controller) {
        // Runs once, when the title is about to draw and has a measured height, and applies a 16:9
        // layout with the top margin. The listener removes itself, and returning false cancels
        // this draw so the new layout parameters take effect on the next pass.
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                double heightProportion = (1.0 * (9.0 / 16.0));
                setPositions((float) heightProportion, true);
                controller.clTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        };
        controller.clTitle.getViewTreeObserver().addOnPreDrawListener(listener);
        // The lambda receives what NativeLiveItem.displayVideo passes to playVideo: the live URL,
        // the first image URL, and 0 for both duration and size.
        item.displayVideo((onlineUrl, coverUrl, duration, size) -> {
            //配置播放器
            TRSVideoPlayArg arg = TRSVideoPlayArg
                    .builder(onlineUrl, $(R.id.layout_cover), play)
                    .setCoverUrl(coverUrl)
                    .setLifecycleOwner(fragment.getLifecycle())
                    .setRecyclerView(getRecyclerView())
                    .setVideoTag(videoTag)
                    .setVideoSizeInByte(size)
                    .setTipForMobileNet(true)
                    .setPlayPosition(getAdapterPosition())
                    .setDuration(duration)
                    .setFullScreen(true)
                    .setLoop(true)
                    .build();
            // The seek bar and the size callback are attached before setUp, so the player has them
            // from the moment it starts.
            trsVideo.setProgressBar(controller.getSeekBar());
            // Re-lays out the view once the player reports the actual video size, and hands the
            // size on to the provider's callback.
            trsVideo.setVideoSizeCallBack(videoSize -> {
                // Example: 1920×1080 is landscape with proportion 0.5625 and keeps the top margin.
                // 720×1280 is portrait with proportion about 1.78 and gets top margin 0.
                boolean isLand = videoSize.getWidth() > videoSize.getHeight();
                float heightProportion = (float) videoSize.getHeight() / videoSize.getWidth();
                int pictureHeight = setPositions(heightProportion, isLand);
                trsVideo.hideCover();
                if (isLand) {
                    // After a 500ms delay the first frame is grabbed, blurred and shown in
                    // ivBackground, which is placed directly below the video.
                    trsVideo.postDelayed(() -> trsVideo.getFirstFrame(bitmap -> {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBackground.getLayoutParams();
                        params.topMargin = pictureHeight;
                        Glide.with(ctx()).load(bitmap).apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 8))).into(ivBackground);
                    }), 500);
                } else {
                    // Portrait video hides the switch, landscape and camera controls. It also caps
                    // the comment area at half the screen height, replacing the value setPositions
                    // just set.
                    controller.hideSwitch();
                    controller.hideLandChange();
                    controller.hideCams();
                    int maxhight = ScreenUtils.getAppScreenHeight() / 2;
                    controller.setCommentMaxHeight(maxhight);
                }
                if (isLand != isLandscapeVideo) {
                    isLandscapeVideo = isLand;
                }
                // The size is passed to the provider's callback, and the item's comment lists are
                // requested only after the video size is known.
                videoSizeCallBack.call(videoSize);
                item.loadDanmuLives();
                return null;
            });
            trsVideo.setUp(arg);

        });
    }
}
