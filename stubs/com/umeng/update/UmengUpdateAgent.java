// Stand-in for Umeng's UmengUpdateAgent (app self-update). No update service is reachable: update() finds
// no new version.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;
    private static boolean deltaUpdate = true;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setDeltaUpdate(boolean delta) {
        deltaUpdate = delta;
    }

    public static void update(Context context) {
    }
}
