/*
 * Common base of the focus helpers: it keeps the focus-change listener that subclasses pass to the
 * audio service in request and abandon.
 */
package com.music.focus;

import android.content.Context;
import android.media.AudioManager;

public abstract class BaseAudioFocusHelper {

    protected AudioManager.OnAudioFocusChangeListener mFocusChangeListener;

    public BaseAudioFocusHelper(AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        mFocusChangeListener = focusChangeListener;
    }

    public abstract void request(Context context);

    public abstract void abandon();
}
