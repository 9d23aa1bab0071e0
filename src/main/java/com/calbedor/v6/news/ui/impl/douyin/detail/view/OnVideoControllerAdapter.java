/*
 * Gives every OnVideoControllerListener callback an empty body, so a caller overrides only the
 * clicks it handles.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

/**
 * 播放器点击事件监听
 */
public class OnVideoControllerAdapter implements OnVideoControllerListener {
    @Override
    public void onHeadClick() {
    }

    @Override
    public void onLikeClick() {
    }

    @Override
    public void onCommentClick() {
    }

    @Override
    public void onShareClick() {
    }
}
