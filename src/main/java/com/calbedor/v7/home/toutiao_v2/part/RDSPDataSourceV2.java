/*
 * Channel part for the code RDSP, using the base loading and building with RDSPDataBean as the
 * wrapper.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.v7.home.toutiao_v2.bean.RDSPDataBean;

public class RDSPDataSourceV2 extends ChannelCodeDataSourceV2<RDSPDataBean> {

    public RDSPDataSourceV2(String part) {
        super(part, "RDSP", RDSPDataBean.class);
    }
}
