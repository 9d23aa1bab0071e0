/*
 * Shows a refreshable, pageable list of comment topics. TopicMoreListDataSource supplies the
 * CommentsPlate items and CommentTopicProvider draws each one. Every loaded page is merged into
 * the inherited mItems list that the adapter reads.
 */
package com.calbedor.v6.news.topic;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;
import com.calbedor.v6.pyq.bean.CommentsPlate;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 查看更多话题
 */

public class CommentTopicMoreListFragment extends TRSListFragmentV6 {

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(mItems);
        multiTypeAdapter.register(CommentsPlate.class, new CommentTopicProvider());
        return multiTypeAdapter;
    }

    @Override
    public ListDataSource<CommentsPlate, ListRequest> getListDataSource(Bundle bundle) {
        return new TopicMoreListDataSource();
    }

    @Override
    protected void onDataLoadSuccess(ListRequest listRequest, List data) {
        // A refresh request empties the list before merging, while a load-more request appends to
        // what is already shown.
        if (listRequest.isUpdate()) {
            mItems.clear();
        }

        // Items already present by equals are skipped, so a page that overlaps earlier results
        // adds nothing twice.
        for (Object item : data) {
            if (!mItems.contains(item)) {
                mItems.add(item);
            }
        }

        mAdapter.notifyDataSetChanged();

        // Both the refresh and the load-more indicators are stopped, whichever of them started the
        // request.
        mPtrProvider.finishRefresh();
        mPtrProvider.finishLoadMore();
    }
}
