/*
 * Reads text aloud with the SpeechSynthesizer one chunk at a time. setContent splits the text into
 * a VoiceContent and startSpeak speaks the next chunk. The completion callback then starts each
 * following chunk until none remain, rewinds the content and tells the VoiceListener. isNew and
 * isPause track playback, while userPaused stops automatic resumes from overriding a user's pause.
 */
package com.calbedor.nmip.common.voice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class ReadNewsVoiceUtil {
    public VoiceContent voiceContent = null;
    private boolean isPause = true;
    private boolean isNew = true;
    private boolean userPaused = false;

    private SpeechSynthesizer mTts;
    private VoiceListener mListener;
    MySynthesizerListener mySynthesizerListener = new MySynthesizerListener();

    /**
     * The app id comes from the manifest meta-data key XUNF_APPID; if createSynthesizer gives
     * null, no parameters are set and the speech methods later return early.
     */
    public ReadNewsVoiceUtil(Context context) {
        // 设置你申请的应用appid
        SpeechUtility.createUtility(context, "appid="+ MetaDataUtils.getMetaDataInApp("XUNF_APPID"));
        //1.创建SpeechSynthesizer对象
        mTts = SpeechSynthesizer.createSynthesizer(context, null);

        if (mTts != null) {
            //2.合成参数设置
            //设置发音人
            mTts.setParameter("voice_name", "xiaoqi");
            mTts.setParameter("speed", "50");//设置语速
            mTts.setParameter("volume", "80");//设置音量
            mTts.setParameter("engine_type", "cloud"); //设置云端
        }
    }

    /**
     * content must not be null, since it is trimmed; the new VoiceContent starts before its first
     * chunk.
     */
    public void setContent(String content) {
        voiceContent = new VoiceContent(content.trim());
    }

    public void showWebView() {
        mListener.showWebView();
    }

    /**
     * The chained calls from onCompleted pass true, so moving on to the next chunk also clears
     * userPaused.
     */
    public void startSpeak(boolean byUser) {
        if (mTts == null) return;
        if (voiceContent == null) {
            ToastUtils.showLong("没有设置播放内容");
            return;
        }
        //开始合成
        isNew = false;
        isPause = false;
        String readNext = voiceContent.readNext();
        Log.i("zzz", "readNext=" + readNext);
        mTts.startSpeaking(readNext, mySynthesizerListener);
        if (byUser)
            userPaused = false;
    }

    public boolean isNewVoice() {
        return isNew;
    }

    public boolean isPauseSpeak() {
        return isPause;
    }

    public void pauseSpeak(boolean byUser) {
        if (mTts == null) return;
        mTts.pauseSpeaking();
        isPause = true;
        if (byUser)
            userPaused = true;
    }

    /**
     * With byUser false, this refuses while userPaused is set and returns false; a user call
     * clears the flag first. Returns true only when resumeSpeaking was called.
     */
    public boolean resumeSpeak(boolean byUser) {
        if (mTts == null) return false;
        if (byUser)
            userPaused = false;
        else {
            if (userPaused) return false;
        }
        mTts.resumeSpeaking();
        isPause = false;
        return true;
    }

    /**
     * Releases the synthesizer and clears the content; later speech calls return early.
     */
    public void destroySpeak() {
        if (mTts == null) return;
        mTts.destroy();
        mTts = null;
        voiceContent = null;
        isPause = true;
        isNew = true;
    }

    /**
     * Only the flags are reset; the content and its chunk position are kept.
     */
    public void reset() {
        isPause = true;
        isNew = true;
    }

    public void setOnVoiceListener(VoiceListener listener) {
        mListener = listener;
    }

    private class MySynthesizerListener implements SynthesizerListener {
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
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度

        }

        /**
         * Without an error, the next chunk is spoken if one remains. At the end, or on any error,
         * the content is rewound to its first chunk and mListener, which must be set by then, is
         * notified.
         */
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                //判断是否是阅读完毕.阅读完毕:采用 onComplet 或者下一段
                if (voiceContent.haveNext()) startSpeak(true);
                else {
                    voiceContent.onComplete();
                    mListener.onComplete();
                }
            } else {
                voiceContent.onComplete();
                mListener.onComplete();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
        }
    }

    public interface VoiceListener {
        void showWebView();

        void showVoiceButton(boolean b);

        public void onComplete();
    }

}
