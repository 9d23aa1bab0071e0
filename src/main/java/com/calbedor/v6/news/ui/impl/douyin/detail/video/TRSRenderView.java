package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;

/**
 * The render view TRSVideoPlayer and NativeLiveVideoPlayer draw their video on. It renders as
 * GSYRenderView does, with the settings the player hands to addView.
 */
public class TRSRenderView extends GSYRenderView {
}
