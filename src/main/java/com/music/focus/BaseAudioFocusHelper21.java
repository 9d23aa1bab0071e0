/*
 * Gains and releases audio focus with the pre-O AudioManager calls, which take the listener and
 * the music stream directly.
 */
package com.music.focus;

import android.content.Context;
import android.media.AudioManager;

@SuppressWarnings("deprecation")
public class BaseAudioFocusHelper21 extends BaseAudioFocusHelper {

    private AudioManager mAudioManager;

    public BaseAudioFocusHelper21(AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        super(focusChangeListener);
    }

    @Override
    public void request(Context context) {
        // The audio manager is looked up on the first request and then reused. An abandon before
        // any request does nothing, because the field is still null.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        }
    }

    @Override
    public void abandon() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mFocusChangeListener);
        }
    }
}
