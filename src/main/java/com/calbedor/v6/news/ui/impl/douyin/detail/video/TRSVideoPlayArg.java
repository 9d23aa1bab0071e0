/*
 * Holds everything TRSVideo needs to set up and play one video: URL, size and duration for the
 * mobile-data prompt, the cover views and images, the list row and tag used to track scrolling,
 * and the host Lifecycle. Instances are made by TRSVideoPlayArgBuilder, started through builder().
 * After construction only the cover URL and bitmap can change, and setCover reads them each time
 * it runs.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public class TRSVideoPlayArg {

    private final String videoUrl;//视频地址
    private final long videoSizeInByte;//视频实际大小，用于展示播放时的流量提醒
    private final long duration;//视频时长
    private String coverUrl;//预览图地址，外部可以通过地址的方式加载预览图
    private Bitmap coverBitMap;//预览图位图，可通过Bitmap的方式设置视频封面
    private final View coverLayout;//封面显示布局，播放时隐藏
    private final RecyclerView recyclerView;//列表模式下视频所在的列表
    private final View proxyPlayView;//外部的播放按钮，点击后开始播放

    /**
     * The constructor always assigns this, so the builder's value, false unless set, replaces the
     * initializer.
     */
    private boolean tipForMobileNet = true;//是否使用流量时需要提醒
    /**
     * Adapter position compared against the list's visible range; a negative value would make the
     * scroll listener ignore the video.
     */
    private final int playPosition;//视频在列表中的位置
    private String videoTag;//视频tag
    private Lifecycle lifecycle;
    private boolean fullScreen;
    private boolean loop;

    public TRSVideoPlayArg(String videoUrl, long videoSizeInByte, boolean tipForMobileNet, int playPosition,
                    View proxyPlayView, View coverLayout, String videoTag, RecyclerView recyclerView,
                    long duration, boolean fullScreen, boolean loop,String coverUrl,Lifecycle lifecycle) {
        this.videoUrl = videoUrl;
        this.videoSizeInByte = videoSizeInByte;
        this.tipForMobileNet = tipForMobileNet;
        this.playPosition = playPosition;
        this.proxyPlayView = proxyPlayView;
        this.coverLayout = coverLayout;
        this.recyclerView = recyclerView;
        this.videoTag = videoTag;
        this.duration = duration;
        this.fullScreen = fullScreen;
        this.loop = loop;
        this.coverUrl = coverUrl;
        this.lifecycle = lifecycle;
    }

    public long getDuration() {
        return duration;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Starts a builder with the URL and the two views that setUp and doPlay use directly.
     */
    public static TRSVideoPlayArgBuilder builder(String videoUrl, View coverLayout, View proxyPlayView) {
        return new TRSVideoPlayArgBuilder().setVideoUrl(videoUrl).setProxyPlayView(proxyPlayView).setCoverLayout(coverLayout);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Bitmap getCoverBitMap() {
        return coverBitMap;
    }

    /**
     * Null and empty strings both count as no cover.
     */
    public boolean haveCover() {
        return !TextUtils.isEmpty(coverUrl);
    }

    public boolean haveCoverBitMap() {
        return coverBitMap != null;
    }

    public View getProxyPlayView() {
        return proxyPlayView;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getVideoSizeInByte() {
        return videoSizeInByte;
    }

    public boolean isTipForMobileNet() {
        return tipForMobileNet;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public View getCoverLayout() {
        return coverLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * The only way to give a bitmap cover, since the builder has no bitmap setter; it must be set
     * before setUp for setCover to use it.
     */
    public void setCoverBitMap(Bitmap coverBitMap) {
        this.coverBitMap = coverBitMap;
    }

    /**
     * Prints only the list position.
     */
    @Override
    public String toString() {
        return "TRSVideoPlayArg{" +
                "playPosition=" + playPosition +
                '}';
    }
}
