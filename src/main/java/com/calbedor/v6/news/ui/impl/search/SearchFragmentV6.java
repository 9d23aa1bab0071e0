/*
 * A list fragment that runs searches. doSearch stores the SearchArg and, once a view model exists,
 * requests a refreshed list. Every request it builds carries the current argument on to the data
 * source.
 */
package com.calbedor.v6.news.ui.impl.search;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

public abstract class SearchFragmentV6 extends TRSNewsListFragmentV6<TRSListViewModelV6> {

    protected SearchArg searchArg;
    public SearchFragmentV6(){
        // Built from two nulls until doSearch supplies a real argument.
        searchArg = new SearchArg(null,null);
    }

    public void doSearch(SearchArg arg){
        this.searchArg = arg;
        // Without a view model the argument is only stored, and the next request built picks it
        // up.
        if (viewModel!=null){
            viewModel.requestList(buildListRequest(true,true));
        }
    }

    @Override
    protected ListRequest buildListRequest(boolean fromCache, boolean refresh) {
        ListRequest listRequest = super.buildListRequest(fromCache, refresh);
        // Wrapping is required because SearchDataSource rejects any request that is not a
        // SearchListRequest.
        return new SearchListRequest(listRequest,searchArg);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    public abstract ListDataSource<Object, ListRequest> getListDataSource(Bundle argument);

    @Override
    public String getVideoTag(){
        return "SearchFragment";
    }
}
