/*
 * Stores a set of subscribed channel ids in the local database, one record per user and channel.
 * get loads a record by the key "userId&channelId" or builds a fresh one, and getDBSaveId rebuilds
 * the same key when the record is saved, so both must keep the same format.
 */
package com.calbedor.nmip.common.data.bean;

import android.text.TextUtils;

import com.calbedor.nmip.common.db.DBSaveAble;
import com.calbedor.nmip.common.db.TRSDBUtil;

import java.util.HashSet;
import java.util.Set;

public class ChannelSubscribeInfo implements DBSaveAble {

    private String userId;
    private String channelId;
    /**
     * Starts as an empty set so a fresh record has no subscriptions rather than null; setSet can
     * replace it.
     */
    private Set<String> subscribedChannelSet = new HashSet<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Set<String> getSet() {
        return subscribedChannelSet;
    }

    public void setSet(Set<String> subscribedChannelSet) {
        this.subscribedChannelSet = subscribedChannelSet;
    }

    @Override
    public String getDBSaveId() {
        // Writes "default" into the field for a missing user, so an anonymous record saves under
        // "default&" plus the channel id, e.g. "default&12".
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        return userId + "&" + channelId;
    }

    @Override
    public long getCacheDataSize() {
        return 0;
    }

    public static ChannelSubscribeInfo get(String userId, String channelId) {
        // Same defaulting and key format as getDBSaveId, so a record saved for an empty user is
        // found again here.
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        ChannelSubscribeInfo info = TRSDBUtil.getDataFromDB(ChannelSubscribeInfo.class, userId + "&" + channelId);
        // Not found: build a new record carrying the key parts; nothing is written to the database
        // at this point.
        if (info == null) {
            info = new ChannelSubscribeInfo();
            info.setUserId(userId);
            info.setChannelId(channelId);
        }
        return info;
    }

}
