/*
 * Carries buffering start and end notifications over Binder, possibly between processes. A
 * receiver extends Stub and implements both callbacks. A sender wraps the receiver's IBinder with
 * asInterface and gets the stub itself in the same process, or a Proxy otherwise. The proxy writes
 * the interface token and sends a numbered transaction, and onTransact checks the token and
 * dispatches by that number.
 */
package com.music.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnBufferingListener extends IInterface {

    void onBufferingStart() throws RemoteException;

    void onBufferingEnd() throws RemoteException;

    abstract class Stub extends Binder implements IOnBufferingListener {
        private static final String DESCRIPTOR = "com.music.listener.IOnBufferingListener";
        /**
         * Both Proxy and onTransact use these codes, so both sides must agree on them; reordering
         * the callbacks changes which method a code reaches.
         */
        static final int TRANSACTION_onBufferingStart = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onBufferingEnd = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under its descriptor, so queryLocalInterface in the same
            // process returns it and asInterface skips the proxy.
            this.attachInterface(this, "com.music.listener.IOnBufferingListener");
        }

        public static IOnBufferingListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.music.listener.IOnBufferingListener");
                // A local match means the receiver lives in this process, so calls become plain
                // method calls without parcels.
                if (iin != null && iin instanceof IOnBufferingListener) {
                    return (IOnBufferingListener) iin;
                } else {
                    return new IOnBufferingListener.Stub.Proxy(obj);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onBufferingStart:
                    // Rejects a parcel whose leading token is not this descriptor; the proxy
                    // writes that token before anything else.
                    data.enforceInterface("com.music.listener.IOnBufferingListener");
                    this.onBufferingStart();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onBufferingEnd:
                    data.enforceInterface("com.music.listener.IOnBufferingListener");
                    this.onBufferingEnd();
                    reply.writeNoException();
                    return true;
                // Answers a request for this binder's interface name by writing the descriptor
                // into the reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.music.listener.IOnBufferingListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sets the process-wide fallback used by Proxy. Once a fallback is set, any further call
         * throws. Before that, passing null returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IOnBufferingListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IOnBufferingListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IOnBufferingListener {
            private IBinder mRemote;
            public static IOnBufferingListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.music.listener.IOnBufferingListener";
            }

            public void onBufferingStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.music.listener.IOnBufferingListener");
                    // Flags 0 make the call wait for the reply. If transact returns false and a
                    // fallback is set, the fallback runs locally. Otherwise readException rethrows
                    // any exception the receiver wrote into the reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onBufferingStart, _data, _reply, 0);
                    if (!_status && IOnBufferingListener.Stub.getDefaultImpl() != null) {
                        IOnBufferingListener.Stub.getDefaultImpl().onBufferingStart();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both parcels come from a shared pool and go back to it even when transact or
                    // the fallback throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onBufferingEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.music.listener.IOnBufferingListener");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onBufferingEnd, _data, _reply, 0);
                    if (!_status && IOnBufferingListener.Stub.getDefaultImpl() != null) {
                        IOnBufferingListener.Stub.getDefaultImpl().onBufferingEnd();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Ignores both callbacks and has no binder, so it fits as a setDefaultImpl fallback.
     */
    public static class Default implements IOnBufferingListener {
        public Default() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onBufferingStart() throws RemoteException {

        }

        public void onBufferingEnd() throws RemoteException {

        }
    }
}
