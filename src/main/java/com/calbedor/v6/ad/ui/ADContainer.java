package com.calbedor.v6.ad.ui;

/**
 * Host of a single ad view. It receives the view's ready, error and completion signals.
 */
public interface ADContainer {
    //广告容器已经就绪并且显示了，可以通知广告可以开播了
    void onPreShow(long duration);

    //检测广告是否有效
    void checkADShow(ADView ad);

    //广告出错 无法显示
    void onShowError();

    // 广告播放完成
    void onShowComplete();
}
