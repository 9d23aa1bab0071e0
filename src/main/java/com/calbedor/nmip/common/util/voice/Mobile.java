/*
 * Connects a web page to the text-to-speech reader in ReadNewsVoiceUtil, so the page can supply
 * article text and toggle playback, and the native image button can toggle it too. isPlaying
 * mirrors whether speech is running, and every toggle flips it and posts an icon swap through the
 * WebView. ReadNewsVoiceUtil calls back into onVoiceComplet and resumeVoice when playback ends or
 * resumes by itself, which keeps the icon and flag in step.
 */
package com.calbedor.nmip.common.util.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebView;
import com.calbedor.news.R;

public class Mobile {
    Context context;
    ReadNewsVoiceUtil mReadNewsVoiceUtil;
    WebView mWebView;
    ImageView playView;
    String playFunName;
    String completeFunName;
    boolean isPlaying;
    private String content;
    /**
     * Registers itself with the reader so that completion and lifecycle-resume events can reach
     * this object, and makes a tap on the button behave like the page calling play().
     */
    public Mobile(Context context, ReadNewsVoiceUtil mReadNewsVoiceUtil, WebView webView, ImageView playView) {
        this.context = context;
        this.mReadNewsVoiceUtil = mReadNewsVoiceUtil;
        mWebView = webView;
        this.playView = playView;
        playView.setOnClickListener(v -> {
            play();
        });
        mReadNewsVoiceUtil.setMobile(this);
    }

    /**
     * Handing the text to ReadNewsVoiceUtil marks it as new, so the next play() starts from the
     * first chunk instead of resuming old audio. View changes are posted because JavaScript bridge
     * calls may arrive off the main thread.
     */
    @JavascriptInterface
    public void setVoiceContent(String content) {
        this.content = content;
        ReadNewsVoiceUtil.setContent(content);
        if (TextUtils.isEmpty(content)) {
            mWebView.post(() -> {
                playView.setVisibility(View.GONE);
                // Counts as a user pause, so a later lifecycle resume will not restart speech for
                // text that was cleared.
                mReadNewsVoiceUtil.pauseSpeak(true);
                isPlaying = false;
            });
        } else {
            mWebView.post(() -> {
                playView.setVisibility(View.VISIBLE);
            });
            Glide.with(context).load(R.drawable.voice_star);
        }
    }

    @JavascriptInterface
    public void registerFun(String playFunName, String completeFunName) {
        this.playFunName = playFunName;
        this.completeFunName = completeFunName;
    }

    /**
     * Works as a toggle. When the text is new, reading starts from its first chunk. Otherwise it
     * resumes where it was paused, and the user-paused mark is cleared.
     */
    @JavascriptInterface
    public void play() {
        if (!isPlaying) {
            if (mReadNewsVoiceUtil.isNewVoice()) {
                ReadNewsVoiceUtil.startSpeak(true);
            } else {
                mReadNewsVoiceUtil.resumeSpeak(true);
            }
            mWebView.post(() -> {
                Glide.with(context).asGif().load(R.drawable.voice_playing).into(playView);
            });
            isPlaying = true;
        } else {
            mReadNewsVoiceUtil.pauseSpeak(true);
            mWebView.post(() -> {
                Glide.with(context).load(R.drawable.voice_star).into(playView);
            });
            isPlaying = false;
        }
    }

    /**
     * Called from the reader's completion listener after the last chunk has been spoken. The
     * user-flagged pause stops onResume from replaying finished audio.
     */
    public void onVoiceComplet() {
        mReadNewsVoiceUtil.pauseSpeak(true);
        mWebView.post(() -> {
            Glide.with(context).load(R.drawable.voice_star).into(playView);
        });
        isPlaying = false;
    }

    /**
     * Called only after ReadNewsVoiceUtil has already resumed speech by itself, so this only
     * updates the icon and flag.
     */
    public void resumeVoice() {
        mWebView.post(() -> {
            Glide.with(context).asGif().load(R.drawable.voice_playing).into(playView);
        });
        isPlaying = true;
    }
}
