/*
 * Supplies a two-page pager in which page 0 is a new CommentsTabFragment and page 1 is a
 * CommentsListFragment built with "/personal?" and "LIST_TYPE_MYSELF". Page titles come from the
 * fixed titles array, whose length also sets the page count. setPrimaryItem records whichever page
 * object the pager marks as primary, so callers can read it back through getCurrentFragment.
 */
package com.calbedor.v6.pyq.mi;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.v6.pyq.fragment.CommentsListFragment;
import com.calbedor.v6.pyq.fragment.CommentsTabFragment;

public class CommentsLevelFirstAdapter extends FragmentStatePagerAdapter {
    /**
     * The array length drives getCount, so adding a title adds a page, and every position above 0
     * gets the personal list.
     */
    private final String[] titles = new String[]{
            "最新动态",
            "个人主页"
    };
    String aimUrl;
    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private Object currentFragment;
    public CommentsLevelFirstAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new CommentsTabFragment();
        } else {

            return CommentsListFragment.newInstance("/personal?", "LIST_TYPE_MYSELF");
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public Object getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentFragment = object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, notifyDataSetChanged treats every existing page as removed, so each
        // page is rebuilt through getItem.
        return POSITION_NONE;
    }
}
