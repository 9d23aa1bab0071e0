/*
 * Classic ViewPager adapter that builds one fragment per TRSChannel through TRSViewFactory and
 * uses each channel's display name as the page title. The channel list is filled through add,
 * addAll and clear, and getAll returns that live list. Because getItemPosition always reports
 * POSITION_NONE, each notifyDataSetChanged makes the pager treat every current page as removed and
 * request it again from getItem.
 */
package com.calbedor.nmip.common.ui.news.tab;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;

import java.util.ArrayList;
import java.util.List;

public class TRSNewsTabAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<TRSChannel> mChannels = new ArrayList<>();

    public TRSNewsTabAdapter(Context context, FragmentManager fm) {
        // With this behavior only the current page's fragment reaches the resumed state, and the
        // others stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        TRSChannel channel = mChannels.get(position);
        return TRSViewFactory.createFragment(mContext, channel);
    }

    @Override
    public int getCount() {
        return mChannels == null ? 0 : mChannels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getAppChannelDesc();
    }

    public void add(TRSChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<TRSChannel> channels) {
        mChannels.addAll(channels);
    }

    public List<TRSChannel> getAll() {
        // Returns the live list, not a copy, so changes made through it act on the pages only
        // after notifyDataSetChanged.
        return mChannels;
    }

    public void clear() {
        mChannels.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
