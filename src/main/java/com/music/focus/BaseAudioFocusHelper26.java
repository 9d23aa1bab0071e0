/*
 * Gains and releases audio focus on Android O and later through one AudioFocusRequest. The request
 * is built on the first request call and reused by later requests and by abandon.
 */
package com.music.focus;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.O)
public class BaseAudioFocusHelper26 extends BaseAudioFocusHelper {

    private AudioManager mAudioManager;
    private AudioFocusRequest mAudioFocusRequest;

    public BaseAudioFocusHelper26(AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        super(focusChangeListener);
    }

    @Override
    public void request(Context context) {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // The request object is built once and kept, because abandonAudioFocusRequest takes the
        // same request that was used to gain focus.
        if (mAudioFocusRequest == null) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA) //播放音频
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) //类型：音乐
                    .build();
            // Because delayed gain is accepted, a request made while another app holds focus can
            // be granted later through the listener instead of at once.
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(mFocusChangeListener)
                    .build();
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mAudioFocusRequest);
        }
    }

    @Override
    public void abandon() {
        // Does nothing until request has run once, since both fields are set there.
        if (mAudioFocusRequest != null && mAudioManager != null) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
        }
    }
}
