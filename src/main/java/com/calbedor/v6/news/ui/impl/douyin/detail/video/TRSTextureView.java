package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * The one texture view the list videos share. getInstance makes it the first time (with the given
 * context) and then hands back the same view; release frees its surface and forgets it, so the
 * next getInstance makes a new one. getInstance(null) before any view exists returns a holder
 * with nothing to free.
 */
class TRSTextureView {
    private static TRSTextureView instance;

    private final TextureView textureView;

    private TRSTextureView(Context context) {
        textureView = context == null ? null : new TextureView(context);
    }

    static synchronized TRSTextureView getInstance(Context context) {
        if (instance == null) {
            instance = new TRSTextureView(context);
        }
        return instance;
    }

    TextureView getTextureView() {
        return textureView;
    }

    synchronized void release() {
        if (textureView != null) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        }
        if (instance == this) {
            instance = null;
        }
    }
}
