/*
 * Holds one video row. It inflates the row layout and wires up the player, cover, play view, like
 * view and controller overlay, then fills them from a DouYinItem on bind. The item's video data
 * builds a play argument and sets up the player, and its other display calls fill the controller
 * and the like view. When the item's dialog reports its visible height, the video is scaled and
 * shifted to fit the space left above the dialog.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.provider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.DouYinControllerView;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.LikeView;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;
import com.calbedor.v6.news.ui.impl.douyin.view.IDouYinDialogView;

public class DouYinViewHolder extends BaseViewHolder {

    private Fragment fragment;
    private String videoTag;
    private final DouYinVideo trsVideo;
    private final ImageView ivCover;
    private final View play;
    private final LikeView likeView;
    private final DouYinControllerView controller;
    private TRSFunction<VideoSize, Void> videoSizeCallBack;

    public static DouYinViewHolder createHolder(LayoutInflater inflater, ViewGroup parent,
                                                Fragment fragment, String videoTag
            , TRSFunction<VideoSize, Void> videoSizeCallBack) {
        View layout = inflater.inflate(R.layout.provider_news_douyin,
                parent, false);
        DouYinViewHolder helper = new DouYinViewHolder(layout, fragment, videoTag, videoSizeCallBack);
        // The parent is cast to RecyclerView, so this holder can only be created inside one.
        helper.setRecyclerView((RecyclerView) parent);
        return helper;
    }

    public DouYinViewHolder(View layout, Fragment fragment,
                            String videoTag, TRSFunction<VideoSize, Void> videoSizeCallBack) {
        super(layout);
        this.fragment = fragment;
        this.videoTag = videoTag;
        this.play = $(R.id.iv_play);
        this.trsVideo = $(R.id.trs_video);
        this.likeView = $(R.id.likeview);
        this.controller = $(R.id.controller);
        this.ivCover = getImageView(R.id.iv_cover);
        this.videoSizeCallBack = videoSizeCallBack;
        initLikeView();
    }

    private void initLikeView() {

        // A play or pause from the like view first accepts the mobile network tip if it is
        // showing; otherwise it clicks the play view.
        likeView.setOnPlayPauseListener(() -> {
            if (trsVideo.isShowMobileNetTip()) {
                trsVideo.userAgree();
            } else {
                play.performClick();
            }
        });

    }

    public void play() {
        // Clicks the play view only when the video is not playing and no mobile network tip is
        // waiting.
        if (!trsVideo.isPlaying() && !trsVideo.isShowMobileNetTip()) {
            play.performClick();
        }
    }

    public void bindData(DouYinItem item, Activity activity, LifecycleOwner owner, FragmentManager fragmentManager) {
        // init runs before every display call and hands the item the activity, the lifecycle owner
        // and the fragment manager.
        item.init(activity, owner, fragmentManager);
        displayVideo(item);
        item.displayInfo(controller);
        item.displayCollectView(controller);
        item.displayComment(controller);
        item.displayLike(controller);
        item.displayShare(controller);

        item.displayDoubleClickView(likeView);
        item.displayDialogView(new IDouYinDialogView() {
            @Override
            public void onDialogShow(int dialogHeight, float offsetRatio) {
                // Height left for the video is the controller height minus the visible part of the
                // dialog. For example, a controller of 2000 and a dialog of 800 at ratio 1 leave
                // 1200.
                float combineContentHeight = controller.getHeight() - dialogHeight * offsetRatio;
                float videoScaleTargetHeight = getVideoHeight();
                if (videoScaleTargetHeight < 0) {
                    return;
                }
                // Scale is capped at 1: a 1000 high video with 1200 left keeps scale 1, while 600
                // left gives 0.6.
                float videoScaleRatio = Math.min(1, combineContentHeight / videoScaleTargetHeight);
                trsVideo.setScaleX(videoScaleRatio);
                trsVideo.setScaleY(videoScaleRatio);
                // With controller 2000, video 1000 and 1200 left, this gives 100 - 500 - 0 = -400.
                // With 600 left and scale 0.6, it gives 0 - 500 - 200 = -700.
                float transPosition = (float) ((combineContentHeight - videoScaleTargetHeight * videoScaleRatio) * 0.5f - (controller.getHeight() - videoScaleTargetHeight) * 0.5f - (1 - videoScaleRatio) * 0.5 * videoScaleTargetHeight);
                trsVideo.setTranslationY(transPosition);
                // Any visible part of the dialog hides the controller, and ratio 0 shows it again.
                controller.setVisibility(offsetRatio > 0 ? View.GONE : View.VISIBLE);
            }

            private float getVideoHeight() {
                if (DouYinVideo.getPlayingPlayer() == null) {
                    // Returning -1 makes onDialogShow return without touching the video when
                    // nothing is playing.
                    return -1;
                }
                int currentHeight = DouYinVideo.getPlayingPlayer().getCurrentVideoHeight();
                int currentWidth = DouYinVideo.getPlayingPlayer().getCurrentVideoWidth();
                // Fits the playing video's width to the controller width. A 720 by 1280 video in a
                // 1080 wide controller gives ratio 1.5 and height 1920.
                float ratio = controller.getWidth() * 1.0f / currentWidth;
                return (int) (currentHeight * ratio);
            }
        });
    }

    private void displayVideo(DouYinItem item) {
        item.displayVideo((url, coverUrl, duration, videoSize) -> {
            Glide.with(ctx())
                    .load(coverUrl)
                    .into(ivCover);
            TRSVideoPlayArg arg = TRSVideoPlayArg.builder(url,
                    $(R.id.layout_cover), play)
                    .setCoverUrl(coverUrl)
                    .setLifecycleOwner(fragment.getLifecycle())
                    .setRecyclerView(getRecyclerView())
                    .setVideoTag(videoTag)
                    .setVideoSizeInByte(videoSize)
                    .setTipForMobileNet(true)
                    .setPlayPosition(getAdapterPosition())
                    .setDuration(duration)
                    .setFullScreen(true)
                    .setLoop(true)
                    .build();
            // The progress bar and size callback are set on the player before setUp receives the
            // argument.
            trsVideo.setProgressBar(controller.getSeekBar());
            trsVideo.setVideoSizeCallBack(videoSizeCallBack);
            trsVideo.setUp(arg);
        });
    }

}
