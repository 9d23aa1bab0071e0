/*
 * Pager adapter that gives one subscription-list fragment per tag, created from the tag's label
 * id, and uses the label name as the page title. Callers replace the contents with clear and
 * addAll, then call notifyDataSetChanged.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.tab;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.nmip.common.ui.tags.TRSTagBean;
import com.calbedor.v6.news.ui.impl.media.TRSMediaSubListFragmentV6;

import java.util.ArrayList;
import java.util.List;

public class TRSMediaSubTabAdapter extends FragmentStatePagerAdapter {

    private List<TRSTagBean> tags = new ArrayList<>();
    private Context mContext;

    public TRSMediaSubTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return TRSMediaSubListFragmentV6.create(tags.get(position).getLabelId());
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on each notify, so
        // no fragment for an old tag list survives a reload.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getLabelName();
    }

    public void add(TRSTagBean bean) {
        tags.add(bean);
    }

    public void addAll(List<TRSTagBean> list) {
        tags.addAll(list);

    }

    public void clear() {
        tags.clear();
    }
}
