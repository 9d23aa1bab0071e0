/*
 * Supplies the player as an AbstractMediaPlayer backed by android.media.MediaPlayer.
 * getPlayManager builds a fresh SystemMediaPlayer on each call, so each caller keeps and releases
 * its own instance. init must run before anything else, because every other method goes through
 * the MediaPlayer it creates. The platform callbacks are forwarded to AbstractMediaPlayer's notify
 * methods, and the last path given is kept beside the platform player so getDataSource can answer
 * without asking it.
 */
package com.music.engine;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Makes the player the radio plays with: a new one on each call, over the platform's
 * android.media.MediaPlayer.
 */
public class PlayerFactory {

    /**
     * Nothing is cached or shared here: two calls give two independent players.
     */
    public static AbstractMediaPlayer getPlayManager() {
        return new SystemMediaPlayer();
    }

    /**
     * IMediaPlayer on android.media.MediaPlayer. init makes the MediaPlayer and passes its events
     * on to the listeners AbstractMediaPlayer holds.
     */
    static class SystemMediaPlayer extends AbstractMediaPlayer {
        /**
         * Null until init, so any other method called first throws a NullPointerException.
         */
        private MediaPlayer mediaPlayer;
        /**
         * Mirrors the path passed to the platform player, because getDataSource reads only this
         * field.
         */
        private String dataSource;

        @Override
        public void init(Context context) {
            // Each init call makes a new MediaPlayer and drops the reference to any earlier one
            // without releasing it.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            // Every platform event is relayed with its arguments unchanged, so listeners see
            // MediaPlayer's own what/extra codes and buffering percent.
            mediaPlayer.setOnPreparedListener(mp -> notifyOnPrepared());
            mediaPlayer.setOnCompletionListener(mp -> notifyOnCompletion());
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> notifyOnBufferingUpdate(percent));
            mediaPlayer.setOnSeekCompleteListener(mp -> notifyOnSeekComplete());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
            mediaPlayer.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
        }

        @Override
        public void prepareAsync() throws IllegalArgumentException {
            mediaPlayer.prepareAsync();
        }

        @Override
        public void start() throws IllegalStateException {
            mediaPlayer.start();
        }

        @Override
        public void pause() throws IllegalStateException {
            mediaPlayer.pause();
        }

        @Override
        public void seekTo(long msec) throws IllegalStateException {
            // The position is narrowed to int because the platform seekTo takes int milliseconds.
            mediaPlayer.seekTo((int) msec);
        }

        @Override
        public void reset() {
            mediaPlayer.reset();
            // Cleared together with the platform reset, so getDataSource returns null until
            // setDataSource runs again.
            dataSource = null;
        }

        @Override
        public void stop() throws IllegalStateException {
            mediaPlayer.stop();
        }

        @Override
        public void release() {
            mediaPlayer.release();
            dataSource = null;
        }

        @Override
        public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
            mediaPlayer.setDataSource(path);
            // Set only after the platform call returns, so a path that throws is never recorded.
            dataSource = path;
        }

        @Override
        public long getCurrentPosition() {
            return mediaPlayer.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return mediaPlayer.getDuration();
        }

        @Override
        public boolean isPlaying() {
            return mediaPlayer.isPlaying();
        }

        @Override
        public String getDataSource() {
            return dataSource;
        }
    }
}
