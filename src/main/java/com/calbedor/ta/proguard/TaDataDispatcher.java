/*
 * Turns events into JSON records and passes id changes to the upload thread. toJson copies each
 * record, adds whatever GlobalImmutable.put contributes, adds lat and lng once a location is
 * known, and serializes the result. App and page records are saved to storage, and an upload is
 * requested after each save. Account records and id notices skip storage and go straight to a
 * runnable on the upload thread. The configuration and location setters only update fields that
 * later calls read.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.runnables.CorrelationWithOtherRunnable;
import com.calbedor.ta.proguard.runnables.SendDeviceIdRunnable;
import com.calbedor.ta.proguard.runnables.SendWMDeviceIdRunnable;
import com.calbedor.ta.proguard.runnables.UserAccountChangedRunnable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据分发器：每条记录加上全局配置与设备信息，存入本地存储，再安排一次上传；
 * 设备id与账号变化直接在上传线程上发往服务器。
 */
class TaDataDispatcher implements IDataDispatcher {

    private final Context mContext;
    private TAConfigure mConfigure;
    /**
     * Boxed, so null means no location has arrived yet. Volatile, so a value set on one thread is
     * seen by toJson on another.
     */
    private volatile Double mLat, mLng;

    TaDataDispatcher(Context context, TAConfigure configure) {
        // Keeps the application context, so the dispatcher does not hold on to the caller's
        // context.
        mContext = context.getApplicationContext();
        mConfigure = configure;
    }

    /** 启动时先把上次未能发出的记录发出去。 */
    @Override
    public void dispatchConfigureData(TAConfigure configure) {
        mConfigure = configure;
        // Queues an upload without saving a new record, so that pass covers only the rows already
        // in storage.
        GlobalFactory.getDataUpload().upload();
    }

    @Override
    public void onConfigureChanged(TAConfigure configure) {
        mConfigure = configure;
    }

    @Override
    public void onLatLngChanged(double lat, double lng) {
        mLat = lat;
        mLng = lng;
    }

    @Override
    public void dispatchAppEventData(TRSAppEvent event) {
        Map<String, Object> record = new HashMap<>();
        record.put("code", event.type());
        // launchMode may be null, so its enum name is read only when it is present.
        record.put("launchMode", event.launchMode() == null ? null : event.launchMode().name());
        // The session goes under pv and the timestamp under vt, the same keys page records use.
        record.put("pv", event.session());
        record.put("vt", event.timeStamp());
        record.put("pageName", event.pageName());
        record.put("dur", event.duration());
        save(record);
    }

    @Override
    public void dispatchPageEventData(TaPageEventData data) {
        save(data);
    }

    @Override
    public void dispatchPageEventData(TaPageEventData data, long duration) {
        // Writes dur into the caller's own map before saving, so the caller's object is changed as
        // well.
        data.put("dur", duration);
        save(data);
    }

    @Override
    public void dispatchCorrelationWithOthers(String key, String value, Map<String, String> subAccounts) {
        // Id and correlation notices never touch storage; they wait behind any uploads already
        // queued on the same thread.
        GlobalFactory.getDataUpload().execute(new CorrelationWithOtherRunnable(key, value, subAccounts));
    }

    /** key为原设备id，value为新设备id。 */
    @Override
    public void dispatchSelfDeviceId(String key, String value) {
        GlobalFactory.getDataUpload().execute(new SendDeviceIdRunnable(key, value));
    }

    @Override
    public void dispatchWMDeviceIdChange(String newDeviceId, TAController.Action action) {
        GlobalFactory.getDataUpload().execute(new SendWMDeviceIdRunnable(newDeviceId, action));
    }

    @Override
    public void dispatchUserAccountEventData(TRSAccountEventType type, TRSUserAccount account) {
        Map<String, Object> record = new HashMap<>();
        // Account fields are copied first, so the code and vt put afterwards win over same-named
        // keys. A null account gives a record holding only code and vt plus the global fields.
        if (account != null) {
            record.putAll(account);
        }
        record.put("code", type.name());
        record.put("vt", System.currentTimeMillis());
        // This record is not stored: it is sent once on the upload thread, and the runnable keeps
        // itself for a later retry if sending fails.
        GlobalFactory.getDataUpload().execute(new UserAccountChangedRunnable(toJson(record)));
    }

    private String toJson(Map<String, Object> record) {
        // Works on a copy, so the global and location fields never end up in the caller's map.
        Map<String, Object> all = new HashMap<>(record);
        GlobalImmutable.put(all);
        // lat and lng appear only after the first onLatLngChanged; before that neither key is
        // written.
        if (mLat != null) {
            all.put("lat", mLat);
            all.put("lng", mLng);
        }
        return new JSONObject(all).toString();
    }

    private void save(Map<String, Object> record) {
        // The save happens before the upload is queued, so the single upload thread finds this
        // record when its turn comes.
        GlobalFactory.getDataStorage().save(toJson(record));
        GlobalFactory.getDataUpload().upload();
    }
}
