/*
 * ViewPager2 adapter over a TRSChannel list that creates each page through TRSViewFactory, passing
 * an optional TRSFragmentFactory (null with the activity constructor). Stable item ids come from
 * the numeric channel id, and containsItem maps ids back to the current channels. Together these
 * let ViewPager2 keep or drop existing fragments when the list is changed through add, addAll or
 * clear.
 */
package com.calbedor.nmip.common.ui.news.tab;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;

import java.util.ArrayList;
import java.util.List;

public class TRSNewsTabAdapter2 extends FragmentStateAdapter {
    protected List<TRSChannel> mChannels = new ArrayList<>();
    private Context mContext;
    private TRSFragmentFactory factory;

    public TRSNewsTabAdapter2(FragmentActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public TRSNewsTabAdapter2(@NonNull Fragment fragment, @Nullable TRSFragmentFactory factory) {
        super(fragment);
        mContext = fragment.getContext();
        this.factory = factory;
    }

    public void add(TRSChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<TRSChannel> channels) {
        mChannels.addAll(channels);
    }

    public List<TRSChannel> getAll() {
        return mChannels;
    }

    public void clear() {
        mChannels.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TRSChannel channel = mChannels.get(position);
        return TRSViewFactory.createFragment(mContext, channel, factory);
    }

    @Override
    public int getItemCount() {
        return mChannels == null ? 0 : mChannels.size();
    }

    @Override
    public long getItemId(int position) {
        long id;
        String cid = mChannels.get(position).getChannelId();
        try {
            // Example: channel id "1024" gives 1024; a non-numeric id such as "news" fails to
            // parse, prints a stack trace tagged with the position, and falls back to
            // RecyclerView.NO_ID.
            id = Long.parseLong(cid);
        } catch (Exception e) {
            e.addSuppressed(new RuntimeException("获取id失败 position=" + position));
            e.printStackTrace();
            id = RecyclerView.NO_ID;
        }
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Compares the decimal string of the id with each channel's id text and stops at the first
        // match; an empty list always returns false.
        for (TRSChannel ch : mChannels) {
            if (ch.getChannelId().equals(itemId + "")) {
                return true;
            }
        }
        return false;
    }
}
