package com.calbedor.nmip.common.voice;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.calbedor.news.R;

/**
 * Exposed to page JavaScript. It toggles article speech and swaps the icon between an animated GIF
 * while playing and a static image when stopped.
 */
public class Mobile {

    /**
     * 供网页调用的语音播放接口，切换文章朗读状态并更新播放图标
     * */

    ReadNewsVoiceUtil mReadNewsVoiceUtil;
    ImageView playView;
    Context context;
    boolean isPlaying;
    private int playingDraw=R.drawable.voice_playing;
    private int playedDraw=R.drawable.voice_star;

    public Mobile(Context context, ReadNewsVoiceUtil mReadNewsVoiceUtil, AppCompatImageView playView) {
        this.context=context;
        this.mReadNewsVoiceUtil=mReadNewsVoiceUtil;
        this.playView=playView;
    }

    /**
     * A drawable id of 0 falls back to the defaults in the fields. isPlaying is only this object's
     * own record of the state. The icon is posted to the view, as a page's script calls this off
     * the main thread.
     */
    @JavascriptInterface
    public void play(int playingDraw,int playedDraw) {
        //播放文章声音
        if (!isPlaying) {
            if (mReadNewsVoiceUtil.isNewVoice()) {
                mReadNewsVoiceUtil.startSpeak(true);
            } else {
                mReadNewsVoiceUtil.resumeSpeak(true);
            }
            playView.post(() -> Glide.with(context).asGif().load(playingDraw==0?this.playingDraw:playingDraw).into(playView));
            isPlaying = true;
        } else {
            mReadNewsVoiceUtil.pauseSpeak(true);
            playView.post(() -> Glide.with(context).load(playedDraw==0?this.playedDraw:playedDraw).into(playView));
            isPlaying = false;
        }
    }

    /**
     * Not exposed to JavaScript. It is called when reading ends.
     */
    public void onVoiceComplet(int playedDraw){
        mReadNewsVoiceUtil.pauseSpeak(true);
        Glide.with(context).load(playedDraw==0?this.playedDraw:playedDraw).into(playView);
        isPlaying = false;
    }

    /**
     * Always shows the default playing GIF. Speech itself is not resumed here.
     */
    public void resumeVoice(){
        Glide.with(context).asGif().load(playingDraw).into(playView);
        isPlaying = true;
    }
}
