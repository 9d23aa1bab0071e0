// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.GSYVideoType): which kind of view
// shows the video (a TextureView, a SurfaceView or a GL view with effects) and how the picture is
// fitted, for all players.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int sRenderType = TEXTURE;
    private static int sShowType;

    public static int getRenderType() {
        return sRenderType;
    }

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int showType) {
        sShowType = showType;
    }
}
