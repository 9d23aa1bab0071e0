/*
 * Hosts the tabbed search results, taking its channels from SearchTabViewModel and its pages from
 * SearchTabAdapter. doSearch stores the argument in the adapter for pages created later, and runs
 * it on every page that is still referenced.
 */
package com.calbedor.news.ui.search;

import android.os.Bundle;
import android.view.View;

import com.calbedor.news.R;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsTabAdapter2;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchTabFragment extends TRSTabFragmentV6<SearchTabViewModel> {


    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected Class<SearchTabViewModel> getViewModelClass() {
        return SearchTabViewModel.class;
    }

    public void doSearch(SearchArg searchArg) {
        // Before the view, from the screen's onCreate, there is no adapter yet: the pages get the
        // keywords from the arguments (getAdapter).
        if (this.mAdapter == null) {
            return;
        }
        SearchTabAdapter searchTabAdapter = (SearchTabAdapter) this.mAdapter;
        searchTabAdapter.setSearchArg(searchArg);
        // Example: with four tabs where only pages 0 and 1 exist, both search now, and pages 2 and
        // 3 get the argument when the adapter creates them.
        int itemCount = this.mAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            SearchInterface currentFragment = searchTabAdapter.getCurrentFragment(i);
            if(currentFragment!=null){
                currentFragment.doSearch(searchArg);
            }else {
                searchTabAdapter.setSearchArg(searchArg);
            }
        }
    }

    @Override
    protected boolean subscribeEnable() {
        return false;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        MagicIndicator magicIndicatorNew = rootView.findViewById(R.id.mi);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected TRSNewsTabAdapter2 getAdapter() {
        // getArguments must not be null here; SearchActivity always sets a bundle, and without
        // keywords this builds an argument whose keyword and type are both null.
        SearchTabAdapter adapter = new SearchTabAdapter(this, getTRSFragmentFactory());
        // The keywords the screen was opened with (startHotSearch) reach the pages made before a
        // search does.
        adapter.setSearchArg(new SearchArg(getArguments().getString("keywords"), null));
        return adapter;
    }
}
