/*
 * The news search results page. It is a SearchFragmentV6 that loads through a SearchDataSource
 * built with true and renders rows with a nested register whose only binder is
 * SearchVideoViewProvider. The search argument comes in through SearchInterface: setSearchArg
 * stores it ahead of time, and doSearch passes it straight to the base class. Each item is mapped
 * to a binder by its doc type, and only news items of doc type 60 get one.
 */
package com.calbedor.news.ui.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.news.ui.search.provider.SearchVideoViewProvider;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.v6.news.ui.adatper.register.ItemProviderRegister;
import com.calbedor.v6.news.ui.adatper.register.NewsItemProviderRegister;
import com.calbedor.v6.news.ui.impl.search.SearchDataSource;
import com.calbedor.v6.news.ui.impl.search.SearchFragmentV6;
import com.calbedor.v7.wzh.ReCommendContentViewProvider;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewsSearchFragment extends SearchFragmentV6 implements SearchInterface {

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle arguments) {
        // The true flag is the only difference from VideoSearchFragment's data source, which is
        // built with false.
        return new SearchDataSource(true);
    }

    @Override
    public void doSearch(SearchArg searchArg){
        super.doSearch(searchArg);
    }

    @Override
    public void setSearchArg(SearchArg searchArg){
        // Only stores the argument in the inherited field; nothing is searched until doSearch is
        // called.
        this.searchArg=searchArg;
    }

    @Override
    protected ItemProviderRegister getItemProviderRegister(MultiTypeAdapter mAdapter) {
        return getSearchVideoRegister(mAdapter);
    }

    private SearchViewProviderRegister getSearchVideoRegister(MultiTypeAdapter mAdapter) {
        // The concern listener is taken from the base class for this adapter, and this fragment is
        // handed to the register as its fragment.
        return new SearchViewProviderRegister(getNewsConcernListener(mAdapter), this);
    }




     public static class SearchViewProviderRegister extends NewsItemProviderRegister {

         public SearchViewProviderRegister(ReCommendContentViewProvider.onConcernListener onConcernListener, Fragment fragment) {
             super(onConcernListener, fragment);
         }

         @Override
         protected ItemViewBinder<Object, ?>[] getNewsProvidersByChild(boolean channelNew, TRSNewsBaseVideoProvider.VideoTagBuilder videoTagBuilder, LifecycleOwner lifecycleOwner, RecyclerView scrollPositionSwitchList, ListDataSource<Object, ListRequest> listDataSource) {
             // One provider instance is built per call from the base class's tag builder,
             // lifecycle owner, list and data source.
             SearchVideoViewProvider itemVideoViewProvider = new SearchVideoViewProvider(videoTagBuilder
                     , lifecycleOwner, scrollPositionSwitchList, listDataSource );
             // channelNew is passed to showNotInterestedBtn, and its result is the only binder in
             // the array.
             return new ItemViewBinder[]{
                     itemVideoViewProvider.showNotInterestedBtn(channelNew)
             };

         }

         @Override
         protected Class<? extends ItemViewBinder<Object, ?>> indexToProvider(int position, Object item) {
             // Example: a NewsItem with doc type 60 maps to SearchVideoViewProvider, while doc
             // type 1, a null item or any non-news object returns null.
             if (item instanceof NewsItem) {
                 int docType = ((NewsItem) item).getDocType();
                 if (docType == 60) {
                     return SearchVideoViewProvider.class;
                 }
             }
             return null;
         }
     }


}
