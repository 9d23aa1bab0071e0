/*
 * A static paging policy whose page data is the whole StaticResult, returned unchanged rather than
 * reduced to a list.
 */
package com.calbedor.v6.news.ds.page.impl;

import com.calbedor.nmip.common.data.base.StaticResult;

public class NmipChannelInfoPagePolicy extends NmipPagePolicy<StaticResult> {

    @Override
    protected StaticResult parseDataToList(StaticResult staticResult) {
        return staticResult;
    }

}
