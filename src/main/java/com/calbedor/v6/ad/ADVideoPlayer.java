/*
 * Video player for ads that strips the standard controls and draws through a custom GL renderer.
 * init() sets a white background, a Gaussian blur effect filter, a GSYVideoGLViewCustomRender4
 * renderer and continuous rendering. hideAll() runs again after every state change and on resume,
 * so any widgets the base class sets up in those calls end up hidden.
 */
package com.calbedor.v6.ad;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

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
        // Clears the base class's bottom progress bar field after super.init; hideAll() separately
        // hides the view with id bottom_progressbar.
        mBottomProgressBar = null;

        setBackgroundColor(Color.WHITE);

        hideAll();

        setEffectFilter(new GaussianBlurEffect(6,3));
        GSYVideoGLViewCustomRender4 gsyVideoGLViewCustomRender = new GSYVideoGLViewCustomRender4();
        setCustomGLRenderer(gsyVideoGLViewCustomRender);
        // Continuous mode makes the GL view call the renderer's onDrawFrame every frame instead of
        // only on request.
        setGLRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    @Override
    protected void setStateAndUi(int state) {
        // super runs first so that the hiding applies on top of whatever UI the base class set for
        // the new state.
        super.setStateAndUi(state);
        hideAll();
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        super.setSystemUiVisibility(visibility);
    }

    //隐藏所有不要的ui
    private void hideAll() {
        // Back button, all widgets and the bottom progress bar view are hidden together; calling
        // this more than once is harmless.
        getBackButton().setVisibility(View.GONE);
        hideAllWidget();
        findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // Hidden again after resuming, after the base class has handled the resume.
        hideAll();
    }
}
