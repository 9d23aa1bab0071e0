/*
 * Fluent builder for TRSVideoPlayArg. Each setter stores one value and returns this, and build
 * passes every field to the constructor with no checks. Anything not set stays zero, false or
 * null. Here tipForMobileNet defaults to false, so the mobile-data prompt is off unless
 * setTipForMobileNet(true) is called. The package-private constructor means code outside this
 * package starts through TRSVideoPlayArg.builder.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public class TRSVideoPlayArgBuilder {
        private String videoUrl;
        private long videoSizeInByte;
        /**
         * Defaults to 0, the first row, even for videos that are not in a list.
         */
        private int playPosition;
        private Lifecycle lifecycle;
        private View proxyPlayView;//外部的播放按钮，点击后开始播放
        /**
         * False unless set, which turns off doPlay's mobile-data prompt for the built arg.
         */
        private boolean tipForMobileNet;
        private View coverLayout;
        private String coverUrl;
        /**
         * When left null, setPlayInfo skips list tracking and scrolling never releases the video.
         */
        private RecyclerView recyclerView;
        private String videoTag;
        private long duration;
        private boolean fullScreen;
        private boolean loop;

        TRSVideoPlayArgBuilder() {
        }

        public TRSVideoPlayArgBuilder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public TRSVideoPlayArgBuilder setVideoSizeInByte(long videoSizeInByte) {
            this.videoSizeInByte = videoSizeInByte;
            return this;
        }

        public TRSVideoPlayArgBuilder setTipForMobileNet(boolean tipForMobileNet) {
            this.tipForMobileNet = tipForMobileNet;
            return this;
        }

        public TRSVideoPlayArgBuilder setPlayPosition(int playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public TRSVideoPlayArgBuilder setCoverLayout(View coverLayout) {
            this.coverLayout = coverLayout;
            return this;
        }


        public TRSVideoPlayArgBuilder setProxyPlayView(View proxyPlayView) {
            this.proxyPlayView = proxyPlayView;
            return this;
        }

        public TRSVideoPlayArgBuilder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public TRSVideoPlayArgBuilder setVideoTag(String videoTag) {
            this.videoTag = videoTag;
            return this;
        }

        public TRSVideoPlayArgBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public TRSVideoPlayArgBuilder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public TRSVideoPlayArgBuilder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public TRSVideoPlayArgBuilder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /**
         * Takes a Lifecycle directly; when null, setUp registers no observer, so pause, resume and
         * release are left to the caller.
         */
        public TRSVideoPlayArgBuilder setLifecycleOwner(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        /**
         * No cover bitmap is passed here; set it on the built arg with setCoverBitMap.
         */
        public TRSVideoPlayArg build() {
            return
                    new TRSVideoPlayArg(videoUrl, videoSizeInByte, tipForMobileNet, playPosition,
                            proxyPlayView, coverLayout, videoTag, recyclerView, duration,fullScreen,loop,coverUrl,lifecycle);
        }
    }
