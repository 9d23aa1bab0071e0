// Stand-in for Getui's com.igexin.sdk.PushManager (the Getui push service). There is no Getui
// server here: the client id stays null until one is delivered, and feedback reports go nowhere
// (they are kept so a test can see them). deliverClientId / deliverMessage play the SDK's part
// and call the running GTIntentService subclasses.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final List<GTIntentService> services = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** Returns false: the Getui server that takes the report is not reachable. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return false;
    }

    public List<String> getSentFeedback() {
        return new ArrayList<>(feedback);
    }

    public void deliverClientId(Context context, String id) {
        clientId = id;
        for (GTIntentService service : new ArrayList<>(services)) {
            service.onReceiveClientId(context, id);
        }
    }

    public void deliverMessage(Context context, GTTransmitMessage message) {
        for (GTIntentService service : new ArrayList<>(services)) {
            service.onReceiveMessageData(context, message);
        }
    }

    synchronized void attach(GTIntentService service) {
        services.add(service);
    }

    synchronized void detach(GTIntentService service) {
        services.remove(service);
    }
}
