package com.calbedor.v6.news.ui.impl.douyin.video;

/**
 * The width and height of a video as the player reports them once it is prepared.
 */
public class VideoSize {
    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
