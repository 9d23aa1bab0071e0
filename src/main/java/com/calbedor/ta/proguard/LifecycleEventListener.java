/*
 * Receives each start, resume or suspend event as one TRSAppEvent.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSAppEvent;

/** 生命周期事件（启动、恢复、挂起）的接收者。 */
interface LifecycleEventListener {

    void onEvent(TRSAppEvent event);
}
