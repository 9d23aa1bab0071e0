/*
 * Carries one playback state change published through the player's LiveData. It holds the state
 * kind and, optionally, a progress value and an info text; the error path fills these with
 * progress 100 and the exception message.
 */
package com.calbedor.nmip.common.service;

public class PlayState {
    long progress;
    String info;
    PlayStateEnum state;

    public PlayState(long progress, String info, PlayStateEnum state) {
        this.progress = progress;
        this.info = info;
        this.state = state;
    }

    public PlayState(PlayStateEnum state) {
        this.state = state;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public PlayStateEnum getState() {
        return state;
    }

    public void setState(PlayStateEnum state) {
        this.state = state;
    }
}
