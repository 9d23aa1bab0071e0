/*
 * Each call on a Proxy writes the interface token and its arguments into a Parcel, sends them by
 * transact under a numbered code, and blocks until the service's Stub.onTransact has run. That
 * method reads the arguments in the same order, calls the implementation, and writes an exception
 * marker followed by any result. Both ends must agree on DESCRIPTOR, on every code, and on the
 * order and type of every value written; changing the codes or the value order on one side alone
 * makes the other misread the parcel. Listeners travel as binder objects, so callbacks from the
 * service come back the same way in the other direction.
 */
package com.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.music.bean.Music;
import com.music.listener.IOnBufferingListener;
import com.music.listener.IOnMusicChangeListener;
import com.music.listener.IOnStatusChangeListener;
import com.music.listener.IOnStopServiceListener;

import java.util.List;

/**
 * The binder interface between the player front (BaseMusicPlayer) and the playing service
 * (MusicServer, whose BridgeImp implements it): the play list, playback and its position, and the
 * listeners the service calls back. Stub and Proxy carry the calls across processes the way the
 * listener interfaces do; in the same process asInterface hands back the service's object itself.
 */
public interface IMusicPlayerBridge extends IInterface {
    /**
     * Across processes the service receives a new list rebuilt from the parcel, so later changes
     * to the caller's list do not reach it; in the same process the very same list object is
     * passed.
     */
    void setMusicList(String musicListId, List<Music> musicList) throws RemoteException;
    List<Music> getMusicList() throws RemoteException;
    /**
     * Returns null when the implementation does; the wire format puts a 0 or 1 flag ahead of the
     * Music to allow for that.
     */
    Music getMusic(int index) throws RemoteException;
    String getMusicListId() throws RemoteException;
    /**
     * The int the service holds as the current place in the list is passed through unchanged by
     * this layer.
     */
    int getPlayingIndex() throws RemoteException;
    int getMusicCount() throws RemoteException;
    void play() throws RemoteException;
    void playIndex(int index) throws RemoteException;
    void playNext() throws RemoteException;
    void playPrevious() throws RemoteException;
    void pause() throws RemoteException;
    void reset() throws RemoteException;
    /**
     * The position crosses as an int, while the position and duration getters return long.
     */
    void setSeek(int position) throws RemoteException;
    long getCurrentPosition() throws RemoteException;
    /**
     * Positions and durations cross as 64-bit longs, written with writeLong and read back with
     * readLong.
     */
    long getDuration() throws RemoteException;
    int getBufferedPercentage() throws RemoteException;
    /**
     * Carried as an int: 1 for true and 0 for false.
     */
    boolean isPlaying() throws RemoteException;
    /**
     * Each listener crosses as its binder. If the listener's asInterface works like the one here,
     * the service gets a new Proxy object on every cross-process call, so unregister receives a
     * different object than register did, and only asBinder() links the two.
     */
    void registerOnStopListener(IOnStopServiceListener l) throws RemoteException;
    void unregisterOnStopListener(IOnStopServiceListener l) throws RemoteException;
    void registerOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException;
    void unregisterOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException;
    void registerOnBufferingListener(IOnBufferingListener l) throws RemoteException;
    void unregisterOnBufferingListener(IOnBufferingListener l) throws RemoteException;
    /**
     * The status listener pair holds the last two codes in the table, +23 and +24.
     */
    void registerOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException;
    void unregisterOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException;

    abstract class Stub extends Binder implements IMusicPlayerBridge {
        /**
         * Written first into every request by writeInterfaceToken and checked by enforceInterface
         * on receipt; a request carrying another token is rejected with a SecurityException before
         * any argument is read.
         */
        private static final String DESCRIPTOR = "com.music.IMusicPlayerBridge";
        /**
         * Each code is FIRST_CALL_TRANSACTION plus a running offset, and the Proxy and onTransact
         * both take them from these constants. Inserting a method in the middle shifts every later
         * offset, so a peer built from the old table would, for example, run getMusicCount when
         * sent a new method placed at +5.
         */
        static final int TRANSACTION_setMusicList = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getMusicList = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getMusic = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getMusicListId = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getPlayingIndex = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getMusicCount = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_playIndex = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_playNext = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_playPrevious = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_setSeek = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getCurrentPosition = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getBufferedPercentage = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_registerOnStopListener = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_unregisterOnStopListener = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_registerOnMusicChangeListener = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_unregisterOnMusicChangeListener = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_registerOnBufferingListener = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_unregisterOnBufferingListener = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_registerOnStatusChangeListener = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_unregisterOnStatusChangeListener = IBinder.FIRST_CALL_TRANSACTION + 24;

        /**
         * attachInterface records this object under DESCRIPTOR; that is what lets
         * queryLocalInterface in asInterface find it when client and service share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Wraps a binder that comes from the service: null gives null, a binder from this process
         * gives back the implementation itself, and anything else gives a new Proxy.
         */
        public static IMusicPlayerBridge asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local hit means calls are plain Java calls: no parceling, arguments passed by
            // reference, and the implementation runs on the caller's thread.
            if (iin instanceof IMusicPlayerBridge) {
                return (IMusicPlayerBridge) iin;
            }
            // A new Proxy is built each time a remote binder is wrapped, so two bridges for the
            // same service are the same only by their asBinder() results.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder object, so it is what a Parcel carries when this
            // bridge is written as a binder.
            return this;
        }

        /**
         * Dispatches one incoming call. Each case checks the token, reads the arguments in the
         * order the matching Proxy method wrote them, and calls the implementation. It then writes
         * writeNoException before any result, because the Proxy calls readException before it
         * reads a value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query from the framework; that request carries no token, so
                // enforceInterface is not called here.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setMusicList: {
                    // When the token does not match, enforceInterface throws before setMusicList
                    // runs, so the playlist is left untouched.
                    data.enforceInterface(DESCRIPTOR);
                    String musicListId = data.readString();
                    // createTypedArrayList reads the count that writeTypedList wrote; a count of
                    // -1, written for a null list, yields null here, so the implementation can
                    // receive a null list.
                    List<Music> musicList = data.createTypedArrayList(Music.CREATOR);
                    this.setMusicList(musicListId, musicList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMusicList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<Music> _result = this.getMusicList();
                    reply.writeNoException();
                    // A null result is written as count -1 and reaches the Proxy as null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    int index = data.readInt();
                    Music _result = this.getMusic(index);
                    reply.writeNoException();
                    // The leading int tells the Proxy whether a Music follows; without it, a null
                    // result could not be told apart from an object.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE only tells writeToParcel that this object
                        // is a return value; what Music does with that flag is up to its own code.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getMusicListId: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getMusicListId();
                    reply.writeNoException();
                    // writeString accepts null, so a null id reaches the caller as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPlayingIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPlayingIndex();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMusicCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getMusicCount();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Calls without arguments still check the token, then reply with nothing but the
                // no-exception marker.
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index is passed on as read; this layer does no range check, for
                    // playIndex and getMusic alike.
                    int index = data.readInt();
                    this.playIndex(index);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playNext: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playNext();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playPrevious: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playPrevious();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSeek: {
                    data.enforceInterface(DESCRIPTOR);
                    int position = data.readInt();
                    this.setSeek(position);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getCurrentPosition();
                    reply.writeNoException();
                    // Must stay writeLong to match the Proxy's readLong; an int here would throw
                    // off the reply.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getBufferedPercentage: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getBufferedPercentage();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // Any nonzero value reads as true on the Proxy side.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerOnStopListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the listener's binder, or null if the caller passed
                    // null; turning it into a usable listener is left to that listener's own
                    // Stub.asInterface.
                    IOnStopServiceListener l = IOnStopServiceListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnStopListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnStopListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnStopServiceListener l = IOnStopServiceListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnStopListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnMusicChangeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnMusicChangeListener l = IOnMusicChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnMusicChangeListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnMusicChangeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnMusicChangeListener l = IOnMusicChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnMusicChangeListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnBufferingListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnBufferingListener l = IOnBufferingListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnBufferingListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnBufferingListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnBufferingListener l = IOnBufferingListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnBufferingListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOnStatusChangeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnStatusChangeListener l = IOnStatusChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnStatusChangeListener(l);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnStatusChangeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnStatusChangeListener l = IOnStatusChangeListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnStatusChangeListener(l);
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder.onTransact, which handles the framework's own codes
                // and returns false for anything else, so a code from a newer peer runs none of
                // the methods above.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the bridge. Each method takes a request Parcel and a reply Parcel from
         * the pool and writes the token and arguments. It calls transact with flags 0, so the
         * calling thread, even the main thread, waits until the service answers. It then rethrows
         * any reported exception through readException, reads the result, and recycles both
         * parcels in finally.
         */
        private static class Proxy implements IMusicPlayerBridge {
            /**
             * The remote service's binder, fixed for the life of the proxy; every call goes
             * through it.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the proxy, so writing this bridge into a Parcel
                // forwards the service itself.
                return mRemote;
            }

            @Override
            public void setMusicList(String musicListId, List<Music> musicList) throws RemoteException {
                // Parcels come from a shared pool; the finally block returns both, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(musicListId);
                    // Writes the element count, then each Music; a null list is written as -1 and
                    // arrives as null.
                    _data.writeTypedList(musicList);
                    mRemote.transact(Stub.TRANSACTION_setMusicList, _data, _reply, 0);
                    // Rethrows, on this thread, an exception the service reported; for a void call
                    // it is the only thing read from the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fetches the whole playlist in one transaction; a list too large for the binder
             * transaction buffer fails with a TransactionTooLargeException.
             */
            @Override
            public List<Music> getMusicList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside the try so it can be returned after the finally block; it is
                // filled in before the parcels are recycled, while the reply still holds the data.
                List<Music> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMusicList, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new list of new Music objects from the reply on every call.
                    _result = _reply.createTypedArrayList(Music.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public Music getMusic(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Music _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getMusic, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag first; 0 means the service returned null and no
                    // Music data follows.
                    _result = _reply.readInt() != 0 ? Music.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getMusicListId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMusicListId, _data, _reply, 0);
                    _reply.readException();
                    // May be null, since the service writes whatever id it holds.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPlayingIndex() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayingIndex, _data, _reply, 0);
                    _reply.readException();
                    // The index comes back exactly as the service holds it; this layer neither
                    // checks nor clamps it.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getMusicCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMusicCount, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Void calls still use flags 0 rather than FLAG_ONEWAY, so the caller waits for the
             * service, and an exception thrown there is rethrown here.
             */
            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playIndex(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the slot that onTransact reads with readInt right after the
                    // token.
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_playIndex, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Only the code is sent; which entry counts as next or previous is decided by the
             * implementation.
             */
            @Override
            public void playNext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playNext, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playPrevious() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playPrevious, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the code; what reset clears is up to the implementation.
             */
            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSeek(int position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as an int; onTransact reads it back with readInt in the same place.
                    _data.writeInt(position);
                    mRemote.transact(Stub.TRANSACTION_setSeek, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getCurrentPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCurrentPosition, _data, _reply, 0);
                    _reply.readException();
                    // Must match the service's writeLong; reading an int instead would take only
                    // part of the value.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same shape as getCurrentPosition: the token goes out, and the exception marker and
             * one long come back.
             */
            @Override
            public long getDuration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getBufferedPercentage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBufferedPercentage, _data, _reply, 0);
                    _reply.readException();
                    // Whatever int the service returns; its range is set by the implementation and
                    // not checked here.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    _reply.readException();
                    // The service writes 1 or 0; any nonzero value counts as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerOnStopListener(IOnStopServiceListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder. A listener built on its own Stub
                    // goes out as that Stub, and the service's callbacks then enter this process
                    // on a binder thread rather than the main thread.
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerOnStopListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnStopListener(IOnStopServiceListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the same binder that register sent, which is the only identity the two
                    // calls share across processes.
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterOnStopListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as the stop listener; only the transaction code and the listener type
             * differ.
             */
            @Override
            public void registerOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerOnMusicChangeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnMusicChangeListener(IOnMusicChangeListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterOnMusicChangeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerOnBufferingListener(IOnBufferingListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerOnBufferingListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnBufferingListener(IOnBufferingListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterOnBufferingListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Status listeners follow the same pattern; registering and later unregistering
             * through the same listener object sends the same binder both times.
             */
            @Override
            public void registerOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerOnStatusChangeListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnStatusChangeListener(IOnStatusChangeListener l) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(l != null ? l.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterOnStatusChangeListener, _data, _reply, 0);
                    // Any exception the service threw while unregistering surfaces here, before
                    // the finally block recycles the parcels.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
