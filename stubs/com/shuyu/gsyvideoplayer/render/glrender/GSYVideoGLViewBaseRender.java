// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender):
// a GL renderer for the video: the view it draws in, the video size, the position and texture
// matrices, the effect, and the listener that gets the video's surface; compiles shader programs.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
    protected GLSurfaceView mSurfaceView;
    protected IGSYSurfaceListener mSurfaceListener;
    protected GSYVideoGLView.ShaderInterface mEffect = new NoEffect();
    protected int mCurrentViewWidth;
    protected int mCurrentViewHeight;
    protected float[] mMVPMatrix = new float[16];
    protected float[] mSTMatrix = new float[16];

    protected GSYVideoGLViewBaseRender() {
        Matrix.setIdentityM(mMVPMatrix, 0);
        Matrix.setIdentityM(mSTMatrix, 0);
    }

    public void setSurfaceView(GLSurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    public void setSurfaceListener(IGSYSurfaceListener surfaceListener) {
        mSurfaceListener = surfaceListener;
    }

    public void setEffect(GSYVideoGLView.ShaderInterface effect) {
        if (effect != null) {
            mEffect = effect;
        }
    }

    /** Starts from the given position matrix instead of the identity. */
    public void setMatrixGL(float[] matrix) {
        System.arraycopy(matrix, 0, mMVPMatrix, 0, 16);
    }

    /** The size of the video being drawn. */
    public void setCurrentViewSize(int width, int height) {
        mCurrentViewWidth = width;
        mCurrentViewHeight = height;
    }

    /** Fits mMVPMatrix to the video size; called when the surface size is known. */
    public abstract void initRenderSize();

    protected int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Links a program from the two shader sources; 0 when either fails. */
    protected int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
