// Stand-in for Getui's com.igexin.sdk.GTIntentService: the app's subclass receives what the Getui
// service hands on (client id, pass-through messages, ...). Getui is not served here, so nothing
// arrives by itself; PushManager.deliverClientId / deliverMessage play the SDK's part and call
// these handlers on a running instance.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        PushManager.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {
        PushManager.getInstance().detach(this);
        super.onDestroy();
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
