/*
 * Draws each video frame a second time with its own shader program. The drawing matrix scales the
 * picture to the current video size relative to the surface and shifts it so that it stays against
 * the top edge. onSurfaceCreated must build mProgram before onDrawFrame uses it. initRenderSize
 * leaves the inherited MVP matrix at a scale of 1.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 直播用的自定义渲染：按当前视图宽高缩放画面，并贴靠顶部绘制。
 */
public class GSYVideoGLViewCustomRender4Live extends GSYVideoGLViewSimpleRender {

    /**
     * 在onSurfaceCreated中创建的着色器程序
     */
    private int mProgram;

    /**
     * Worked example: a surface 1000 px high with a current view height of 500 px gives a y scale
     * of 0.5 and a shift of 1 - 0.5 = 0.5. The quad's y range of -1..1 then maps to 0..1, the top
     * half of clip space.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        GLES20.glUseProgram(mProgram);

        float[] params = new float[16];
        //单位矩阵上平移并缩放，使画面贴顶显示
        Matrix.setIdentityM(params, 0);
        // x is scaled but never shifted, so the picture stays centred horizontally.
        Matrix.translateM(params, 0,
                0,
                1-(float)mCurrentViewHeight/(float)mSurfaceView.getHeight()  ,
                0);
        Matrix.scaleM(params, 0,
                (float)mCurrentViewWidth /(float)mSurfaceView.getWidth(),
                (float)mCurrentViewHeight /(float)mSurfaceView.getHeight(),
                1);
        // The texture matrix comes from the parent; the position matrix is rebuilt for every frame
        // before the four-vertex strip is drawn.
        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, params, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }

    /**
     * Writes each value of the array to the error log under the given tag, with a space after each
     * value.
     */
    private void logs(String tag, float[] params) {
        StringBuilder log = new StringBuilder();
        for (float param : params) {
            log.append(param + " ");
        }
        Log.e(tag, log.toString());
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        /**
         * 创建onDrawFrame里用到的mProgram
         */
        String vertexShader = getVertexShader();
        //无特效的片段着色器
        String fragmentShader = new NoEffect().getShader(mSurfaceView);
        // Built here because shader compilation needs the GL context that exists during this
        // callback.
        mProgram = createProgram(vertexShader, fragmentShader);
    }

    @Override
    public void initRenderSize() {
        //保持原始比例，不做额外缩放
        Matrix.scaleM(mMVPMatrix, 0,
                1f,
                1f,
                1);

    }
}
