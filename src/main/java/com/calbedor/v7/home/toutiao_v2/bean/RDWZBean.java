/*
 * Section bean holding a WenZhengBean list alongside a JRGZBean, plus a shared error placeholder
 * that getErrorItem creates on first use.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import java.util.List;

/**
 * @descr 热点问政次条数据
 */
public class RDWZBean extends NmipNewsPageWrapper {
    private List<WenZhengBean> wenZhengBeans;
    private JRGZBean jrgzBean;


    public List<WenZhengBean> getWenZhengBeans() {
        return wenZhengBeans;
    }

    public void setWenZhengBeans(List<WenZhengBean> wenZhengBeans) {
        this.wenZhengBeans = wenZhengBeans;
    }

    public JRGZBean getJrgzBean() {
        return jrgzBean;
    }

    public void setJrgzBean(JRGZBean jrgzBean) {
        this.jrgzBean = jrgzBean;
    }

    private static RDWZBean errorItem;

    public static RDWZBean getErrorItem() {
        if (errorItem == null) {
            // The placeholder is an anonymous subclass, so it still passes instanceof RDWZBean
            // checks; callers can tell it apart only through isErrorData.
            errorItem = new RDWZBean() {
                @Override
                public boolean isErrorData() {
                    return true;
                }
            };
        }
        return errorItem;
    }


    public boolean isErrorData() {
        return false;
    }
}
