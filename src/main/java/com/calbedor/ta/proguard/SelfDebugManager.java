/*
 * Writes lifecycle events and configuration changes to the developer log. It keeps the latest
 * configuration so each event line shows the current mpId.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.proguard.utils.Logger;

/** 开发者message：把生命周期事件与配置打印给开发者。 */
class SelfDebugManager {

    private TAConfigure mConfigure;

    SelfDebugManager(TAConfigure configure) {
        mConfigure = configure;
    }

    void onConfigureChanged(TAConfigure configure) {
        mConfigure = configure;
        Logger.iForDeveloper("configure changed: mpId=" + configure.mpId() + ", url=" + configure.url());
    }

    void onEvent(TRSAppEvent event) {
        // Uses the configuration passed to the constructor until onConfigureChanged replaces it.
        Logger.iForDeveloper("app event: " + event.type() + " (mpId " + mConfigure.mpId() + ", session " + event.session() + ")");
    }
}
