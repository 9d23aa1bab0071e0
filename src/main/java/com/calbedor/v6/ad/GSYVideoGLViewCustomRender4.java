/*
 * Draws an extra pass on top of the base simple render each frame, using its own shader program
 * built from the base vertex shader and a NoEffect fragment shader. onSurfaceCreated builds
 * mProgram, so it has to run before onDrawFrame uses it. onDrawFrame scales the quad by the
 * current view size relative to the surface and draws it as a four-vertex triangle strip.
 */
package com.calbedor.v6.ad;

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
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // Scale factors are view size divided by surface size; for example, a 540-wide view on a
        // 1080-wide surface gives 0.5 in x, and z stays 1.
        Matrix.scaleM(matrix, 0, mCurrentViewWidth / (float) mSurfaceView.getWidth(), mCurrentViewHeight / (float) mSurfaceView.getHeight(), 1f);

        // The base class's texture transform and the scaling matrix built above are passed as the
        // shader's two matrix uniforms.
        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, matrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        //自定义shader处理
        mProgram = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
    }

    @Override
    public void initRenderSize() {
        // Scaling by 1, 1, 1 leaves mMVPMatrix unchanged, so this override keeps the matrix as it
        // is.
        Matrix.scaleM(mMVPMatrix, 0, 1f, 1f, 1f);
    }
}
