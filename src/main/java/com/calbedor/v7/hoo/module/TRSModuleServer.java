/*
 * Bound service that exposes HooSDKAIDLImpl to clients; the binder is built once in onCreate with
 * the service as its context, so every bind receives the same instance.
 */
package com.calbedor.v7.hoo.module;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TRSModuleServer extends Service {
    HooSDKAIDLImpl moduleAIDL;

    @Override
    public void onCreate() {
        super.onCreate();
        moduleAIDL = new HooSDKAIDLImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return moduleAIDL;
    }

}
