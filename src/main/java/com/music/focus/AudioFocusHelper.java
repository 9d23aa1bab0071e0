/*
 * Passes audio-focus changes to one listener from two sources: the audio service and the phone's
 * call state. The constructor picks a focus helper by platform level and starts listening for
 * call-state changes straight away. It turns those call states into the same focus codes. request
 * asks for focus through the helper; abandon releases focus and unregisters the call listener.
 */
package com.music.focus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * @description 描述:请求音频焦点帮助类
 */
public class AudioFocusHelper {

    /**
     * Set in startTelephonyListener and cleared in stopTelephonyListener. It stays null if the
     * telephony service was missing, and then the stop call does nothing.
     */
    private PhoneStateListener mPhoneStateListener;
    private TelephonyManager mTelephonyManager;
    /**
     * Android O and later get the request-object helper; earlier levels get the stream-based one.
     * Both share the same listener.
     */
    private BaseAudioFocusHelper mAudioHelper;

    public AudioFocusHelper(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioHelper = new BaseAudioFocusHelper26(listener);
        } else {
            mAudioHelper = new BaseAudioFocusHelper21(listener);
        }
        // Call tracking starts here rather than in request, so the listener gets call-driven focus
        // codes even before focus is requested.
        startTelephonyListener(context, listener);
    }

    public void request(Context context) {
        mAudioHelper.request(context);
    }

    public void abandon() {
        mAudioHelper.abandon();
        // Call tracking ends here, and a later request gains focus again without registering the
        // call listener again.
        stopTelephonyListener();
    }

    private void startTelephonyListener(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            Log.e("info", "Failed to initialize TelephonyManager!!!");
            return;
        }

        // Maps call states onto focus codes so the player needs only one handler. Idle becomes a
        // gain, and both ringing and an active call become a transient loss; any other state is
        // ignored.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        Log.d("info", "PhoneStateListener: CALL_STATE_IDLE");
                        //空闲状态，可以放心播放
                        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        Log.d("info", "PhoneStateListener: CALL_STATE_OFFHOOK");
                        //通话中，暂停播放
                        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        Log.d("info", "PhoneStateListener: CALL_STATE_RINGING" + ": " + incomingNumber);
                        //响铃中，暂停播放
                        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
                        break;
                }
            }
        };

        // If listen throws, the exception is only printed, and focus handling goes on without call
        // tracking.
        try {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopTelephonyListener() {
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            // Clearing both fields makes a second abandon skip the unregister.
            mTelephonyManager = null;
            mPhoneStateListener = null;
        }
    }
}
