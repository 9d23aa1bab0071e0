package com.calbedor.app.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Privacy-consent gate of the application. initSafeSDK runs at every start; initSDK runs only
 * once the user has agreed to the privacy policy (at start, or right after agreeing). Until then
 * any activity that was not unchecked is sent back to the launcher's consent page.
 */
public class CheckApp extends Application {

    private static final String SP_NAME = "privacy_check";
    private static final String KEY_AGREED = "agreed";

    private static CheckApp app;

    private final Set<String> unchecked = new HashSet<>();

    private boolean sdkStarted;

    public static CheckApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(new ConsentGate());
        initSafeSDK();
        if (isAgreed()) {
            startSDK();
        }
    }

    /** What may start before consent: nothing that collects personal data. */
    protected void initSafeSDK() {
    }

    /** What starts only after consent. */
    protected void initSDK() {
    }

    /** Lets the activity class run before consent. */
    public void uncheck(Class<?> activityClass) {
        unchecked.add(activityClass.getName());
    }

    public boolean isAgreed() {
        return getSharedPreferences(SP_NAME, MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    /** Records the consent and starts what waited for it. */
    public void agree() {
        getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
        startSDK();
    }

    private void startSDK() {
        if (!sdkStarted) {
            sdkStarted = true;
            initSDK();
        }
    }

    private class ConsentGate implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (isAgreed() || unchecked.contains(activity.getClass().getName())) {
                return;
            }
            Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launcher != null) {
                activity.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            activity.finish();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
