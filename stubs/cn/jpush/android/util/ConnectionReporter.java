// Stand-in for the old JPush SDK's internal cn.jpush.android.util.ConnectionReporter, which tells
// the JPush server about a change of connection. There is no JPush server here: the change is
// only written to the log.
package cn.jpush.android.util;

import android.content.Context;

public class ConnectionReporter {
    public static void report(Context context) {
        Logger.log("JPush", "connection changed, network connected: " + NetworkUtils.isNetworkConnected(context));
    }
}
