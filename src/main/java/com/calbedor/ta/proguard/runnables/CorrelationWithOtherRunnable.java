/*
 * Sends a batch of device identifiers to the server in one call and logs both the request fields
 * and the server's reply. The caller supplies the device id, the imei and an id map at
 * construction. run() adds the mpId and uuid from GlobalImmutable and an OS string looked up from
 * the SDK level. Any exception, including one from the API call, is caught and logged, so nothing
 * is retried and the caller never sees a failure.
 */
package com.calbedor.ta.proguard.runnables;

import android.os.Build;

import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.GlobalImmutable;
import com.calbedor.ta.proguard.IApi;
import com.calbedor.ta.proguard.utils.AndroidSDKVersionMap;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

public class CorrelationWithOtherRunnable implements Runnable {

  private String mDeviceId;
  private String mImei;
  /**
   * Extra identifiers passed through to sendCorrelationWithOther; the constructor keeps the
   * caller's map reference rather than a copy.
   */
  private Map<String, String> mIdMap;

  public CorrelationWithOtherRunnable(String deviceId, String imei, Map<String, String> idMap) {
    mDeviceId = deviceId;
    mImei = imei;
    mIdMap = idMap;
  }

  private void printfLog(long mpId, String uuid, String deviceId, String imei, String osVersion, String sdkVersion) {
    Logger.iForDeveloper(Utils.formatString("CorrelationsWithOthers:{mpId:%d, uuid:%s, deviceId:%s, mc:%s, ov:%s, sv:%s}", mpId, uuid, deviceId, imei, osVersion, sdkVersion));
  }

  private void printfLog(String log) {
    Logger.iForDeveloper(Utils.formatString("CorrelationsWithOthers Response:%s", log));
  }

  @Override
  public void run() {
    try {
      IApi api = GlobalFactory.getApi();
      GlobalImmutable immutable = GlobalImmutable.get();
      long mpId = immutable.mpId();
      // OS version string looked up from the running SDK_INT; the same value is both logged and
      // sent.
      String osv = AndroidSDKVersionMap.getInstance().get(Build.VERSION.SDK_INT);
      String uuid = immutable.uuid();
      printfLog(mpId, uuid, mDeviceId, mImei, osv, "2.0.7");
      // The reply is only logged through toString(); its status is not inspected, so run() ends
      // the same way whatever the server answers.
      printfLog(api.sendCorrelationWithOther(mpId, uuid, mDeviceId, mImei, osv, "2.0.7", mIdMap).toString());
    } catch (Exception e) {
      Logger.w("catch exception when send device id.", e);
    }
  }
}
