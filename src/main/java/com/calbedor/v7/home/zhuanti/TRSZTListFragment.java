/*
 * Shows a special-topic news list as a two-column grid, built on the version-six news list
 * fragment by replacing its row providers, layout manager and item decoration. Every item goes
 * through TRSZTItemProvider. The span lookup then lets NewsItem entries sit two to a row, while
 * any other entry spans the full width.
 */
package com.calbedor.v7.home.zhuanti;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.decoration.GridSpacingItemDecoration;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.ui.impl.live.MyGridLayoutManager;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 专题列表
 */
public class TRSZTListFragment extends TRSNewsListFragmentV6 {

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int dimen = (int) getResources().getDimension(R.dimen.px_40);
        // The bottom padding stays 0, so the last rows can scroll flush to the edge; left, top and
        // right get the px_40 dimension.
        mRecycleView.setPadding(dimen, dimen, dimen, 0);
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter mAdapter, boolean isPlaceHolder) {
        // Registering Object.class with a linker that always returns the same provider class
        // routes every item type to TRSZTItemProvider, whatever isPlaceHolder is.
        mAdapter.register(Object.class)
                .to(new TRSZTItemProvider())
                .withClassLinker((position, model) -> TRSZTItemProvider.class);
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Only the spacing between grid cells is set, taken from px_32.
        return GridSpacingItemDecoration.newBuilder()
                .spacing(getResources().getDimensionPixelSize(R.dimen.px_32))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        MyGridLayoutManager manager = new MyGridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with items [header, news, news], position 0 gets span 2 and fills a
                // row, while positions 1 and 2 get span 1 each and sit side by side.
                if (mAdapter.getItems().get(position) instanceof NewsItem) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        return manager;
    }


}
