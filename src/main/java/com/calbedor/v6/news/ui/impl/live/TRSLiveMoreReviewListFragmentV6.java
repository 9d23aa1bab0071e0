/*
 * Full-screen list of live-stream replays opened for a channel. start packs the channel into a
 * bundle and asks WrapperActivity to host this fragment. The fragment lays every item out in a
 * one-column grid with uniform spacing and renders each one through the single replay "more" item
 * provider, while data loading comes from the inherited news-list fragment.
 */
package com.calbedor.v6.news.ui.impl.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.decoration.GridSpacingItemDecoration;
import com.calbedor.news.R;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.live.list.provider.TRSLiveReviewItemMoreViewProvider;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSLiveMoreReviewListFragmentV6 extends TRSNewsListFragmentV6 {

    public static void start(Context context, TRSChannel channel) {
        Bundle bundle = new Bundle();
        // The channel is stored under its class name, so any code that reads it from the arguments
        // must use the same key.
        bundle.putSerializable(TRSChannel.class.getName(), channel);
        // The cast means start works only when given an AppCompatActivity context, and any other
        // context throws ClassCastException.
        WrapperActivity.go((AppCompatActivity) context, android.R.color.transparent, true,
                TRSLiveMoreReviewListFragmentV6.class.getName(), bundle);
    }

    /**
     * Delegates to the activity's back handling, so the hosting activity decides whether to pop
     * this screen or close.
     */
    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trs_live_more_review_list_v6;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return GridSpacingItemDecoration.newBuilder()
                .spacing(getResources().getDimensionPixelSize(R.dimen.px_32))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        // With one span and every span size 1, each row holds exactly one item.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Object.class)
                .to(new TRSLiveReviewItemMoreViewProvider()).withClassLinker((position, item) -> {
            return TRSLiveReviewItemMoreViewProvider.class;
        });
        return adapter;
    }
}
