// Stand-in for Getui's com.getui.gs.sdk.GsManager (Getui user-behaviour analytics). There is no
// Getui server here: events are kept in memory, in the order recorded, and never uploaded.
package com.getui.gs.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    private final List<String> events = new ArrayList<>();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void onBeginEvent(String eventId, JSONObject properties) {
        record("begin", eventId, properties);
    }

    public void onEvent(String eventId, JSONObject properties) {
        record("event", eventId, properties);
    }

    public void onEndEvent(String eventId, JSONObject properties) {
        record("end", eventId, properties);
    }

    /** The events recorded so far, each as "kind|eventId|properties". */
    public synchronized List<String> getRecordedEvents() {
        return new ArrayList<>(events);
    }

    private synchronized void record(String kind, String eventId, JSONObject properties) {
        events.add(kind + "|" + eventId + "|" + properties);
    }
}
