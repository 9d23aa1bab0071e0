// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): collects
// a player's source and settings and applies them to a player with build().
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private String mVideoTitle = "";
    private Map<String, String> mMapHeadData;
    private boolean mCacheWithPlay;
    private boolean mLooping;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;
    private boolean mShowPauseCover;
    private boolean mNeedShowWifiTip = true;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        mLooping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        mPlayTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
        return this;
    }

    /**
     * Only these options reach the player here; the library's builder also applies others, such as
     * a thumb image view, and passes a cache path set with setCachePath where this stub always
     * passes null.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setLockLand(mLockLand);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setNeedLockFull(mNeedLockFull);
        player.setShowPauseCover(mShowPauseCover);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setLooping(mLooping);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setGSYVideoProgressListener(mProgressListener);
        player.setUp(mUrl, mCacheWithPlay, null, mMapHeadData, mVideoTitle);
    }
}
