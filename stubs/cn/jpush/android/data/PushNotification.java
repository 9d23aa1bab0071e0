// Stand-in for the old JPush SDK's internal cn.jpush.android.data.PushNotification: a
// notification built from a pushed message.
package cn.jpush.android.data;

public class PushNotification {
    public String messageId;
    public String title;
    public String content;
    public String extras;
    public boolean autoShow = true;
    public boolean shownByReceiver;
}
