// Stand-in for the old JPush SDK's internal cn.jpush.android.util.ReceiverHelper: on a connection
// change it re-reads which app receivers take push messages (see NetworkUtils.hasReceiver), which
// the stand-in looks up on each use, so there is nothing to keep.
package cn.jpush.android.util;

import android.content.Context;

public class ReceiverHelper {
    public static void refresh(Context context) {
    }
}
