/*
 * Shows a list of media channels, either the user's followed channels (label id 0) or the channels
 * of one label, and keeps it in step with follow and unfollow events. The static helpers put the
 * label id into the argument bundle, and for the followed list they also put in a titled channel.
 * onCreate reads the id back to set isMy, and getListDataSource passes the same id on to
 * MediaListDataSource. Each MediaSubOrCancelEvent edits mItems in place and notifies mAdapter for
 * just the changed row, so the list updates without a reload.
 */
package com.calbedor.v6.news.ui.impl.media;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.discovery.media_sub.event.MediaSubOrCancelEvent;
import com.calbedor.nmip.common.ui.discovery.media_sub.list.TRSMediaSubItemViewProvider;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.media.ds.MediaListDataSource;
import com.calbedor.v6.news.util.IndexUtil;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSMediaSubListFragmentV6 extends TRSNewsListFragmentV6 {
    /**
     * Opens the followed-channels list full screen inside WrapperActivity; the context must be an
     * AppCompatActivity or the cast fails.
     */
    public static void showMySubscription(Context context) {
        Bundle args = new Bundle();
        // Label id 0 is what marks the followed list: onCreate turns it into isMy, and
        // MediaListDataSource turns it into an empty label with onlyMy set.
        args.putInt(Integer.class.getName(), 0);
        TRSChannel mSub = new TRSChannel();
        mSub.setAppChannelDesc("我的关注");
        args.putSerializable(TRSChannel.class.getName(), mSub);
        WrapperActivity.go((AppCompatActivity) context, android.R.color.transparent, true, TRSMediaSubListFragmentV6.class.getName(), args, true);
    }

    public static TRSMediaSubListFragmentV6 create(int labelId) {
        TRSMediaSubListFragmentV6 fragmentV6 = new TRSMediaSubListFragmentV6();
        Bundle bundle = new Bundle();
        bundle.putInt(Integer.class.getName(), labelId);
        fragmentV6.setArguments(bundle);
        return fragmentV6;
    }

    /**
     * True only for the followed list; it decides whether events add and remove rows or only
     * refresh rows already shown.
     */
    private boolean isMy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored under Integer's class name, the key both static helpers write; a
        // missing id leaves isMy false.
        Integer id = getArguments(Integer.class);
        if (id != null && id == 0) {
            isMy = true;
        }
        MediaSubOrCancelEvent.toObserver(compositeDisposable,
                event -> {
                    TRSChannel channel = event.first;
                    Boolean isSub = event.second;
                    // The first value is read as whether a channel with the same channel id is in
                    // mItems, and the second as its position.
                    Pair<Boolean, Integer> indexPair = IndexUtil.of(mItems, TRSChannel.class,
                            it -> it.getChannelId().equals(channel.getChannelId()));
                    boolean isIN = indexPair.first;
                    int index = indexPair.second;
                    // In the followed list a follow puts the channel at the top and an unfollow
                    // drops its row if it is shown; in a label list a matching row is replaced
                    // with the event's channel so its state redraws.
                    if (isMy) {
                        if (isSub) {
                            mItems.add(0, channel);
                            mAdapter.notifyItemInserted(0);
                        } else if (isIN) {
                            mItems.remove(index);
                            mAdapter.notifyItemRemoved(index);
                        }
                    } else if (isIN) {
                        mItems.set(index, channel);
                        mAdapter.notifyItemChanged(index);
                    }
                });
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle args) {
        // Passes the same argument id on, so the data source and isMy agree on which list is
        // shown.
        return new MediaListDataSource(getArguments(Integer.class));
    }

    private MultiTypeAdapter adapter;

    @Override
    protected MultiTypeAdapter initAdapter() {
        adapter = new MultiTypeAdapter();
        // Every item, whatever its class, is linked to TRSMediaSubItemViewProvider.
        adapter.register(Object.class)
                .to(new TRSMediaSubItemViewProvider())
                .withClassLinker((position, t) -> TRSMediaSubItemViewProvider.class);
        return adapter;
    }
}
