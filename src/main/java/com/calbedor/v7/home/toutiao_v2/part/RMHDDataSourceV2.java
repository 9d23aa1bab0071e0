/*
 * Channel part for the code RMHD, using the base loading and building with RMHDDataBean as the
 * wrapper.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.v7.home.toutiao_v2.bean.RMHDDataBean;

public class RMHDDataSourceV2 extends ChannelCodeDataSourceV2<RMHDDataBean> {

    public RMHDDataSourceV2(String part) {
        super(part, "RMHD", RMHDDataBean.class);
    }
}
