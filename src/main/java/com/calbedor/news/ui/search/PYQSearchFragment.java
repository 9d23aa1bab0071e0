/*
 * Shows search results over the friend-circle comment list. It reuses CommentsListFragment, builds
 * the request path from the current keyword and renders rows with SearchCommentsViewProvider.
 * setSearchArg only stores the argument, while doSearch stores it and reloads the list through the
 * view model.
 */
package com.calbedor.news.ui.search;

import android.net.Uri;
import android.os.Bundle;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.news.ui.search.provider.SearchCommentsViewProvider;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;

/**
 * 朋友圈搜索结果页面
 */
public class PYQSearchFragment extends CommentsListFragment  implements SearchInterface {

    private SearchArg searchArg;

    public static PYQSearchFragment newInstance() {
        Bundle bundle = new Bundle();
        // The starting path carries an empty search value; getRequestUrl supplies the keyword once
        // an argument is set.
        bundle.putString("FragmentUrl", "?searchField=docContent&searchValue=");
        bundle.putSerializable("comment_plate", null);
        bundle.putString("isMySelfComments", "LIST_TYPE_NORMAL");
        PYQSearchFragment fragment = new PYQSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void doSearch(SearchArg searchArg){
        this.searchArg=searchArg;
        // Loads from the initial page index with the default page size, so each new search starts
        // the list from its first page.
        viewModel.loadListData(getRequestUrl(),getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    public void setSearchArg(SearchArg searchArg) {
        this.searchArg=searchArg;
    }

    @Override
    protected String getRequestUrl() {
        // The keyword is URI-encoded so spaces and non-ASCII text survive in the query; for
        // example, "a b" becomes "a%20b".
        return "?searchField=docContent&searchValue=" + Uri.encode(searchArg.getKeyWord());
    }

    @Override
    protected BaseItemViewBinder getCommentsViewProvider(){
        // The list type and comment listener come from the base class, so search rows react the
        // same way as the normal comment list.
        SearchCommentsViewProvider searchCommentsViewProvider = new SearchCommentsViewProvider(listType);
        searchCommentsViewProvider.setOnCommentsProviderListener(onCommentsProviderListener);
        return searchCommentsViewProvider;
    }

}
