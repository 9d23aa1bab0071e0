/*
 * Creates a part data source for channel code JCHG under the given display name, with JCHGDataBean
 * as its result type.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.ds;

import com.calbedor.v6.news.ui.impl.live.ozb.bean.JCHGDataBean;
import com.calbedor.v7.home.toutiao_v2.part.ChannelCodeDataSourceV2;

/**
 * @Description 经常回顾数据源
 */

public class JCHGDataSource extends ChannelCodeDataSourceV2<JCHGDataBean> {
    public JCHGDataSource(final String name) {
        super(name, "JCHG", JCHGDataBean.class);
    }
}
