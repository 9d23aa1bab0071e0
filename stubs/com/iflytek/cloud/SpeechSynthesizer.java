// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (cloud text-to-speech). The
// iFlytek server that turns text into speech is not reachable here, so nothing is spoken: each
// startSpeaking ends, on the main thread, with onCompleted(error 20001, network failure), as the
// SDK does without a connection. Pause, resume and destroy act on the current speaking.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int ERROR_NETWORK = 20001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private boolean paused;

    /** Gives null until SpeechUtility.createUtility has run, as the SDK does. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.mainHandler.post(() -> initListener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        this.listener = listener;
        paused = false;
        mainHandler.post(() -> {
            if (this.listener == listener) {
                this.listener = null;
                listener.onCompleted(new SpeechError(ERROR_NETWORK, "网络连接发生异常"));
            }
        });
        return 0;
    }

    public void pauseSpeaking() {
        if (listener != null && !paused) {
            paused = true;
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (listener != null && paused) {
            paused = false;
            listener.onSpeakResumed();
        }
    }

    public boolean destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
        return true;
    }
}
