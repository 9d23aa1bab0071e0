package com.music.listener;

public interface OnProgressListener {

    /**
     * progress and duration are long values, while bufferedPercentage is an int.
     */
    void onProgress(long progress, long duration, int bufferedPercentage);
}
