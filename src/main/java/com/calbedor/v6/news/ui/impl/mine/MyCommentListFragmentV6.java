/*
 * Shows the user's comments, loading them through MyCommentDataSource and rendering each
 * MyCommentItem with MyCommentItemProvider.
 */
package com.calbedor.v6.news.ui.impl.mine;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.ui.mine.bean.MyCommentItem;
import com.calbedor.nmip.common.ui.mine.provider.MyCommentItemProvider;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class MyCommentListFragmentV6 extends TRSNewsListFragmentV6 {
    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle args) {
        return new MyCommentDataSource();
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj) {
        adapter.register(MyCommentItem.class, new MyCommentItemProvider());
    }

    @Override
    public String getVideoTag() {
        return "MyCommentList";
    }
}
