/*
 * Application base, extending CheckApp, whose initSafeSDK stores the instance in a static field
 * and sets up the loading-status, skin and font helpers; initSDK does nothing. It also reports
 * whether code runs in the main process, by comparing the package name with the current process
 * name, or on the main thread.
 */
package com.calbedor.library.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.calbedor.app.privacy.CheckApp;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingAdapter;

import java.util.List;

import okhttp3.Interceptor;

public class BaseApplication extends CheckApp {



    protected static Application app;

    @Override
    protected void initSafeSDK() {
        super.initSafeSDK();
        // app() returns null until this assignment has run.
        app=this;
        // 初始化工具类
        initUtils();
    }

    @Override
    protected void initSDK() {

    }

    /**
     * Returns null by default; subclasses override this to supply interceptors.
     */
    protected List<Interceptor> getExtraInterceptors() {
        return null;
    }

    public boolean isMainProcess() {
        String packageName = getApplicationContext().getPackageName();
        String processName = getCurrentProcessName();
        return packageName.equals(processName);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 获取当前进程名
     *
     * @return 当前进程名，找不到时为空字符串
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // If several entries share the pid, the last one wins. With no match the name stays empty,
        // and isMainProcess gives false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * 返回当前的Application引用
     * @return 当前的Application引用
     */
    public static Application app() {
        return app;
    }
    private void initUtils(){
        Gloading.debug(false);
        Gloading.initDefault(new GloadingAdapter());
        SkinHelper.initSkin();
        FontHelper.initFont();
    }
}
