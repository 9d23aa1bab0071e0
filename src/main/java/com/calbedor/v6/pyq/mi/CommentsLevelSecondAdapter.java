/*
 * Builds one CommentsListFragment page for each CommentsPlate held in plates, and titles each page
 * with the plate name. addAll replaces the whole list, and because getItemPosition returns
 * POSITION_NONE, a following notifyDataSetChanged recreates every page.
 */
package com.calbedor.v6.pyq.mi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentsLevelSecondAdapter extends FragmentStatePagerAdapter {
    private final List<CommentsPlate> plates = new ArrayList<>();

    public CommentsLevelSecondAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A plate named "最新" gets the bare query "?"; any other plate gets "?plate=" plus its id,
        // so id 7 yields "?plate=7".
        String url = "最新".equals(plates.get(position).name) ?
                "?" : "?plate=" + plates.get(position).id;
        return CommentsListFragment.newInstance(url, "LIST_TYPE_NORMAL");
    }

    @Override
    public int getCount() {
        return plates.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {


        return plates.get(position).name;
    }

    /**
     * Clearing first means that repeated calls with the same list leave no duplicates, but the
     * pager sees the change only after notifyDataSetChanged.
     */
    public void addAll(List<CommentsPlate> plates) {
        this.plates.clear();
        this.plates.addAll(plates);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
