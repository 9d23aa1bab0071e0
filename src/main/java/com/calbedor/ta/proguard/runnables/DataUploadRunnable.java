/*
 * Uploads stored records to the server in batches and deletes a batch from storage only after the
 * server answers with the body "ok". The loop in run() keeps fetching and sending until storage
 * returns nothing, three attempts have thrown, or twenty attempts have been made in total. After
 * the loop it reruns any SendDeviceIdRunnable or UserAccountChangedRunnable that cached itself
 * after a failed send, so those retries ride on each upload pass.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.IDataStorage;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataUploadRunnable implements Runnable {
    /**
     * Caps both the batch size asked of storage and the number of send attempts per run, so one
     * run sends at most 20 × 20 = 400 records.
     */
    private static final int MAX_ITEMS_IN_PACKAGE = 20;

    private void printfLog(int count, String s) {
        Logger.iForDeveloper(Utils.formatString("ConstructMessage: {count:%d, data:%s}", count, s));
    }

    private void printfLog(String s) {
        Logger.iForDeveloper(Utils.formatString("ConstructMessage: %s", s));
    }

    @Override
    public void run() {
        Logger.i("MUJING data start upload.");
        IDataStorage dataStorage = GlobalFactory.getDataStorage();
        int errorTimes = 0;
        int sendTimes = 0;
        // Errors also count toward sendTimes: for example, 3 failures in a row end the loop after
        // 3 attempts, while 2 failures and 18 successes end it at 20.
        while (errorTimes < 3 && sendTimes < MAX_ITEMS_IN_PACKAGE) {
            try {
                IDataStorage.Data[] datas = dataStorage.getData(MAX_ITEMS_IN_PACKAGE);
                if (datas == null || datas.length == 0) break;
                JSONArray jsonArray = new JSONArray();
                long[] ids = new long[datas.length];
                for (int i = 0; i < datas.length; i++) {
                    // Each record's data must parse as a JSON object string; a parse failure
                    // throws, counts as an error, and leaves the whole batch in storage.
                    jsonArray.put(new JSONObject(datas[i].data()));
                    ids[i] = datas[i].id();
                }
                String json = jsonArray.toString();
                printfLog(datas.length, json);
                Response response = GlobalFactory.getApi().uploadData(json);
                if (response.isSuccessful()) {
                    String resp = response.body().string();
                    // Records are removed only when the HTTP status is successful and the body is
                    // exactly "ok"; on any other reply they stay in storage.
                    if ("ok".equals(resp)) {
                        dataStorage.remove(ids);
                    }
                }
                printfLog(response.toString());
                sendTimes++;
            } catch (Exception e) {
                errorTimes++;
                Logger.w("MUJING data upload error.", e);
                sendTimes++;
            }
        }
        Logger.i("MUJING data upload finished.");
        // The cached runnable's run() clears the cache first and re-caches itself if it fails
        // again, so a failed retry here stays queued for the next upload pass.
        if(SendDeviceIdRunnable.sCachedFailedSendDeviceIdRunnable != null) {
          SendDeviceIdRunnable.sCachedFailedSendDeviceIdRunnable.run();
        }
        if(UserAccountChangedRunnable.sCachedFailedUserAccountChangedRunnable != null) {
          UserAccountChangedRunnable.sCachedFailedUserAccountChangedRunnable.run();
        }
    }

}
