// Stand-in for JPush's cn.jpush.android.api.CustomMessage (a custom, "pass-through" push message).
// JPush is not served here; see JPushInterface for how a test or a run delivers one.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
