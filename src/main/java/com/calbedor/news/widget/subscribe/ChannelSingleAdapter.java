package com.calbedor.news.widget.subscribe;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.calbedor.news.data.Channel;

import java.util.List;

/**
 * SubscribeView's channel manager for one group of channels to add: the app's channel manager
 * adapter over Channel lists. Items only move between the two lists given, so they stay Channels.
 */
public class ChannelSingleAdapter extends com.calbedor.nmip.common.widget.subscribe.ChannelSingleAdapter {

    @SuppressWarnings("unchecked")
    public ChannelSingleAdapter(Context context, ItemTouchHelper helper, List<Channel> myChannels, List<Channel> otherChannels) {
        super(context, helper, (List) myChannels, (List) otherChannels);
    }
}
