/*
 * Sends a music-change notification, the new index and the previous one, over Binder. A receiver
 * extends Stub and implements onMusicChange. A sender passes the receiver's IBinder to
 * asInterface, which returns the stub directly in the same process or a Proxy otherwise. The proxy
 * writes the token and both ints and sends one transaction, and onTransact checks the token, reads
 * the ints back and calls the method.
 */
package com.music.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnMusicChangeListener extends IInterface {

    void onMusicChange(int index, int lastIndex) throws RemoteException;

    abstract class Stub extends Binder implements IOnMusicChangeListener {
        private static final String DESCRIPTOR = "com.music.listener.IOnMusicChangeListener";
        /**
         * The only call code; Proxy and onTransact must use the same value.
         */
        static final int TRANSACTION_onMusicChange = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Attaching under the descriptor lets queryLocalInterface find this object, so
            // same-process callers skip the parcels.
            this.attachInterface(this, "com.music.listener.IOnMusicChangeListener");
        }

        public static IOnMusicChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.music.listener.IOnMusicChangeListener");
                // A local match returns the receiver itself, and a remote binder is wrapped in a
                // Proxy.
                if (iin != null && iin instanceof IOnMusicChangeListener) {
                    return (IOnMusicChangeListener) iin;
                } else {
                    return new IOnMusicChangeListener.Stub.Proxy(obj);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onMusicChange:
                    // The check fails unless the parcel starts with this descriptor, as written by
                    // the proxy's writeInterfaceToken.
                    data.enforceInterface("com.music.listener.IOnMusicChangeListener");
                    // Java evaluates arguments left to right, so the first readInt is index and
                    // the second is lastIndex, matching the proxy's write order.
                    this.onMusicChange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // Returns the descriptor to a caller asking which interface this binder
                // implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.music.listener.IOnMusicChangeListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Installs the fallback once. A second call throws once a fallback exists; null returns
         * false and installs nothing.
         */
        public static boolean setDefaultImpl(IOnMusicChangeListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IOnMusicChangeListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IOnMusicChangeListener {
            private IBinder mRemote;
            public static IOnMusicChangeListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.music.listener.IOnMusicChangeListener";
            }

            public void onMusicChange(int index, int lastIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.music.listener.IOnMusicChangeListener");
                    // index must be written before lastIndex to match the stub's read order.
                    _data.writeInt(index);
                    _data.writeInt(lastIndex);
                    // The call waits for the reply. A false result with a fallback set passes both
                    // indexes to the fallback instead; otherwise readException rethrows an
                    // exception sent back by the receiver.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onMusicChange, _data, _reply, 0);
                    if (!_status && IOnMusicChangeListener.Stub.getDefaultImpl() != null) {
                        IOnMusicChangeListener.Stub.getDefaultImpl().onMusicChange(index, lastIndex);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both pooled parcels are returned even if the call throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * A do-nothing implementation with no binder, usable as the setDefaultImpl fallback.
     */
    public static class Default implements IOnMusicChangeListener {
        public Default() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onMusicChange(int index, int lastIndex) throws RemoteException {

        }
    }
}
