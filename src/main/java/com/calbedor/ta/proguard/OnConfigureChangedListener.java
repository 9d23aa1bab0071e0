/*
 * Callback through which a new TAConfigure replaces the previous one.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.TAConfigure;

/** 配置变化的接收者。 */
interface OnConfigureChangedListener {

    void onConfigureChanged(TAConfigure configure);
}
