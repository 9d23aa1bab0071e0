/*
 * Message-center screen that pairs MessageCenterDataSource with providers for its two kinds of
 * row.
 */
package com.calbedor.v6.news.ui.impl.mine;

import android.os.Bundle;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;
import com.calbedor.nmip.common.ui.mine.provider.MessageItemProvider;
import com.calbedor.nmip.common.ui.mine.provider.MessageTimeTagProvider;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

import me.drakeet.multitype.MultiTypeAdapter;

public class MessageCenterListFragmentV6 extends TRSNewsListFragmentV6 {
    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle args) {
        return new MessageCenterDataSource();
    }

    @Override
    protected void registerProviderToAdapter(MultiTypeAdapter adapter, boolean isTj) {
        adapter.register(String.class, new MessageTimeTagProvider());
        adapter.register(MessageItem.class, new MessageItemProvider());
    }

    @Override
    public String getVideoTag() {
        return MessageCenterListFragmentV6.class.getName();
    }
}
