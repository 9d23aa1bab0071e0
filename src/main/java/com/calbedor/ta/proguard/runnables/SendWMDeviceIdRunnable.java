/*
 * Sends a new WM device id to the server along with the device id last stored in
 * SendDeviceIdRunnable.mDeviceId, then runs an optional callback on success. A failure, whether
 * thrown or shown by a non-successful status, stores this instance in its own static slot. That
 * slot is separate from SendDeviceIdRunnable's slot, and DataUploadRunnable's replay reads only
 * SendDeviceIdRunnable's. run() clears the slot before each attempt, so a success leaves it empty.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.TAController;
import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.GlobalImmutable;
import com.calbedor.ta.proguard.IApi;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

public class SendWMDeviceIdRunnable implements Runnable {

  public static volatile SendWMDeviceIdRunnable sCachedFailedSendDeviceIdRunnable = null;

  private String mNewWMDeviceId;
  /**
   * Callback run after a successful update; when null, nothing is called.
   */
  private TAController.Action action;

  public SendWMDeviceIdRunnable(String newWMDeviceID, TAController.Action action) {
    mNewWMDeviceId = newWMDeviceID;
    this.action = action;
  }

  private void printfLog(String log) {
    Logger.iForDeveloper(Utils.formatString("SendDeviceId:%s", log));
  }

  private void printfLog(long mpId, String newWMDeviceID, String uuid, String osVersion, String sdkVersion) {
    Logger.iForDeveloper(Utils.formatString("updateWMDeviceId:{mpId: %d, newWMDeviceID:%s, wmDeviceId:%s, uuid:%s, os:%s, sv:%s}", mpId, newWMDeviceID, uuid, uuid, osVersion, sdkVersion));
  }

  @Override
  public void run() {
    try {
      sCachedFailedSendDeviceIdRunnable = null;
      IApi api = GlobalFactory.getApi();
      GlobalImmutable immutable = GlobalImmutable.get();
      long mpId = immutable.mpId();
      String osv = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
      String uuid = immutable.uuid();
      printfLog(mpId, mNewWMDeviceId, uuid, osv, "2.0.7");
      // The current device id is read from a static field, so it is whatever the most recently
      // constructed SendDeviceIdRunnable set, or null if none has been built.
      Response response = api.updateWMDeviceId(mpId, uuid, osv, "2.0.7", SendDeviceIdRunnable.mDeviceId, mNewWMDeviceId,"imei---imei");
      printfLog(response.toString());
      if (!response.isSuccessful()) {
        throw new Exception("response code:" + response.code());
      }
      // Reached only after a successful status, so the callback never runs for a failed update; an
      // exception thrown by the callback itself is caught below and also caches this instance for
      // retry.
      if(action != null){
        action.call();
      }
    } catch (Exception e) {
      // Holds only the latest failed instance; each new failure replaces the previous one.
      sCachedFailedSendDeviceIdRunnable = this;
      Logger.w("catch exception when send device id.", e);
    }
  }
}
