// Stand-in for the Hoo mini-app SDK's logging helper base.common.utils.log.LogUtil (vendor code,
// not served): writes to the Android log.
package base.common.utils.log;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
