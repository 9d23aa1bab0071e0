/*
 * Draws each video frame twice. The superclass renders first, then this class draws the same
 * texture again with a plain NoEffect shader program, scaled to the current view size.
 * initRenderSize scales the superclass matrix by 1, which leaves it as it is.
 */
package com.calbedor.nmip.common.util.ad;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GSYVideoGLViewCustomRender4 extends GSYVideoGLViewSimpleRender {
    private int mProgram;

    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        GLES20.glUseProgram(mProgram);
        float[] mvpMatrix = new float[16];
        Matrix.setIdentityM(mvpMatrix, 0);

        // Example: a view 540 wide on a surface 1080 wide gives scaleW 0.5, so the quad covers
        // half the surface width.
        float scaleH = mCurrentViewHeight / (float) mSurfaceView.getHeight();
        float scaleW = mCurrentViewWidth / (float) mSurfaceView.getWidth();
        Matrix.scaleM(mvpMatrix, 0, scaleW, scaleH, 1);

        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, mvpMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // Built here because a GL program needs a live context.
        mProgram = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
    }

    @Override
    public void initRenderSize() {
        Matrix.scaleM(mMVPMatrix, 0, 1, 1, 1);
    }
}
