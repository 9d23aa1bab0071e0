package com.calbedor.news.widget.subscribe;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.calbedor.news.data.Channel;

import java.util.List;

/**
 * SubscribeView's channel manager with the channels to add in named groups: the app's grouped
 * channel manager adapter over Channel lists.
 */
public class ChannelAdapter extends com.calbedor.nmip.common.widget.subscribe.ChannelAdapter {

    @SuppressWarnings("unchecked")
    public ChannelAdapter(Context context, ItemTouchHelper helper, List<Channel> myChannels,
                          List<String> groupNames, List<List<Channel>> groups) {
        super(context, helper, (List) myChannels, groupNames, (List) groups);
    }
}
