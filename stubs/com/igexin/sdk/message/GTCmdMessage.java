// Stand-in for Getui's com.igexin.sdk.message.GTCmdMessage (result of a command sent to the Getui
// service). Getui is not served here; the project only passes it through.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
