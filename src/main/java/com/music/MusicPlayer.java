/*
 * Holds one process-wide MusicPlayer. initialize must be called before getInstance, and it uses
 * double-checked locking so that only the first call creates the player.
 */
package com.music;

import android.content.Context;

public class MusicPlayer extends BaseMusicPlayer {

    private static MusicPlayer instance;
    private boolean flowIsInit = false;

    public MusicPlayer(Context context) {
        super(context);
    }

    /**
     * 初始化
     */
    public static void initialize(final Context context) {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer(context);
                }
            }
        }
    }

    /**
     * 获取实例
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            // Calling this before initialize fails fast instead of returning null. isInitialize
            // lets callers check first.
            throw new NullPointerException("请先初始化音频播放器");
        }
        return instance;
    }

    public static boolean isInitialize(){
        return instance != null;
    }

}
