/*
 * Keeps a subscription flag for each channel id and wraps read-modify-write access to it.
 * saveInfoToDB loads the stored record or makes a new one for that id, lets the caller change it
 * through a SaveCallBack, then saves it. updateFromDB only hands an existing record to an
 * UpdateCallBack and never saves it.
 */
package com.calbedor.v6.news.cache;

import com.calbedor.nmip.common.db.DBSaveAble;
import com.calbedor.nmip.common.db.TRSDBUtil;

public class ChannelDBInfo implements DBSaveAble {
    String channelId;
    int isSubscribed;

    public static void saveInfoToDB(String channelId, SaveCallBack<ChannelDBInfo> saveCallBack) {
        ChannelDBInfo dataFromDB = TRSDBUtil.getDataFromDB(ChannelDBInfo.class, channelId);
        //需要依赖原来的数据
        if (dataFromDB == null) {
            dataFromDB = new ChannelDBInfo();
            dataFromDB.setChannelId(channelId);
        }
        saveCallBack.doSaveInfoToDB(dataFromDB);
        // The save comes after the callback so the caller's changes are written; a null callback
        // throws at the call above before anything is saved.
        dataFromDB.saveToDB();
    }

    public static void updateFromDB(String channelId, UpdateCallBack<ChannelDBInfo> updateCallBack) {
        ChannelDBInfo dataFromDB = TRSDBUtil.getDataFromDB(ChannelDBInfo.class, channelId);
        // With no stored record the callback is skipped, and no record is created.
        if (dataFromDB == null) {
            return;
        }
        if (updateCallBack != null) {
            updateCallBack.doUpdateFromDB(dataFromDB);
        }
    }

    private void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public String getDBSaveId() {
        // The channel id is also the save key, matching the id that both static methods pass to
        // getDataFromDB.
        return channelId;
    }

    @Override
    public long getCacheDataSize() {
        return 0;
    }
}
