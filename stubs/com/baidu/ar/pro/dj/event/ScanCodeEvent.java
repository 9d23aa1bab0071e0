// Stand-in for Baidu AR's com.baidu.ar.pro.dj.event.ScanCodeEvent: the text of a scanned code and
// the scanning activity.
package com.baidu.ar.pro.dj.event;

import android.app.Activity;

public class ScanCodeEvent {
    public final String text;
    public final Activity activity;

    public ScanCodeEvent(String text, Activity activity) {
        this.text = text;
        this.activity = activity;
    }
}
