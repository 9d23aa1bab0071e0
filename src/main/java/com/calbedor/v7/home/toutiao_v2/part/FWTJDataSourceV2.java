/*
 * Channel part for the code FWTJ that trims the loaded docs to at most ten before the base class
 * builds its rows.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.v7.home.toutiao_v2.bean.FWTJDataBean;

import java.util.List;

public class FWTJDataSourceV2 extends ChannelCodeDataSourceV2<FWTJDataBean> {
    public FWTJDataSourceV2(String part) {
        super(part, "FWTJ", FWTJDataBean.class);
    }

    @Override
    protected int onBuildShowList(FWTJDataBean oWebBean, List<Object> shows, int current) {
        showFirst10(oWebBean);
        return super.onBuildShowList(oWebBean, shows, current);
    }

    private void showFirst10(FWTJDataBean fwtjDataBean) {
        if (fwtjDataBean != null && fwtjDataBean.getStaticResult() != null && fwtjDataBean.getStaticResult().getDocs() != null && fwtjDataBean.getStaticResult().getDocs().getList() != null) {
            List docs = fwtjDataBean.getStaticResult().getDocs().getList();
            // With 25 docs the list becomes entries 0 to 9; with 10 or fewer it is left alone.
            if (docs.size() > 10) {
                // subList is a view backed by the original list, so the full list stays referenced
                // through it.
                List top10 = docs.subList(0, 10);
                fwtjDataBean.getStaticResult().getDocs().setList(top10);
            }
        }
    }

}
