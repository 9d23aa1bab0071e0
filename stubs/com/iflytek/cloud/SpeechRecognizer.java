// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer (cloud dictation). There is no
// microphone and no iFlytek server here, so nothing is heard: a listening session begins
// (onBeginOfSpeech) and, when the "vad_bos" silence time (default 5 s) passes with no speech,
// ends with error 10118 ("no speech"), as the SDK does. deliverResult plays recognised speech
// arriving in the current session. Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_NO_SPEECH = 10118;

    private static SpeechRecognizer current;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private final Runnable silenceTimeout = new Runnable() {
        @Override
        public void run() {
            RecognizerListener l = listener;
            listener = null;
            if (l != null) {
                l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
            }
        }
    };

    /** Gives null until SpeechUtility.createUtility has run, as the SDK does. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        current = new SpeechRecognizer();
        if (initListener != null) {
            current.mainHandler.post(() -> initListener.onInit(0));
        }
        return current;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        cancel();
        this.listener = listener;
        mainHandler.post(() -> {
            if (this.listener == listener) {
                listener.onBeginOfSpeech();
            }
        });
        long silence = 5000;
        try {
            if (params.containsKey("vad_bos")) {
                silence = Long.parseLong(params.get("vad_bos"));
            }
        } catch (NumberFormatException ignored) {
        }
        mainHandler.postDelayed(silenceTimeout, silence);
        return 0;
    }

    public boolean isListening() {
        return listener != null;
    }

    public void cancel() {
        listener = null;
        mainHandler.removeCallbacks(silenceTimeout);
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (current == this) {
                current = null;
            }
        }
        return true;
    }

    /** Hands recognised text to the current session; the last piece ends it. */
    public static void deliverResult(String text, boolean isLast) {
        SpeechRecognizer recognizer;
        synchronized (SpeechRecognizer.class) {
            recognizer = current;
        }
        if (recognizer == null || recognizer.listener == null) {
            return;
        }
        RecognizerListener l = recognizer.listener;
        recognizer.mainHandler.removeCallbacks(recognizer.silenceTimeout);
        if (isLast) {
            recognizer.listener = null;
            l.onEndOfSpeech();
        }
        l.onResult(new RecognizerResult(text), isLast);
    }
}
