/*
 * Stand-in for the Alipay Android SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served by
 * Maven Central). No payment service is reachable here, so every payment ends unpaid: the answer
 * is the SDK's "6001" (cancelled by the user) result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order and answers the SDK's result map: resultStatus, result and memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
