/*
 * Sets up a StandardGSYVideoPlayer for ads with all its controls hidden, a white background, a
 * Gaussian blur effect and the GSYVideoGLViewCustomRender4 renderer. hideAll runs at init, after
 * every state change and on resume.
 */
package com.calbedor.nmip.common.util.ad;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.news.R;

public class ADVideoPlayer extends StandardGSYVideoPlayer {

    public ADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ADVideoPlayer(Context context) {
        super(context);
    }

    public ADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.mBottomProgressBar = null;
        this.setBackgroundColor(Color.WHITE);
        hideAll();
        setEffectFilter(new GaussianBlurEffect(6, 3));
        setCustomGLRenderer(new GSYVideoGLViewCustomRender4());
        // Continuous mode redraws on every frame rather than only on request, so the renderer's
        // two-pass draw runs each frame.
        setGLRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }


    //状态改变后重新隐藏所有控件
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        hideAll();
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        super.setSystemUiVisibility(visibility);
    }

    private void hideAll() {
        getBackButton().setVisibility(GONE);
        hideAllWidget();
        // The bottom progress bar is also hidden by its view id, because the field for it was set
        // to null in init.
        findViewById(R.id.bottom_progressbar).setVisibility(GONE);
    }


    @Override
    public void onVideoResume() {
        super.onVideoResume();
        hideAll();
    }
}
