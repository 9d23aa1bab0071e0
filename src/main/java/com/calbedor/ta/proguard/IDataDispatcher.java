/*
 * Single entry point for outgoing TA data: configuration, app, page and account events, plus
 * device id notices. Because it extends both listener interfaces, an implementation also receives
 * configuration and location changes, which it can add to later records.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

/** 数据分发器：把记录存下并交给上传器，或把设备id等直接发往服务器。 */
interface IDataDispatcher extends OnConfigureChangedListener, OnLatLngChangedListener {

    void dispatchConfigureData(TAConfigure configure);

    void dispatchAppEventData(TRSAppEvent event);

    void dispatchPageEventData(TaPageEventData data);

    /**
     * Same as the one-argument form, but the page's duration is added to the record first.
     */
    void dispatchPageEventData(TaPageEventData data, long duration);

    void dispatchCorrelationWithOthers(String key, String value, Map<String, String> subAccounts);

    void dispatchSelfDeviceId(String key, String value);

    void dispatchWMDeviceIdChange(String newDeviceId, TAController.Action action);

    void dispatchUserAccountEventData(TRSAccountEventType type, TRSUserAccount account);
}
