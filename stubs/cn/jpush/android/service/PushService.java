// Stand-in for the old JPush SDK's internal cn.jpush.android.service.PushService, the service
// that holds the connection to the JPush server, used by the decompiled PushReceiver copy. There
// is no JPush server here: it keeps no connection, and its flags say no alarm-driven restart and
// no statistics are wanted.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    public static boolean supportFlag = false;
    public static boolean statFlag = false;
    private static boolean alarmEnabled = false;

    public static boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
