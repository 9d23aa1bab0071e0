// Stand-in for OpenInstall's com.fm.openinstall.model.AppData: the channel and the bound data of
// an install or a wake-up link. OpenInstall is not served here; see OpenInstall for delivery.
package com.fm.openinstall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("channel", channel);
            json.put("data", data);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
