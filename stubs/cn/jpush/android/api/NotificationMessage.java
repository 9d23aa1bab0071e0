// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification the push service
// showed). JPush is not served here; see JPushInterface for delivery.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
