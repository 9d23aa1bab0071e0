// Stand-in for Getui's com.igexin.sdk.GTIntentService: the app's subclass receives what the Getui
// service hands on (client id, pass-through messages, ...). Getui is not served here, so nothing
// arrives by itself; PushManager.deliverClientId / deliverMessage play the SDK's part: they start
// this service with the event, and onStartCommand hands it to the handler.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String EXTRA_KIND = "com.igexin.sdk.KIND";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";
    static final String KIND_CLIENT_ID = "client_id";
    static final String KIND_MESSAGE = "message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String kind = intent.getStringExtra(EXTRA_KIND);
            if (KIND_CLIENT_ID.equals(kind)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_PAYLOAD));
            } else if (KIND_MESSAGE.equals(kind)) {
                onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_PAYLOAD));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
