/*
 * Reads text aloud through a speech synthesizer, one chunk at a time, and pauses or resumes it
 * with the owner's lifecycle. The synthesizer, the content and the flags are static, so every
 * instance shares them. isNew means the next start must begin from the first chunk. isPause tracks
 * the paused state. userPaused records a pause the user asked for, which lifecycle events must not
 * undo. When a chunk completes, the listener either speaks the next one or resets and notifies the
 * attached Mobile, so setMobile is needed before completion or a resume.
 */
package com.calbedor.nmip.common.util.voice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class ReadNewsVoiceUtil implements LifecycleObserver {
    private Mobile mobile;

    static MySynthesizerListener mySynthesizerListener = new MySynthesizerListener();
    public static VoiceContent voiceContent;
    private static boolean isNew = true;
    private static boolean isPause = true;
    private static boolean userPaused;
    private static VoiceListener mListener;
    private static SpeechSynthesizer mTts;

    /**
     * Reads the app id from the app's manifest metadata and initialises the speech utility with
     * it. The voice, speed, volume and engine parameters are applied only if the synthesizer was
     * created.
     */
    public ReadNewsVoiceUtil(Context context, Lifecycle lifecycle) {
        StringBuilder param = new StringBuilder();
        param.append("appid=");
        param.append(MetaDataUtils.getMetaDataInApp("XUNF_APPID"));
        SpeechUtility.createUtility(context, param.toString());
        mTts = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
            @Override
            public void onInit(int code) {
                Log.i(ReadNewsVoiceUtil.class.getSimpleName(), "SpeechSynthesizer init get code " + code);
            }
        });

        if (null != mTts) {
            mTts.setParameter("voice_name", "xiaoqi");
            mTts.setParameter("speed", "50");          // 语速
            mTts.setParameter("volume", "80");         // 音量
            mTts.setParameter("engine_type", "cloud");
        }
        // Observing the lifecycle makes onResume, onPause and onDestroy run automatically.
        lifecycle.addObserver(this);
        setOnVoiceListener(new VoiceListener() {
            @Override
            public void showWebView() {

            }

            @Override
            public void onComplete() {
                // Clearing the flags before notifying Mobile means the next play() starts over
                // from the first chunk.
                reset();
                mobile.onVoiceComplet();
            }

            @Override
            public void showVoiceButton(boolean isShow) {

            }
        });
    }

    /**
     * Suppose the user pauses and then leaves the app. resumeSpeak(false) returns false on return,
     * so speech stays paused and the button is left alone.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // 非新的音频源且处于暂停状态时恢复播放（用户主动暂停的不恢复）
        if (!isNewVoice() && isPauseSpeak() && resumeSpeak(false)) {
            mobile.resumeVoice();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroySpeak();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // A non-user pause leaves userPaused unchanged, so onResume may continue playback later.
        pauseSpeak(false);
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public static void setContent(String content) {
        // isNew is set for every new text, so play() starts it from the first chunk instead of
        // resuming the previous article.
        voiceContent = new VoiceContent(content == null ? null : content.trim());
        isNew = true;
    }

    public static void showWebView() {
        mListener.showWebView();
    }

    /**
     * Serves both the first chunk and each next chunk requested from onCompleted. readNext
     * advances the content's index, so each call speaks a different chunk.
     */
    public static void startSpeak(boolean isUserOperation) {
        if (mTts == null) return;
        if (voiceContent == null) {
            ToastUtils.showLong("没有设置播放内容");
            return;
        }
        isNew = false;
        isPause = false;
        String currentContent = voiceContent.readNext();

        mTts.startSpeaking(currentContent, mySynthesizerListener);
        if (isUserOperation) {
            userPaused = false;
        }
    }

    public boolean isNewVoice() {
        return isNew;
    }

    public boolean isPauseSpeak() {
        return isPause;
    }

    /**
     * @param userOperation =true用户当前操作行为，false非用户操作行为（不改变用户原本想要的操作）
     */
    public void pauseSpeak(boolean userOperation) {
        // If the synthesizer is missing or destroyed, the call is ignored and no flags change.
        if (mTts == null){
            return;
        }
        mTts.pauseSpeaking();
        isPause = true;
        if (userOperation) {
            userPaused = true;
        }
    }

    /**
     * Returns whether speech was resumed. A user call overrides an earlier user pause, while a
     * lifecycle call is refused when the user paused.
     */
    public boolean resumeSpeak(boolean isUserOperation) {
        if (mTts == null){
            return false;
        }else if (isUserOperation) {
            userPaused = false;
        } else if (userPaused) {
            return false;
        }
        mTts.resumeSpeaking();
        isPause = false;
        return true;
    }

    public static void destroySpeak() {
        if (mTts == null) return;
        // Nulling the synthesizer turns every later start, pause and resume into a no-op until a
        // new instance creates another one.
        mTts.destroy();
        mTts = null;
        voiceContent = null;
        isPause = true;
        isNew = true;
    }

    public void reset() {
        // userPaused is left as it was.
        isPause = true;
        isNew = true;
    }

    public void setOnVoiceListener(VoiceListener voiceListener) {
        mListener = voiceListener;
    }

    public interface VoiceListener {
        void showWebView();

        void onComplete();

        void showVoiceButton(boolean isShow);
    }

    /**
     * A single static instance receives callbacks for every chunk spoken.
     */
    private static class MySynthesizerListener implements SynthesizerListener {

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onCompleted(SpeechError speechError) {
            // Example: 4500 characters form three chunks. After chunks 0 and 1 finish, the next
            // one is spoken. After chunk 2, haveNext is false, so the content is rewound and the
            // listener is told that reading is complete. An error also ends the sequence.
            if (speechError == null && voiceContent.haveNext()) {
                ReadNewsVoiceUtil.startSpeak(true);
            } else {
                voiceContent.onComplete();
                mListener.onComplete();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
        }
    }
}
