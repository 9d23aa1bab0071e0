package com.music;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.music.bean.Music;
import com.music.engine.PlayerFactory;
import com.music.listener.IMediaPlayer;
import com.music.listener.OnBufferingListener;
import com.music.listener.OnMusicChangeListener;
import com.music.listener.OnStatusChangeListener;
import com.music.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the playlist, the current index and the playback state, and receives every callback from
 * the player. init must run before reset, play, seek or any other call that uses mPlayer.
 */
public class PlayController implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener
        , IMediaPlayer.OnSeekCompleteListener {
    /**
     * Current playback status: 0 idle, 1 playing, 2 paused, 3 loading, 4 destroyed
     */
    private int mState = 0;
    /**
     * Playlist
     */
    private CopyOnWriteArrayList<Music> mMusicList = new CopyOnWriteArrayList<>();
    /**
     * Index of currently playing music
     */
    private int mPlayIndex;
    /**
     * Id of the currently selected music list
     */
    private String mMusicListId;
    /**
     * Background player
     */
    private IMediaPlayer mPlayer;
    /**
     * List of playback status change monitors
     */
    private List<OnStatusChangeListener> mOnStatusChangeListenerList = new ArrayList<>();
    /**
     * List of music playback change monitors
     */
    private List<OnMusicChangeListener> mOnMusicChangeListenerList = new ArrayList<>();
    /**
     * Buffer monitor list
     */
    private List<OnBufferingListener> mOnBufferingListenerList = new ArrayList<>();
    /**
     * -1 means no track has been handed to the player yet. playReal compares this with mPlayIndex
     * to decide whether a new source must be loaded.
     */
    private int mLastPlayIndex = -1;
    /**
     * Whether the source last handed to the player has finished preparing.
     */
    private boolean mPrepared;
    private Context mContext;
    private int mBufferedPercentage;

    /**
     * Initialize player
     */
    public void init(Context context) {
        // Repeated calls keep the first player and the first context.
        if (mPlayer == null) {
            mContext = context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mPlayer = PlayerFactory.getPlayManager();
            }
            mPlayer.init(context);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnBufferingUpdateListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnInfoListener(this);
            mPlayer.setOnSeekCompleteListener(this);
        }
    }

    /**
     * Set the selected music list
     *
     * @param musicListId Id of the currently selected music list
     * @param musicList   Current play list
     */
    public void setmMusicList(String musicListId, List<Music> musicList) {
        // Switching lists always stops playback and starts again at index 0. musicList must not be
        // null.
        this.mMusicListId = musicListId;
        mPlayIndex = 0;
        // Setting this to -1 makes the next playReal treat index 0 as a change, so the source is
        // loaded and listeners get (0, -1).
        mLastPlayIndex = -1;
        // Reset comes before the items are replaced, so the player is stopped while the old list
        // is swapped out.
        reset();
        mMusicList.clear();
        mMusicList.addAll(musicList);
    }

    /**
     * Play list
     */
    public List<Music> getMusicList() {
        // Returns the live list, so changes made through it change the playlist. Iterating it sees
        // a snapshot.
        return mMusicList;
    }

    /**
     * Get music by index
     */
    public Music getMusic(int index) {
        if (index >= 0 && index < mMusicList.size()) {
            return mMusicList.get(index);
        }
        return null;
    }

    /**
     * Get the ID of the current list
     */
    public String getMusicListId() {
        return mMusicListId;
    }

    /**
     * Size of the music list
     */
    public int getMusicCount() {
        return mMusicList.size();
    }

    /**
     * Index of currently playing music
     */
    public int getPlayIndex() {
        return mPlayIndex;
    }

    /**
     * Currently playing music, may be null
     */
    public Music getCurrent() {
        return getMusic(mPlayIndex);
    }

    /**
     * Update playback state
     */
    private void changeState(int state) {
        mState = state;
        // Listeners run synchronously on the calling thread, in the order they were registered.
        for (OnStatusChangeListener listener : mOnStatusChangeListenerList) {
            listener.onStatusChange(state);
        }
    }

    /**
     * Can this music be handled
     */
    private boolean available(Music music) {
        return music != null && ! TextUtils.isEmpty(music.pathUrl);
    }

    /**
     * Player is prepared: start playback, unless it was paused while loading
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        mPrepared = true;
        // Clears the previous track's buffering progress before the new one reports.
        mBufferedPercentage = 0;
        if (mState == 2) {
            // Paused while loading: stay paused until play() is called.
            return;
        }
        changeState(1);
        mPlayer.start();
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Completion advances and skips unplayable entries. After the last track, playback stops
        // and does not wrap.
        next();
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        updateBuffering(percent);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // 701: buffering start, 702: buffering end
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            notifyBuffing(true);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            notifyBuffing(false);
        }
        return false;
    }

    private void notifyBuffing(boolean isStartShow) {
        if (isStartShow) {
            for (OnBufferingListener listener : mOnBufferingListenerList) {
                listener.onBufferingStart();
            }
        } else {
            for (OnBufferingListener listener : mOnBufferingListenerList) {
                listener.onBufferingEnd();
            }
        }
    }

    private void updateBuffering(int percent) {
        mBufferedPercentage = percent;
    }

    /**
     * Play next
     */
    private void next() {
        // Unplayable entries are skipped by recursion. Each call moves the index forward, so the
        // depth is at most the list size. Going past the end resets and leaves the index at 0
        // without starting it. Example: size 3, index 2 becomes 3, then reset, index 0, state 0.
        mPlayIndex++;
        if (mPlayIndex >= mMusicList.size()) {
            reset();
            mPlayIndex = 0;
            return;
        }
        if (! playIndex()) {
            next();
        }
    }

    /**
     * Reset the player
     */
    public void reset() {
        changeState(0);
        mPlayer.reset();
    }

    /**
     * Set the playback location
     */
    public void setSeek(int seek) {
        mPlayer.seekTo(seek);
    }

    /**
     * Current playback location
     */
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    /**
     * get duration
     */
    public long getDuration() {
        return mPlayer.getDuration();
    }

    /**
     * Get buffering progress
     *
     * @return Buffer progress
     */
    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    /**
     * in playing state
     */
    public boolean isPlaying() {
        // Loading (3) counts as playing, and pause() accepts it the same way.
        return mState == 1 || mState == 3;
    }

    /**
     * Destroy the player
     */
    public void destroy() {
        // State 4 is broadcast before the lists are cleared, so listeners still receive it.
        changeState(4);
        if (mPlayer != null) {
            mPlayer.release();
        }
        mOnStatusChangeListenerList.clear();
        mOnMusicChangeListenerList.clear();
        mOnBufferingListenerList.clear();
    }

    /**
     * Start or resume playback
     */
    public void play() {
        if (mMusicList.isEmpty()) {
            // empty playlist
            return;
        }
        // From idle, a source is loaded. From paused, the prepared source resumes, and one still
        // preparing goes back to loading. Loading and playing are left unchanged.
        if (mState == 0) {
            if (! playIndex()) {
                Log.d("info", "==PlayController=启动失败=");
                next();
            }
        } else if (mState == 2) {
            if (mPrepared) {
                changeState(1);
                mPlayer.start();
            } else {
                changeState(3);
            }
        }
    }

    /**
     * Play next
     */
    public void playNext() {
        // With an empty list this compares 0 >= -1, so playIndex(0) is called and its bounds check
        // returns.
        if (mPlayIndex >= mMusicList.size() - 1) {
            playIndex(0);
        } else {
            next();
        }
    }

    /**
     * Play the previous one
     */
    public void playPrevois() {
        // Wraps from the first track to the last. An empty list gives playIndex(-1), which
        // returns.
        if (mPlayIndex <= 0) {
            playIndex(mMusicList.size() - 1);
        } else {
            playIndex(mPlayIndex - 1);
        }
    }

    /**
     * Pause playback
     */
    public void pause() {
        if (mState == 1 || mState == 3) {
            changeState(2);
            if (mPrepared) {
                mPlayer.pause();
            }
        }
    }

    /**
     * Play the song at the given index
     * Do not support out-of-bounds
     */
    public void playIndex(int index) {
        if (index < 0 || index >= mMusicList.size()) {
            return;
        }
        // A different index resets to idle so play() takes the load branch. The same index
        // resumes if paused and loads again if idle.
        if (index != mPlayIndex) {
            reset();
            mPlayIndex = index;
        }
        play();
    }

    /**
     * @return true success
     */
    private boolean playIndex() {
        Music music = getMusic(mPlayIndex);
        if (available(music)) {
            // play network addresses
            String url = music.pathUrl;
            // No network counts as a failure, and callers then move on through next().
            if (! NetworkUtils.isConnected(mContext)) {
                // no network is currently available
                reset();
                return false;
            }
            return playReal(url);
        }
        return false;
    }

    private boolean playReal(String path) {
        try {
            // The source is reloaded when the index differs from the one last loaded or the
            // player is idle. Otherwise this returns true without touching the player.
            if (mLastPlayIndex != mPlayIndex || mState == 0) {
                if (mLastPlayIndex != mPlayIndex) {
                    for (OnMusicChangeListener listener : mOnMusicChangeListenerList) {
                        listener.onMusicChange(mPlayIndex, mLastPlayIndex);
                    }
                }
                mLastPlayIndex = mPlayIndex;
                mPlayer.reset();
                mPrepared = false;
                mPlayer.setDataSource(path);
                mPlayer.prepareAsync();
                // State 3 lasts until onPrepared moves it to 1 and starts playback.
                changeState(3);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            reset();
        }
        return false;
    }

    /**
     * Register the music playback status switching monitor.
     */
    public void registerStatusChangeListener(final OnStatusChangeListener listener) {
        // Duplicates are ignored. contains compares with the listener's equals.
        if (! mOnStatusChangeListenerList.contains(listener)) {
            mOnStatusChangeListenerList.add(listener);
        }
    }

    /**
     * Unregister the music playback status switch monitor.
     */
    public void unregisterStatusChangeListener(final OnStatusChangeListener onStatusChangeListener) {
        mOnStatusChangeListenerList.remove(onStatusChangeListener);
    }

    /**
     * Set music playback callback.
     */
    public void registerMusicChangeListener(final OnMusicChangeListener onMusicChangeListener) {
        if (! mOnMusicChangeListenerList.contains(onMusicChangeListener)) {
            mOnMusicChangeListenerList.add(onMusicChangeListener);
        }
    }

    /**
     * Unregister the music playback callback.
     */
    public void unregisterMusicChangeListener(final OnMusicChangeListener onMusicChangeListener) {
        mOnMusicChangeListenerList.remove(onMusicChangeListener);
    }

    /**
     * Set buffer status update callback.
     */
    public void registerBuffingListener(final OnBufferingListener onBufferingListener) {
        if (! mOnBufferingListenerList.contains(onBufferingListener)) {
            mOnBufferingListenerList.add(onBufferingListener);
        }
    }

    /**
     * Log out buffer status update callback.
     */
    public void unregisterBuffingListener(final OnBufferingListener onBufferingListener) {
        mOnBufferingListenerList.remove(onBufferingListener);
    }
}
