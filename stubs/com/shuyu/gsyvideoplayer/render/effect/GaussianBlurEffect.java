// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect): blurs
// the video with Gaussian weights over radius texels, sigma wide.
package com.shuyu.gsyvideoplayer.render.effect;

import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.util.Locale;

public class GaussianBlurEffect implements GSYVideoGLView.ShaderInterface {
    private final float mRadius;
    private final float mSigma;

    public GaussianBlurEffect(float radius, float sigma) {
        mRadius = radius;
        mSigma = sigma;
    }

    @Override
    public String getShader(GLSurfaceView glSurfaceView) {
        int width = Math.max(1, glSurfaceView.getWidth());
        int height = Math.max(1, glSurfaceView.getHeight());
        return String.format(Locale.US,
                "#extension GL_OES_EGL_image_external : require\n"
                        + "precision mediump float;\n"
                        + "varying vec2 vTextureCoord;\n"
                        + "uniform samplerExternalOES sTexture;\n"
                        + "void main() {\n"
                        + "  vec2 texel = vec2(%f, %f);\n"
                        + "  vec4 sum = vec4(0.0);\n"
                        + "  float total = 0.0;\n"
                        + "  for (float x = -%f; x <= %f; x += 1.0) {\n"
                        + "    for (float y = -%f; y <= %f; y += 1.0) {\n"
                        + "      float w = exp(-(x * x + y * y) / (2.0 * %f * %f));\n"
                        + "      sum += texture2D(sTexture, vTextureCoord + vec2(x, y) * texel) * w;\n"
                        + "      total += w;\n"
                        + "    }\n"
                        + "  }\n"
                        + "  gl_FragColor = sum / total;\n"
                        + "}\n",
                1f / width, 1f / height, mRadius, mRadius, mRadius, mRadius, mSigma, mSigma);
    }
}
