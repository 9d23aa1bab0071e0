/*
 * Creates the four search result pages by position and keeps weak references to them, so
 * SearchTabFragment can push a new search to pages that already exist. The stored SearchArg is
 * given to each page as it is created.
 */
package com.calbedor.news.ui.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsTabAdapter2;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SearchTabAdapter extends TRSNewsTabAdapter2 {
   /**
    * Weak references let a page be collected once the pager drops it, after which
    * getCurrentFragment returns null; re-creating a position replaces its entry.
    */
   private final HashMap<Integer, WeakReference<SearchInterface>> mPageReferenceMap = new HashMap<>();
   private SearchArg searchArg;

    public SearchTabAdapter(@NonNull Fragment fragment, TRSFragmentFactory factory) {
        super(fragment, factory);
    }

    public SearchTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SearchInterface searchInterface;
        // Positions 0 to 2 are news, video and friend-circle comments; position 3 and any higher
        // position get the WZH page.
        switch (position){
            case 0:
                searchInterface = new NewsSearchFragment();
                break;
            case 1:
                searchInterface = new VideoSearchFragment();
                break;
            case 2:
                searchInterface = PYQSearchFragment.newInstance();
                break;
            default:
                searchInterface = WZHSearchFragment.newInstance(true);

        }
        // This may be null if no argument has been set yet; the page receives it as it is.
        searchInterface.setSearchArg(searchArg);
        mPageReferenceMap.put(position, new WeakReference<>(searchInterface));
        return (Fragment) searchInterface;
    }

    public SearchInterface getCurrentFragment(int position){
        WeakReference<SearchInterface> reference = mPageReferenceMap.get(position);
        // Null for a position that has never been created.
        if(reference==null){
            return null;
        }
        return reference.get();
    }

    public void setSearchArg(SearchArg searchArg) {
        this.searchArg=searchArg;
    }

}
