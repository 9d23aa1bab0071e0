/*
 * Supplies one PopularActionListFragment per channel to a ViewPager2, with the page count
 * following the list given through setChannels.
 */
package com.calbedor.v6.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.ArrayList;
import java.util.List;

public class PopularActionTabAdapter extends FragmentStateAdapter {
    private Context mContext;

    protected List<TRSChannel> mChannels = new ArrayList<>();

    public PopularActionTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setChannels(List<TRSChannel> channels) {
        // Keeps the caller's list object itself, so later changes to it show after
        // notifyDataSetChanged; a null list gives zero pages.
        mChannels = channels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new PopularActionListFragment(mChannels.get(position));
    }

    @Override
    public int getItemCount() {
        return mChannels == null ? 0 : mChannels.size();
    }
}
