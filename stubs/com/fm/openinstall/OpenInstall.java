// Stand-in for OpenInstall's com.fm.openinstall.OpenInstall (install/wake-up attribution). The
// OpenInstall server that matches an install or a link to its channel is not here, so no
// attribution arrives by itself: getInstall / getWakeUp keep the adapter until deliverInstall /
// deliverWakeUp answer it, as the SDK does when its server replies. reportRegister reaches no
// server; the count is kept.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.util.ArrayList;
import java.util.List;

public class OpenInstall {
    private static final List<AppInstallAdapter> installAdapters = new ArrayList<>();
    private static final List<AppWakeUpAdapter> wakeUpAdapters = new ArrayList<>();
    private static int registerReports;

    public static synchronized void getInstall(AppInstallAdapter adapter) {
        installAdapters.add(adapter);
    }

    public static synchronized boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || intent.getData() == null) {
            return false;
        }
        wakeUpAdapters.add(adapter);
        return true;
    }

    public static synchronized void reportRegister() {
        registerReports++;
    }

    public static synchronized int getRegisterReports() {
        return registerReports;
    }

    public static void deliverInstall(AppData appData) {
        List<AppInstallAdapter> adapters;
        synchronized (OpenInstall.class) {
            adapters = new ArrayList<>(installAdapters);
            installAdapters.clear();
        }
        for (AppInstallAdapter adapter : adapters) {
            adapter.onInstall(appData);
        }
    }

    public static void deliverWakeUp(AppData appData) {
        List<AppWakeUpAdapter> adapters;
        synchronized (OpenInstall.class) {
            adapters = new ArrayList<>(wakeUpAdapters);
            wakeUpAdapters.clear();
        }
        for (AppWakeUpAdapter adapter : adapters) {
            if (adapter != null) {
                adapter.onWakeUp(appData);
            }
        }
    }
}
