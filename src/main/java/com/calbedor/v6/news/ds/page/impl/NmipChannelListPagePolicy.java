/*
 * A static paging policy that reduces each StaticResult to its channel list, so its PageData
 * carries List<TRSChannel>.
 */
package com.calbedor.v6.news.ds.page.impl;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class NmipChannelListPagePolicy extends NmipPagePolicy<List<TRSChannel>> {
    @Override
    protected List<TRSChannel> parseDataToList(StaticResult result) {
        return result.getChannels();
    }
}
