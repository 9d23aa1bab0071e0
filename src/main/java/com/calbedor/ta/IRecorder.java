/*
 * Takes page starts and ends, events with parameter maps, and account changes;
 * TAController.getRecorder returns either the TAService or a stub that only logs.
 */
package com.calbedor.ta;

import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

/**
 * 记录器：页面、事件与账号变化由它记录。
 */
public interface IRecorder {

    void onPageStart(String pageName);

    void onPageEnd(String pageName, Map<String, Object> params);

    void onEvent(String eventCode, Map<String, Object> params);

    void onEvent(TRSAccountEventType type, TRSUserAccount account);
}
