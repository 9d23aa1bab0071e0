// Stand-in for the old JPush SDK's internal cn.jpush.android.service.PushUriParser: turns the
// package named by a package-added / package-removed broadcast into the event handed to the app.
package cn.jpush.android.service;

import android.content.Intent;

class PushUriParser {
    static final String ACTION_PACKAGE_ADDED = "cn.jpush.android.intent.PACKAGE_ADDED";
    static final String ACTION_PACKAGE_REMOVED = "cn.jpush.android.intent.PACKAGE_REMOVED";
    static final String EXTRA_PACKAGE = "cn.jpush.android.PACKAGE";

    static Intent parse(String packageName) {
        return new Intent(ACTION_PACKAGE_ADDED).putExtra(EXTRA_PACKAGE, packageName);
    }

    static Intent parseAlternate(String packageName) {
        return new Intent(ACTION_PACKAGE_REMOVED).putExtra(EXTRA_PACKAGE, packageName);
    }
}
