package com.calbedor.nmip.common.util.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order (the orderInfo the server signed) with Alipay and reports the outcome on the main
 * thread. Alipay's resultStatus "9000" is a payment made; any other status is a failure.
 */
public class MyALipayUtils {

    private static final String TAG = "MyALipayUtils";
    private static final String STATUS_SUCCESS = "9000";

    /**
     * The outcome of a payment.
     */
    public interface PayStatusListener {
        void success();

        void fail();
    }

    private PayStatusListener payStatusListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MyALipayUtils() {
    }

    public MyALipayUtils setPayStatusListener(PayStatusListener listener) {
        this.payStatusListener = listener;
        return this;
    }

    /**
     * Starts the payment; Alipay's call blocks, so it runs off the main thread.
     */
    public void toALiPay(Activity activity, String orderInfo) {
        new Thread(() -> {
            boolean paid = false;
            try {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Log.i(TAG, "alipay result: " + result);
                paid = result != null && STATUS_SUCCESS.equals(result.get("resultStatus"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean success = paid;
            mainHandler.post(() -> {
                if (payStatusListener == null) {
                    return;
                }
                if (success) {
                    payStatusListener.success();
                } else {
                    payStatusListener.fail();
                }
            });
        }).start();
    }

    public static class ALiPayBuilder {
        public MyALipayUtils build() {
            return new MyALipayUtils();
        }
    }
}
