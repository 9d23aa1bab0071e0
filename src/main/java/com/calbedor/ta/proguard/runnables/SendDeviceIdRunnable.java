/*
 * Reports a device id change, old and new, to the server and, on failure, parks itself in a static
 * slot so it can be replayed later. run() clears the slot first, then sends the mpId, uuid, OS
 * string and both ids. A non-successful HTTP status is treated like any thrown exception: the
 * instance is stored back in the slot. DataUploadRunnable replays the slot after each upload pass.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.GlobalImmutable;
import com.calbedor.ta.proguard.IApi;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

public class SendDeviceIdRunnable implements Runnable {

  /**
   * Volatile, so a failure recorded on one thread is seen by the thread that replays it; it holds
   * only the most recent failed instance.
   */
  public static volatile SendDeviceIdRunnable sCachedFailedSendDeviceIdRunnable = null;

  private String mOldDeviceId;
  /**
   * Static although set per instance: each construction overwrites it, and SendWMDeviceIdRunnable
   * reads it as the current device id.
   */
  public static String mDeviceId;

  public SendDeviceIdRunnable(String oldDeviceId, String deviceID) {
    mOldDeviceId = oldDeviceId;
    mDeviceId = deviceID;
  }

  private void printfLog(String log) {
    Logger.iForDeveloper(Utils.formatString("SendDeviceId:%s", log));
  }

  private void printfLog(long mpId, String oldDeviceId, String deviceId, String uuid, String osVersion, String sdkVersion) {
    Logger.iForDeveloper(Utils.formatString("SendDeviceId:{mpId: %d, oldDeviceId:%s, deviceId:%s, uuid:%s, os:%s, sv:%s}", mpId, oldDeviceId, deviceId, uuid, osVersion, sdkVersion));
  }

  @Override
  public void run() {
    try {
      // Cleared before sending so that a successful retry removes itself; the catch block puts
      // this instance back if the attempt fails.
      sCachedFailedSendDeviceIdRunnable = null;
      IApi api = GlobalFactory.getApi();
      GlobalImmutable immutable = GlobalImmutable.get();
      long mpId = immutable.mpId();
      String osv = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
      String uuid = immutable.uuid();
      printfLog(mpId, mOldDeviceId, mDeviceId, uuid, osv, "2.0.7");
      Response response = api.sendDeviceId(mpId, uuid, osv, "2.0.7", mOldDeviceId, mDeviceId);
      printfLog(response.toString());
      if (!response.isSuccessful()) {
        // Thrown only to reach the catch block, which caches this instance for a later retry.
        throw new Exception("response code:" + response.code());
      }
    } catch (Exception e) {
      sCachedFailedSendDeviceIdRunnable = this;
      Logger.w("catch exception when send device id.", e);
    }
  }
}
