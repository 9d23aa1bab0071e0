/*
 * Defines the binder IPC contract between the mini-app side and a service in the host package. It
 * covers six calls: sharing, location, token, image saving, opening an article page and opening an
 * external mini program. Stub is the service-side Binder: onTransact reads arguments from the
 * Parcel in the order Proxy wrote them and calls the abstract method. Proxy is the client side
 * created by asInterface; each method writes the interface token and arguments, calls transact,
 * then reads back an exception marker and any String result. Default ignores every call and can be
 * installed through setDefaultImpl as the fallback used when transact reports a call unhandled.
 */
package com.calbedor.hoosdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

//AIDL使用方式
// 1.定义服务端的 aidl接口
// 2.定义客户端 接口
// 3.服务端创建一个Service 供客户端访问
// 4.客户端重写ServiceConnection的onServiceConnected()方法和onServiceDisconnected(),调用接口方法等
public interface IHooSDKInterface extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.calbedor.hoosdk.IHooSDKInterface {
        /**
         * Every Proxy call writes this token and enforceInterface checks it, so both sides must
         * carry the same string. asInterface also uses it to look up a local object.
         */
        private static final java.lang.String DESCRIPTOR = "com.calbedor.hoosdk.IHooSDKInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.calbedor.hoosdk.IHooSDKInterface interface,
         * generating a proxy if needed.
         */
        public static com.calbedor.hoosdk.IHooSDKInterface asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned and calls run directly without
            // Parcels; across processes a new Proxy wraps the binder.
            if (((iin != null) && (iin instanceof com.calbedor.hoosdk.IHooSDKInterface))) {
                return ((com.calbedor.hoosdk.IHooSDKInterface) iin);
            }
            return new com.calbedor.hoosdk.IHooSDKInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is its own binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // The codes match the TRANSACTION_ constants below; any other code falls through to
            // Binder.onTransact.
            switch (code) {
                // A descriptor query is answered with DESCRIPTOR and is not checked with
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_doShare: {
                    // enforceInterface throws SecurityException when the Parcel's leading token is
                    // not DESCRIPTOR.
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // The four strings are read in the order Proxy.doShare wrote them: title, url,
                    // imageUrl, platformName. Reordering only one side would mix up the arguments.
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    java.lang.String _arg3;
                    _arg3 = data.readString();
                    this.doShare(_arg0, _arg1, _arg2, _arg3);
                    // This is the header that Proxy's readException consumes before any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLocation: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getLocation();
                    reply.writeNoException();
                    // The result follows the no-exception header, matching readException then
                    // readString in Proxy.getLocation.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getToken: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    // The token request and its answer each travel as a single String.
                    java.lang.String _result = this.getToken(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_saveImage: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.saveImage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openNewPage: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    this.openNewPage(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openWechatMiniProgram: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.openWechatMiniProgram(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 to 5. Stub and Proxy
         * share these values, so renumbering requires both ends of a connection to use the same
         * build.
         */
        static final int TRANSACTION_doShare = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getLocation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_saveImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_openNewPage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_openWechatMiniProgram = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Wraps a remote binder; every call uses flags 0, so it is synchronous and blocks until
         * the service replies.
         */
        private static class Proxy implements com.calbedor.hoosdk.IHooSDKInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the wrapped remote binder rather than a local object.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void doShare(java.lang.String title, java.lang.String url, java.lang.String imageUrl, java.lang.String platformName) throws android.os.RemoteException {
                // Both Parcels come from the pool and are returned through recycle in finally,
                // even when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(title);
                    _data.writeString(url);
                    _data.writeString(imageUrl);
                    _data.writeString(platformName);
                    // transact returns false when the remote did not handle the code. Only then,
                    // and only when a default implementation is set, the call goes to that
                    // implementation instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_doShare, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().doShare(title, url, imageUrl, platformName);
                        return;
                    }
                    // Rethrows an exception the service wrote into the reply; otherwise it
                    // consumes the no-exception header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public java.lang.String getLocation() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLocation, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLocation();
                    }
                    _reply.readException();
                    // null survives the round trip, because writeString and readString preserve
                    // it.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public java.lang.String getToken(java.lang.String onNeed) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // Declared outside try so the value outlives the finally that recycles the reply.
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(onNeed);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getToken, _data, _reply, 0);
                    // On this fallback the default implementation's answer is returned; Default
                    // answers null.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getToken(onNeed);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void saveImage(java.lang.String url) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_saveImage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().saveImage(url);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openNewPage(java.lang.String docUrl, java.lang.String docId, java.lang.String docTitle) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(docUrl);
                    _data.writeString(docId);
                    _data.writeString(docTitle);
                    // The three strings go in the order docUrl, docId, docTitle, matching the
                    // reads in onTransact.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_openNewPage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().openNewPage(docUrl, docId, docTitle);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openWechatMiniProgram(java.lang.String userName, java.lang.String path) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userName);
                    _data.writeString(path);
                    // Two strings only, userName then path, matching the reads in onTransact.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_openWechatMiniProgram, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().openWechatMiniProgram(userName, path);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A process-wide fallback shared by every Proxy, filled only through setDefaultImpl.
             */
            public static com.calbedor.hoosdk.IHooSDKInterface sDefaultImpl;
        }

        /**
         * Returns the native implementation of the service interface, if any.
         */
        public static com.calbedor.hoosdk.IHooSDKInterface getDefaultImpl() {
            // Returns null until setDefaultImpl has succeeded.
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Set the default implementation of an AIDL interface.
         */
        public static boolean setDefaultImpl(com.calbedor.hoosdk.IHooSDKInterface impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                // Only the first non-null implementation is stored.
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            // Returned for a second call or for a null impl; in both cases the field stays
            // unchanged.
            return false;
        }
    }

    void doShare(java.lang.String title, java.lang.String url, java.lang.String imageUrl, java.lang.String platformName) throws android.os.RemoteException;

    java.lang.String getLocation() throws android.os.RemoteException;

    /**
     * onNeed is passed through unchanged; HooSDKInitUtil sends the needlogin value here.
     */
    java.lang.String getToken(java.lang.String onNeed) throws android.os.RemoteException;

    void saveImage(java.lang.String url) throws android.os.RemoteException;

    void openNewPage(java.lang.String docUrl, java.lang.String docId, java.lang.String docTitle) throws android.os.RemoteException;

    void openWechatMiniProgram(java.lang.String userName, java.lang.String path) throws android.os.RemoteException;

    /**
     * Every method does nothing, and both String methods return null, so setDefaultImpl can take
     * this class as a fallback that ignores calls.
     */
    class Default implements IHooSDKInterface {
        @Override
        public void doShare(java.lang.String title, java.lang.String url, java.lang.String imageUrl, java.lang.String platformName) throws android.os.RemoteException {
        }

        /**
         * 获取位置信息
         */
        @Override
        public java.lang.String getLocation() throws android.os.RemoteException {
            return null;
        }

        /**
         * 获取用户登录信息
         */
        @Override
        public java.lang.String getToken(java.lang.String onNeed) throws android.os.RemoteException {
            return null;
        }

        @Override
        public void saveImage(java.lang.String url) throws android.os.RemoteException {
        }

        /**
         * 打开一篇文章
         */
        @Override
        public void openNewPage(java.lang.String docUrl, java.lang.String docId, java.lang.String docTitle) throws android.os.RemoteException {
        }

        /**
         * 打开微信小程序
         */
        @Override
        public void openWechatMiniProgram(java.lang.String userName, java.lang.String path) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            // No binder backs this class, so asBinder returns null.
            return null;
        }
    }
}
