/*
 * Plays audio in an Android service that is both started and bound, around one MediaPlayer created
 * when first needed. A start intent supplies a NewsItem or a URL, title and picture.
 * onStartCommand resolves these into the held URL and calls startPlay, which resets or creates the
 * player, sets the data source and prepares it asynchronously; the prepared callback then starts
 * playback and posts the notification. Bound clients get the service through the MusicController
 * binder and register OnMusicPrepared and OnStatusChangeListener callbacks; setOnMusicPrepared
 * must be called before any preparation finishes or fails, because both player callbacks call it
 * without a null check. Broadcast receivers and a phone-state listener pause playback for calls,
 * and the notification buttons send action broadcasts back into handleCommandIntent.
 */
package com.calbedor.nmip.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

import java.io.IOException;

public class TRSMusicPlayerService extends Service {


    /**
     * These action strings serve as broadcast actions: registerBroadcast filters on them, and
     * getNotification builds package-scoped intents from them for the notification buttons.
     */
    public static final String TOGGLE_ACTION = "toggle";
    public static final String NEXT_ACTION = "next";
    public static final String PRE_ACTION = "pre";
    public static final String CLOSE_ACTION = "close";
    /**
     * Metadata of the last loaded track. stopMedia sets all three to null while playing, so getPic
     * and getUrl can then return null, while getTitle turns null into an empty string.
     */
    private String currentTitle;
    private String currentPic = "";
    private String currentUrl = "";
    /**
     * Start id of the latest onStartCommand. The close action passes it to stopSelf, so the
     * service stops only if no newer start request has arrived since.
     */
    private int mServiceStartId = -1;

    /**
     * Forwards each command broadcast matched by the command filter to handleCommandIntent.
     */
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleCommandIntent(intent);
        }
    };


    /**
     * Position in milliseconds saved by the last pauseMedia call that found the player playing; 0
     * until that happens.
     */
    public int getResumePosition() {
        return resumePosition;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        callStateListener();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        registerBroadcast();
        Log.d("SERVICE", "oncreate");
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        Log.d("SERVICE", "onbind");
        return super.bindService(service, conn, flags);
    }

    private void registerBroadcast() {
        musicReceiver = new MusicReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(musicReceiver, intentFilter);
        IntentFilter commandFilter = new IntentFilter();
        commandFilter.addAction(TOGGLE_ACTION);
        commandFilter.addAction(NEXT_ACTION);
        commandFilter.addAction(PRE_ACTION);
        commandFilter.addAction(CLOSE_ACTION);
        // From Android 13 the command receiver is registered as not exported, so only this app's
        // broadcasts reach it. The notification intents still arrive because they are bound to
        // this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mIntentReceiver, commandFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mIntentReceiver, commandFilter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("SERVICE", "onStartCommand");
        mServiceStartId = startId;
        try {
            // This local hides the field. this.mediaUrl keeps its old value unless the item or the
            // extra replaces it, so a start intent that carries neither replays the last URL.
            String mediaUrl = null;
            if (intent != null) {
                // bean is reassigned from every non-null intent, so an intent without the extra
                // clears it, and the notification updates that depend on bean then no longer
                // happen.
                bean = intent.getParcelableExtra(NewsItem.class.getCanonicalName());
                mediaUrl = intent.getStringExtra("mediaurl");
                mediaTitle = intent.getStringExtra("title");
                currentPic = intent.getStringExtra("pic");
            }
            if (bean != null) {
                this.mediaUrl = bean.getVideo().getUrl();
                mediaTitle = bean.getDocTitle();
                // A null video or image list raises a NullPointerException, which the catch below
                // logs, and playback is skipped for this start.
                currentPic = bean.getImgUrls().get(0);
            }
            if (!TextUtils.isEmpty(mediaUrl)) {
                this.mediaUrl = mediaUrl;
            }
            if (!TextUtils.isEmpty(this.mediaUrl)) {
                startPlay(this.mediaUrl, mediaTitle, currentPic);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Leaves the restart policy to the default of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Toggle switches between play and pause, then redraws the notification so its button icon
     * follows isPlaying. Close tears down the player, removes the notification and stops the
     * service.
     */
    private void handleCommandIntent(Intent intent) {
        final String action = intent.getAction();
        switch (action) {
            case TOGGLE_ACTION:
                if (mediaPlayer == null) {
                    break;
                }
                if (isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                if (bean != null) {
                    // getNotification reads isPlaying after the toggle, so the button shows pause
                    // while playing and play while paused.
                    mNotificationManager.notify(mNotificationId, getNotification(bean.getDocTitle(), bean.getDocTitle()));
                }
                break;
            case CLOSE_ACTION:
                if (mediaPlayer != null) {
                    stopMedia();
                    // stopMedia stops the player only when it is playing, so release always
                    // follows to free the player in any state. Setting the field to null lets the
                    // next startPlay build a fresh player.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mNotificationManager.cancel(mNotificationId);
                stopSelf(mServiceStartId);
                break;
        }
    }

    /**
     * Loads another URL into an existing player without creating a new one. It does nothing before
     * the first startPlay or for an empty URL. Metadata is stored before setDataSource, so it
     * changes even if loading throws, and playback starts in the prepared listener.
     */
    public void restart(String url, String title, String pic) {
        if (mediaPlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        currentPic = pic;
        currentUrl = url;
        currentTitle = title;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getDetailUrl() {
        return currentUrl;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            stopMedia();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        removeAudioFocus();
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both receivers registered in onCreate are unregistered here, next to the telephony
        // listener and the notification.
        unregisterReceiver(musicReceiver);
        mNotificationManager.cancel(mNotificationId);
        unregisterReceiver(mIntentReceiver);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new local binder whose only job is to hand clients this service
        // instance, so callers must be in the same process to cast it.
        return new MusicController();
    }

    private OnStatusChangeListener onStatusChangeListener;

    /**
     * A single listener slot: a new registration replaces the old one, and null turns the
     * callbacks off, which every caller checks for.
     */
    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    /**
     * Unlike pauseMedia, pausing here does not update resumePosition.
     */
    public void playPause() {
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            Message msg = Message.obtain();
            msg.obj = "com.TRS.musicstart";
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onStart();
            }
        } else {
            mediaPlayer.pause();
            Message msg = Message.obtain();
            msg.obj = "com.TRS.stopUpdateUI";
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onPause();
            }
        }
    }

    public class MusicController extends Binder {
        public TRSMusicPlayerService getService() {
            return TRSMusicPlayerService.this;
        }
    }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some states. This wrapper logs the
     * error and reports false, so callers treat any failure as not playing.
     */
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            Log.e("", "" + e);
            return false;
        }
    }

    /**
     * True when there is no player; otherwise the opposite of isPlaying, so a player that is
     * prepared but not started also counts as paused.
     */
    public boolean isPause() {
        if (mediaPlayer == null) {
            return true;
        }
        return !isPlaying();
    }

    /**
     * Duration in milliseconds, or 0 without a player. MediaPlayer reports -1 while no duration is
     * available, for example before preparation ends.
     */
    public int getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int position) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.seekTo(position);
    }

    public String getPic() {
        return currentPic;
    }

    public String getUrl() {
        return this.currentUrl;
    }

    public String getTitle() {
        if (currentTitle == null) {
            return "";
        }
        return this.currentTitle;
    }

    /**
     * Package-private and shared with the listeners below. It is null before the first play and
     * after close, destroy or a playback error.
     */
    MediaPlayer mediaPlayer;

    /**
     * Reuses an existing player through stop and reset, which returns it to the idle state that
     * setDataSource requires. If stop throws in a state that does not allow it, a new instance
     * takes over. Title, URL and picture are recorded only after setDataSource succeeds; the
     * actual start happens in the prepared listener.
     */
    public void startPlay(String url, String title, String pic) {
        if (mediaPlayer == null) {
            initMediaPlayer();
        } else {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                Message msg = Message.obtain();
                msg.obj = "com.TRS.stopUpdateUI";
                if (onStatusChangeListener != null) {
                    onStatusChangeListener.onStop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // Replaced by a fresh instance set up by initMediaPlayer.
                mediaPlayer = null;
                initMediaPlayer();
            }
        }

        // Set the media player audio stream type
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //Load media file
        try {
            mediaPlayer.setDataSource(url);
            currentUrl = url;
            currentTitle = title;
            currentPic = pic;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure prepareAsync is skipped, which leaves the player idle and keeps the
            // previous metadata.
            return;
        }

        mediaPlayer.prepareAsync();
    }


    /**
     * Source set by onStartCommand; playMedia replays it from the beginning whenever it is
     * non-empty.
     */
    String mediaUrl = "";
    String mediaTitle = "";

    /**
     * When a URL is held, the player is reset and re-prepared from the start of that track, and
     * playback starts once it is prepared.
     */
    public void playMedia() {
        if (!TextUtils.isEmpty(this.mediaUrl)) {
            startPlay(this.mediaUrl, mediaTitle, currentPic);
            return;
        }
        // With no held URL, playMedia only resumes a player that already exists.
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            Message msg = Message.obtain();
            msg.obj = "com.TRS.musicstart";
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onStart();
            }
        }
    }

    /**
     * Acts only while the player is playing; a paused player is left alone and keeps its metadata.
     * After stop the player must be prepared again before start, which later plays do through
     * startPlay or restart.
     */
    public void stopMedia() {

        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            // The fields are cleared before stop, so the getters already report nothing loaded
            // when listeners receive onStop.
            currentTitle = null;
            currentPic = null;
            currentUrl = null;
            mediaPlayer.stop();
            Message msg = Message.obtain();
            msg.obj = "com.TRS.stopUpdateUI";
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onStop();
            }
        }
    }


    private int resumePosition;

    /**
     * Saves the position right after pausing so getResumePosition can report it. The listener gets
     * onPause only when a pause actually happened.
     */
    public void pauseMedia() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resumePosition = mediaPlayer.getCurrentPosition();
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onPause();
            }
        }
    }

    /**
     * Starts the player without telling onStatusChangeListener and without refreshing the
     * notification.
     */
    public void resumeMedia() {
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;

    /**
     * The listener stays registered until onDestroy passes LISTEN_NONE.
     */
    private void callStateListener() {
        // Get the telephony manager
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Listener for PhoneState changes
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    //if at least one call exists or the phone is ringing
                    //pause the MediaPlayer
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        // Both ringing and an active call pause playback. ongoingCall is set only
                        // when playback was running, so idle resumes only what a call actually paused.
                        if (isPlaying()) {
                            pauseMedia();
                            ongoingCall = true;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Phone idle. Start playing.
                        if (mediaPlayer != null) {
                            // Clears the flag before resuming, so repeated idle events resume at
                            // most once.
                            if (ongoingCall) {
                                ongoingCall = false;
                                resumeMedia();
                            }
                        }
                        break;
                }
            }
        };
        // Register the listener with the telephony manager
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Returns false and does nothing when no volume method has created audioManager yet.
     */
    private boolean removeAudioFocus() {
        if (audioManager == null) {
            return false;
        }
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.abandonAudioFocus(audioFocusChangeListener);
    }

    private OnMusicPrepared mOnMusicPrepared;

    public void setOnMusicPrepared(OnMusicPrepared onMusicPrepared) {
        this.mOnMusicPrepared = onMusicPrepared;
    }

    /**
     * Callbacks for preparation results; initMediaPlayer calls onPrepared and onError.
     */
    public interface OnMusicPrepared {

        void onBuffering(boolean flag);

        void onError();

        void onPrepared();
    }

    public interface OnStatusChangeListener {
        void onPause();

        void onStart();

        void onStop();
    }

    /**
     * Attaches the listeners to each new player. They capture this service, so they read the
     * current field values at the time each callback runs.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts by itself as soon as asynchronous preparation ends, for
                // startPlay and restart alike.
                mediaPlayer.start();
                mOnMusicPrepared.onPrepared();
                Message msg = Message.obtain();
                msg.obj = "com.TRS.musicstart";
                if (onStatusChangeListener != null) {
                    onStatusChangeListener.onStart();
                }
                if (bean != null) {
                    mNotificationManager.notify(mNotificationId, getNotification(bean.getDocTitle(), bean.getDocTitle()));
                }
            }
        });

        // Releases the failing player and sets the field to null, so the next startPlay creates a
        // new one. Returning false lets MediaPlayer call the completion listener too, and its
        // stopMedia call returns at once because the field is already null.
        mediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
            //Invoked when there has been an error during an asynchronous operation
            mOnMusicPrepared.onError();
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra);
                    break;
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED " + extra);
                    break;
                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN " + extra);
                    break;
                default:
                    Log.d("MediaPlayer Error", "" + extra);
                    break;
            }
            mediaPlayer.release();
            TRSMusicPlayerService.this.mediaPlayer = null;
            Message msg = Message.obtain();
            msg.obj = "com.TRS.stopUpdateUI";
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onStop();
            }
            return false;
        });

        // On normal completion stopMedia finds the player not playing, so it neither stops it nor
        // clears the metadata, and the player stays in the completed state.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopMedia();
            }
        });

        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mediaPlayer) {
            }
        });
    }

    private MusicReceiver musicReceiver;
    private boolean isPausing = false;
    /**
     * Set when a call interrupts running playback; shared by the phone-state listener and
     * MusicReceiver. Only the idle call state clears it and resumes.
     */
    private boolean ongoingCall = false;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;


    /**
     * An outgoing call pauses playback the same way as the phone-state listener does; the screen
     * cases change nothing about playback.
     */
    private class MusicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_NEW_OUTGOING_CALL:
                    if (isPlaying()) {
                        pauseMedia();
                        ongoingCall = true;
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    isPlaying();
                    break;
                case Intent.ACTION_SCREEN_ON:
                    break;
            }
        }
    }

    /**
     * Fixed id used by every notify and cancel call, so each update replaces the one notification.
     */
    private int mNotificationId = 1000;
    private NotificationManager mNotificationManager;
    private Notification mNotification = null;
    private RemoteViews mRemoteViews = null;

    /**
     * Builds the RemoteViews with their button intents once and the Notification once; later calls
     * only refresh the play icon and the texts, then reattach the views. The three button
     * PendingIntents share request code 0 but differ in action, so they stay distinct.
     */
    private Notification getNotification(String title, String text) {
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification);
            Intent preAction = new Intent(PRE_ACTION);
            preAction.setPackage(getPackageName());
            PendingIntent pendingIntentPre = PendingIntent.getBroadcast(this, 0, preAction, PendingIntent.FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.iv_pre, pendingIntentPre);
            Intent nextAction = new Intent(NEXT_ACTION);
            nextAction.setPackage(getPackageName());
            PendingIntent pendingIntentNext = PendingIntent.getBroadcast(this, 0, nextAction, PendingIntent.FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.iv_next, pendingIntentNext);
            Intent toggleAction = new Intent(TOGGLE_ACTION);
            toggleAction.setPackage(getPackageName());
            PendingIntent pendingIntentToggle = PendingIntent.getBroadcast(this, 0, toggleAction, PendingIntent.FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentToggle);
        }
        mRemoteViews.setImageViewResource(R.id.iv_play, isPlaying() ? R.drawable.audio_pause : R.drawable.audio_play);
        mRemoteViews.setImageViewResource(com.music.R.id.image, R.mipmap.ic_launcher);
        mRemoteViews.setTextViewText(com.music.R.id.title, title);
        mRemoteViews.setTextViewText(com.music.R.id.text, text);

        if (mNotification == null) {
            Intent notificationIntent = new Intent();
            notificationIntent.setComponent(new ComponentName("com.calbedor.bj.zgjyzs", "com.calbedor.bj.zgjyzs.activity.AudioDetailsActivity"));
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder builder = new Notification.Builder(this)
                    .setContent(mRemoteViews)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setWhen(System.currentTimeMillis());
            // setShowWhen exists only from API 17, so the check guards the call on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.setShowWhen(false);
            }

            // From Android 8 a notification needs a channel. The channel is created only while
            // building the first notification, and the same id is reused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("1", "音频播放", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
                builder.setChannelId("1");
            }
            mNotification = builder.build();
        } else {
            // Reattaches the refreshed views to the cached notification before it is posted again.
            mNotification.contentView = mRemoteViews;
        }
        return mNotification;
    }

    private NewsItem bean;

    /**
     * Creates the AudioManager lazily on the first volume call; removeAudioFocus relies on this
     * same field.
     */
    public int getCurrentVolum() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolum() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Passes index to setStreamVolume with no flags, so no volume UI appears; valid values run
     * from the stream minimum up to getMaxVolum.
     */
    public void setCurrentVolum(int index) {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }
}
