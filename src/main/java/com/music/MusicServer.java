/*
 * Runs music playback as a bound foreground service: a PlayController does the playback, an
 * AudioFocusHelper manages audio focus, and clients drive both through the IMusicPlayerBridge
 * binder. Controller callbacks for status, track change and buffering are forwarded to remote
 * listeners held in RemoteCallbackLists. Status changes and MusicPlayer progress callbacks refresh
 * an ongoing notification that has small and big custom layouts. Buttons in that notification send
 * package-scoped broadcasts, which ActionReceiver maps back to play, pause, previous, next or
 * close. onCreate fixes the setup order: the action names must be complete before the
 * notification's PendingIntents are built, and the controller must exist before the first
 * notification reads the current track.
 */
package com.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.music.bean.Music;
import com.music.focus.AudioFocusHelper;
import com.music.listener.IOnBufferingListener;
import com.music.listener.IOnMusicChangeListener;
import com.music.listener.IOnStatusChangeListener;
import com.music.listener.IOnStopServiceListener;
import com.music.listener.OnBufferingListener;
import com.music.listener.OnMusicChangeListener;
import com.music.listener.OnProgressListener;
import com.music.listener.OnStatusChangeListener;

import java.util.List;

/**
 * The service is itself the listener for audio focus, controller status, track change, buffering
 * and player progress, so every callback lands in one of the methods below and works on the shared
 * notification and listener lists.
 */
public class MusicServer extends Service implements AudioManager.OnAudioFocusChangeListener, OnStatusChangeListener, OnMusicChangeListener, OnBufferingListener, OnProgressListener {
    /**
     * Created on the first bind and returned again for every later bind.
     */
    private BridgeImp mBinder;
    /**
     * Null before onCreate finishes its setup and after onDestroy; binder methods and notification
     * code check it and fall back to empty strings or to defaults such as null, 0, -1 or false.
     */
    private PlayController mPlayController;
    private AudioFocusHelper mAudioFocusHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize runs before the first getInstance call in this service, which registers this
        // service for progress callbacks that drive onProgress.
        MusicPlayer.initialize(getBaseContext());
        MusicPlayer.getInstance().registerProgressListener(this);//监听播放进度
        mAudioFocusHelper = new AudioFocusHelper(getApplicationContext(), this);//监听播放焦点
        mMainHandler = new Handler(getMainLooper());
        // Must run before createNotification: setListener builds its PendingIntents from the
        // mAction fields, which only hold the full package-prefixed names after initReceiver, so
        // the buttons would otherwise send bare suffixes that no filter matches.
        initReceiver();
        // Used by createNotificationChannel and by every repost in updateNotification and
        // onProgress.
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mPlayController = new PlayController();
        mPlayController.init(getApplicationContext());//初始化播放控制器 播放相关功能实现类
        mPlayController.registerStatusChangeListener(this);//播放状态回调监听
        mPlayController.registerMusicChangeListener(this);//播放音乐 上一首 下一首切换监听
        mPlayController.registerBuffingListener(this);//音乐缓冲监听
        // Notification channels exist only from API 26 (O); on older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        // Runs after the controller is initialised so the first notification can show the current
        // track; it also puts the service into the foreground.
        createNotification();//通知栏
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default Service return value; all control arrives through the binder and the
        // broadcast receiver, not through start intents.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each action field holds only a suffix until initReceiver prepends the package name, so
     * ".play" becomes the package name followed by ".play"; the prefixing happens once per
     * onCreate.
     */
    private String mActionPlay = ".play";
    private String mActionPause = ".pause";
    private String mActionPrevious = ".previous";
    private String mActionNext = ".next";
    private String mActionClose = ".close";

    private ActionReceiver actionReceiver;

    /**
     * Completes the five action names and registers one receiver for all of them; the same strings
     * are later used by setListener and compared in ActionReceiver, so the three places stay in
     * step.
     */
    private void initReceiver() {
        String packname = getPackageName();
        actionReceiver = new ActionReceiver();
        mActionPlay = packname + mActionPlay;
        mActionPause = packname + mActionPause;
        mActionPrevious = packname + mActionPrevious;
        mActionNext = packname + mActionNext;
        mActionClose = packname + mActionClose;
        IntentFilter filter = new IntentFilter();
        filter.addAction(mActionPlay);//播放
        filter.addAction(mActionPause);//暂停
        filter.addAction(mActionPrevious);//上一首
        filter.addAction(mActionNext);//下一首
        filter.addAction(mActionClose);//停止服务
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(actionReceiver, filter);
    }

    private static final String GROUP_ID = "music_group";
    private static final String GROUP_NAME = "播放组";
    private static final String CHANNEL_ID = "music_channel";
    private static final String CHANNEL_NAME = "播放控制";
    /**
     * Shared by startForeground and every notify call, so each update replaces the one foreground
     * notification instead of adding another.
     */
    private static final int MUSIC_NOTIFY_PLAYER_ID = 11;
    private NotificationManager mManager;
    private RemoteViews mSimpleContentView;
    private RemoteViews mExpandedView;
    /**
     * Built by createNotification and reposted by updateNotification and onProgress; it is null
     * until createNotification first runs in onCreate.
     */
    Notification notification;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(GROUP_ID, GROUP_NAME);
        mManager.createNotificationChannelGroup(notificationChannelGroup);
        // IMPORTANCE_LOW makes the channel silent, which matters because onProgress reposts the
        // notification repeatedly while music plays.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setGroup(GROUP_ID);
        // Lets the full player controls show on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mManager.createNotificationChannel(notificationChannel);
    }

    private void createNotification() {
        // Fresh RemoteViews are made on each call, so setMusicList replaces both layouts and their
        // click handlers along with the notification.
        mSimpleContentView = new RemoteViews(getPackageName(), R.layout.music_notify_player_small);
        setListener(mSimpleContentView);
        mExpandedView = new RemoteViews(getPackageName(), R.layout.music_notify_player_big);
        setListener(mExpandedView);
        // With no controller or no current track, the title, singer and image path stay empty
        // strings.
        Music music = null;
        if (mPlayController != null) {
            music = mPlayController.getCurrent();
        }
        String singer = "";
        String title = "";
        String iamgePath = "";
        if (music != null) {
            singer = music.singer;
            title = music.title;
            iamgePath = music.iamgePath;
        }
        // Built with the custom small and big layouts, marked ongoing so the user cannot swipe it
        // away, and passed to startForeground; the built object is kept in notification for later
        // reposts.
        startForeground(MUSIC_NOTIFY_PLAYER_ID, notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setCustomBigContentView(setRemoteViewsStatus(mExpandedView, singer, title, iamgePath))
                .setCustomContentView(setRemoteViewsStatus(mSimpleContentView, singer, title, iamgePath))
                .setSmallIcon(R.mipmap.app_icon)
                .setOngoing(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build());
    }

    /**
     * Re-applies play state and track text to the two RemoteViews kept from createNotification,
     * then reposts the stored notification under the same id so the shown one is replaced.
     */
    private void updateNotification() {
        Music music = null;
        if (mPlayController != null) {
            music = mPlayController.getCurrent();
        }
        String singer = "";
        String title = "";
        String iamgePath = "";
        if (music != null) {
            singer = music.singer;
            title = music.title;
            iamgePath = music.iamgePath;
        }
        setRemoteViewsStatus(mExpandedView, singer, title, iamgePath);
        setRemoteViewsStatus(mSimpleContentView, singer, title, iamgePath);
        mManager.notify(MUSIC_NOTIFY_PLAYER_ID, notification);
    }

    /**
     * Shows the pause button while playing and the play button otherwise (also when there is no
     * controller), sets title and singer, and resets the progress to 0 of 100 with "--:--" times
     * until onProgress fills real values; it returns the same RemoteViews so it can be used inline
     * in the builder.
     */
    private RemoteViews setRemoteViewsStatus(final RemoteViews remoteViews,
                                             String singer, String title, String imagePath) {
        boolean pause = mPlayController == null || !mPlayController.isPlaying();
        remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.player_next, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.player_previous, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.player_pause, pause ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.player_play, pause ? View.VISIBLE : View.GONE);
        remoteViews.setTextViewText(R.id.player_song_name, title);
        remoteViews.setTextViewText(R.id.player_author_name, singer);
        remoteViews.setProgressBar(R.id.progress_bar, 0, 100, false);
        remoteViews.setTextViewText(R.id.player_duration, "--:--");
        remoteViews.setTextViewText(R.id.player_current, "--:--");
        // Glide loads the cover asynchronously and circle-crops it; the bitmap is written into the
        // RemoteViews later, so it appears once the notification is next posted, for example by
        // onProgress; a failed load uses the app icon as the error image.
        Glide.with(this).asBitmap().load(imagePath).error(R.mipmap.app_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        remoteViews.setImageViewBitmap(R.id.player_album_art, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        remoteViews.setImageViewResource(R.id.player_album_art, R.mipmap.app_icon);
                    }
                });
        return remoteViews;
    }

    /**
     * Attaches one broadcast PendingIntent to each of the five buttons; any exception while
     * building them is printed and the remaining buttons after the failing one stay without
     * handlers.
     */
    private void setListener(RemoteViews remoteViews) {
        try {
            // Every PendingIntent uses request code 0, but their intents differ by action, so each
            // one is distinct; setPackage keeps the broadcast inside this app, and FLAG_IMMUTABLE
            // stops the holder from altering the intent.
            PendingIntent intent_prev = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(mActionPrevious).setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_previous, intent_prev);
            PendingIntent close = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(mActionClose).setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_close, close);
            PendingIntent intent_paus = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(mActionPause).setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_pause, intent_paus);
            PendingIntent intent_next = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(mActionNext).setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_next, intent_next);
            PendingIntent intent_play = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(mActionPlay).setPackage(getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_play, intent_play);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProgress(long progress, long duration, int bufferedPercentage) {
        MusicPlayer musicPlayer = MusicPlayer.getInstance();
        if (!musicPlayer.isPlaying()) {
            return;
        }
        boolean playingLive = musicPlayer.getPlayingLive();
        if (playingLive) {
            return;
        }
        // Duration is the bar's maximum and progress its position, both cast to int; for example
        // 3,725,000 ms stays well within int range.
        notification.contentView.setProgressBar(R.id.progress_bar, (int) duration, (int) progress, false);
        notification.contentView.setTextViewText(R.id.player_duration, getDurationInSecond(duration));
        notification.contentView.setTextViewText(R.id.player_current, getDurationInSecond(progress));
        notification.bigContentView.setProgressBar(R.id.progress_bar, (int) duration, (int) progress, false);
        notification.bigContentView.setTextViewText(R.id.player_duration, getDurationInSecond(duration));
        notification.bigContentView.setTextViewText(R.id.player_current, getDurationInSecond(progress));
        // Reposting on every progress callback pushes the changed views to the shown notification.
        mManager.notify(MUSIC_NOTIFY_PLAYER_ID, notification);
    }

    /**
     * Formats milliseconds as MM:SS, or H:MM:SS from one hour up; zero or negative input gives
     * "00:00". For example 9,000 gives "00:09", 65,000 gives 65 s, which is minute 1 and second 5,
     * so "01:05", and 3,725,000 gives 3725 s, which is minute 62 and second 5, so "1:02:05".
     */
    public static String getDurationInSecond(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        // Integer division drops the leftover milliseconds, so 65,999 ms still shows "01:05".
        duration /= 1000;
        long minute = duration / 60;
        long second = duration % 60;
        if (minute == 0) {
            return "00:" + (second >= 10 ? second : "0" + second);
        } else if (minute > 0) {
            // From 60 minutes the hour is printed without padding and the remaining minutes are
            // padded to two digits.
            if (minute >= 60) {
                return (minute / 60) + ":"
                        + (minute % 60 >= 10 ? minute % 60 : "0" + minute % 60) + ":"
                        + (second >= 10 ? second : "0" + second);
            } else {
                return (minute >= 10 ? minute : "0" + minute) + ":" + (second >= 10 ? second : "0" + second);
            }
        }
        return "00:00";
    }


    @Override
    public void onDestroy() {
        // Stops progress callbacks first so onProgress does not repost while the service is being
        // torn down.
        MusicPlayer.getInstance().unregisterProgressListener(this);
        mAudioFocusHelper.abandon();
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
        }
        if (mPlayController != null) {
            mPlayController.destroy();
            // Clearing the field makes any binder call arriving after destruction return its
            // default value instead of reaching a destroyed controller.
            mPlayController = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // One binder instance serves all bound clients.
        if (mBinder == null) {
            mBinder = new BridgeImp();
        }
        return mBinder;
    }

    /**
     * One RemoteCallbackList per listener type, filled through the binder; each list is iterated
     * with beginBroadcast and getBroadcastItem when the matching callback fires.
     */
    private RemoteCallbackList<IOnStopServiceListener> mStopListenerList = new RemoteCallbackList<>();
    private RemoteCallbackList<IOnStatusChangeListener> mStatusChangeListenerList = new RemoteCallbackList<>();
    private RemoteCallbackList<IOnBufferingListener> mBufferingListenerList = new RemoteCallbackList<>();
    private RemoteCallbackList<IOnMusicChangeListener> mMusicChangeListenerList = new RemoteCallbackList<>();

    /**
     * Binder entry points for client processes; each delegates to the controller when it exists
     * and otherwise returns a fixed default.
     */
    private class BridgeImp extends IMusicPlayerBridge.Stub {

        @Override
        public void setMusicList(String musicListId, List<Music> musicList) throws RemoteException {
            if (mPlayController == null) {
                return;
            }
            // A null or empty list is ignored and the current list and notification are kept.
            if (musicList == null || musicList.isEmpty()) {
                return;
            }
            mPlayController.setmMusicList(musicListId, musicList);
            // Rebuilds the foreground notification so it shows the new current track.
            createNotification();//通知栏
        }

        @Override
        public List<Music> getMusicList() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getMusicList();
            }
            return null;
        }

        @Override
        public Music getMusic(int index) throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getMusic(index);
            }
            return null;
        }

        @Override
        public String getMusicListId() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getMusicListId();
            }
            return null;
        }

        @Override
        public int getPlayingIndex() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getPlayIndex();
            }
            // Without a controller the index reads as 0, while the count and time getters below
            // use -1.
            return 0;
        }

        @Override
        public int getMusicCount() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getMusicCount();
            }
            return -1;
        }

        @Override
        public void play() throws RemoteException {
            playInner();
        }

        @Override
        public void playIndex(int index) throws RemoteException {
            if (mPlayController != null) {
                mPlayController.playIndex(index);
            }
        }

        @Override
        public void playNext() throws RemoteException {
            if (mPlayController != null) {
                mPlayController.playNext();
            }
        }

        @Override
        public void playPrevious() throws RemoteException {
            if (mPlayController != null) {
                mPlayController.playPrevois();
            }
        }

        @Override
        public void pause() throws RemoteException {
            if (mPlayController != null) {
                // pauseInner also abandons audio focus, which a plain controller pause would not.
                pauseInner();
            }
        }

        @Override
        public void reset() throws RemoteException {
            if (mPlayController != null) {
                mPlayController.reset();
            }
        }

        @Override
        public void setSeek(int position) throws RemoteException {
            if (mPlayController != null) {
                mPlayController.setSeek(position);
            }
        }

        @Override
        public long getCurrentPosition() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getCurrentPosition();
            }
            return -1;
        }

        @Override
        public long getDuration() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getDuration();
            }
            return -1;
        }

        @Override
        public int getBufferedPercentage() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.getBufferedPercentage();
            }
            return -1;
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            if (mPlayController != null) {
                return mPlayController.isPlaying();
            }
            return false;
        }

        @Override
        public void registerOnStopListener(IOnStopServiceListener l) throws RemoteException {
            // Registration and removal go straight to the matching RemoteCallbackList, which is
            // also what the broadcast loops iterate.
            mStopListenerList.register(l);
        }

        @Override
        public void unregisterOnStopListener(IOnStopServiceListener l) throws RemoteException {
            mStopListenerList.unregister(l);
        }

        @Override
        public void registerOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException {
            mMusicChangeListenerList.register(l);
        }

        @Override
        public void unregisterOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException {
            mMusicChangeListenerList.unregister(l);
        }

        @Override
        public void registerOnBufferingListener(IOnBufferingListener l) throws RemoteException {
            mBufferingListenerList.register(l);
        }

        @Override
        public void unregisterOnBufferingListener(IOnBufferingListener l) throws RemoteException {
            mBufferingListenerList.unregister(l);
        }

        @Override
        public void registerOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException {
            mStatusChangeListenerList.register(l);
        }

        @Override
        public void unregisterOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException {
            mStatusChangeListenerList.unregister(l);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any exception thrown while handling a transaction is printed and rethrown, so the
            // caller still sees the failure.
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Turns notification button broadcasts into playback commands; play and pause go through
     * playInner and pauseInner so audio focus is requested or abandoned with them.
     */
    private class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // An intent with a null or empty action is ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (TextUtils.equals(action, mActionPlay)) {
                //播放
                playInner();
            } else if (TextUtils.equals(action, mActionPause)) {
                //暂停
                pauseInner();
            } else if (TextUtils.equals(action, mActionPrevious)) {
                //上一首
                mPlayController.playPrevois();
            } else if (TextUtils.equals(action, mActionNext)) {
                //下一首
                mPlayController.playNext();
            } else if (TextUtils.equals(action, mActionClose)) {
                //通知栏 关闭
                int size = mStopListenerList.beginBroadcast();
                // With no registered stop listener the service stops itself; otherwise each client
                // is told through onStopService, and a RemoteException from one client is printed
                // and the loop moves on.
                if (size <= 0) {
                    stopSelf();
                } else {
                    for (int i = 0; i < size; i++) {
                        IOnStopServiceListener listener = mStopListenerList.getBroadcastItem(i);
                        if (listener != null) {
                            try {
                                listener.onStopService();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    mStopListenerList.finishBroadcast();
                }
                // In both cases progress callbacks are unregistered, so onProgress stops reposting
                // the notification.
                MusicPlayer.getInstance().unregisterProgressListener(MusicServer.this);
            }
        }
    }

    /**
     * Created on the main looper in onCreate.
     */
    private Handler mMainHandler;
    /**
     * 处理AudioFocus时，记录上次状态
     */
    private int mLastFocusStatus;


    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("info", "=====焦点问题===" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                //获取到焦点
                if (mLastFocusStatus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    //上次状态是暂时失去焦点，则重新启动播放
                    playInner();
                }
                break;
            // Falls through on purpose so both kinds of loss pause playback.
            case AudioManager.AUDIOFOCUS_LOSS:
                //永久失去焦点
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //暂时失去焦点
                if (mPlayController != null) {
                    // Pauses through the controller rather than pauseInner, so focus is not
                    // abandoned here.
                    mPlayController.pause();
                }
                break;
            // Other changes, such as a loss that allows ducking, do nothing but are still
            // recorded, so a gain after them does not resume.
            default:
                break;
        }
        // Recorded after every change, so the next call compares against the latest focus state.
        mLastFocusStatus = focusChange;
    }

    /**
     * Focus is requested before play starts; without a controller nothing is requested.
     */
    private void playInner() {
        if (mPlayController != null) {
            mAudioFocusHelper.request(this);
            mPlayController.play();
        }
    }

    /**
     * Pauses first and then abandons focus; each step is guarded separately.
     */
    private void pauseInner() {
        if (mPlayController != null) {
            mPlayController.pause();
        }
        if (mAudioFocusHelper != null) {
            mAudioFocusHelper.abandon();
        }
    }

    @Override
    public void onStatusChange(int status) {
        if (status != 4) {
            updateNotification();
        }
        // Each beginBroadcast is matched by finishBroadcast after the loop, and any exception from
        // one listener is printed without stopping the others.
        int size = mStatusChangeListenerList.beginBroadcast();
        for (int i = 0; i < size; i++) {
            IOnStatusChangeListener listener = mStatusChangeListenerList.getBroadcastItem(i);
            if (listener != null) {
                try {
                    listener.onStatusChange(status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mStatusChangeListenerList.finishBroadcast();
    }

    @Override
    public void onMusicChange(int index, int lastIndex) {
        int size = mMusicChangeListenerList.beginBroadcast();
        for (int i = 0; i < size; i++) {
            IOnMusicChangeListener listener = mMusicChangeListenerList.getBroadcastItem(i);
            if (listener != null) {
                try {
                    listener.onMusicChange(index, lastIndex);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        mMusicChangeListenerList.finishBroadcast();
    }

    @Override
    public void onBufferingStart() {
        int size = mBufferingListenerList.beginBroadcast();
        for (int i = 0; i < size; i++) {
            IOnBufferingListener listener = mBufferingListenerList.getBroadcastItem(i);
            if (listener != null) {
                try {
                    listener.onBufferingStart();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        mBufferingListenerList.finishBroadcast();
    }

    @Override
    public void onBufferingEnd() {
        int size = mBufferingListenerList.beginBroadcast();
        for (int i = 0; i < size; i++) {
            IOnBufferingListener listener = mBufferingListenerList.getBroadcastItem(i);
            if (listener != null) {
                try {
                    listener.onBufferingEnd();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        mBufferingListenerList.finishBroadcast();
    }
}
