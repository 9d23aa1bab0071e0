package com.music.listener;

public interface OnProgressListener {

    /**
     * progress and max are long values, while duration is an int.
     */
    void onProgress(long progress, long max, int duration);
}
