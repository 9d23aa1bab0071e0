// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.GSYRenderView): makes the view the
// video is drawn on, by GSYVideoType's render type (a TextureView, or a GL view with the effect
// and renderer), puts it in the player's container and reports its surface to the player.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
    protected View mShowView;

    public void addView(final Context context, final ViewGroup textureViewContainer, final int rotate,
                        final IGSYSurfaceListener gsySurfaceListener,
                        final MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                        final GSYVideoGLView.ShaderInterface effect, final float[] transform,
                        final GSYVideoGLViewBaseRender customRender, final int renderMode) {
        if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            GSYVideoGLView glView = new GSYVideoGLView(context, effect, customRender, gsySurfaceListener, renderMode);
            glView.getRenderer().setCurrentViewSize(videoParamsListener.getCurrentVideoWidth(),
                    videoParamsListener.getCurrentVideoHeight());
            if (transform != null) {
                glView.getRenderer().setMatrixGL(transform);
            }
            mShowView = glView;
        } else {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                private Surface mSurface;

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    mSurface = new Surface(surfaceTexture);
                    gsySurfaceListener.onSurfaceAvailable(mSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    gsySurfaceListener.onSurfaceSizeChanged(mSurface, width, height);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    gsySurfaceListener.onSurfaceDestroyed(mSurface);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                    gsySurfaceListener.onSurfaceUpdated(mSurface);
                }
            });
            mShowView = textureView;
        }
        mShowView.setRotation(rotate);
        textureViewContainer.addView(mShowView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public View getShowView() {
        return mShowView;
    }

    /** Hands the frame now on screen to the listener (null when nothing has been drawn). */
    public void taskShotPic(GSYVideoShotListener listener) {
        listener.getBitmap(mShowView instanceof TextureView ? ((TextureView) mShowView).getBitmap() : null);
    }
}
