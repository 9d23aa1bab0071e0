// Stand-in for Getui's com.igexin.sdk.PushManager (the Getui push service). There is no Getui
// server here: the client id stays null until one is delivered, and feedback reports reach no
// server (they are kept). deliverClientId / deliverMessage play the SDK's part: they start the
// app's GTIntentService subclass (the one registered, else the one in the manifest) with the
// event, as the SDK does.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final List<String> feedback = new ArrayList<>();
    private Class<? extends GTIntentService> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentService = serviceClass;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** Gives false: the Getui server that takes the report is not reachable. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return false;
    }

    /** The feedback reports made so far, each as "taskId|messageId|actionId". */
    public synchronized List<String> getSentFeedback() {
        return new ArrayList<>(feedback);
    }

    public void deliverClientId(Context context, String id) {
        clientId = id;
        send(context, GTIntentService.KIND_CLIENT_ID, id);
    }

    public void deliverMessage(Context context, GTTransmitMessage message) {
        send(context, GTIntentService.KIND_MESSAGE, message);
    }

    private void send(Context context, String kind, Serializable payload) {
        Class<?> service = intentService != null ? intentService : findIntentService(context);
        if (service == null) {
            return;
        }
        Intent intent = new Intent(context, service);
        intent.putExtra(GTIntentService.EXTRA_KIND, kind);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
    }

    private static Class<?> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                try {
                    Class<?> c = Class.forName(service.name);
                    if (GTIntentService.class.isAssignableFrom(c)) {
                        return c;
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
