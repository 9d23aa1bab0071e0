// Stand-in for Getui's com.igexin.sdk.PushService, the service the app declares to host the Getui
// push connection. There is no Getui server here: it binds to nothing and keeps no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
