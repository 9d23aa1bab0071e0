/*
 * Provides one shared instance that plays a list of PlayItem entries through a single MediaPlayer,
 * and also records microphone audio to M4A files. Play requests prepare the source asynchronously.
 * The prepared callback starts playback, publishes Play and starts a once-per-second timer that
 * pushes the position in whole seconds to playProgressLiveData. State changes go out as PlayState
 * values on playStateLiveData, and the prepared, completion and error callbacks also notify an
 * optional listener. Recording runs separately: it writes to a timestamped file and is stopped by
 * a Handler after 60 seconds, reporting through Callback.
 */
package com.calbedor.nmip.common.service;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.news.ui.TRSApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 单例，封装音频播放、播放进度更新及录音
 */

public class TRSAudioPlayer extends ViewModel {
    private String TAG = "TRSAudioPlayer";
    private static TRSAudioPlayer instance;

    /**
     * Its order defines next and previous: playNext and playBefore step through it by index and
     * wrap around at the ends.
     */
    private List<PlayItem> playItemList = new CopyOnWriteArrayList<>();
    /**
     * Set only after setDataSource succeeds, before preparation finishes; compared with equals to
     * decide whether a play call just resumes.
     */
    private PlayItem playItem;
    /**
     * changeState updates this with setValue, which LiveData allows only on the main thread;
     * sendError uses postValue instead.
     */
    private MutableLiveData<PlayState> playStateLiveData = new MutableLiveData<>();
    /**
     * One-based whole seconds, for example 5 for a position of 4500 ms.
     */
    private MutableLiveData<Integer> playProgressLiveData = new MutableLiveData<>();
    private OnPlayStateListener onPlayStateListener;


    /**
     * Path prefix ending in "/auto_"; each recording appends its start time in milliseconds and
     * ".m4a".
     */
    private static String CURRENT_RECORD_FILE;

    public LiveData<PlayState> getPlayStateLiveData() {
        return playStateLiveData;
    }

    public LiveData<Integer> getPlayProgressLiveData() {
        return playProgressLiveData;
    }

    /**
     * 录音文件存放的位置
     */
    private static void initFile() {
        // Recomputes only when the prefix is unset, empty or exactly "/auto_", the result of an
        // empty base path.
        if (CURRENT_RECORD_FILE == null || CURRENT_RECORD_FILE.isEmpty() || CURRENT_RECORD_FILE.equals("/auto_")) {


            // Prefers the app's internal files directory; when that is unavailable the package
            // name becomes the base, giving a relative path.
            String path =
                    ((TRSApp.getApp() != null &&
                            TRSApp.getApp().getApplicationContext() != null &&
                            TRSApp.getApp().getApplicationContext().getFilesDir() != null) ?
                            TRSApp.getApp().getApplicationContext().getFilesDir().getPath() :
                            TRSApp.getApp().getApplicationContext().getPackageName());

            CURRENT_RECORD_FILE = path + "/auto_";
        }
    }

    /**
     * Seconds; multiplied by 1000 when the auto-stop is scheduled.
     */
    public static final int DEFAULT_AUDIO_RECORD_MAX_TIME = 60;
    private String mAudioRecordPath;
    private MediaRecorder mRecorder;
    /**
     * Created in the constructor and used only for the recording time limit.
     */
    private Handler mHandler;
    private Callback mRecordCallback;
    /**
     * Milliseconds that getDuration adds to any recording of at least MIN_RECORD_DURATION.
     */
    private static int MAGIC_NUMBER = 500;
    /**
     * Milliseconds; getDuration reports 0 for recordings shorter than this.
     */
    private static int MIN_RECORD_DURATION = 1000;


    /**
     * 开始录音，达到最大时长后自动结束
     */
    public void startRecord(Callback callback) {
        // Each call starts a new file and overwrites mAudioRecordPath, so getPath and getDuration
        // refer only to the latest recording.
        Log.i(TAG, "startRecord");
        mRecordCallback = callback;

        try {
            mAudioRecordPath = CURRENT_RECORD_FILE +
                    System.currentTimeMillis() + ".m4a";
            //语音文件保存路径
            mRecorder = new MediaRecorder();
            // 设置录音的声音来源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录音的输出格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置音频的编码格式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
            // MediaRecorder requires these encoder settings after setOutputFormat and before
            // prepare; here they are a 48 kHz sample rate and 384000 bit/s.
            mRecorder.setAudioSamplingRate(48000);
            mRecorder.setAudioEncodingBitRate(384000);
            // 设置录音文件的保存路径
            mRecorder.setOutputFile(mAudioRecordPath);
            // 语音录制器准备工作
            mRecorder.prepare();
            // 开始录制
            mRecorder.start();

            // Drops any pending auto-stop from an earlier recording before the new one is
            // scheduled.
            mHandler.removeCallbacksAndMessages(null);
            // When the limit is reached, the recording is stopped and reported as successful. The
            // callback is then cleared, so a later stopRecord reports nothing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopInternalRecord();
                    onRecordCompleted(true);
                    mRecordCallback = null;
                    ToastUtils.showShort("已达到最大语音长度");
                }
            }, DEFAULT_AUDIO_RECORD_MAX_TIME * 1000);

        } catch (Exception e) {
            // Any setup failure, including prepare or start, releases the recorder and reports
            // false to the callback.
            Log.d(TAG, "startRecord failed", e);
            e.printStackTrace();
            stopInternalRecord();
            onRecordCompleted(false);
        }
    }

    /**
     * Path of the latest recording attempt, set even if that attempt failed.
     */
    public String getPath() {
        return   mAudioRecordPath;
    }


    /**
     * 录音结束流程
     */
    private void stopInternalRecord() {
        // The auto-stop is removed first so it cannot fire after a manual stop. mRecorder is
        // released and nulled even when stop throws.
        mHandler.removeCallbacksAndMessages(null);
        if (mRecorder == null) return;
        try {
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void onRecordCompleted(boolean isSuccess) {
        // Reports true for stopRecord or the time limit and false for a setup failure. Every
        // caller has already run stopInternalRecord before this point.
        if (mRecordCallback != null) {
            mRecordCallback.onCompletion(isSuccess);
        }
        if (mRecorder == null) {
            return;
        }
        stopInternalRecord();
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // A second call has no further effect, because it finds no recorder and no callback.
        stopInternalRecord();
        onRecordCompleted(true);
        mRecordCallback = null;
    }
    /**
     * 获取时长，毫秒数
     * @return 毫秒数
     */
    public int getDuration() {
        // Measures the latest recording by preparing a separate MediaPlayer on its file. For
        // example, 800 ms gives 0 and 2300 ms gives 2800; with no recording path the result is 0.
        if (TextUtils.isEmpty(mAudioRecordPath)) return 0;
        int duration = 0;
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mAudioRecordPath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            if (duration < MIN_RECORD_DURATION) {
                duration = 0;
            } else {
                duration += MAGIC_NUMBER;
            }
        } catch (Exception e) {
            Log.w(TAG, "getDuration failed", e);
        }

        return Math.max(0, duration);
    }

    /**
     * Refers to the shared playback player, not the one getDuration creates.
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * The one playback player, reused for every item through reset and setDataSource, and released
     * in onCleared.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True from the first successful prepare until close.
     */
    private boolean isShow = false;
    /**
     * Set by the error listener or a failed setDataSource, both of which leave the player reset.
     * It is cleared once a new source is set. While it is set, play neither resumes nor stops the
     * old item.
     */
    private boolean playError = false;

    public PlayItem getPlayItem() {
        return playItem;
    }

    /**
     * Creates the one shared instance lazily under the class lock, so concurrent first calls get
     * the same object.
     */
    public static TRSAudioPlayer getInstance() {
        synchronized (TRSAudioPlayer.class) {
            if (instance == null) {
                synchronized (TRSAudioPlayer.class) {
                    if (instance == null) {
                        instance = new TRSAudioPlayer();
                    }
                }
            }
            return instance;
        }
    }


    /**
     * Handler() binds to the calling thread's Looper, so the first getInstance call must come from
     * a thread that has one; the recording time limit runs on that thread.
     */
    private TRSAudioPlayer() {
        initFile();
        mHandler = new Handler();
        //设置监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Rewinds so that the next start plays from the beginning, and stops the progress
                // timer.
                mediaPlayer.seekTo(0);
                changeState(PlayStateEnum.Complete);
                if (timeDisposable != null) {
                    timeDisposable.dispose();
                }
                if (onPlayStateListener != null) {
                    onPlayStateListener.onStateChange(PlayStateEnum.Complete);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Shows the MediaPlayer error code. Returning false makes MediaPlayer also call
                // the completion listener, so Complete is published after this Pause.
                ToastUtils.showLong("播放失败[" + what + "]");
                mp.reset();
                playError = true;
                changeState(PlayStateEnum.Pause);
                if (onPlayStateListener != null) {
                    onPlayStateListener.onStateChange(PlayStateEnum.Pause);
                }
                return false;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only here, once prepareAsync has finished.
                mediaPlayer.start();
                isShow = true;
                changeState(PlayStateEnum.Play);
                startProgress();
                if (onPlayStateListener != null) {
                    onPlayStateListener.onStateChange(PlayStateEnum.Play);
                }
            }
        });

    }

    /**
     * Copies the given items into the internal list, so later changes to the caller's list do not
     * affect playback order.
     */
    public void setPlayList(List<PlayItem> playItemList) {
        this.playItemList.clear();
        this.playItemList.addAll(playItemList);

    }

    /**
     * Switches on isPlaying: pausing disposes the current progress timer, and resuming starts a
     * new one.
     */
    public void playOrPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            changeState(PlayStateEnum.Pause);
            timeDisposable.dispose();
        } else {
            mediaPlayer.start();
            changeState(PlayStateEnum.Play);
            startProgress();
        }
    }

    /**
     * The search keeps the last match, so with duplicate ids the later entry plays; an unknown id
     * goes through sendError.
     */
    public synchronized void play(String docid) {
        int position = -1;
        for (int i = 0; i < playItemList.size(); i++) {
            if (playItemList.get(i).getDocId().equals(docid)) {
                position = i;
            }
        }
        if (position < 0) {
            sendError(new RuntimeException("docId" + docid + "的新闻不在播放列表中"));
            return;
        }
        play(playItemList.get(position));
    }

    /**
     * Either resumes the current item or switches to a new one. Switching stops and resets the old
     * source, unless an error has already reset it, then loads the new source asynchronously for
     * onPrepared to start.
     */
    public synchronized void play(PlayItem playItemNew) {
        if (playItemNew == null) {
            return;
        }
        // Same item by equals and no playback error since: resumes without preparing again.
        if (playItemNew.equals(playItem) && !playError) {
            //同一条目，继续播放
            mediaPlayer.start();
            // The resume path publishes no state and starts no progress timer.
            return;
        }
        if (this.playItem != null && !playError) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            changeState(PlayStateEnum.Pause);
            if (timeDisposable != null) {
                timeDisposable.dispose();
            }
        }

        try {
            // If setDataSource throws, the previous item stays current and sendError sets
            // playError.
            mediaPlayer.setDataSource(playItemNew.getAudioUrl());
            mediaPlayer.prepareAsync();
            this.playItem = playItemNew;
            playError = false;
        } catch (IOException e) {
            sendError(e);
        }
    }

    /**
     * Subscription of the running progress timer; null until the first prepare and replaced by
     * each startProgress.
     */
    Disposable timeDisposable;


    /**
     * Every second, reads the position in milliseconds and delivers it on the main thread as a
     * one-based second counter. For example, 4500 ms gives 4500/1000 + 1 = 5. The timer disposes
     * itself once the counter reaches the item's duration.
     */
    private void startProgress() {
        timeDisposable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .map(aLong -> mediaPlayer.getCurrentPosition())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer position) throws Exception {
                                Integer counter = Integer.valueOf(position / 1000) + 1;

                                playProgressLiveData.setValue(counter);
                                if (counter >= playItem.getDuration()) {
                                    timeDisposable.dispose();
                                }
                            }
                        })
        ;
    }

    /**
     * Takes seconds, matching the progress counter; for example, 30 seeks to 30000 ms.
     */
    public void seekTo(int progress) {
        mediaPlayer.seekTo(progress * 1000);
    }

    /**
     * Publishes a PlayState with no progress or info, synchronously.
     */
    private void changeState(PlayStateEnum pse) {
        PlayState state = new PlayState(pse);
        playStateLiveData.setValue(state);
    }

    /**
     * Reports a failure as Pause with progress 100 and the exception message as info, resets the
     * player and sets playError. It uses postValue, so it can run off the main thread.
     */
    private void sendError(Throwable e) {
        ToastUtils.showLong("播放失败[" + e.getMessage() + "]");
        PlayStateEnum pse = PlayStateEnum.Pause;
        e.addSuppressed(new Throwable("播放失败"));
        e.printStackTrace();
        PlayState state = new PlayState(100, e.getMessage(), pse);
        mediaPlayer.reset();
        playError = true;
        playStateLiveData.postValue(state);
        e.printStackTrace();
    }

    /**
     * Disposes the timer even when nothing is playing.
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            changeState(PlayStateEnum.Pause);
        }
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }

    }

    /**
     * Publishes Pause and then Close with setValue: active observers receive both, while an
     * observer that becomes active later sees only Close.
     */
    public void close() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        isShow = false;
        changeState(PlayStateEnum.Pause);
        changeState(PlayStateEnum.Close);
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }

    }

    /**
     * indexOf relies on PlayItem.equals; an absent current item gives -1, so playback goes to
     * index 0. The last item wraps to the first; for example, with size 3 and now 2 the target is
     * 0. An empty list only rewinds.
     */
    public void playNext() {
        if (playItemList.size() == 0) {
            mediaPlayer.seekTo(0);
            return;

        }
        int now = playItemList.indexOf(playItem);
        int target = ((now + 1) < playItemList.size()) ? now + 1 : 0;
        play(playItemList.get(target));
    }

    /**
     * The first item wraps to the last. An absent current item gives -1, then -2, so the last item
     * plays.
     */
    public void playBefore() {
        if (playItemList.size() == 0) {
            mediaPlayer.seekTo(0);
            return;
        }
        int now = playItemList.indexOf(playItem);
        int target = ((now - 1) >= 0) ? now - 1 : playItemList.size() - 1;
        play(playItemList.get(target));
    }


    /**
     * Stops playback if it is running, releases the player and drops the reference.
     */
    @Override
    protected void onCleared() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Receives Play, Pause and Complete from the MediaPlayer callbacks.
     */
    interface OnPlayStateListener {
        void onStateChange(PlayStateEnum playStateEnum);
    }

    /**
     * Receives the result of a recording: true after stopRecord or the time limit, false if setup
     * failed.
     */
    public interface Callback {
        void onCompletion(Boolean success);
    }
}
