package com.calbedor.hoosdk;

import android.Manifest;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zenbefen.hoosdk.framework.HooSDK;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HooSDKOpenUtil {
    private static final String mUrl = "hooapp://hoohtvydpxwgt7l1j8p";

    public static void openTestApp(FragmentActivity activity) {
        openApp(activity, "hooapp://hoojg3kt4r8xuq66mg6");
    }


    public static boolean isHooApp(String url) {
        // A null URL counts as not a hooapp link; the check is a plain prefix test on the scheme.
        return url != null && url.startsWith("hooapp://");
    }

    public static void openApp(FragmentActivity activity, String url) {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            //先切换到主线程
            AndroidSchedulers.mainThread().scheduleDirect(() -> openApp(activity, url));
            // Returning here leaves the permission request to the reposted call alone.
            return;
        }
        HooSDK iHooSDK = HooSDK.getInstance();
        RxPermissions rxPermissions = new RxPermissions(activity);
        // request emits a single granted flag; errors go to the second lambda instead.
        rxPermissions.request(DANGEROUS_PERMISSIONS[0]).subscribe((granted) -> {
                    if (granted) {
                        iHooSDK.openHooApp(url);
                    } else {
                        ToastUtils.showShort("没有权限 无法使用该功能");
                    }
                }
                , (throwable) -> {
                    // The suppressed exception adds the failing URL to the stack trace printed
                    // next.
                    throwable.addSuppressed(new RuntimeException("打开hoo 小程序失败 url 为" + url));
                    throwable.printStackTrace();
                });


    }

    /**
     * openApp requests only the first entry.
     */
    private static final String DANGEROUS_PERMISSIONS[] = {
            Manifest.permission.READ_PHONE_STATE
    };


    public static Context getHooContext() {
        return HooSDK.getInstance().getApplicationContext();
    }
}
