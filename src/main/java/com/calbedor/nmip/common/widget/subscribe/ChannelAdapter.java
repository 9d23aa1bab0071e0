package com.calbedor.nmip.common.widget.subscribe;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

/**
 * The channel manager with the channels to add shown in named groups: each group gets its own
 * header row; a channel given back returns to the group of its name.
 */
public class ChannelAdapter extends ChannelSingleAdapter {

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<TRSChannel> myChannels,
                          List<String> groupNames, List<List<TRSChannel>> groups) {
        super(context, helper, myChannels, groupNames, groups);
    }
}
