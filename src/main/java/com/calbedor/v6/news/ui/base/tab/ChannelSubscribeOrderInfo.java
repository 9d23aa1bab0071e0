/*
 * Per-user, per-channel record of subscribed channel ids that can be saved to the app database.
 * Its key is userId and channelId joined by "&", and an empty user id becomes "default". get loads
 * the record under that key. If none is stored, it returns a new unsaved record with an empty
 * list.
 */
package com.calbedor.v6.news.ui.base.tab;

import android.text.TextUtils;

import com.calbedor.nmip.common.db.DBSaveAble;
import com.calbedor.nmip.common.db.TRSDBUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelSubscribeOrderInfo implements DBSaveAble {

    private String userId;
    private String channelId;
    private List<String> subscribedChannelList = new ArrayList<>(0);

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

    public List<String> getSubscribedChannelList() {
        return subscribedChannelList;
    }

    public void setSubscribedChannelList(List<String> subscribedChannelList) {
        this.subscribedChannelList = subscribedChannelList;
    }

    @Override
    public String getDBSaveId() {
        // This rewrites userId itself, matching the key rule in get so saves and lookups use the
        // same id.
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        return userId + "&" + channelId;
    }

    @Override
    public long getCacheDataSize()
    {
        // Always reports zero as the cached data size.
        return 0;
    }

    public static ChannelSubscribeOrderInfo get(String userId, String channelId)
    {
        if (TextUtils.isEmpty(userId)) {
            userId = "default";
        }
        ChannelSubscribeOrderInfo result =
                TRSDBUtil.getDataFromDB(ChannelSubscribeOrderInfo.class, userId + "&" + channelId);
        // When nothing is stored, the caller gets a fresh record that is not written to the
        // database here.
        if (result == null)
        {
            result = new ChannelSubscribeOrderInfo();
            result.setUserId(userId);
            result.setChannelId(channelId);
        }

        return result;
    }
}
