// Stand-in for the old JPush SDK's internal helpers cn.jpush.android.util.NetworkUtils: network
// state, the app's receivers, apk install and the intent of a downloaded message.
package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import cn.jpush.android.data.DownloadItem;

import java.io.File;

public class NetworkUtils {

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a receiver of the app takes broadcasts of action. */
    public static boolean hasReceiver(Context context, String action, boolean inOwnPackage) {
        Intent intent = new Intent(action);
        if (inOwnPackage) {
            intent.setPackage(context.getPackageName());
        }
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }

    public static void onReceiverMissing(Context context) {
        Logger.log("JPush", "no receiver for push messages in " + context.getPackageName());
    }

    /** Whether the apk at path is the package packageName. */
    public static boolean verifyPackage(Context context, String path, String packageName) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null && info.packageName.equals(packageName);
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** The intent a downloaded message's notification opens: its file, else the app. */
    public static Intent getNotificationIntent(Context context, DownloadItem item, boolean fromReceiver) {
        String path = item.getFilePath();
        if (path != null && !path.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.fromFile(new File(path)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        PackageManager pm = context.getPackageManager();
        return pm.getLaunchIntentForPackage(context.getPackageName());
    }

    /** A silent message is not shown: it is handed to the app's receivers as a custom message. */
    public static void handleSilentItem(Context context, DownloadItem item) {
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.MSG_ID", item.messageId);
        intent.putExtra("cn.jpush.android.TITLE", item.title);
        intent.putExtra("cn.jpush.android.FILE_PATH", item.getFilePath());
        context.sendBroadcast(intent);
    }
}
