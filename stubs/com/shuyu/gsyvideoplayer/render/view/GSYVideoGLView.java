// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView): a GL view
// that draws the video through a renderer, with a fragment-shader effect.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

public class GSYVideoGLView extends GLSurfaceView {

    /** A fragment shader, sampling the video as an external OES texture named sTexture. */
    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }

    private final GSYVideoGLViewBaseRender mRenderer;

    public GSYVideoGLView(Context context, ShaderInterface effect, GSYVideoGLViewBaseRender customRender,
                          IGSYSurfaceListener surfaceListener, int renderMode) {
        super(context);
        setEGLContextClientVersion(2);
        mRenderer = customRender != null ? customRender : new GSYVideoGLViewSimpleRender();
        mRenderer.setSurfaceView(this);
        mRenderer.setEffect(effect);
        mRenderer.setSurfaceListener(surfaceListener);
        setRenderer(mRenderer);
        setRenderMode(renderMode);
    }

    public GSYVideoGLViewBaseRender getRenderer() {
        return mRenderer;
    }
}
