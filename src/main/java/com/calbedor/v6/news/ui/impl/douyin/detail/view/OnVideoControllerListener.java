package com.calbedor.v6.news.ui.impl.douyin.detail.view;

/**
 * 播放器点击事件监听
 */
public interface OnVideoControllerListener {
    /**
     * Implementations can extend OnVideoControllerAdapter to avoid writing all four methods.
     */
    void onHeadClick();//点击头像事件

    void onLikeClick();//点击喜欢事件

    void onCommentClick();//点击评论事件

    void onShareClick();//点击分享事件
}
