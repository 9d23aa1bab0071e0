// Stand-in for Baidu AR's com.baidu.ar.pro.dj.event.OpenNewsByLUAEvent: an AR scene asks to open
// a news item (id, doc_type, url in hashMap) from the AR activity.
package com.baidu.ar.pro.dj.event;

import android.app.Activity;

import java.util.HashMap;

public class OpenNewsByLUAEvent {
    public final HashMap<String, Object> hashMap;
    public final Activity activity;

    public OpenNewsByLUAEvent(HashMap<String, Object> hashMap, Activity activity) {
        this.hashMap = hashMap;
        this.activity = activity;
    }
}
