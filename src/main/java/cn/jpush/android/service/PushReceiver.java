/*
 * Handles each broadcast delivered to this receiver: when the intent and its action are non-null
 * and PushStateChecker reports push enabled for the application context, it picks one branch by
 * matching the action against entries of the string table z. The branches report and refresh then
 * maybe schedule a start, turn a data URI into a ServiceInterface dispatch and launch a recorded
 * message, resume the service, open a finished APK download, build notifications, show toasts or
 * forward messages, and track connectivity. Message outcomes go out as numeric codes through
 * ServiceInterface.reportMessageStatus. Network state is shared with DownloadWorker,
 * DownloadService and the static pendingMessage field.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.PushStateChecker;
import cn.jpush.android.api.PushApi;
import cn.jpush.android.data.DownloadApkItem;
import cn.jpush.android.data.DownloadItem;
import cn.jpush.android.data.DownloadRecorder;
import cn.jpush.android.data.NotificationFactory;
import cn.jpush.android.data.PushNotification;
import cn.jpush.android.util.ConnectionReporter;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.NetworkUtils;
import cn.jpush.android.util.ReceiverHelper;
import cn.jpush.android.util.StringUtils;

import java.io.File;

public class PushReceiver
  extends BroadcastReceiver
{
  /**
   * Table of action names, extra keys and toast text pieces used by onReceive; filled once by the
   * static initializer before any instance can run.
   */
  private static final String[] z;
  /**
   * Item retried by PushApi.retryDownload whenever a connected network state arrives; this class
   * reads it but never clears or sets it, so it is retried on each such broadcast until other code
   * resets it.
   */
  public static DownloadItem pendingMessage = null;
  
  static
  {
    String[] arrayOfString = {
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", ""
    };
    // Each entry is replaced in place by its decoded form, so z holds only decoded strings.
    for (int i = 0; i < arrayOfString.length; i++) {
      arrayOfString[i] = decode(arrayOfString[i]);
    }
    z = arrayOfString;
  }
  
  // XORs every character with a five-value repeating key
  private static String decode(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    for (int i = 0; i < arrayOfChar.length; i++)
    {
      int j;
      switch (i % 5)
      {
      case 0:
        j = 91;
        break;
      case 1:
        j = 81;
        break;
      case 2:
        j = 17;
        break;
      case 3:
        j = 87;
        break;
      default:
        j = 21;
        break;
      }
      arrayOfChar[i] = (char)(j ^ arrayOfChar[i]);
    }
    // Interning makes equal decoded strings share one instance.
    return new String(arrayOfChar).intern();
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Returning early keeps every branch below free of null-intent checks.
    if (paramIntent == null) {
      return;
    }
    String action;
    // A NullPointerException while reading the action or building the log text ends handling
    // instead of crashing the receiver.
    try
    {
      action = paramIntent.getAction();
      new StringBuilder(z[9]).append(action).toString();
      Logger.verbose();
    }
    catch (NullPointerException localNullPointerException)
    {
      Logger.verbose();
      return;
    }
    // Nothing is done while push is disabled; the action branches below are tested in order and at
    // most one runs.
    if ((PushStateChecker.isEnabled(paramContext.getApplicationContext())) && (action != null))
    {
      if (action.equals(z[2]))
      {
        ConnectionReporter.report(paramContext);
        ReceiverHelper.refresh(paramContext);
        // A start is scheduled with delay argument 500 only when PushService allows alarms;
        // otherwise the event is only logged.
        if (PushService.isAlarmEnabled()) {
          ServiceInterface.scheduleStart(paramContext, 500);
        } else {
          Logger.debug();
        }
      }
      else if (action.equals(z[21]))
      {
        // The data string with every z[45] occurrence removed is used both as the lookup key for
        // the recorded message and as the input to PushUriParser.
        String str5 = paramIntent.getDataString().replace(z[45], "");
        String str6 = DownloadRecorder.getRecord(paramContext, str5);
        ServiceInterface.dispatch(paramContext, PushUriParser.parse(str5));
        try
        {
          if (!TextUtils.isEmpty(str6))
          {
            String[] arrayOfString = str6.split("");
            if (arrayOfString.length > 0)
            {
              String str7 = arrayOfString[0];
              ServiceInterface.reportMessageStatus(str7, 1002, paramContext);
              String str8;
              if (arrayOfString.length >= 2) {
                str8 = arrayOfString[1];
              } else {
                str8 = "";
              }
              String str9 = "";
              if (arrayOfString.length >= 3) {
                str9 = arrayOfString[2];
              }
              Logger.warn();
              // When field 1 is not z[13] and verifyPackage fails, status 1100 is reported, but
              // the launch below still happens.
              if ((!str8.equals(z[13])) && (!NetworkUtils.verifyPackage(paramContext, str5, str8)))
              {
                Logger.verbose();
                ServiceInterface.reportMessageStatus(str7, 1100, paramContext);
              }
              // The launch target is field 2 when present, otherwise the message id.
              PushApi.launch(paramContext, StringUtils.isEmpty(str9) ? str7 : str9);
            }
          }
        }
        catch (Exception localException)
        {
          localException.getMessage();
          Logger.warn();
        }
      }
      else if (action.equals(z[37]))
      {
        ServiceInterface.dispatch(paramContext, PushUriParser.parseAlternate(paramIntent.getDataString().replace(z[45], "")));
      }
      else if (action.equals(z[41]))
      {
        // Both PushService flags must be set before the service is resumed.
        if ((PushService.supportFlag) && (PushService.isAlarmEnabled())) {
          ServiceInterface.resume(paramContext);
        }
      }
      else if (action.equals(z[3]))
      {
        DownloadItem localDownloadItem = (DownloadItem)paramIntent.getSerializableExtra(z[14]);
        // Only a non-null item marked complete is acted on; incomplete or missing items are
        // ignored without logging.
        if ((localDownloadItem != null) && (localDownloadItem.isComplete()))
        {
          ServiceInterface.reportMessageStatus(localDownloadItem.messageId, 1015, paramContext);
          DownloadApkItem localDownloadApkItem = (DownloadApkItem)localDownloadItem;
          Intent localIntent = new Intent();
          // A receiver context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK to
          // start one from here.
          localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          localIntent.setAction(z[27]);
          localIntent.setDataAndType(Uri.fromFile(new File(localDownloadApkItem.filePath)), z[29]);
          paramContext.startActivity(localIntent);
        }
      }
      else if (action.startsWith(z[42]))
      {
        // An int extra of 0, which is also the default when absent, makes the stop and
        // connectivity checks apply; any other value skips both.
        int m = paramIntent.getIntExtra(z[17], 0);
        new StringBuilder(z[19]).append(m).toString();
        Logger.verbose();
        if (m == 0)
        {
          if (ServiceInterface.isPushStopped(paramContext))
          {
            Logger.debug();
            return;
          }
          if (!NetworkUtils.isNetworkConnected(paramContext))
          {
            Logger.debug();
            return;
          }
        }
        String str3 = paramIntent.getStringExtra(z[1]);
        if (!StringUtils.isEmpty(str3))
        {
          String str4 = paramIntent.getStringExtra(z[34]);
          // The notification is built from four string extras; a null result is logged as an error
          // and the broadcast continues to other receivers.
          PushNotification localPushNotification = NotificationFactory.create(paramContext, str3, paramIntent.getStringExtra(z[11]), str4, paramIntent.getStringExtra(z[24]));
          if (localPushNotification == null)
          {
            Logger.error();
          }
          else
          {
            // Only notifications flagged autoShow are displayed here, and they are marked as shown
            // by this receiver first.
            if (localPushNotification.autoShow)
            {
              localPushNotification.shownByReceiver = true;
              NotificationFactory.show(paramContext, localPushNotification);
            }
            // Aborting stops lower-priority receivers from getting the broadcast whenever a
            // notification was built, even one not shown.
            abortBroadcast();
          }
        }
      }
      else if (action.startsWith(z[16]))
      {
        // A true boolean extra selects the toast path; otherwise the message is reported and
        // forwarded to the application.
        if (paramIntent.getBooleanExtra(z[31], false))
        {
          String str2 = paramIntent.getStringExtra(z[30]);
          int n = paramIntent.getIntExtra(z[35], -1);
          // An int extra of -1, including when absent, gives a plain toast whose text is replaced
          // by the z[23] extra when that is non-empty.
          if (n == -1)
          {
            String str3 = paramIntent.getStringExtra(z[23]);
            Toast localToast = Toast.makeText(paramContext, str2, Toast.LENGTH_LONG);
            View localView = localToast.getView();
            // The default toast view is expected to be a LinearLayout whose first child is a
            // TextView; any other layout shows the toast unchanged.
            if ((localView instanceof LinearLayout))
            {
              View localChildView = ((LinearLayout)localView).getChildAt(0);
              if ((localChildView instanceof TextView))
              {
                TextView localTextView = (TextView)localChildView;
                if (!StringUtils.isEmpty(str3)) {
                  localTextView.setText(str3);
                }
                localTextView.setTextSize(13.0F);
              }
            }
            localToast.show();
          }
          else if (!StringUtils.isEmpty(str2))
          {
            String str3 = z[46];
            String str4 = z[28];
            String str5 = z[39];
            String str6 = z[40];
            // Codes 1 and 2 swap in their own middle and trailing pieces; any other code keeps the
            // defaults.
            switch (n)
            {
            case 1:
              str4 = z[7];
              str5 = z[39];
              str6 = z[10];
              break;
            case 2:
              str4 = z[36];
              str5 = z[39];
              str6 = z[8];
              break;
            default:
              break;
            }
            StringBuilder localStringBuilder = new StringBuilder();
            // The toast text is prefix, message, three pieces and a fixed suffix, and the span
            // offsets below follow this order.
            localStringBuilder.append(str3).append(str2).append(str4).append(str5).append(str6).append(z[32]);
            SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(localStringBuilder);
            // Example: with a 3-char prefix and a 4-char message, the first span covers 3 to 7;
            // the second starts at 9 and ends at 7 plus the length of str4, so it leaves out the
            // first two characters of str4.
            int i1 = str3.length();
            int i2 = str2.length() + i1;
            localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-13527041), i1, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int i3 = i2 + 2;
            int i4 = str4.length() + i3 - 2;
            localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-13527041), i3, i4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The last span runs from the end of str4 across str5 and str6, so both take the same
            // color int.
            int i5 = str5.length() + i4;
            int i6 = str6.length() + i5;
            localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-13527041), i5, i6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Toast localToast = Toast.makeText(paramContext, str2, Toast.LENGTH_LONG);
            View localView = localToast.getView();
            if ((localView instanceof LinearLayout))
            {
              View localChildView = ((LinearLayout)localView).getChildAt(0);
              if ((localChildView instanceof TextView))
              {
                TextView localTextView = (TextView)localChildView;
                if (localSpannableStringBuilder != null) {
                  localTextView.setText(localSpannableStringBuilder);
                }
                localTextView.setTextSize(13.0F);
              }
            }
            localToast.show();
          }
        }
        else
        {
          String str3 = paramIntent.getStringExtra(z[38]);
          if (!StringUtils.isEmpty(str3))
          {
            String str4 = paramIntent.getStringExtra(z[44]);
            new StringBuilder(z[5]).append(str4).toString();
            Logger.verbose();
            // Status 1000 is reported unless the z[44] extra is present and empty.
            if (1 != ((str4 != null) && ("".equals(str4)) ? 1 : 0)) {
              ServiceInterface.reportMessageStatus(str3, 1000, paramContext);
            }
          }
          // With no receiver registered for the z[4] action, the miss is logged and handed to
          // NetworkUtils instead of broadcasting.
          if (!NetworkUtils.hasReceiver(paramContext, z[4], true))
          {
            Logger.log(z[18], z[15]);
            NetworkUtils.onReceiverMissing(paramContext);
          }
          else
          {
            Intent localIntent = new Intent(z[4]);
            // All incoming extras are copied, and the category and permission prefix fall back to
            // this app's package name when the z[12] extra is empty.
            localIntent.putExtras(paramIntent.getExtras());
            String str5 = paramIntent.getStringExtra(z[12]);
            if (StringUtils.isEmpty(str5)) {
              str5 = paramContext.getPackageName();
            }
            localIntent.addCategory(str5);
            new StringBuilder(z[33]).append(str5).toString();
            Logger.debug();
            paramContext.sendBroadcast(localIntent, str5 + z[22]);
          }
        }
      }
      else if (action.equalsIgnoreCase(z[26]))
      {
        NetworkInfo localNetworkInfo = (NetworkInfo)paramIntent.getParcelableExtra(z[6]);
        if (localNetworkInfo != null)
        {
          new StringBuilder(z[0]).append(localNetworkInfo.toString()).toString();
          Logger.verbose();
          // Changes of the MMS and SUPL mobile network types are only logged, so they never alter
          // download or service state.
          if ((ConnectivityManager.TYPE_MOBILE_MMS != localNetworkInfo.getType()) && (ConnectivityManager.TYPE_MOBILE_SUPL != localNetworkInfo.getType()))
          {
            // A true z[20] extra is handled as a disconnection whatever state the NetworkInfo
            // reports.
            if (paramIntent.getBooleanExtra(z[20], false))
            {
              Logger.info();
              DownloadWorker.networkAvailable = false;
              ServiceInterface.onNetworkDisconnected(paramContext);
            }
            else if (NetworkInfo.State.CONNECTED == localNetworkInfo.getState())
            {
              ServiceInterface.onNetworkConnected(paramContext);
              Logger.info();
              // The flag is set before pending downloads are dispatched, so DownloadWorker can see
              // that the network is available.
              DownloadWorker.networkAvailable = true;
              if (DownloadService.hasPendingTasks()) {
                DownloadService.dispatchPending(paramContext);
              }
              if (PushService.statFlag) {
                ServiceInterface.scheduleStart(paramContext, 3000);
              }
              if (pendingMessage != null) {
                PushApi.retryDownload(paramContext, pendingMessage);
              }
            }
            else if (NetworkInfo.State.DISCONNECTED == localNetworkInfo.getState())
            {
              Logger.info();
              DownloadWorker.networkAvailable = false;
              ServiceInterface.onNetworkDisconnected(paramContext);
            }
            else
            {
              new StringBuilder(z[43]).append(localNetworkInfo.getState()).append(z[25]).toString();
              Logger.info();
            }
          }
          else
          {
            Logger.verbose();
          }
        }
      }
    }
  }
}
