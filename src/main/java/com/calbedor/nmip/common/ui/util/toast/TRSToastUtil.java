package com.calbedor.nmip.common.ui.util.toast;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts that may be asked for from any thread (share callbacks).
 */
public class TRSToastUtil {

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }
}
