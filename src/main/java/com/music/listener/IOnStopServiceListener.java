/*
 * Sends a stop-service notification, with no arguments, over Binder. A receiver extends Stub and
 * implements onStopService. A sender passes the receiver's IBinder to asInterface and gets the
 * stub itself in the same process or a Proxy otherwise. The proxy sends only the token with one
 * transaction code, and onTransact checks the token and calls the method.
 */
package com.music.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnStopServiceListener extends IInterface {

    void onStopService() throws RemoteException;

    abstract class Stub extends Binder implements IOnStopServiceListener {
        private static final String DESCRIPTOR = "com.music.listener.IOnStopServiceListener";

        /**
         * The single call code; it must be the same in Proxy and onTransact.
         */
        static final int TRANSACTION_onStopService = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Attaching under the descriptor makes a same-process asInterface return this object
            // instead of a proxy.
            this.attachInterface(this, "com.music.listener.IOnStopServiceListener");
        }

        public static IOnStopServiceListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.music.listener.IOnStopServiceListener");
                // Uses the local receiver when present; otherwise every call goes through a Proxy.
                if (iin != null && iin instanceof IOnStopServiceListener) {
                    return (IOnStopServiceListener) iin;
                } else {
                    return new IOnStopServiceListener.Stub.Proxy(obj);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onStopService:
                    // The parcel must begin with this descriptor or the call is rejected.
                    data.enforceInterface("com.music.listener.IOnStopServiceListener");
                    this.onStopService();
                    reply.writeNoException();
                    return true;
                // Writes the descriptor when a caller asks which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.music.listener.IOnStopServiceListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Allows one fallback per process: once one is set, any further call throws, and null is
         * refused with false.
         */
        public static boolean setDefaultImpl(IOnStopServiceListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IOnStopServiceListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IOnStopServiceListener {
            private IBinder mRemote;
            public static IOnStopServiceListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.music.listener.IOnStopServiceListener";
            }

            public void onStopService() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.music.listener.IOnStopServiceListener");
                    // The call blocks for the reply. A false result with a fallback set runs the
                    // fallback's onStopService; otherwise readException rethrows what the receiver
                    // sent back.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onStopService, _data, _reply, 0);
                    if (!_status && IOnStopServiceListener.Stub.getDefaultImpl() != null) {
                        IOnStopServiceListener.Stub.getDefaultImpl().onStopService();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both pooled parcels are recycled even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Empty receiver with no binder, usable as the setDefaultImpl fallback.
     */
    public static class Default implements IOnStopServiceListener {
        public Default() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onStopService() throws RemoteException {

        }
    }
}
