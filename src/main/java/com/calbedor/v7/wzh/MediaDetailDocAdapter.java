/*
 * Supplies one WZHDetailContentFragment per page entry to a ViewPager, each built from the entry's
 * type and the shared site id.
 */
package com.calbedor.v7.wzh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.Fragment.WZHDetailContentFragment;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailDocAdapter extends FragmentStatePagerAdapter {
    private final List<RecommendChannelDetailFragment.ViewPageData> data = new ArrayList<>();
    /**
     * Read when each page fragment is created, so it must be set before the pager asks for items.
     */
    private String site_id;

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public MediaDetailDocAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces rather than appends, since the old entries are cleared first.
     */
    public void addAll(List<RecommendChannelDetailFragment.ViewPageData> pageData) {
        data.clear();
        data.addAll(pageData);
    }

    @Override
    public Fragment getItem(int position) {
        return WZHDetailContentFragment.newInstance(data.get(position).getType(), site_id);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
