/*
 * Shows a history news list backed by HistoryDataSource. The date field starts at the current time
 * and goes into every request this fragment builds. loadHistory stores a new date and asks the
 * view model for a fresh first-page list, so the data source starts again from page one for that
 * day.
 */
package com.calbedor.v6.news.ui.impl.history;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

import java.util.Date;

public class HistoryFragmentV6 extends TRSNewsListFragmentV6<TRSListViewModelV6> {
    Date date = new Date();

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle bundle) {
        return new HistoryDataSource();
    }

    public void loadHistory(Date date) {
        this.date = date;
        this.viewModel.requestList(buildListRequest(true, true));
    }

    @Override
    protected ListRequest buildListRequest(boolean firstRequest, boolean isUpdate) {
        // The first request reads both cache and network, and later ones use the network only.
        // needCache is always false here.
        final CachePolicy policy = firstRequest ? CachePolicy.BOTH : CachePolicy.NET_ONLY;
        return new HistoryListRequest(policy, isUpdate, false, date);
    }

    @Override
    public String getVideoTag() {
        return "History";
    }
}
