/*
 * Receives the video URL, the thumbnail URL, a start time and a video time.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

public interface DouYinVideoView {
    void playVideo(String videoUrl, String thumbImgUrl, long startTime, long videoTime);
}
