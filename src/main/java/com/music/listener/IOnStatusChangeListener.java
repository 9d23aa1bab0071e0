/*
 * Sends a status-change notification with one int over Binder. A receiver extends Stub and
 * implements onStatusChange. A sender calls asInterface on the receiver's IBinder and gets the
 * stub itself in the same process or a Proxy otherwise. The proxy writes the token and the status
 * and sends one transaction, and onTransact checks the token, reads the int and calls the method.
 */
package com.music.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnStatusChangeListener extends IInterface {

    void onStatusChange(int status) throws RemoteException;

    abstract class Stub extends Binder implements IOnStatusChangeListener {
        private static final String DESCRIPTOR = "com.music.listener.IOnStatusChangeListener";
        /**
         * Proxy and onTransact must agree on this code for the call to be dispatched.
         */
        static final int TRANSACTION_onStatusChange = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under its descriptor so same-process lookups through
            // asInterface get it directly.
            this.attachInterface(this, "com.music.listener.IOnStatusChangeListener");
        }

        public static IOnStatusChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.music.listener.IOnStatusChangeListener");
                // Returns the local receiver when there is one, and otherwise a Proxy that sends
                // each call through the binder.
                if (iin != null && iin instanceof IOnStatusChangeListener) {
                    return (IOnStatusChangeListener) iin;
                } else {
                    return new IOnStatusChangeListener.Stub.Proxy(obj);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onStatusChange:
                    // Refuses a parcel whose leading token is not this interface's descriptor.
                    data.enforceInterface("com.music.listener.IOnStatusChangeListener");
                    this.onStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                // Replies with the descriptor when asked which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.music.listener.IOnStatusChangeListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sets the fallback for Proxy only once; any call after that throws. A null argument
         * returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IOnStatusChangeListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IOnStatusChangeListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IOnStatusChangeListener {
            private IBinder mRemote;
            public static IOnStatusChangeListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.music.listener.IOnStatusChangeListener";
            }

            public void onStatusChange(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.music.listener.IOnStatusChangeListener");
                    _data.writeInt(status);
                    // Waits for the reply. If transact returns false and a fallback is set, the
                    // status goes to the fallback; otherwise readException rethrows any exception
                    // from the receiver.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onStatusChange, _data, _reply, 0);
                    if (!_status && IOnStatusChangeListener.Stub.getDefaultImpl() != null) {
                        IOnStatusChangeListener.Stub.getDefaultImpl().onStatusChange(status);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Returns both pooled parcels on every path, including a throw.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op receiver without a binder, suitable as the setDefaultImpl fallback.
     */
    public static class Default implements IOnStatusChangeListener {
        public Default() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onStatusChange(int status) throws RemoteException {

        }
    }
}
