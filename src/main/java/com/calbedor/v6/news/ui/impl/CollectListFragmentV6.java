/*
 * News list fragment that ignores its arguments, loads items from a CollectionDataSource, and
 * returns its own class name as the video tag instead of a channel-based one.
 */
package com.calbedor.v6.news.ui.impl;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.v6.news.ds.impl.collection.CollectionDataSource;

public class CollectListFragmentV6 extends TRSNewsListFragmentV6{
    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle arguments) {
        return new CollectionDataSource();
    }

    @Override
    public String getVideoTag() {
        return CollectListFragmentV6.class.getName();
    }
}
