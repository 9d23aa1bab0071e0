/*
 * Contract for a multi-type news list. getNewsProviders supplies the binders to register, and the
 * ClassLinker index method inherited here picks which binder class draws each item. Each class
 * index returns should therefore match one of the supplied binders.
 */
package com.calbedor.v6.news.ui.adatper.register;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public interface ItemProviderRegister extends ClassLinker<Object>{

    ItemViewBinder<Object, ?>[] getNewsProviders(boolean showNotInterestedBtn, TRSNewsBaseVideoProvider.VideoTagBuilder videoTagBuilder, LifecycleOwner lifecycleOwner, RecyclerView recyclerView,
                                                 ListDataSource<Object, ListRequest> listDataSource
    );
}
