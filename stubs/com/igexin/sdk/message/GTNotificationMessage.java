// Stand-in for Getui's com.igexin.sdk.message.GTNotificationMessage (a notification shown by the
// Getui service). Getui is not served here; the project only passes it through.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
