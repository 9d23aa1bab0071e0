/*
 * Keeps one TAService for the process in a static field. init creates it at most once under a
 * lock, and getRecorder reads it without a lock, falling back to a recorder that only logs.
 */
package com.calbedor.ta;

import android.content.Context;

import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.TAService;
import com.calbedor.ta.proguard.utils.Logger;

import java.util.Map;

/**
 * TA的入口：init()启动TAService，getRecorder()给出记录器。
 */
public class TAController {

    /** 设备id更新成功后的回调。 */
    public interface Action {
        void call();
    }

    /**
     * volatile so that getRecorder, which takes no lock, sees the service once init has assigned
     * it.
     */
    private static volatile TAService sService;

    /** 未初始化时的记录器：记录被丢弃，只打印日志。 */
    private static final IRecorder NOT_INITED = new IRecorder() {
        @Override
        public void onPageStart(String pageName) {
            Logger.i("TA is not initialized, page start dropped: " + pageName);
        }

        @Override
        public void onPageEnd(String pageName, Map<String, Object> params) {
            Logger.i("TA is not initialized, page end dropped: " + pageName);
        }

        @Override
        public void onEvent(String eventCode, Map<String, Object> params) {
            Logger.i("TA is not initialized, event dropped: " + eventCode);
        }

        @Override
        public void onEvent(TRSAccountEventType type, TRSUserAccount account) {
            Logger.i("TA is not initialized, account event dropped: " + type);
        }
    };

    /**
     * 初始化TA，须在主进程的主线程中调用；只有第一次成功的调用生效。
     * @return 是否已初始化。
     */
    public static synchronized boolean init(Context context, TAConfigure configure) {
        // A later call returns true at once and its configure is ignored.
        if (sService != null) {
            return true;
        }
        try {
            // Any exception from the check or from the constructor is logged and leaves sService
            // null, so init returns false and a later call can try again.
            TAService.checkIfCouldInitSDK(context, configure);
            sService = new TAService(context, configure);
        } catch (Exception e) {
            Logger.eForDeveloper("TA init failed.", e);
        }
        return sService != null;
    }

    public static IRecorder getRecorder() {
        // Read once into a local, so the null check and the return use the same value.
        TAService service = sService;
        return service != null ? service : NOT_INITED;
    }
}
