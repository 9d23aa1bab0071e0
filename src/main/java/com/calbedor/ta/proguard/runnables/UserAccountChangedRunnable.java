package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one account event (login, logout, modify) at once. A failed run keeps itself in
 * sCachedFailedUserAccountChangedRunnable, and DataUploadRunnable re-runs it after its next upload.
 */
public class UserAccountChangedRunnable implements Runnable {

  public static volatile UserAccountChangedRunnable sCachedFailedUserAccountChangedRunnable = null;

  private String mRecord;

  public UserAccountChangedRunnable(String record) {
    mRecord = record;
  }

  @Override
  public void run() {
    try {
      sCachedFailedUserAccountChangedRunnable = null;
      Response response = GlobalFactory.getApi().uploadData(new JSONArray().put(new JSONObject(mRecord)).toString());
      Logger.iForDeveloper(Utils.formatString("UserAccountChanged:%s", response.toString()));
      // Counted as sent only when the server takes it, as for the stored records.
      if (!response.isSuccessful() || !"ok".equals(response.body().string())) {
        throw new Exception("response:" + response);
      }
    } catch (Exception e) {
      sCachedFailedUserAccountChangedRunnable = this;
      Logger.w("catch exception when send user account.", e);
    }
  }
}
