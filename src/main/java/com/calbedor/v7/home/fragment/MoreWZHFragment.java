/*
 * Shows recommended media accounts as a five-column grid, loaded by MoreWZHDataSource and bound by
 * WZHItemProvider. It replaces the success handler so that a refresh rebuilds the list while
 * load-more appends only items not already present.
 */
package com.calbedor.v7.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MoreWZHFragment extends TRSNewsListFragmentV6<TRSListViewModelV6> {


    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle arg) {
        return new MoreWZHDataSource();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Five spans to match the layout manager, no row gap, and 12dp of spacing between columns.
        getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(5, AppUtil.dip2px(0), AppUtil.dip2px(12)));
        // Left and bottom padding only; the top gap comes from each cell's own padding in
        // WZHItemProvider.
        getRecyclerView().setPadding(AppUtil.dip2px(15), 0, 0, AppUtil.dip2px(15));
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter multiTypeAdapter, boolean autoCommit) {
        multiTypeAdapter.register(MediaDetailData.class, new WZHItemProvider());


    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 5);
    }

    @Override
    protected void onDataLoadSuccess(ListRequest listRequest, List<Object> objects) {
        // An update replaces the list; any other request appends to what is already shown.
        if (listRequest.isUpdate()) {
            this.mItems.clear();
        }
        for (Object item : objects) {
            // contains relies on equals, so duplicates are skipped only if MediaDetailData defines
            // equality for them.
            if (!mItems.contains(item)) {
                mItems.add(item);
            }
        }

        // A full refresh, then both the refresh and load-more indicators are stopped, whichever
        // one started the load.
        mAdapter.notifyDataSetChanged();
        mPtrProvider.finishRefresh();
        mPtrProvider.finishLoadMore();
    }

    public static class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final String TAG = "GridSpaceItemDecoration";

        private int mSpanCount;
        private int mRowSpacing;
        private int mColumnSpacing;

        public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
            mSpanCount = spanCount;
            mRowSpacing = rowSpacing;
            mColumnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % mSpanCount;
            // Splits the column spacing so that the gaps between cells are even. With 5 spans and
            // 12px: column 0 gets left 0 and right 10, column 1 gets left 2 and right 8, and
            // column 4 gets left 9 and right 0. Column 0's right plus column 1's left makes 12.
            outRect.left = mColumnSpacing * column / mSpanCount;
            outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
            // Only rows after the first get a top offset, so the grid starts flush with the
            // padding.
            if (position >= mSpanCount) {
                outRect.top = mRowSpacing;
            }
        }
    }


}
