/*
 * Client-side controller for playback that runs in MusicServer, reached over a bound
 * IMusicPlayerBridge. Commands go straight to the bridge when it is connected. Otherwise one
 * pending command is stored, the service is started and bound, and the command runs once
 * onServiceConnected has set the bridge and pushed or pulled the music list. Callbacks from the
 * service are re-posted to the main thread and fanned out to the registered listener lists. While
 * the status is 1 and progress listeners exist, a main-looper handler polls position, duration and
 * buffering once per second.
 */
package com.music;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.music.bean.Music;
import com.music.listener.IOnBufferingListener;
import com.music.listener.IOnMusicChangeListener;
import com.music.listener.IOnStatusChangeListener;
import com.music.listener.IOnStopServiceListener;
import com.music.listener.OnBufferingListener;
import com.music.listener.OnMusicChangeListener;
import com.music.listener.OnMusicClickListener;
import com.music.listener.OnProgressListener;
import com.music.listener.OnStatusChangeListener;
import com.music.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

//基类
public abstract class BaseMusicPlayer {

    protected Context mContext;
    private Handler mHandler;
    private List<Music> mMusicList;
    private String mMusicListId;
    private IMusicPlayerBridge mBridge;
    private ServiceConnection mConnection;
    /**
     * Holds at most one command waiting for the connection; onServiceConnected posts it and clears
     * it, and teardown drops it.
     */
    private Runnable mDelayTask;
    /**
     * When true, the next connection pulls the list from the service instead of pushing the local
     * one. It is set only when the service was already running at construction.
     */
    private boolean mNeedSynchronizedData;
    //结果监听
    private List<OnStatusChangeListener> mOnStatusChangeListenerList = new ArrayList<>();
    private List<OnMusicChangeListener> mOnMusicChangeListenerList = new ArrayList<>();
    private List<OnBufferingListener> mOnBufferingListenerList = new ArrayList<>();
    private List<OnProgressListener> mOnProgressListenerList = new ArrayList<>();
    private List<OnMusicClickListener> mOnMusicClickListenerList = new ArrayList<>();
    //从服务返回的Bridge中需要监听的结果监听
    private OnInnerStopListener mOnInnerStopListener;
    private OnInnerBufferingListener mOnInnerBufferingListener;
    private OnInnerMusicChangeListener mOnInnerMusicChangeListener;
    private OnInnereStatusChangeListener mOnInnerStatusListener;
    private static final int MESSAGE_UPDATE_PROGRESS = 1;
    private static final long UPDATE_TIME = 1000;
    /**
     * Each handled message calls notifyProgress, which queues the next message. This forms a
     * self-repeating one-second loop until removeMessage runs or sendUpdateMessage declines to
     * reschedule.
     */
    private Handler mProgressHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MESSAGE_UPDATE_PROGRESS) {
                notifyProgress();
            }
            return true;
        }
    });
    /**
     * Limits the settings prompt to one per instance, even if notifications stay disabled.
     */
    private boolean mRequestNotification;

    public BaseMusicPlayer(Context context) {
        // The application context is kept so that binding and the stored context are not tied to
        // the lifetime of the caller's activity.
        mContext = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
        mMusicList = new ArrayList<>();
        mOnInnerStopListener = new OnInnerStopListener();
        mOnInnerBufferingListener = new OnInnerBufferingListener();
        mOnInnerMusicChangeListener = new OnInnerMusicChangeListener();
        mOnInnerStatusListener = new OnInnereStatusChangeListener();
        //如果服务在运行但是Bridge为空，需要同步服务里面的数据
        if (isServiceRuning() && mBridge == null) {
            oCreateNeedConnect();
        }
    }

    /**
     * 第一次创建需要检查服务是否存在，然后同步数据
     */
    private void oCreateNeedConnect() {
        // The flag must be set before binding, because onServiceConnected reads it to choose
        // between syncing from the service and pushing the local list.
        mNeedSynchronizedData = true;
        startPlayerService();
    }


    protected void startPlayerService() {
        // Unbinding the previous connection first keeps at most one live ServiceConnection. A late
        // callback on the old one is never delivered after unbind.
        if (mConnection != null) {
            mContext.unbindService(mConnection);
        }
        mConnection = new MusicSerciceConnection();//创建新连接,旧连接丢弃
        Intent playerService = new Intent(mContext, MusicServer.class);
        // Binding and starting are both done, so the service can outlive the binding; on API 26
        // and above the foreground variant is required to start it from the background.
        mContext.bindService(playerService, mConnection, Context.BIND_AUTO_CREATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(playerService);
        } else {
            mContext.startService(playerService);
        }
    }

    /**
     * 停止并解绑
     */
    protected void stopBindPlayService() {
        //先通知停止
        mHandler.post(() -> notifyStatus(4));
        //释放bridge
        unregisterListener();
        // Status 4 was posted above rather than sent inline, so listeners receive it after this
        // teardown. Listeners were unregistered while mBridge was still set. Unbinding and
        // stopping happen only when a bridge had been obtained.
        if (mBridge != null) {
            Intent playerService = new Intent(mContext, MusicServer.class);
            if (mConnection != null) {
                mContext.unbindService(mConnection);
            }

            mContext.stopService(playerService);
        }
        // Clearing every connection field and stopping the progress loop returns the object to its
        // unconnected state. The next command then starts and binds the service again.
        removeMessage();
        mBridge = null;
        mConnection = null;
        mDelayTask = null;
        mNeedSynchronizedData = false;
    }

    /**
     * 主动关闭服务
     */
    public void closePlayService() {
        stopBindPlayService();
    }

    /**
     * 显示通知栏开启权限
     */
    public boolean requestNotification() {
        // Returns true only on the call that actually opens the settings screen. If notifications
        // are already enabled, or the prompt was shown before, it returns false.
        if (!NotificationUtils.isNotifyEnabled(mContext)) {
            if (!mRequestNotification) {
                mRequestNotification = true;
                NotificationUtils.toSetting(mContext);
                return true;
            }
        }
        return false;
    }

    /**
     * 是否在运行服务
     */
    public boolean isRunningPlayService() {
        return isServiceRuning();
    }

    public void setMusicList(List<Music> musicList) {
        setMusicList(null, musicList);
    }

    public void setMusicList(String musicListid, List<Music> musicList) {
        // A null or empty list is ignored and leaves the previous list and id in place. When not
        // connected, the stored list is pushed later by onServiceConnected.
        if (musicList != null && !musicList.isEmpty()) {
            mMusicListId = musicListid;
            mMusicList.clear();
            mMusicList.addAll(musicList);
            if (mBridge != null) {
                setListInner();
            }
        }
    }

    private void setListInner() {
        // An empty local list is never sent, so a connection made before any list was set does not
        // clear the service's list.
        if (mBridge != null && !mMusicList.isEmpty()) {
            try {
                mBridge.setMusicList(mMusicListId, mMusicList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public Music getMusic(int index) {
        // Reads only the local copy without syncing; an index outside 0..size-1 gives null.
        return (index >= 0 && index < mMusicList.size()) ? mMusicList.get(index) : null;
    }

    public int getPlayingIndex() {
        // Returns 0 both when no bridge is connected and when the remote call fails. Callers
        // cannot tell this apart from a real first track.
        int index = 0;
        if (mBridge != null) {
            try {
                index = mBridge.getPlayingIndex();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return index;
    }

    public boolean getPlayingLive() {
        // Compares against the freshly synced list. For example, with 5 tracks and playing index 4
        // this gives true. With no bridge and an empty list, 0 == -1 gives false.
        return getPlayingIndex() == getmMusicListAsync().size() - 1;
    }

    public Music getLiveMusic() {
        // Expects the synced list to be non-empty and the playing index to lie inside it, since
        // ArrayList.get does no bounds fallback.
        return getmMusicListAsync().get(getPlayingIndex());
    }

    public String getmMusicListId() {
        return mMusicListId;
    }

    public int getMusicCount() {
        return mMusicList.size();
    }

    /**
     * 获取列表
     * 如果在运行后台，则需要通过添加的方法获取列表
     * 防止异常杀死后的数据问题
     */
    public List<Music> getmMusicListAsync() {
        //同步列表
        if (mBridge != null) {
            // Replaces the local copy with the service's data. Unlike setMusicList, a null or
            // empty reply empties the local list. On a failed call the list may already be
            // cleared. The returned reference is the internal list itself.
            try {
                mMusicListId = mBridge.getMusicListId();
                List<Music> musicList = mBridge.getMusicList();
                mMusicList.clear();
                if (musicList != null && !musicList.isEmpty()) {
                    mMusicList.addAll(musicList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mMusicList;
    }

    public void play() {
        if (mBridge != null) {
            playInner();
        } else {
            // With no bridge, the command is saved and the service started. onServiceConnected
            // runs it on the main handler after the list has been sent.
            startPostTask(BaseMusicPlayer.this::playInner);
        }
    }

    private void playInner() {
        if (mBridge != null) {
            try {
                mBridge.play();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void play(int index) {
        if (mBridge != null) {
            playInner(index);
        } else {
            startPostTask(() -> playInner(index));
        }
    }

    private void playInner(int index) {
        if (mBridge != null) {
            try {
                mBridge.playIndex(index);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void playNext() {
        if (mBridge != null) {
            playNextInner();
        } else {
            startPostTask(BaseMusicPlayer.this::playNextInner);
        }
    }

    private void playNextInner() {
        if (mBridge != null) {
            try {
                mBridge.playNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void playPrevious() {
        if (mBridge != null) {
            playPreviousInner();
        } else {
            startPostTask(BaseMusicPlayer.this::playPreviousInner);
        }
    }

    private void playPreviousInner() {
        try {
            if (mBridge != null) {
                mBridge.playPrevious();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mBridge != null) {
            pauseInner();
        } else {
            startPostTask(BaseMusicPlayer.this::pauseInner);
        }
    }

    private void pauseInner() {
        try {
            if (mBridge != null) {
                mBridge.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the play commands, seeking and the getters below are not queued. Without a bridge
     * they do nothing or return 0 or false.
     */
    public void seek(int progress) {
        try {
            if (mBridge != null) {
                mBridge.setSeek(progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getCurrentPosition() {
        long currentPosition = 0;
        try {
            if (mBridge != null) {
                currentPosition = mBridge.getCurrentPosition();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return currentPosition;
    }

    public long getDuration() {
        long duration = 0;
        try {
            if (mBridge != null) {
                duration = mBridge.getDuration();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return duration;
    }

    public int getBufferedPercentage() {
        int percentate = 0;
        try {
            if (mBridge != null) {
                percentate = mBridge.getBufferedPercentage();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return percentate;
    }

    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            if (mBridge != null) {
                isPlaying = mBridge.isPlaying();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isPlaying;
    }


    /**
     * 启动服务后，需要设置延时任务
     * 等服务启动后，运行任务
     * 只保存最新的一个
     */
    private void startPostTask(Runnable runnable) {
        // Only the newest runnable survives. A second command issued before the connection
        // completes replaces the first, so play then playNext while connecting runs only playNext.
        if (mDelayTask != null) {
            mHandler.removeCallbacks(runnable);
        }
        mDelayTask = runnable;
        // Each queued command rebinds, which unbinds and replaces any connection still being set
        // up.
        startPlayerService();
    }

    /**
     * Sets the bridge on connect. A disconnect, such as the service process dying, triggers the
     * same full teardown as an explicit close.
     */
    private class MusicSerciceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The order matters. The bridge is set first because every later step checks it.
            // Listeners are registered before any command. The list is synced or pushed before the
            // delayed task is posted, so a queued play(index) sees the right list.
            mBridge = IMusicPlayerBridge.Stub.asInterface(service);
            //需要向Service注册以下监听
            registerListener();
            //需要同步数据时，从服务端重新获取数据；否则，直接发送设置list的消息给服务端
            if (mNeedSynchronizedData) {
                getmMusicListAsync();
            } else {
                setListInner();
            }
            mNeedSynchronizedData = false;
            if (mDelayTask != null) {
                // Posting rather than running inline lets this callback finish before the command
                // calls back into the service.
                mHandler.post(mDelayTask);
            }
            mDelayTask = null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Teardown posts status 4 to listeners and clears the bridge, so later commands start
            // a new binding.
            BaseMusicPlayer.this.stopBindPlayService();
        }
    }

    /**
     * The four inner stubs are the only objects the service calls back into. Any exception stops
     * the remaining registrations.
     */
    private void registerListener() {
        if (mBridge != null) {
            try {
                mBridge.registerOnStopListener(mOnInnerStopListener);
                mBridge.registerOnBufferingListener(mOnInnerBufferingListener);
                mBridge.registerOnStatusChangeListener(mOnInnerStatusListener);
                mBridge.registerOnMusicChangeListener(mOnInnerMusicChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void unregisterListener() {
        if (mBridge != null) {
            try {
                mBridge.unregisterOnStopListener(mOnInnerStopListener);
                mBridge.unregisterOnBufferingListener(mOnInnerBufferingListener);
                mBridge.unregisterOnStatusChangeListener(mOnInnerStatusListener);
                mBridge.unregisterOnMusicChangeListener(mOnInnerMusicChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private boolean isServiceRuning() {
        // Looks for this app's MusicServer among the running services by class-name substring. A
        // null manager, null list or null entry counts as not running.
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServiceInfos != null && !runningServiceInfos.isEmpty()) {
            for (int i = 0; i < runningServiceInfos.size(); i++) {
                ActivityManager.RunningServiceInfo appProcess = runningServiceInfos.get(i);
                if (appProcess == null) {
                    continue;
                }
                String name = appProcess.service.getClassName();
                if (name.contains(MusicServer.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void notifyStatus(int status) {
        //状态为1时更新进度，否则停止更新
        if (status == 1) {
            // Status 1 starts the one-second progress loop, and every other status, including the
            // 4 sent on teardown, stops it.
            sendUpdateMessage();
        } else {
            removeMessage();
        }
        for (OnStatusChangeListener iOnStatusChangeListener : mOnStatusChangeListenerList) {
            iOnStatusChangeListener.onStatusChange(status);
        }

    }

    private void notifyChange(int index, int lastIndex) {
        // Null entries in the list are skipped here, but the other notify methods call each entry
        // without a null check.
        if (mOnMusicChangeListenerList.size() == 0) {
            return;
        }

        for (OnMusicChangeListener onMusicChangeListener : mOnMusicChangeListenerList) {
            if (onMusicChangeListener != null) {
                onMusicChangeListener.onMusicChange(index, lastIndex);
            }
        }
    }

    private void notifyMusicClick() {
        if (!mOnMusicClickListenerList.isEmpty()) {
            // Asks the service for the playing index but looks it up in the local list, so the
            // bean is null when that index lies outside the local copy.
            int index = getPlayingIndex();
            Music bean = getMusic(index);
            for (OnMusicClickListener listener : mOnMusicClickListenerList) {
                listener.onMusicClick(bean, index);
            }
        }
    }

    private void notifyBuffing(boolean isBuffing) {
        if (isBuffing) {
            for (OnBufferingListener iOnBufferingListener : mOnBufferingListenerList) {
                iOnBufferingListener.onBufferingStart();
            }
        } else {
            for (OnBufferingListener iOnBufferingListener : mOnBufferingListenerList) {
                iOnBufferingListener.onBufferingEnd();
            }
        }
    }

    private void notifyProgress() {
        if (!mOnProgressListenerList.isEmpty()) {
            // Each value is a separate bridge call, and each falls back to 0 when not connected or
            // on a remote error.
            long currentPosition = getCurrentPosition();
            long duration = getDuration();
            int bufferedPercentage = getBufferedPercentage();
            for (OnProgressListener onProgressChangeListener : mOnProgressListenerList) {
                onProgressChangeListener.onProgress(currentPosition, duration, bufferedPercentage);
            }
        }
        // Rescheduling happens even when no listener was notified. sendUpdateMessage then ends the
        // loop itself.
        sendUpdateMessage();
    }

    private void sendUpdateMessage() {
        // Removing first keeps at most one pending progress message. The loop is not rescheduled
        // without progress listeners or without a bridge.
        mProgressHandler.removeMessages(MESSAGE_UPDATE_PROGRESS);
        if (mOnProgressListenerList.isEmpty() || mBridge == null) {
            return;
        }
        mProgressHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_PROGRESS, UPDATE_TIME);
    }

    private void removeMessage() {
        mProgressHandler.removeMessages(MESSAGE_UPDATE_PROGRESS);
    }

    public void registerStatusChangeListener(OnStatusChangeListener iOnStatusChangeListener) {
        // Duplicates are detected with equals via contains, so registering the same listener twice
        // notifies it once.
        if (!mOnStatusChangeListenerList.contains(iOnStatusChangeListener)) {
            mOnStatusChangeListenerList.add(iOnStatusChangeListener);
        }
    }

    public void unregisterStatusChangeListener(OnStatusChangeListener iOnStatusChangeListener) {
        mOnStatusChangeListenerList.remove(iOnStatusChangeListener);
    }

    public void registerMusicChangeListener(OnMusicChangeListener onMusicChangeListener) {
        if (!mOnMusicChangeListenerList.contains(onMusicChangeListener)) {
            mOnMusicChangeListenerList.add(onMusicChangeListener);
        }
    }

    public void unregisterMusicChangeListener(OnMusicChangeListener onMusicChangeListener) {
        mOnMusicChangeListenerList.remove(onMusicChangeListener);
    }

    public void registerBuffingListener(OnBufferingListener iOnBufferingListener) {
        if (!mOnBufferingListenerList.contains(iOnBufferingListener)) {
            mOnBufferingListenerList.add(iOnBufferingListener);
        }
    }

    public void unregisterBuffingListener(OnBufferingListener iOnBufferingListener) {
        mOnBufferingListenerList.remove(iOnBufferingListener);
    }

    public void registerProgressListener(OnProgressListener onProgressListener) {
        if (!mOnProgressListenerList.contains(onProgressListener)) {
            mOnProgressListenerList.add(onProgressListener);
            //需要更新进度，则重新发送任务
            sendUpdateMessage();
        }
    }

    public void unregisterProgressListener(OnProgressListener onProgressListener) {
        mOnProgressListenerList.remove(onProgressListener);
    }

    public void registerMusicClickListener(OnMusicClickListener listener) {
        if (!mOnMusicClickListenerList.contains(listener)) {
            mOnMusicClickListenerList.add(listener);
            // This only schedules polling when progress listeners exist, because sendUpdateMessage
            // checks only that list.
            sendUpdateMessage();
        }
    }

    public void unregisterMusicClickListener(OnMusicClickListener listener) {
        mOnMusicClickListenerList.remove(listener);
    }

    /**
     * The service's stop callback tears this side down directly; stopBindPlayService itself posts
     * the status change to the main thread.
     */
    private class OnInnerStopListener extends IOnStopServiceListener.Stub {
        @Override
        public void onStopService() {
            BaseMusicPlayer.this.stopBindPlayService();
        }
    }

    private class OnInnereStatusChangeListener extends IOnStatusChangeListener.Stub {
        @Override
        public void onStatusChange(int status) throws RemoteException {
            // Binder callbacks may arrive off the main thread. Posting to the main handler keeps
            // the listener lists and the progress handler touched from one thread.
            mHandler.post(() -> notifyStatus(status));
        }
    }

    private class OnInnerMusicChangeListener extends IOnMusicChangeListener.Stub {
        @Override
        public void onMusicChange(int index, int lastIndex) throws RemoteException {
            // Both indices are forwarded unchanged; the lambda captures them before the binder
            // thread returns.
            mHandler.post(() -> notifyChange(index, lastIndex));
        }
    }

    private class OnInnerBufferingListener extends IOnBufferingListener.Stub {
        @Override
        public void onBufferingStart() throws RemoteException {
            // Start and end are posted in arrival order on the same handler, so listeners see them
            // in the order the service sent them.
            mHandler.post(() -> notifyBuffing(true));
        }

        @Override
        public void onBufferingEnd() throws RemoteException {
            mHandler.post(() -> notifyBuffing(false));
        }
    }
}
