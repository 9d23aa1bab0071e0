/*
 * Shows the hot-search list in a fragment. The base list fragment takes its items from a new
 * HotSearchDataSource and renders every item, whatever its type, with the single all-items
 * hot-search provider. The back icon in its layout closes the hosting activity.
 */
package com.calbedor.v6.news.ui.impl.hot;

import android.os.Bundle;
import android.view.View;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsHotSearchItemAllProvider;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSHotSearchListFragmentV6 extends TRSListFragmentV6 {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain iv_back, or findViewById returns null and this call throws.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            requireActivity().finish();
        });
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle savedInstanceState) {
        return new HotSearchDataSource();
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        // The class linker sends every position to the one provider, so all Object rows from the
        // data source share the same view.
        adapter.register(Object.class).to(new TRSNewsHotSearchItemAllProvider())
                .withClassLinker((index, item) -> TRSNewsHotSearchItemAllProvider.class);


        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_search_list_v6;
    }
}
