/*
 * Wraps the system NotificationManager as a lazily created singleton. init stores a context and
 * the manager; callers can then create channels, post notifications that open an Intent, or show a
 * dialog that leads to the app's notification settings. A static counter gives each posted
 * notification its own id. isNotificationEnabled is static and does not depend on init; it checks
 * the notification app-op through reflection.
 */
package com.calbedor.nmip.common.jpush;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    private Context context;
    /**
     * Shared counter for notification ids and PendingIntent request codes; it starts at 0, rises
     * by one per sendNotification and wraps to negative after Integer.MAX_VALUE.
     */
    private static int id = 0;
    private NotificationManager notificationManager;

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    private NotificationUtils() {
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that happen once, even across threads.
     */
    private static class NotificationUtilsHolder {
        public static final NotificationUtils notificationUtils = new NotificationUtils();
    }

    public static NotificationUtils getInstance() {
        return NotificationUtilsHolder.notificationUtils;
    }

    /**
     * Must run before the other instance methods, which use context and notificationManager; each
     * call replaces both, so the last context passed wins.
     */
    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The dialog attaches to BaseActivity.getCurrentActivity(), while the positive button launches
     * settings from the context given to init.
     */
    public void showSettingDialog() {
        new MyAlertDialog(BaseActivity.getCurrentActivity()).builder()
                .setGone()
                .setTitle("提示")
                .setMsg("检测到您没有打开通知权限，是否去打开")
                .setNegativeButton("取消", R.color.tv_normal_black, null)
                .setPositiveButton("确定", R.color.colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();

                        // Android 8.0 and later take the package in the EXTRA_APP_PACKAGE key; 5.0
                        // to 7.x take app_package and app_uid; older versions fall back to the
                        // app's details screen.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getApplicationContext().getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // android 5.0-7.0
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", context.getApplicationContext().getPackageName());
                            intent.putExtra("app_uid", context.getApplicationContext().getApplicationInfo().uid);
                        } else {
                            // 其他
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
                        }
                        // NEW_TASK lets the stored context start an activity even when it is not
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }).show();
    }

    /**
     * Requires API 26, so callers must check the version first; creating a channel with an id that
     * already exists does not add a second one.
     */
    @TargetApi(26)
    public void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public void sendNotification(String channelId, String title, String content, Intent intent) {
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // The notification id is used as the request code, so each notification keeps its own
            // PendingIntent and FLAG_CANCEL_CURRENT only replaces one with the same id.
            pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // Post-increment: this notification uses the same id as its request code above, and the
        // next one gets id plus one, for example 0 then 1.
        notificationManager.notify(id++, notification);
    }

    /**
     * Returns true only when the app-op check reports MODE_ALLOWED for this app's uid and package;
     * if the method or field lookup fails, or the call throws, it returns false.
     */
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        // 通过反射调用隐藏的 checkOpNoThrow 检查通知权限
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
