/*
 * Shows a channel's hot videos in a list with a back button that finishes the hosting activity.
 * getListDataSource builds the list data source from the TRSChannel in the fragment arguments and
 * keeps it in a field. initAdapter then passes that field to the video view provider. The provider
 * receives whatever the field holds when initAdapter runs, so getListDataSource must already have
 * been called. The fragment also acts as the provider's VideoTagBuilder and supplies a fixed tag.
 */
package com.calbedor.nmip.common.ui.news.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsVideoViewProvider;
import com.calbedor.v6.news.ds.NmipNewsListDataSource;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSHotVideosListFragment extends TRSListFragmentV6 implements TRSNewsBaseVideoProvider.VideoTagBuilder {

    private NmipNewsListDataSource listDataSource;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backIv = findViewById(R.id.iv_back);
        backIv.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle savedInstanceState) {
        TRSChannel paramAttr = getArguments(TRSChannel.class);
        // The field is also handed to the view provider in initAdapter.
        listDataSource = new NmipNewsListDataSource(paramAttr);
        return listDataSource;
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // Every item is registered as Object, and the linker always picks
        // TRSNewsVideoViewProvider, so all rows render as video views whatever their type.
        multiTypeAdapter.register(Object.class)
                .to(new TRSNewsVideoViewProvider(this, this, getRecyclerView(), listDataSource))
                .withClassLinker((index, item) -> TRSNewsVideoViewProvider.class);
        return multiTypeAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null supplies no item decoration for this list.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videoss_list;
    }

    @Override
    public String getVideoTag() {
        // A constant tag that the video providers obtain through the VideoTagBuilder interface.
        return "RDSP";
    }
}
