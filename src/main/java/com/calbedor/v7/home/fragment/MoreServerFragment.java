/*
 * Shows NewsItem entries as a five-column grid of service cells bound by ServerItemProvider. It
 * adds a 15dp gap under each cell and 15dp of left and top padding on the list. Loading and paging
 * come from the base list fragment.
 */
package com.calbedor.v7.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class MoreServerFragment extends TRSNewsListFragmentV6<TRSListViewModelV6> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added after super.onViewCreated so the base class has set up the recycler view first.
        getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(AppUtil.dip2px(15)));
        getRecyclerView().setPadding(AppUtil.dip2px(15), AppUtil.dip2px(15), 0, 0);
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter multiTypeAdapter, boolean autoCommit) {

        multiTypeAdapter.register(NewsItem.class,new ServerItemProvider());


    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five spans, so cells fill rows of five from left to right.
        return new GridLayoutManager(getContext(),5);
    }

    /**
     * Sets only a bottom offset, so the spacing between columns comes from the cell layout and the
     * list padding, not from this decoration.
     */
    private static class GridSpaceItemDecoration extends  RecyclerView.ItemDecoration {


        private int mRowSpacing;

        public GridSpaceItemDecoration(int rowSpacing) {
            mRowSpacing = rowSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Applied to every item, including the last row, so the grid also ends with a gap.
            outRect.bottom = mRowSpacing;
        }
    }


}
