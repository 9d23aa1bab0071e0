/*
 * Plays a video ad in the ADVideoPlayer root and races the player's prepare or error callback
 * against a 3-second timeout posted on a main-looper handler. Whichever settles first wins:
 * loadVideoStatus leaves -1 on prepare or error, and videoTimeOut makes later player callbacks
 * return without notifying the container. Playback follows the fragment's resume and pause, and
 * destroy cancels the timeout and releases the player.
 */
package com.calbedor.v6.ad.ui.adView.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;
import com.calbedor.v6.ad.ADVideoPlayer;
import com.calbedor.v6.ad.EmptyVideoAllCallBack;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.CoverRequest;
import com.calbedor.v6.ad.ui.adView.ADFragment;

public class VideoADFragment extends ADFragment {

    private ADVideoPlayer adVideoPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_ad_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        adVideoPlayer = (ADVideoPlayer) root;
        showVideoAD(adItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adVideoPlayer != null) {
            adVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adVideoPlayer != null) {
            adVideoPlayer.onVideoPause();
        }
    }

    /**
     * -1 while loading, 1 once prepared, 2 after a play error. Only -1 lets the timeout fire.
     */
    volatile int loadVideoStatus = -1;
    /**
     * Set only by the timeout. After that, onPrepared and onPlayError return early.
     */
    volatile boolean videoTimeOut = false;

    private void showVideoAD(IAD adItem) {

        Log.i("zzz", "splash showVideoAD");
        // 准备播放
        adVideoPlayer.setUpLazy(adItem.getDisplayUrl(), true, null, null, "这是title");

        // Reset before each setup so every attempt starts as loading.
        loadVideoStatus = -1;
        videoTimeOut = false;

        // 设置播放关键监听
        adVideoPlayer.setVideoAllCallBack(new EmptyVideoAllCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                if (videoTimeOut) {
                    return;
                }
                isPrepared = true;
                loadVideoStatus = 1;
                // 准备就绪
                adVideoPlayer.setVisibility(View.VISIBLE);

                // The duration is read from the player's manager at prepare time and passed to the
                // container unchanged.
                long duration = adVideoPlayer.getGSYVideoManager().getDuration();
                adContainer.onPreShow(duration);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                if (videoTimeOut) {
                    return;
                }
                loadVideoStatus = 2;
                super.onPlayError(url, objects);
                adContainer.onShowError();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
            }
        });
        // The callback is installed first, so the start triggered by this simulated tap is already
        // observed.
        adVideoPlayer.getStartButton().performClick();
        // 3秒内未加载完成则视为超时
        handler.postDelayed(() -> {
            if (loadVideoStatus == -1) {
                videoTimeOut = true;
                adContainer.onShowError();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is already detached here, so the timeout is on a handler of its own.
        handler.removeCallbacksAndMessages(null);
        if (adVideoPlayer != null) {
            adVideoPlayer.release();
            adVideoPlayer = null;
        }
    }

    @Override
    public void getCover(CoverRequest request) {
        adVideoPlayer.taskShotPic(bitmap -> {
            // Posting to the view delivers the snapshot to the request on the main thread.
            getView().post(() -> {
                request.onCoverGet(bitmap);
            });
        });
    }
}
